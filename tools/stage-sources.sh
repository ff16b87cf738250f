#!/usr/bin/env bash
# Copies the sources the build compiles into <build dir>/staged: src/main/java and stubs/, less the
# files staged.list names (those that don't compile yet). With STAGE_FILES=<file>: the paths it lists.
set -euo pipefail
T=$1
rm -rf "$T/staged"; mkdir -p "$T/staged/src/main/java" "$T/staged/stubs"
if [ -n "${STAGE_FILES:-}" ]; then
  tar -cf - -T "$STAGE_FILES" | tar -C "$T/staged" -xf -
else
  tar -cf - --exclude-from=staged.list src/main/java $([ -d stubs ] && echo stubs) | tar -C "$T/staged" -xf -
fi
