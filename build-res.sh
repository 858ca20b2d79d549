#!/usr/bin/env bash
# Links the app's resources with those of every unpacked AAR (Debian's aapt 1), making R for the app,
# for its code package and for each library; puts the AARs' classes where the compilers and tests see
# them; writes Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")"
T=$PWD/target
mkdir -p "$T/generated-sources/r" "$T/classes" "$T/test-classes/com/android/tools"
res=() pkgs=tai.mengzhu.circle:com.marvhong.videoeffect
for f in "$T"/aar-files/*.aar; do
  d=$T/aars/$(basename "$f" .aar)
  [ -d "$d" ] || { mkdir -p "$d" && unzip -qo "$f" -d "$d"; }
done
for aar in "$T"/aars/*/; do
  [ -f "$aar/classes.jar" ] && (cd "$T/classes" && unzip -qo "$aar/classes.jar")
  pkgs+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)
  [ -d "$aar/res" ] || continue
  res+=(-S "$aar/res")
  if [ ! -f "$aar/.fixed" ]; then
    # Forms aapt 1 rejects in today's AAR resources.
    find "$aar/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[^"]*")\s+format="[^"]*"#\1#g' \
      -e 's#<attr\s+format="[^"]*"\s+(name="android:)#<attr \1#g' {} +
    find "$aar/res" -path '*/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    # The cropper library ships a sample app's themes, which would replace QMUI's AppBaseTheme.
    case "$aar" in *cropper*) rm -rf "$aar/res/values-v11" "$aar/res/values-v14"
      sed -i '/<style name="App\(Base\)\?Theme"/,/<\/style>/d' "$aar/res/values/values.xml";; esac
    touch "$aar/.fixed"
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -S stubs/res "${res[@]}" \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk -J "$T/generated-sources/r" \
  --extra-packages "$pkgs" -F "$T/resources.ap_"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.iisihy.hingzd.gnsi
PROPS
