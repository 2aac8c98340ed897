#!/usr/bin/env bash
# Developer check: resources only (unpacks the AARs, runs aapt, checks R.java). Usage: bash build/res.sh <private build dir>
D=${1:?build dir}; cd "$(dirname "$0")/.."
mvn -o -q initialize -Dbuild.dir="$D" 2>&1 | grep -v "^\[INFO\]" | head -150
