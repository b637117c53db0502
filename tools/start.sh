#!/usr/bin/env bash
# Starts the app in Robolectric (its host here): SplashActivity, the first-run consent, then
# MainActivity's four tabs; prints what each screen shows and saves screenshots to target/screens/.
set -euo pipefail
cd "$(dirname "$0")/.."
exec mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false "$@"
