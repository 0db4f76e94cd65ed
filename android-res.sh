#!/usr/bin/env bash
# Android resource step for a Maven build (run by exec-maven-plugin in generate-sources).
# Usage: android-res.sh <basedir> <target dir>
#  - unpacks every AAR copied by maven-dependency-plugin into target/aar-files
#  - puts their classes.jar (and libs/*.jar) contents into target/classes (so javac and surefire see them)
#  - Debian aapt2 compile + link against Debian's framework-res.apk (API 29):
#    target/resources.ap_ and R.java for the app + every library package
#  - writes com/android/tools/test_config.properties so Robolectric finds manifest + resource apk
set -euo pipefail
BASE=$1; T=$2
AAPT2=/usr/bin/aapt2                                            # Debian package "aapt" (2.19-debian)
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk    # Debian package "android-framework-res" (API 29)
for f in "$AAPT2" "$FRAMEWORK"; do
  [ -e "$f" ] || { echo "android-res: $f missing: apt-get install aapt android-framework-res" >&2; exit 1; }
done
MANIFEST=$BASE/src/main/AndroidManifest.xml
PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)

rm -rf "$T/aar" "$T/aapt2-flat" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/aapt2-flat" "$T/generated-sources/r" "$T/classes" "$T/test-classes/com/android/tools"

overlays=(); packages=()
for aar in "$T"/aar-files/*.aar; do
  name=$(basename "$aar" .aar); dir=$T/aar/$name
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$T/classes"; fi
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    "$AAPT2" compile --dir "$dir/res" -o "$T/aapt2-flat/$name.zip"
    overlays+=(-R "$T/aapt2-flat/$name.zip")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done

"$AAPT2" compile --dir "$BASE/src/main/res" -o "$T/aapt2-flat/app.zip"
# libraries first, app last: with -R the last definition of a resource wins
"$AAPT2" link -o "$T/resources.ap_" \
  -I "$FRAMEWORK" \
  --manifest "$MANIFEST" \
  --java "$T/generated-sources/r" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  --auto-add-overlay "${overlays[@]}" -R "$T/aapt2-flat/app.zip"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$T/resources.ap_
android_custom_package=$PKG
PROPS
echo "android-res: ${#packages[@]} library R packages, $(ls "$T"/aar-files/*.aar | wc -l) AARs"
