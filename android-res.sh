#!/usr/bin/env bash
# Called by Maven (generate-sources) after maven-dependency-plugin wrote target/aars-main.txt and
# target/aars-test.txt (AAR paths, ':'-separated, dependents first) and copied the apklibs.
#  1. unzips every AAR into target/aar/<name>/, its classes.jar (+ libs/*.jar) into
#     target/classes (main AARs) or target/test-classes (test-only AARs, e.g. androidx.test:monitor);
#  2. runs aapt v1 once: R.java for the app, the maker's library, every library package that has
#     resources and the apklibs, plus target/android/resources.ap_ (resources + manifest) for Robolectric;
#  3. writes com/android/tools/test_config.properties for Robolectric's binary resources.
set -euo pipefail
B=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f "$FRAMEWORK" ] || { echo "need: apt-get install aapt android-framework-res" >&2; exit 1; }
PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)
rm -rf "$B/aar" "$B/generated-sources/r" "$B/android"
mkdir -p "$B/aar" "$B/generated-sources/r" "$B/android" "$B/classes" "$B/test-classes/com/android/tools"

res=() pkgs=(com.peldevio.peldevio_lib com.peldevio.photoselectmoudle)
unpack() { # $1 = file with ':'-separated AAR paths, $2 = where the classes go
  local aar d
  for aar in $(tr ':' ' ' < "$1"); do
    d="$B/aar/$(basename "$aar" .aar)"
    unzip -qo "$aar" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -qo "$j" -d "$2"
    done
    if [ -d "$d/res" ]; then
      # aapt v1 knows no <id name=".."/> and refuses a format on android: attrs in styleables
      find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
      res+=(-S "$d/res")
    fi
    if [ -s "$d/R.txt" ]; then pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"); fi
  done
}
unpack "$B/aars-main.txt" "$B/classes"
unpack "$B/aars-test.txt" "$B/test-classes"
for a in "$B"/apklib/*.apklib; do
  d="${a%.apklib}"; rm -rf "$d"; unzip -qo "$a" -d "$d"
  res+=(-S "$d/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done

# aapt v1 wants an @id/x declared before it is used; declare every id referenced anywhere
mkdir -p "$B/android/ids/values"
{ echo '<resources>'
  grep -rhoE '@\+?id/[A-Za-z0-9_]+' src/main/res "$B/aar" "$B/apklib" --include='*.xml' | sed 's#.*/##' | sort -u |
    sed 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'; } > "$B/android/ids/values/ids.xml"
res+=(-S "$B/android/ids")

extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I "$FRAMEWORK" --extra-packages "$extra" \
  -J "$B/generated-sources/r" -F "$B/android/resources.ap_"

# Robolectric reads this from the test class path (binary resources)
cat > "$B/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$PWD/$B/android/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=$PKG
PROPS
