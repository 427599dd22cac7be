#!/usr/bin/env bash
# Unpacks the AAR libraries that Maven copied into target/ and builds the Android resources with
# Debian's aapt2: "main" puts the libraries' classes into target/classes and links the app's and
# the libraries' resources and assets into target/resources.apk (read by Robolectric), writing R
# for the app and each library package; "test" unpacks the test-only AARs into target/test-classes.
set -euo pipefail
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

unpack() { # $1: folder of AARs, $2: classes folder
  local aar name dir jar
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    dir=$T/aar/$name
    rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -qo "$jar" -d "$2"; fi
    done
  done
}

if [ "${1:-main}" = test ]; then
  mkdir -p $T/test-classes
  unpack $T/aar-test $T/test-classes
  exit 0
fi

rm -rf $T/aar $T/res $T/assets $T/generated-sources/r
mkdir -p $T/aar $T/res $T/assets $T/generated-sources/r $T/classes
unpack $T/aar-main $T/classes
links=() packages=()
for dir in $T/aar/*/; do
  name=$(basename "$dir")
  if [ -d "$dir/assets" ]; then cp -r "$dir/assets/." $T/assets/; fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    aapt2 compile --dir "$dir/res" -o "$T/res/$name.zip"
    links+=(-R "$T/res/$name.zip")
  fi
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done
aapt2 compile --dir src/main/res -o $T/res/app.zip
extra=$(IFS=:; echo "${packages[*]}")
aapt2 link -o $T/resources.apk -I $FRAMEWORK --manifest src/main/AndroidManifest.xml --auto-add-overlay \
  "${links[@]}" -R $T/res/app.zip -A $T/assets --java $T/generated-sources/r --extra-packages "$extra"
