#!/usr/bin/env bash
# Run by the build (maven-antrun-plugin) in target/, after the AARs are copied to target/aar:
# unpacks each AAR's classes into target/classes, builds R with Debian's aapt from the app's res and
# the AARs' res, and tells Robolectric where the manifest and the resources are.
set -e
rm -rf aar-x
mkdir -p aar-x classes test-classes/com/android/tools generated-sources/r
res=
pacotes=
for a in aar/*.aar
do
  d=aar-x/$(basename "$a" .aar)
  unzip -qo "$a" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar
  do
    if [ -f "$j" ]; then unzip -qo "$j" -d classes -x 'META-INF/*'; fi
  done
  if [ -d "$d/res" ]
  then
    # aapt 1 wants <item type="id" name=".."/> where newer AARs write <id name=".."/>.
    find "$d/res" -name '*.xml' -exec sed -i 's#<id name=\("[^"]*"\) */>#<item type="id" name=\1/>#g' {} +
    res="$res -S $d/res"
  fi
  if [ -s "$d/R.txt" ]
  then
    pacotes="$pacotes:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")"
  fi
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $res \
  -I /usr/share/android-framework-res/framework-res.apk -J generated-sources/r \
  --extra-packages "${pacotes#:}" -F resources.ap_
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\n' \
  "$(realpath ../src/main/AndroidManifest.xml)" "$PWD/resources.ap_" > test-classes/com/android/tools/test_config.properties
