#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AARs that Maven copied to target/aar,
# and runs Debian's aapt to make R and the resource apk.
set -euo pipefail
cd "$(dirname "$0")/.."
base=$PWD
t=$base/target
pkg=com.welrovia.xjxh.xjmendianguanli

# 1. AARs: classes into target/classes, res folders and packages for aapt
mkdir -p "$t/classes" "$t/aar-unpacked" "$t/generated-sources/r"
res_args=() packages=()
for aar in "$t"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$t/aar-unpacked/$name
  if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
  fi
  if [ -f "$dir/classes.jar" ]; then unzip -qq -n "$dir/classes.jar" -d "$t/classes" -x 'META-INF/*'; fi
  case "$name" in library-*) continue ;; esac   # chuck: only its classes are used
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res_args+=(-S "$dir/res"); fi
  p=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$p" ] && packages+=("$p")
done

# the test-only AARs (androidx.test, which Robolectric uses): classes for the tests
mkdir -p "$t/test-classes"
for aar in "$t"/aar-test/*.aar; do
  [ -f "$aar" ] || continue
  unzip -qq -o -p "$aar" classes.jar > "$t/aar-test/$(basename "$aar" .aar).jar"
  unzip -qq -n "$t/aar-test/$(basename "$aar" .aar).jar" -d "$t/test-classes" -x 'META-INF/*'
done

aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$t/generated-sources/r" -F "$t/resources.ap_" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")"

# the libraries' R classes apart from the app's: kotlinc is given only the app's
# (a library R in its sources hides that library's classes from it)
rm -rf "$t/generated-sources/r-lib"; mkdir -p "$t/generated-sources/r-lib"
for d in "$t"/generated-sources/r/*/; do
  [ "$(basename "$d")" = com ] && continue
  mv "$d" "$t/generated-sources/r-lib/"
done
for d in "$t"/generated-sources/r/com/*/; do
  [ "$(basename "$d")" = welrovia ] && continue
  mkdir -p "$t/generated-sources/r-lib/com"; rm -rf "$t/generated-sources/r-lib/com/$(basename "$d")"
  mv "$d" "$t/generated-sources/r-lib/com/"
done

# 2. Robolectric's binary resource mode
mkdir -p "$t/test-classes/com/android/tools"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=$pkg
PROPS
