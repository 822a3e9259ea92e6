#!/usr/bin/env bash
# Starts the backend stand-in on this machine unless it is running already: Debian's PostgreSQL,
# then Parse Server (npm) with the app's cloud code on http://localhost:1337/parse. The remote
# config is seeded from remote-config.json while the backend has none.
set -euo pipefail
cd "$(dirname "$0")"
setting() { node -p "require('./config.json').$1"; }
url=$(setting serverURL)
health() { curl -sf "$url/health" >/dev/null 2>&1; }
health && exit 0

read -r version cluster _ status _ < <(pg_lsclusters -h | head -n 1)
[ "$status" = online ] || pg_ctlcluster "$version" "$cluster" start
sql() { runuser -u postgres -- env PGOPTIONS='--client-min-messages=warning' psql -q -tA "$@"; }
[ "$(sql -c "SELECT 1 FROM pg_roles WHERE rolname = 'askangel'")" = 1 ] ||
  sql -c "CREATE ROLE askangel LOGIN PASSWORD 'askangel'"
[ "$(sql -c "SELECT 1 FROM pg_database WHERE datname = 'askangel'")" = 1 ] ||
  runuser -u postgres -- createdb -O askangel askangel
sql -d askangel -c 'CREATE EXTENSION IF NOT EXISTS postgis'

[ -d node_modules ] || npm ci --no-audit --no-fund
log="${TMPDIR:-/tmp}/askangel-parse-server.log"
nohup node_modules/.bin/parse-server config.json >"$log" 2>&1 &
for _ in $(seq 1 60); do health && break; sleep 1; done
health || { cat "$log"; exit 1; }

keys=(-H "X-Parse-Application-Id: $(setting appId)" -H "X-Parse-Master-Key: $(setting masterKey)")
if curl -sf "${keys[@]}" "$url/config" | grep -q '"params":{}'; then
  curl -sf "${keys[@]}" -H 'Content-Type: application/json' -X PUT \
    -d "{\"params\": $(cat remote-config.json)}" "$url/config" >/dev/null
fi
echo "backend stand-in running at $url"
