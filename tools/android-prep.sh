#!/bin/bash
# The Android steps Maven has no plugin for; run by the pom in generate-sources,
# after maven-dependency-plugin has copied every AAR into target/aars/.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
APP_PACKAGE=musicplayer.audioplayer.mp3   # the package of the app's R class
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f $FRAMEWORK ] && command -v unzip >/dev/null ||
  { echo "android-prep: run  apt-get install -y aapt android-framework-res unzip" >&2; exit 1; }

# 1. Sources to compile: src/main/java minus the files listed in staging-excludes.txt, plus stubs/
#    (one path or glob per line, relative to src/main/java; # starts a comment).
rm -rf $T/staged && cp -r src/main/java $T/staged
for p in $(sed 's/#.*//' staging-excludes.txt 2>/dev/null); do rm -rf $T/staged/$p; done
cp -r stubs/. $T/staged   # stand-ins for what no registry serves (see README)

# 2. Unpack the AARs; their classes go to target/classes, which is on every class
#    path. Both start empty each build, so a changed version leaves nothing stale.
rm -rf $T/aar $T/classes && mkdir -p $T/classes
for a in $T/aars/*.aar; do
  d=$T/aar/$(basename "$a" .aar)
  mkdir -p "$d" && unzip -qo "$a" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d $T/classes; fi
  done
done
rm -rf $T/aars

# 3. aapt is Android 10's (API 29): drop resource folders for API 30+, drop
#    android:lStar (API 31; androidx.core >= 1.7 declares it), and rewrite
#    aapt2-only syntax: <macro> (inlined), <id name=..>, format= on android: attrs
#    in styleables, % in <dimen>, and forward @id/ references in layouts.
rm -rf $T/aar/*/res/*-v[3-9][0-9]
cat $T/aar/*/res/values/*.xml | sed -n \
  's#^ *<macro name="\([^"]*\)">\([^<]*\)</macro>$#s|@macro/\1\\([<"]\\)|\2\\1|g#p' > $T/aapt.sed
cat >> $T/aapt.sed <<'EOF'
/<macro /d
s#<attr name="android:lStar"/>##g
s/<id name=/<item type="id" name=/g
s/<attr format="[^"]*" name="android:/<attr name="android:/g
s#<dimen name="\([^"]*\)">\([^<]*%\)</dimen>#<item name="\1" type="dimen">\2</item>#
s|"@id/|"@+id/|g
EOF
find $T/aar/*/res -name '*.xml' -exec sed -i -f $T/aapt.sed {} +

# 4. R.java for the app and for every library with resources, and the resource apk.
#    An R class only for the libraries whose classes use one (javac time).
grep -raoh --include='*.class' '[a-zA-Z0-9_/]*/R\$' $T/classes | sort -u > $T/r-refs.txt
res=() pkgs=()
for d in $T/aar/*/; do
  if [ -d "$d/res" ]; then
    res+=(-S "$d/res")
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    if grep -qF "${p//.//}/R\$" $T/r-refs.txt; then pkgs+=("$p"); fi
  fi
done
app=()   # the app's own resources come first: they override the libraries'
if [ -d src/main/res ]; then app+=(-S src/main/res); fi
if [ -d src/main/assets ]; then app+=(-A src/main/assets); fi
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I $FRAMEWORK \
  "${app[@]}" "${res[@]}" --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -J $T/staged -F $T/resources.ap_
# androidx.core reads R.styleable.ColorStateListItem_android_lStar: alias it to
# ColorStateListItem_lStar (the app-namespace twin that core reads before API 31).
find $T/staged -name R.java -exec sed -i \
  's/^\( *public static final int ColorStateListItem_\)lStar = \([0-9]*\);/&\n\1android_lStar = \2;/' {} +

# 5. Tell Robolectric where the app's resources and manifest are.
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=$APP_PACKAGE
EOF
