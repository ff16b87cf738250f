#!/usr/bin/env bash
# Unpacks the AARs that Maven resolved and compiles the app's resources with aapt (v1).
# Run by exec-maven-plugin in generate-sources, from the project dir, after
# dependency:build-classpath wrote <build dir>/aar/{main,all}.txt.   Usage: android-res.sh <app package> <build dir>
set -euo pipefail
shopt -s nullglob
APP_PKG=$1
T=$2
FW=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f $FW ] || { echo "need: apt-get install aapt android-framework-res" >&2; exit 1; }

# the AAR set changed (a version bump): start over, or stale library classes stay in target/classes
if ! cmp -s $T/aar/all.txt $T/aar/unpacked.txt; then
  rm -rf $T/aar/*/ $T/classes $T/test-classes
  cp $T/aar/all.txt $T/aar/unpacked.txt
fi
main=" $(tr ':' ' ' < $T/aar/main.txt) "
res_args=() libs_r=()
for aar in $(tr ':' ' ' < $T/aar/all.txt); do
  d=$T/aar/$(basename "$aar" .aar)
  if [ ! -f "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"
    unzip -qqo "$aar" classes.jar 'libs/*.jar' 'res/*' AndroidManifest.xml R.txt -d "$d" 2>/dev/null || [ $? = 11 ]  # 11: a name matched nothing
    # classes of compile/runtime AARs go to target/classes, of test-only AARs to target/test-classes
    dest=$T/test-classes; [[ $main == *" $aar "* ]] && dest=$T/classes
    mkdir -p $dest
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -qqo "$j" -x META-INF/MANIFEST.MF -d $dest 2>/dev/null || [ $? = 1 -o $? = 11 ]; fi
    done
    if [ -d "$d/res" ]; then perl tools/aapt1-fix-res.pl "$d/res"; fi
    touch "$d/.done"
  fi
  if [ -d "$d/res" ]; then res_args+=(-S "$d/res"); fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -s "$d/R.txt" ]; then libs_r+=("$pkg=$d/R.txt"); fi
done

mkdir -p $T/aapt/rjava
assets=(); if [ -d src/main/assets ]; then assets=(-A src/main/assets); fi
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -I $FW \
  -S src/main/res "${res_args[@]}" "${assets[@]}" \
  -J $T/aapt/rjava --output-text-symbols $T/aapt -F $T/aapt/resources.ap_ >$T/aapt/aapt.log 2>&1 || { cat $T/aapt/aapt.log >&2; exit 1; }
rm -rf $T/generated-sources/aapt
perl tools/gen-r.pl $T/generated-sources/aapt $T/aapt/R.txt "$APP_PKG" "${libs_r[@]}" 2>/dev/null
# BuildConfig, as the Android build writes it (debug build)
cat > $T/generated-sources/aapt/${APP_PKG//.//}/BuildConfig.java <<EOF
package $APP_PKG;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "$APP_PKG";
  public static final String BUILD_TYPE = "debug";
  public static final int VERSION_CODE = 5931;
  public static final String VERSION_NAME = "5.9.3.1";
  public static final long GET_REMOTE_CONFIG_EVERY_X_HOURS = 12L * 60 * 60;
}
EOF

# Robolectric (binary resources mode) reads this from the test class path
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_resource_apk=$T/aapt/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=$APP_PKG
EOF
