#!/usr/bin/env bash
# Builds the app and runs every test: ./build.sh [mvn options] (default goal: test)
set -euo pipefail
cd "$(dirname "$0")"
tools/android-prep.sh "$@"
if [ $# -gt 0 ] && [[ "$1" != -* ]]; then exec mvn -B "$@"; fi
exec mvn -B "$@" test
