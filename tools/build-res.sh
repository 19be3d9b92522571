#!/usr/bin/env bash
# Compiles src/main/res + the res/ of every AAR with Debian's aapt into
#  - target/generated-sources/r : R.java for the app package and every AAR package that has resources,
#                                 compiled straight into target/classes
#  - target/app-resources.ap_   : binary resources (resources.arsc + binary manifest) for Robolectric
# and writes target/robolectric-config/com/android/tools/test_config.properties.
set -euo pipefail
T="${1:?target dir}"
ANDROID_ALL="${2:?android-all jar}"
BASE="$(cd "$(dirname "$0")/.." && pwd)"
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
bash "$BASE/tools/ensure-aapt.sh"
# nothing to do when res/, the manifest, the AAR list and this script are as at the last run
STAMP=$( (cd "$BASE" && find src/main/res src/main/AndroidManifest.xml tools -type f -print0 | sort -z | xargs -0 sha1sum; cat "$T/aars/aars.txt") | sha1sum | cut -d' ' -f1)
if [ -f "$T/app-resources.ap_" ] && [ -d "$T/classes/eu/welsalor/mobile" ] && [ "$(cat "$T/res.stamp" 2>/dev/null)" = "$STAMP" ]; then
  echo "build-res.sh: resources unchanged"; exit 0
fi
PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$BASE/src/main/AndroidManifest.xml" | head -1)
RES=(-S "$BASE/src/main/res")
EXTRA=()
while IFS='|' read -r pkg dir scope; do
  [ -n "$pkg" ] || continue
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then RES+=(-S "$dir/res"); fi
  if [ -s "$dir/R.txt" ]; then EXTRA+=("$pkg"); fi
done < "$T/aars/aars.txt"
# de-duplicate packages (e.g. KMP root + -android artifact share one)
EXTRA_LIST=$(printf '%s\n' "${EXTRA[@]}" | sort -u | grep -vx "$PKG" | paste -sd: -)

R_DIR="$T/generated-sources/r"
rm -rf "$R_DIR"; mkdir -p "$R_DIR" "$T/robolectric-config/com/android/tools"

aapt package -f -m --auto-add-overlay --no-version-vectors \
  --min-sdk-version 23 --target-sdk-version 35 \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -I "$FRAMEWORK" \
  "${RES[@]}" \
  -J "$R_DIR" \
  --extra-packages "$EXTRA_LIST" \
  -F "$T/app-resources.ap_"

python3 "$BASE/tools/patch-r.py" "$R_DIR" "$T/aars" "$ANDROID_ALL"
# R.java of 30+ packages is ~80 MB of source: compile it once with javac straight into
# target/classes (on every class path) instead of making kotlinc parse it as a source root.
JAVAC=javac; [ -n "${JAVA_HOME:-}" ] && [ -x "$JAVA_HOME/bin/javac" ] && JAVAC="$JAVA_HOME/bin/javac"
mkdir -p "$T/classes"
find "$R_DIR" -name R.java > "$T/r-sources.txt"
"$JAVAC" --release 17 -nowarn -encoding UTF-8 -d "$T/classes" @"$T/r-sources.txt"
cat > "$T/robolectric-config/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$T/app-resources.ap_
android_custom_package=$PKG
PROPS
echo "$STAMP" > "$T/res.stamp"
echo "build-res.sh: R.java for $PKG + $(echo "$EXTRA_LIST" | tr ':' '\n' | wc -l) AAR packages"
