#!/usr/bin/env bash
# Unpacks the Android libraries (AARs), puts their classes on the build's class path (the output folder),
# and makes R.java for the app and its libraries and the resource pack that Robolectric reads, with Debian's aapt (v1).
# Arguments: <folder of the copied AARs> <class output folder> <R output folder> <resource pack> <app R packages, colon-separated>
set -euo pipefail
aars=$1 classes=$2 gen=$3 out=$4 extra=$5
res=()
mkdir -p "$classes"
for f in "$aars"/*.aar; do
  d=${f%.aar}
  if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then
    rm -rf "$d"; mkdir -p "$d"
    unzip -qo "$f" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$classes" -x 'META-INF/*'
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$classes" -x 'META-INF/*'; done
  fi
  # Kotlin libraries: their module files, which Kotlin needs to find top-level (extension) functions (each build,
  # as the compilers may clear the output folder's META-INF)
  [ -f "$d/classes.jar" ] && { unzip -qo "$d/classes.jar" 'META-INF/*.kotlin_module' -d "$classes" 2>/dev/null || true; }
  [ -d "$d/res" ] && res+=(-S "$d/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
  [ -n "$pkg" ] && extra="$extra:$pkg"
done
mkdir -p "$gen"
aapt package -f -m --auto-add-overlay -J "$gen" -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$extra" -F "$out"
