#!/usr/bin/env bash
# Developer check: javac alone over every .java file (Kotlin-made classes show up as missing symbols).
# Usage: bash build/jcheck.sh <private build dir>
D=${1:?build dir}; cd "$(dirname "$0")/.."
mvn -o -q initialize -Dbuild.dir="$D" >/dev/null 2>&1
mvn -o -q dependency:build-classpath -Dmdep.outputFile="$D/cp.txt" -Dbuild.dir="$D" >/dev/null 2>&1
mkdir -p "$D/jcheck"
javac -nowarn -proc:none -Xmaxerrs 10000 -d "$D/jcheck" -cp "$D/classes:$(cat "$D/cp.txt")" \
  $(find src/main/java stubs/libs -name '*.java' ! -path '*androidx/recyclerview/R.java' ! -path '*androidx/test/core/R.java' 2>/dev/null) 2>&1 | grep -E "^(src|stubs)/.*error" | sort | uniq
