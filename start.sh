#!/usr/bin/env bash
# Starts the app: the backend stand-in unless it is running, then App and MainActivity in their
# host, Robolectric, which prints what the home screen shows.
set -euo pipefail
cd "$(dirname "$0")"
stubs/backend/start.sh
mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
