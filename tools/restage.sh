#!/usr/bin/env bash
# Recomputes staged.list: starting from the permanent entries (the R.java pieces and the extra
# copies of a class, X.2.kt ...), compiles, adds every file the compilers report an error in, and
# repeats until the rest compiles. Usage: tools/restage.sh [<build dir>]   (prints how many files are left out)
set -uo pipefail
T=${1:-$PWD/target}
keep='/R(\.[0-9]+)?\.java$|\.[0-9]+\.kt$'
grep -E "$keep" staged.list > "$T.list.new" 2>/dev/null || true
mkdir -p "$T"
for round in $(seq 1 30); do
  cp "$T.list.new" staged.list
  mvn -o -B -Dstyle.color=never compile -Dbuild.dir="$T" > "$T/restage.log" 2>&1 && break
  bad=$(grep -E '^\[ERROR\] ' "$T/restage.log" | grep -oE "$T/staged/[^:]+\.(kt|java)" | sed "s#$T/staged/##" | sort -u)
  if [ -z "$bad" ]; then echo "restage: build failed for another reason (see $T/restage.log)" >&2; exit 1; fi
  echo "round $round: $(echo "$bad" | wc -l) more file(s) left out"
  { cat staged.list; echo "$bad"; } | sort -u > "$T.list.new"
done
rm -f "$T.list.new"
echo "staged.list: $(wc -l < staged.list) file(s) left out"
