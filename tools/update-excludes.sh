#!/usr/bin/env bash
# tools/update-excludes.sh [--fresh]   (run in a clean clone: it compiles and rewrites build-excludes.txt)
# Finds the set of files that compile: compile, add the files with errors to build-excludes.txt, repeat.
# --fresh starts again from the files that always stay out (second files of a class, kept below the
# marker line "# always out" in build-excludes.txt if present) so that files which compile now come back in.
# Kotlin rounds go through Maven with javac skipped; Java rounds call javac directly in three stages
# (enter, attribution, full), because javac's error recovery over thousands of broken files is very slow.
set -uo pipefail
cd "$(dirname "$0")/.."
D=$(pwd)
if [ "${1:-}" = "--fresh" ]; then
  { find src/main/java -regextype posix-extended -regex '.*\.[0-9]+\.(kt|java)$'; cat tools/always-excluded.txt 2>/dev/null; } | sort -u > build-excludes.txt
  rm -rf target
fi
mvn -B -q -o dependency:build-classpath -Dmdep.outputFile=target/depcp.txt -Dmdep.includeScope=compile >/dev/null 2>&1 ||
  mvn -B -q dependency:build-classpath -Dmdep.outputFile=target/depcp.txt -Dmdep.includeScope=compile >/dev/null
add_errors() { # <log>: add the source files named in error lines to build-excludes.txt; prints their count
  # (a compiler crash names its file only in a "While lowering this file: ... fileName:<path>" line)
  grep -oE '^(\[ERROR\] (file://)?|.*While lowering this file: .*fileName:)'"$D"'/target/build-src/[^:]+\.(kt|java)' "$1" | sed 's#.*build-src/##' | sort -u > target/err.txt
  sort -u build-excludes.txt target/err.txt -o build-excludes.txt; drop_classes target/err.txt; wc -l < target/err.txt
}
drop_classes() { # <list>: delete the class files of the listed sources, so that nothing compiles against them
  local f b s t
  while read -r f; do s=${f%.*}; s=${s%.[0-9]*}
    # a Kotlin or Java twin of the same class that is still in the build keeps the class files
    for t in "$s.kt" "$s.java"; do [ "$t" != "$f" ] && [ -f "$t" ] && ! grep -qxF "$t" build-excludes.txt && continue 2; done
    b=${f#src/main/java/}; b=target/classes/${b#stubs/}; b=${b%.*}; b=${b%.[0-9]*}
    rm -f "$b.class" "$b"\$*.class "${b}Kt.class" "${b}Kt"\$*.class; done < "$1"
}
kotlin_rounds() {
  for i in $(seq 1 15); do
    mvn -B -o compile -DskipJavac=true > target/kotlin.log 2>&1 && return 0
    n=$(add_errors target/kotlin.log); echo "kotlin round $i: $n files left out"; [ "$n" -gt 0 ] || return 1
  done
}
java_rounds() { # <stage>: ENTER, ATTR or FULL
  for i in $(seq 1 15); do
    comm -23 <(find src/main/java stubs -name '*.java' | sort) build-excludes.txt > target/jfiles.txt
    find target/generated-sources/aapt -name '*.java' >> target/jfiles.txt
    stop=(); [ "$1" = FULL ] || stop=(-XDshould-stop.ifError=$1 -XDshould-stop.ifNoError=$1)
    javac -J-Xmx6g -Xmaxerrs 1000000 -nowarn -proc:none -encoding UTF-8 --release 17 -implicit:none "${stop[@]}" \
      -cp "target/classes:$(cat target/depcp.txt)" -d target/javac-check @target/jfiles.txt > target/javac.log 2>&1 && return 0
    grep -oE '^(src/main/java|stubs)/[^:]+\.java:[0-9]+: error:' target/javac.log |
      sed -E 's/:[0-9]+: error://' | sort -u > target/err.txt
    n=$(wc -l < target/err.txt); echo "javac $1 round $i: $n files left out"; [ "$n" -gt 0 ] || { grep error target/javac.log | head; return 1; }
    sort -u build-excludes.txt target/err.txt -o build-excludes.txt; drop_classes target/err.txt
  done
}
for outer in 1 2 3 4 5 6; do
  before=$(wc -l < build-excludes.txt)
  kotlin_rounds || exit 1
  java_rounds ENTER && java_rounds ATTR && java_rounds FULL || exit 1
  mvn -B -o compile > target/full.log 2>&1 && [ "$before" = "$(wc -l < build-excludes.txt)" ] && break
  add_errors target/full.log > /dev/null
done
echo "$(wc -l < build-excludes.txt) files left out"
