#!/usr/bin/env bash
# Unpacks the AARs that Maven copied (target/aars for the app, target/test-aars for the tests),
# puts their classes on the class path, and compiles the app's resources together with the AARs'
# into target/app.ap_ and the R classes with Debian's aapt (v1), after patching what aapt v1 can't read.
set -euo pipefail
cd "$1"
rm -rf target/aar
mkdir -p target/aar target/classes target/test-classes target/generated-sources/r
for aar in target/test-aars/*/*.aar; do
  [ -f "$aar" ] && unzip -qo "$aar" classes.jar -d target/aar/test && unzip -qo target/aar/test/classes.jar -x 'META-INF/*' -d target/test-classes
done
res=()
pkgs=()
for aar in target/aars/*/*.aar; do
  d=target/aar/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -x 'META-INF/*' -d target/classes
  done
  if [ -d "$d/res" ]; then
    find "$d/res" -name '*.xml' -exec sed -i -e 's/<id name=/<item type="id" name=/g' \
      -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +
    find "$d/res" -path '*/layout*/*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +
    res+=(-S "$d/res")
  fi
  if [ -s "$d/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  --extra-packages "$extra" -I /usr/share/android-framework-res/framework-res.apk \
  -J target/generated-sources/r -F target/app.ap_
