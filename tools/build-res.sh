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
STAMP=$( (cd "$BASE" && find src/main/res src/main/assets src/main/AndroidManifest.xml tools -type f -print0 2>/dev/null | sort -z | xargs -0 sha1sum; cat "$T/aars/aars.txt") | sha1sum | cut -d' ' -f1)
if [ -f "$T/app-resources.ap_" ] && [ -d "$T/classes/eu/welsalor/mobile" ] && [ "$(cat "$T/res.stamp" 2>/dev/null)" = "$STAMP" ]; then
  echo "build-res.sh: resources unchanged"; exit 0
fi
PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$BASE/src/main/AndroidManifest.xml" | head -1)
RES=(-S "$BASE/src/main/res")
EXTRA=()
# aapt takes one assets dir: merge src/main/assets and every AAR's assets into one
ASSETS="$T/merged-assets"; rm -rf "$ASSETS"; mkdir -p "$ASSETS"
[ -d "$BASE/src/main/assets" ] && cp -r "$BASE/src/main/assets/." "$ASSETS"
while IFS='|' read -r pkg dir scope; do
  [ -n "$pkg" ] || continue
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then RES+=(-S "$dir/res"); fi
  if [ -s "$dir/R.txt" ]; then EXTRA+=("$pkg"); fi
  if [ -d "$dir/assets" ]; then cp -r "$dir/assets/." "$ASSETS"; fi
done < "$T/aars/aars.txt"
# R classes of the project's own packages that the code names (import x.R, x.R.id..., holders that
# forward to R): each gets an R.java with the app's ids
APP_R_PACKAGES=(
  com.ixlera.sdk
  eu.welsalor.mobile
  eu.welsalor.mobile.design
  eu.welsalor.mobile.designsystem.components.buttons
  eu.welsalor.mobile.designsystem.guidelines.colors
  eu.welsalor.mobile.esizeme
  eu.welsalor.mobile.features.addresses
  eu.welsalor.mobile.features.addresses.editcustomeraddress
  eu.welsalor.mobile.features.addtocart
  eu.welsalor.mobile.features.authentication
  eu.welsalor.mobile.features.bottomtabs
  eu.welsalor.mobile.features.cart
  eu.welsalor.mobile.features.categories
  eu.welsalor.mobile.features.club
  eu.welsalor.mobile.features.clubandprofile
  eu.welsalor.mobile.features.deleteaccount
  eu.welsalor.mobile.features.esizeme.presentation.fitrate
  eu.welsalor.mobile.features.favorites
  eu.welsalor.mobile.features.filters
  eu.welsalor.mobile.features.ixlera.presentation.productlist
  eu.welsalor.mobile.features.marketconfig
  eu.welsalor.mobile.features.modularview
  eu.welsalor.mobile.features.options
  eu.welsalor.mobile.features.order
  eu.welsalor.mobile.features.orders
  eu.welsalor.mobile.features.payments.belnetra.offline
  eu.welsalor.mobile.features.payu.presentation
  eu.welsalor.mobile.features.pickuppointselection
  eu.welsalor.mobile.features.prices
  eu.welsalor.mobile.features.productdetails
  eu.welsalor.mobile.features.registration
  eu.welsalor.mobile.features.resetpassword
  eu.welsalor.mobile.features.scanner
  eu.welsalor.mobile.features.sizeTable
  eu.welsalor.mobile.features.storemaplocation
  eu.welsalor.mobile.features.transportmethods
  eu.welsalor.mobile.features.tryon
  eu.welsalor.mobile.features.tryon.sdk
  eu.welsalor.mobile.features.userpreferences
  eu.welsalor.mobile.features.visualsearch
  eu.welsalor.mobile.inappupdate
  eu.welsalor.mobile.libraries.utils.huawei.maps
  eu.welsalor.mobile.translations
  eu.welsalor.mobile.ui.view.common
  eu.welsalor.mobile.ui.view.dateedittext
  eu.welsalor.mobile.ui.view.divider
  eu.welsalor.mobile.ui.view.error
  eu.welsalor.mobile.ui.view.list.listitem
  eu.welsalor.mobile.ui.view.orderitems
  eu.welsalor.mobile.ui.view.orderviewcreator
  eu.welsalor.mobile.ui.view.passwordsview
  eu.welsalor.mobile.ui.view.postcodeview
  eu.welsalor.mobile.ui.view.productlisttoolbar
  eu.welsalor.mobile.ui.view.productreturnsgallery
  eu.welsalor.mobile.ui.view.tooltip
  eu.welsalor.mobile.utils.spannabletext
  eu.welsalor.mobile.utils.view
  eu.welsalor.mobile.view.barcodeview
  eu.welsalor.mobile.view.expandabletextview
  eu.welsalor.mobile.view.fitratingview
  eu.welsalor.mobile.view.infodialog
  eu.welsalor.mobile.view.list.orderitem
  eu.welsalor.mobile.view.loaderdialog
  eu.welsalor.mobile.view.loading
  eu.welsalor.mobile.view.ordivider
  eu.welsalor.mobile.view.phonenumberview
  eu.welsalor.mobile.view.productlist.vertical
)
EXTRA+=("${APP_R_PACKAGES[@]}")
# de-duplicate packages (e.g. KMP root + -android artifact share one)
EXTRA_LIST=$(printf '%s\n' "${EXTRA[@]}" | sort -u | grep -vx "$PKG" | paste -sd: -)

R_DIR="$T/generated-sources/r"
rm -rf "$R_DIR"; mkdir -p "$R_DIR" "$T/robolectric-config/com/android/tools"

aapt package -f -m --auto-add-overlay --no-version-vectors \
  --min-sdk-version 23 --target-sdk-version 35 \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -I "$FRAMEWORK" \
  "${RES[@]}" \
  -A "$ASSETS" \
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
