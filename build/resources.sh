#!/usr/bin/env bash
# Links the app's resources with those of its AARs through Debian's aapt (v1): makes R for the app and
# for every AAR package with resources, the resource APK that Robolectric loads, and its test config.
# Usage: resources.sh <target dir>   (run by the build in generate-sources, after the AARs are copied)
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
target=$1
framework=/usr/share/android-framework-res/framework-res.apk
res="$target/aar-res"
rm -rf "$res" "$target/generated-sources/r"
mkdir -p "$res" "$target/generated-sources/r" "$target/test-classes/com/android/tools"
args=(-S "$root/src/main/res")
[ -d "$root/src/main/assets" ] && args+=(-A "$root/src/main/assets")
packages=()
for file in "$target"/aar/*.aar; do
    name=$(basename "$file" .aar); name=${name%-*}
    aar="$target/aar/$name"
    rm -rf "$aar" && mkdir -p "$aar" "$target/classes"
    unzip -q -o "$file" -d "$aar"
    # the AAR's classes join the class path of compiling and of the tests
    unzip -q -o "$aar/classes.jar" -d "$target/classes"
    [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ] || continue
    cp -r "$aar/res" "$res/$name"
    # aapt v1 knows no <id/> element, no format on android: attributes in a styleable, and no
    # forward reference to an id without '+'
    find "$res/$name" -path '*/values*/*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#<id name="([^"]*)"\s*>\s*</id>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]*")\s+format="[^"]*"#\1#g' \
        -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' {} +
    find "$res/$name" -path '*/layout*/*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    args+=(-S "$res/$name")
    packages+=("$(sed -n -E 's/.*package="([^"]*)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)")
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M "$root/src/main/AndroidManifest.xml" "${args[@]}" \
    -I "$framework" -J "$target/generated-sources/r" \
    --extra-packages "$extra" -F "$target/resources.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$root/src/main/assets
android_custom_package=com.calrelia.rc_toys
PROPS
