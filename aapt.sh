#!/bin/bash
# Unpacks the AARs that Maven copied, then links the resources with Debian's aapt2 into
# target/app.apk and writes R for the app and for every AAR's package.
set -e
cd "$(dirname "$0")/target"
rm -rf classes aar r generated-sources/r && mkdir -p classes aar r generated-sources/r
packages=judi.com.kottlinbase overlays=()
for a in dependency/*.aar; do
  d=aar/$(basename "$a" .aar) && unzip -qo "$a" -d "$d" && unzip -qo "$d/classes.jar" -d classes
  packages+=:$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2)
  if [ -d "$d/res" ]; then aapt2 compile --dir "$d/res" -o "r/$(basename "$d").zip" && overlays+=(-R "r/$(basename "$d").zip"); fi
done
aapt2 compile --dir ../src/main/res -o r/app.zip
aapt2 link -o app.apk -I /usr/share/android-framework-res/framework-res.apk --manifest ../src/main/AndroidManifest.xml \
  "${overlays[@]}" -R r/app.zip --auto-add-overlay --java generated-sources/r --extra-packages "$packages" \
  --stable-ids ../src/main/stable-ids.txt
