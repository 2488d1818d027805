#!/usr/bin/env bash
# Links the app's resources with Debian's aapt 1 (called by the pom in generate-sources).
# It unpacks the AARs that Maven copied to target/aar, puts their classes on target/classes,
# mends what aapt 1 cannot read in their res, then writes R (the app's and each library's)
# and target/resources.ap_, which Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
framework=$1
out=target/aar-unpacked
rm -rf "$out" target/generated-sources/r target/build-src
mkdir -p "$out" target/classes target/generated-sources/r src/main/assets
res=() packages=() ids=()
for aar in target/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$out/$name
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d target/classes
  done
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  [ -d "$dir/res" ] || continue
  # aapt 1 keeps only the first file of a path: give each library's values files their own name.
  for values in "$dir"/res/values*/values.xml; do
    [ -f "$values" ] && mv "$values" "${values%.xml}-$name.xml"
  done
  # Shorthands and forms that aapt 1 does not know.
  find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i -E \
    -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' {} +
  res+=(-S "$dir/res")
done
# An @id/x that only another file declares as @+id/x: declare every id that the libraries name.
mkdir -p "$out/.ids/res/values"
{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<resources>'
  grep -rhoE '@\+?id/[A-Za-z0-9_]+' "$out"/*/res 2>/dev/null | sed -E 's#@\+?id/##' | sort -u |
    sed -E 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'
} > "$out/.ids/res/values/ids.xml"
app_res=()
[ -d src/main/res ] && app_res=(-S src/main/res)
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -I "$framework" \
  "${app_res[@]}" "${res[@]}" -S "$out/.ids/res" -A src/main/assets \
  -J target/generated-sources/r --extra-packages "$extra" -F target/resources.ap_
rm -rf target/aar
