#!/usr/bin/env bash
# Turns the project's AAR dependencies into something javac, surefire and Robolectric can use.
# Run by exec-maven-plugin in generate-sources, right after maven-dependency-plugin:build-classpath
# wrote the AAR lists target/aars/main.txt (compile scope) and target/aars/test.txt (test-only,
# e.g. Robolectric's androidx.test:monitor), both in Maven's resolution order.
#   1. unzip every AAR into target/aars/<scope>/<artifactId>-<version>/
#   2. extract its classes.jar (and libs/*.jar) into target/classes or target/test-classes
#   3. aapt: app res + every AAR's res -> R.java for the app and for each library package,
#      plus the binary resource APK that Robolectric loads
#   4. write com/android/tools/test_config.properties (read by Robolectric) into target/test-classes
set -euo pipefail

base=$1     # ${project.basedir}
build=$2    # ${project.build.directory}
package=$3  # the app's package: its R class and android_custom_package
framework_res=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}

aars=$build/aars
gen=$build/generated-sources/aapt
res_apk=$build/$package.ap_
manifest=$base/src/main/AndroidManifest.xml

command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
command -v unzip >/dev/null || { echo "unzip missing: apt-get install unzip" >&2; exit 1; }
[ -f "$framework_res" ] || { echo "$framework_res missing: apt-get install android-framework-res" >&2; exit 1; }

exploded=()
explode() { # <scope> <classes dir>: unzip each AAR of target/aars/<scope>.txt, extract its jars
  local scope=$1 dest=$2 list=$aars/$1.txt aar dir jar
  exploded=()
  [ -s "$list" ] || return 0
  mkdir -p "$dest"
  IFS=: read -r -a aar_files <<< "$(tr -d '\n' < "$list")"
  for aar in "${aar_files[@]}"; do
    dir=$aars/$scope/$(basename "$aar" .aar)
    rm -rf "$dir"
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$dest"; fi
    done
    exploded+=("$dir")
  done
}

explode test "$build/test-classes"
explode main "$build/classes"

# -S order is precedence: the app first, then the libraries in Maven's order (a library before its deps).
res_args=(-S "$base/src/main/res")
extra=()
for dir in "${exploded[@]}"; do
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # aapt 1 rejects the short form <id name="x"/> (newer AARs use it): "Found tag id where item is expected"
    find "$dir/res" -path '*/values*' -name '*.xml' -exec \
      sed -i 's#<id name="\([^"]*\)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
    res_args+=(-S "$dir/res")
  fi
  # a library whose R.txt lists symbols has code that reads <its package>.R: generate that R too
  if [ -s "$dir/R.txt" ]; then
    extra+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n1)")
  fi
done
asset_args=()
if [ -d "$base/src/main/assets" ]; then asset_args=(-A "$base/src/main/assets"); fi
extra_packages=$(IFS=:; echo "${extra[*]}")

rm -rf "$gen"
mkdir -p "$gen"
aapt package -f -m --auto-add-overlay \
  -M "$manifest" \
  -I "$framework_res" \
  "${res_args[@]}" "${asset_args[@]}" \
  --custom-package "$package" \
  --extra-packages "$extra_packages" \
  -J "$gen" \
  -F "$res_apk"

props=$build/test-classes/com/android/tools/test_config.properties
mkdir -p "$(dirname "$props")"
cat > "$props" <<PROPS
android_merged_manifest=$manifest
android_resource_apk=$res_apk
android_custom_package=$package
PROPS
