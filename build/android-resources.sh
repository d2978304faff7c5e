#!/usr/bin/env bash
# Build step (run by pom.xml in generate-sources): unpacks the AAR dependencies, puts their
# classes into target/classes, compiles the app's res/ with theirs through aapt into the R
# classes and target/resources.ap_, and writes Robolectric's test_config.properties.
set -euo pipefail
base=$1; target=$2; frameworkres=$3
aars=$target/aars; src=$target/src; classes=$target/classes
# target/classes is rebuilt whole, so no class of a file now left out stays behind
rm -rf "$aars/x" "$classes"; mkdir -p "$aars/x" "$classes" "$src"
resdirs=(); packages=()
for aar in "$aars"/*/*.aar; do
  name=$(basename "$aar" .aar); dir=$aars/x/$name
  unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$classes" -x 'META-INF/*'
    # Kotlin finds the top-level functions of a library (lifecycleScope, core-ktx) by its module file
    [ -f "$jar" ] && { unzip -qo "$jar" "META-INF/*.kotlin_module" -d "$classes" 2>/dev/null || true; }
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # aapt 10 reads neither <id/> tags, format on android: attrs, nor @id/ before its @+id/.
    find "$dir/res" -path '*/values*' -name '*.xml' -exec perl -0pi -e '
      s/<id name="([^"]*)"\s*\/>/<item type="id" name="$1"\/>/g;
      s/(<attr\b[^>]*name="android:[^"]*"[^>]*?)\s+format="[^"]*"/$1/g;
      s/(<attr\b[^>]*?)\s+format="[^"]*"([^>]*name="android:)/$1$2/g;' {} +
    find "$dir/res" -path '*/layout*' -name '*.xml' -exec perl -pi -e 's/"\@id\//"\@+id\//g' {} +
    resdirs+=(-S "$dir/res")
  fi
  pkg=$(perl -ne 'print $1 if /package="([^"]+)"/' "$dir/AndroidManifest.xml")
  [ -n "$pkg" ] && packages+=("$pkg")
done
# R classes for the other packages the code imports R from
packages+=(com.zennevel.base com.zennevel.widget butterknife com.qiyukf.unicorn com.luck.picture.lib com.bigkoo.pickerview com.pushsdk com.umeng.umzid)
extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -vx com.zennevel.android | paste -sd:)
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" \
  "${resdirs[@]}" -I "$frameworkres" --extra-packages "$extra" -J "$src" -F "$target/resources.ap_"
mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.zennevel.android
PROPS
