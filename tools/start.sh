#!/usr/bin/env bash
# Start: builds if needed, runs the backend stand-in and the app from its launcher under Robolectric,
# and saves a screenshot of the login screen to target/start.png.
set -euo pipefail
cd "$(dirname "$0")/.."
bash tools/install-tools.sh
mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
