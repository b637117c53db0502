#!/usr/bin/env bash
# Build step for the Maven build (exec-maven-plugin, phase generate-sources): what the Android Gradle
# plugin would do here. It unpacks the AARs that maven-dependency-plugin copied to target/aars (their
# classes into target/classes, where kotlinc, javac and surefire read them), mends the three things in
# their resources that Debian's aapt 1 rejects, and runs aapt once over the app's and the AARs'
# resources: R for the app's package and every package whose classes read their own R, and the
# resource table Robolectric loads (target/resources.ap_).
set -euo pipefail
target=$1
gen=$2
base=$(cd "$(dirname "$0")/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
out=$target/aar
stamp=$target/aar.stamp

if [ ! -f "$stamp" ] || [ -n "$(find "$base/src/main/res" "$base/src/main/AndroidManifest.xml" "$target/aars" -newer "$stamp" -print -quit)" ]; then
  rm -rf "$out" "$gen"
  mkdir -p "$out" "$gen" "$target/classes"
  packages="com.cssq.ad:com.cssq.base"
  resdirs=()
  for aar in "$target"/aars/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$out/$name
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$target/classes"
    done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      resdirs+=(-S "$dir/res")
    fi
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    # A library whose classes read <pkg>/R$... needs its R generated with the app's ids.
    if [ -n "$pkg" ] && [ -f "$dir/classes.jar" ] && unzip -p "$dir/classes.jar" | grep -a "${pkg//.//}/R\\$" >/dev/null; then
      packages="$packages:$pkg"
    fi
  done

  # aapt 1 rejects <id name=".."/> in values files: it wants <item type="id" name=".."/>.
  find "$out" -path '*/res/values*/*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
    -e 's#(<attr name="android:[^"]*")\s+format="[^"]*"#\1#g' \
    -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g'
  # Ids that material refers to before it defines them.
  mkdir -p "$out/ids/res/values"
  cat > "$out/ids/res/values/ids.xml" <<'IDS'
<?xml version="1.0" encoding="utf-8"?>
<resources>
  <item type="id" name="material_clock_period_am_button"/>
  <item type="id" name="material_clock_period_pm_button"/>
  <item type="id" name="material_timepicker_ok_button"/>
</resources>
IDS

  aapt package -f -m --auto-add-overlay \
    -M "$base/src/main/AndroidManifest.xml" \
    -S "$base/src/main/res" "${resdirs[@]}" -S "$out/ids/res" \
    -I "$framework" \
    --extra-packages "$packages" \
    -J "$gen" \
    -F "$target/resources.ap_"
  touch "$stamp"
fi
