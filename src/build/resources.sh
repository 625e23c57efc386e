#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the .aar dependencies that copy-dependencies
# placed under target/aar, and builds the resource table and the R classes with Debian's aapt.
# Usage: resources.sh <target dir> <framework-res.apk>
set -euo pipefail
T=$1; FW=$2
cd "$(dirname "$0")/../.."

# 1. Unpack each aar once; its classes go onto the compile (main) or test classpath.
unpack() { # <aar folder> <classes dir>
  for d in "$T"/aar/$1/*/; do
    [ -f "$d/.unpacked" ] && continue
    unzip -q -o "$d"/*.aar -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -q -o "$j" -d "$2"
    done
    rm -f "$2/META-INF/MANIFEST.MF"
    # aapt v1 does not know aapt2's short form of an id item.
    [ -d "$d/res" ] && find "$d/res" -name '*.xml' -path '*values*' -exec \
      sed -i 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' {} +
    touch "$d/.unpacked"
  done
}
mkdir -p "$T/classes" "$T/test-classes"
unpack main "$T/classes"
unpack test "$T/test-classes"

# 2. Debian's framework-res is API 29: add the one newer attribute the libraries use.
if [ ! -f "$T/fw-extra.apk" ]; then
  x="$T/fw-extra"; mkdir -p "$x/res/values"
  echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$x/AndroidManifest.xml"
  cat > "$x/res/values/attrs.xml" <<'XML'
<resources>
  <attr name="lStar" format="float"/>
  <public type="attr" name="lStar" id="0x01010647"/>
</resources>
XML
  aapt package -f -x -M "$x/AndroidManifest.xml" -S "$x/res" -I "$FW" -F "$T/fw-extra.apk"
fi

# 3. One resource table for the app, the libraries and the ad SDK (com.cloud.hisavana.sdk.R).
res=(-S src/main/res); pkgs=com.cloud.hisavana.sdk
for d in "$T"/aar/main/*/; do
  [ -d "$d/res" ] && res+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then
    pkgs+=":$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
  fi
done
gen="$T/generated-sources/aapt"; rm -rf "$gen"; mkdir -p "$gen"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$FW" -I "$T/fw-extra.apk" \
  "${res[@]}" --extra-packages "$pkgs" -J "$gen" -F "$T/resources.ap_" 2> "$T/aapt.log" \
  || { grep -v 'entry count' "$T/aapt.log" >&2; exit 1; }
# The committed R.java stays the app's R; its ids are pinned by res/values/public.xml.
rm -f "$gen/com/welroto/easy/status/R.java"

# 4. Robolectric's binary resource mode reads these.
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$(cd "$T" && pwd)/resources.ap_
android_custom_package=com.welroto.easy.status
PROPS
