#!/usr/bin/env bash
# Starts the app in Robolectric (its host here): SplashActivity, the first-run consent, then
# MainActivity's four tabs; prints what each screen shows and saves screenshots to target/screens/.
# Goes through tools/test.sh, which first installs what the build needs where it is missing.
set -euo pipefail
cd "$(dirname "$0")/.."
exec bash tools/test.sh -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false "$@"
