#!/usr/bin/env bash
# Copies the sources the build compiles into <build dir>/staged: src/main/java and stubs/, less the
# files staged.list names (those that don't compile yet). With STAGE_FILES=<file>: the paths it lists.
# First drops the classes an earlier build made from these sources, so that nothing compiles
# against a class whose source has left the build.
set -euo pipefail
T=$1
find src/main/java stubs -name '*.java' 2>/dev/null | while read -r f; do
  f=${f#src/main/java/}; f=${f#stubs/}; rm -f "$T/classes/${f%.java}.class" "$T/classes/${f%.java}"\$*.class
done
find src/main/java stubs -name '*.kt' 2>/dev/null | sed -E 's#^(src/main/java|stubs)/##; s#/[^/]*$##' | sort -u |
  while read -r d; do rm -f "$T/classes/$d"/*.class; done
rm -rf "$T/staged"; mkdir -p "$T/staged/src/main/java" "$T/staged/stubs"
if [ -n "${STAGE_FILES:-}" ]; then
  tar -cf - -T "$STAGE_FILES" | tar -C "$T/staged" -xf -
else
  tar -cf - --exclude-from=staged.list src/main/java $([ -d stubs ] && echo stubs) | tar -C "$T/staged" -xf -
fi
