#!/usr/bin/env bash
# Builds the app and runs its tests on a clean checkout: installs Debian's aapt and the Android
# framework resources it compiles against where they are missing, and a ping at Android's path, then runs Maven.
set -euo pipefail
cd "$(dirname "$0")/.."
sudo=""; [ "$(id -u)" -eq 0 ] || sudo=sudo
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  $sudo apt-get update -qq
  $sudo apt-get install -y -qq aapt android-framework-res
fi
# The network diagnosis pings through Android's /system/bin/ping: on this host, Debian's iputils-ping, linked there.
if [ ! -x /system/bin/ping ]; then
  command -v ping >/dev/null || { $sudo apt-get update -qq; $sudo apt-get install -y -qq iputils-ping; }
  $sudo mkdir -p /system/bin
  $sudo ln -sf "$(command -v ping)" /system/bin/ping
fi
exec mvn -B test "$@"
