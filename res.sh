#!/bin/bash
# Android resources without the SDK, using Debian's aapt2 (package "aapt", Android 10): unzip every AAR,
# put its classes on the class path (target/classes), compile AAR + app resources, link them into
# target/resources.ap_ with the ids of the hand-kept R.java (--stable-ids), generate an R.java for every
# library package, check the ids, and point Robolectric at the result.
set -euo pipefail
cd "$(dirname "$0")"
T=$PWD/target APP=com.weather.radar HAND_R=src/main/java/com/weather/radar/R.java
GEN=$T/generated-sources/aapt FW=/usr/share/android-framework-res/framework-res.apk
# up to date? (the ap_ is only written once everything below has passed)
[ -f "$T/resources.ap_" ] && ! find pom.xml "$0" src/main/res src/main/assets src/main/AndroidManifest.xml "$HAND_R" "$T"/aars/*.aar \
  -newer "$T/resources.ap_" | grep -q . && exit 0
rm -rf "$GEN" "$T/aar" "$T/flat" && mkdir -p "$GEN" "$T/aar" "$T/flat" "$T/classes"
shopt -s nullglob; libs=() pkgs=()
for f in "$T"/aars/*.aar; do
  n=$(basename "$f" .aar); d=$T/aar/$n
  unzip -qo "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    unzip -qo "$j" -x 'META-INF/*' -d "$T/classes" 2>/dev/null || [ $? = 11 ]   # 11: jar holds only META-INF
  done
  if [ -d "$d/res" ]; then
    rm -rf "$d"/res/*-v3[1-9]*   # API 31+ resources (material >= 1.5) need a newer framework than API 29's
    aapt2 compile --dir "$d/res" -o "$T/flat/$n.zip"; libs+=("$T/flat/$n.zip")
  fi
  if [ -s "$d/R.txt" ]; then pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)"); fi
done
aapt2 compile --dir src/main/res -o "$T/flat/app.zip"
# "type name 0x7f......" for every int field of an R.java
ids() { awk '/^ *public( static| final)* class /{for(i=1;i<=NF;i++)if($i=="class")c=$(i+1)}
  match($0,/int [A-Za-z0-9_]+ *= *0x[0-9a-fA-F]+/){s=substr($0,RSTART+4,RLENGTH-4);gsub(/ /,"",s);split(s,a,"=");print c,a[1],tolower(a[2])}' "$1" | sort; }
# stable ids from the hand-kept R.java; field Theme_App is resource Theme.App: look dotted names up in the XML
grep -rhoE --include='*.xml' 'name="[^"]+\.[^"]+"' src/main/res "$T"/aar/*/res | cut -d'"' -f2 | sort -u > "$T/dotted.txt"
ids "$HAND_R" | awk -v P=$APP 'NR==FNR{m=$0; gsub(/\./,"_",m); real[m]=$0; next}
  {print P":"$1"/"(($2 in real)?real[$2]:$2)" = "$3}' "$T/dotted.txt" - > "$T/stable-ids.txt"
aapt2 link -o "$T/resources.tmp" -I $FW --manifest src/main/AndroidManifest.xml -A src/main/assets --java "$GEN" --auto-add-overlay \
  --stable-ids "$T/stable-ids.txt" --extra-packages "$(IFS=:; echo "${pkgs[*]}")" "${libs[@]}" -R "$T/flat/app.zip"
# every R field that the Java code uses (and each attr of a used styleable entry) must have the id that
# the hand-kept R.java gives it; then drop aapt2's R.java for the app
used=$(grep -rlE --include='*.java' 'R\.' src/main/java stubs | grep -v '/R\.java$' \
  | xargs -r grep -hoE '(^|[^.A-Za-z0-9_])R\.[a-z]+\.[A-Za-z0-9_]+' | grep -oE 'R\..*' \
  | awk -F. '{print $2, $3} $2=="styleable" && $3 ~ /_/ {sub(/^[^_]*_/, "", $3); print "attr", $3}' | sort -u)
bad=$(comm -23 <(ids "$HAND_R" | awk 'NR==FNR{u[$1" "$2]; next} ($1" "$2) in u' <(echo "$used") -) <(ids "$GEN/${APP//.//}/R.java"))
missing=$(comm -23 <(echo "$used" | grep -v '^styleable') <(ids "$HAND_R" | cut -d' ' -f1,2))
[ -z "$bad$missing" ] || { printf 'res.sh: R fields used by the code that aapt2 did not link with the id of %s:\n%s\n' "$HAND_R" "$bad$missing"; exit 1; }
rm "$GEN/${APP//.//}/R.java"
mkdir -p "$T/test-classes/com/android/tools"
printf '%s\n' "android_merged_manifest=$PWD/src/main/AndroidManifest.xml" "android_resource_apk=$T/resources.ap_" \
  "android_custom_package=$APP" > "$T/test-classes/com/android/tools/test_config.properties"
mv "$T/resources.tmp" "$T/resources.ap_"
