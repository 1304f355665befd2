#!/bin/sh
# Android build steps Maven has no plugin for here: unpacks each AAR's classes onto the class path,
# makes R (app, xlib and every library package) and the resource APK with Debian's aapt, and writes
# the config that tells Robolectric where they are.
set -e
t=$1
rm -rf "$t/generated-sources/r"
mkdir -p "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r"
# stand-ins in stubs/ that use resources keep them in stubs/res and name their R packages in stubs/r-packages
res="-S src/main/res"; pkgs=com.lanriren.xlib
[ -d stubs/res ] && res="$res -S stubs/res"
[ -f stubs/r-packages ] && pkgs="$pkgs:$(grep -v '^#' stubs/r-packages | tr -s '\n' ':' | sed 's/:$//')"
for a in "$t"/aar/*.aar; do
  d=${a%.aar}; rm -rf "$d"; mkdir -p "$d"; (cd "$d" && jar xf "$a")
  [ -f "$d/classes.jar" ] && (cd "$t/classes" && jar xf "$d/classes.jar")
  [ -d "$d/res" ] && res="$res -S $d/res"
  # core 1.9's ColorStateListItem names android:lStar (API 31), which API 29's framework-res lacks: drop it here,
  # and below let its R field name the styleable's own lStar, which core reads in its place
  [ -f "$d/res/values/values.xml" ] && sed -i '/<attr name="android:lStar"\/>/d' "$d/res/values/values.xml"
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs="$pkgs:$p"
done
for a in "$t"/test-aar/*.aar; do
  d=${a%.aar}; mkdir -p "$d"; (cd "$d" && jar xf "$a" classes.jar && cd "$t/test-classes" && jar xf "$d/classes.jar")
done
assets=; [ -d src/main/assets ] && assets="-A src/main/assets"
aapt package -f -m --auto-add-overlay -J "$t/generated-sources/r" -M src/main/AndroidManifest.xml $res $assets \
  --extra-packages "$pkgs" -I /usr/share/android-framework-res/framework-res.apk -F "$t/resources.ap_"
r=$t/generated-sources/r/androidx/core/R.java
grep -q ColorStateListItem_android_lStar "$r" ||
  sed -i 's/\(public static final int ColorStateListItem_lStar = [0-9]*;\)/\1 public static final int ColorStateListItem_android_lStar = ColorStateListItem_lStar;/' "$r"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<P
android_resource_apk=$t/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.galmedex.tr897
P
[ -n "$assets" ] && echo "android_merged_assets=$PWD/src/main/assets" >> "$t/test-classes/com/android/tools/test_config.properties"
exit 0
