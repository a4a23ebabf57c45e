#!/usr/bin/env bash
# Starts the backend stand-in, then the app under Robolectric with the device stand-in, which reads
# one command a line on standard input (see stubs/device/device/Device.java):
#   tap <id name or text> | type <id name> <text> | enter <id name> | back | screen | shot <file.png>
# ./start.sh [--native] [port]   --native: Robolectric's native graphics (x86_64 only), for `shot`
set -euo pipefail
cd "$(dirname "$0")"
graphics=LEGACY
if [ "${1:-}" = "--native" ]; then graphics=NATIVE; shift; fi
mvn -q -B test-compile dependency:build-classpath -Dmdep.includeScope=test \
  -Dmdep.outputFile=target/test-classpath.txt </dev/null >&2
exec java -Drobolectric.usePreinstrumentedJars=false -Drobolectric.graphicsMode=$graphics --add-opens=java.base/java.io=ALL-UNNAMED \
  -cp "target/test-classes:target/classes:$(cat target/test-classpath.txt)" device.Device "$@"
