#!/usr/bin/env bash
# Called by the pom: unpacks the AARs that Maven copied to target/aar/<scope> and puts their classes
# into the given class folder; for main, aapt then makes R (the app's and each AAR's) and the
# resource apk target/app.ap_ that Robolectric loads.
set -euo pipefail
scope=$1 classes=$2
cd "$(dirname "$0")/.."
mkdir -p "$classes"
res=() packages=()
for aar in target/aar/"$scope"/*.aar; do
  dir=${aar%.aar}
  rm -rf "$dir" && unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d "$classes"; fi
  done
  if [ -d "$dir/res" ]; then
    # aapt (version 1) knows ids only as <item type="id">, not aapt2's <id> tag.
    find "$dir/res" -path '*/values*/*.xml' -exec sed -i 's/<id name=/<item type="id" name=/' {} +
    res+=(-S "$dir/res")
  fi
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
[ "$scope" = main ] || exit 0
mkdir -p target/generated-sources/r
aapt p -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J target/generated-sources/r -F target/app.ap_ \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -S src/main/res "${res[@]}"
