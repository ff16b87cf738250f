#!/usr/bin/env bash
# Compile check for work in progress, in a private build dir target-<name>: every committed source
# not on staged.list, plus the given files and directories (named files even when listed).
# Usage: tools/check.sh <name> <path>...   (javac runs only once the Kotlin sources compile)
set -uo pipefail
name=$1; shift
T=$PWD/target-$name; mkdir -p "$T"
{ git ls-files src/main/java stubs | grep -vxF -f staged.list
  for p in "$@"; do find "$p" -type f \( -name '*.kt' -o -name '*.java' \); done; } | sort -u > "$T/files.txt"
mvn -o -B -Dstyle.color=never compile -Dbuild.dir="$T" -Dstage.files="$T/files.txt" > "$T/build.log" 2>&1
rc=$?
grep -E '^\[ERROR\] (file:|/)|^e: ' "$T/build.log" | sed "s#$T/staged/##; s#file://##" | sort -u
[ $rc = 0 ] && echo "check: OK" || { grep -q 'BUILD FAILURE' "$T/build.log" && grep -m3 -E 'Failed to execute|ERROR\] Failed' "$T/build.log"; echo "check: FAILED (log: $T/build.log)"; }
exit $rc
