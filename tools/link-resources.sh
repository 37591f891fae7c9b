#!/usr/bin/env bash
# Run by Maven (generate-sources): unpacks the AARs, links the app's, the stand-ins' and the AARs'
# resources with Debian's aapt into R classes and target/resources.ap_, and writes the config
# Robolectric reads. Installs nothing: .ci/run installs aapt and android-framework-res.
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
t=${LINK_TARGET:-$root/target}
lists=$root/target
framework=/usr/share/android-framework-res/framework-res.apk
stamp=$t/link.stamp
manifest=$root/src/main/AndroidManifest.xml

if [ -f "$stamp" ] && [ -z "$(find "$root/src/main/res" "$root/src/main/assets" "$root"/stubs/*/res "$manifest" \
     "$lists/aar-runtime.txt" "$lists/aar-test.txt" "$0" -newer "$stamp" 2>/dev/null | head -n 1)" ]; then
  exit 0
fi
rm -rf "$t/aar" "$t/res-app" "$t/generated-sources/aapt"
mkdir -p "$t/aar" "$t/classes" "$t/test-classes" "$t/generated-sources/aapt"

# Makes a res folder acceptable to aapt v1.
fix_res() {
  find "$1" -name '*.xml' -path '*/values*' -exec sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' \
    -e 's#<attr[[:space:]]+format="[^"]*"[[:space:]]+(name="android:[^"]*")#<attr \1#g' {} +
  find "$1" -name '*.xml' -not -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
}

unpack() { # aar list, classes target
  local list=$1 dest=$2
  [ -s "$list" ] || return 0
  { tr ':' '\n' < "$list"; echo; } | while read -r aar; do
    [ -n "$aar" ] || continue
    local name; name=$(basename "$aar" .aar)
    [ -d "$t/aar/$name" ] && continue
    mkdir -p "$t/aar/$name"
    unzip -q -o "$aar" -d "$t/aar/$name"
    for jar in "$t/aar/$name/classes.jar" "$t/aar/$name"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qq -o "$jar" -d "$dest" -x 'META-INF/*' 'module-info.class'
    done
    echo "$name" >> "$t/aar/order-$(basename "$list" .txt)"
  done
}
rm -f "$t/aar"/order-*
unpack "$lists/aar-runtime.txt" "$t/classes"
unpack "$lists/aar-test.txt" "$t/test-classes"

mkdir -p "$t/res-app"
cp -r "$root/src/main/res/." "$t/res-app/" 2>/dev/null || true
for r in "$root"/stubs/*/res; do [ -d "$r" ] && cp -r "$r/." "$t/res-app/"; done
fix_res "$t/res-app"

args=() packages=()
if [ -f "$t/aar/order-aar-runtime" ]; then
  while read -r name; do
    d=$t/aar/$name
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      fix_res "$d/res"
      args+=(-S "$d/res")
    fi
    if [ -s "$d/R.txt" ]; then
      packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
    fi
  done < "$t/aar/order-aar-runtime"
fi
for m in "$root"/stubs/*/r-package; do [ -f "$m" ] && packages+=("$(cat "$m")"); done
assets=()
[ -d "$root/src/main/assets" ] && assets=(-A "$root/src/main/assets")
extra=$(IFS=:; echo "${packages[*]}")

aapt package -f -m --auto-add-overlay -M "$manifest" -S "$t/res-app" "${args[@]}" "${assets[@]}" \
  -I "$framework" -J "$t/generated-sources/aapt" ${extra:+--extra-packages "$extra"} -F "$t/resources.ap_"

mkdir -p "$t/test-classes/com/android/tools"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$manifest
android_resource_apk=$t/resources.ap_
android_custom_package=com.brivanix.learner
EOF
touch "$stamp"
