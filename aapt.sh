#!/usr/bin/env bash
# Run by Maven in generate-sources: unpacks the AARs that Maven copied to target/aar, puts their
# classes on the class paths (test-scoped ones on the test one only) and links their res/ with the
# app's through Debian's aapt: R into target/generated-sources/r, resources into target/app.apk.
set -e
t=target res=(-S src/main/res) pkgs=
for aar in $t/aar/*/*.aar; do
  d=${aar%.aar} out=$t/classes
  [[ $aar == $t/aar/test/* ]] && out=$t/test-classes
  rm -rf "$d"; unzip -qo "$aar" -d "$d"; mkdir -p $out
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d $out; done
  if [ $out = $t/classes ] && [ -d "$d/res" ]; then
    res+=(-S "$d/res")
    pkgs+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")
  fi
done
mkdir -p $t/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" --extra-packages "${pkgs#:}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/r -F $t/app.apk
