#!/usr/bin/env bash
# Turns the Android libraries listed in android-deps.xml (AARs from Maven Central) into what a plain
# Maven build can use, and compiles the app's resources with Debian's aapt:
#   target/android/android-libs.jar       classes of every AAR (classes.jar + libs/*.jar) and of their plain-jar deps
#   target/android/android-test-libs.jar  the same for test-scoped ones (androidx.test:monitor, ...)
#   target/generated-sources/aapt/        R.java for the app package and for every library package
#   target/android/resources.ap_          binary resources (app + all AAR res) for Robolectric
#   target/android/test-config/com/android/tools/test_config.properties   tells Robolectric where they are
# Version choice is Gradle-like: a version written in android-deps.xml wins, else the highest requested one.
# Classes that stubs/ defines are dropped from the merged jar, so the stand-in is the only copy.
# Usage: tools/android-prep.sh [mvn options, e.g. -o or -Dmaven.repo.local=/path]
set -euo pipefail
ROOT=$(cd "$(dirname "$0")/.." && pwd); cd "$ROOT"
OUT=$ROOT/target/android
GEN=$ROOT/target/generated-sources/aapt
MANIFEST=$ROOT/src/main/AndroidManifest.xml
APP_RES=$ROOT/src/main/res
APP_ASSETS=$ROOT/src/main/assets
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
DEP_PLUGIN=org.apache.maven.plugins:maven-dependency-plugin:3.8.1
MVN=(mvn -B -q "$@")
EXCLUDE_GROUPS='^org\.jetbrains(\.kotlin|\.kotlinx)?$'   # supplied by pom.xml itself

command -v aapt >/dev/null && [ -f "$FRAMEWORK_RES" ] || {
  echo "android-prep: needs Debian's aapt and android-framework-res (apt-get install -y aapt android-framework-res)" >&2; exit 1; }

rm -rf "$OUT" "$GEN"; mkdir -p "$OUT" "$GEN"

# --- 1. resolve the graph (POMs only) until the chosen versions are stable -------------------------
# parse a verbose dependency:tree into "depth group artifact type version scope" (+ the versions that
# dependencyManagement overrode, which still count as requests)
parse_tree() {
  awk 'NR>1 { match($0, /[A-Za-z0-9]/); depth=int((RSTART-1)/3); rest=substr($0,RSTART);
        split(rest, w, " "); n=split(w[1], c, ":");
        if (n==6) { v=c[5]; s=c[6] } else { v=c[4]; s=c[5] }
        gsub(/[\[\]()]/, "", v); sub(/,.*/, "", v);   # "[2.6.1]" (strict) and ranges -> a plain version
        print depth, c[1], c[2], c[3], v, s;
        if (match(rest, /version managed from [^;) ]+/)) { m=substr(rest, RSTART+21, RLENGTH-21); gsub(/[\[\]()]/, "", m); sub(/,.*/, "", m); print depth, c[1], c[2], c[3], m, s } }' "$1"
}
# pick one version per group:artifact: depth-1 (declared) wins, else highest; scope main unless test-only
choose() {
  awk '{ k=$2":"$3; if ($1==1) decl[k]=$5; seen[k]=1; all[k]=all[k]" "$5; if ($6!="test") main[k]=1 }
       END { for (k in seen) print k, (k in decl ? decl[k] : "-"), (k in main ? "main" : "test"), all[k] }' |
  while read -r ga decl scope vs; do
    if [ "$decl" != "-" ]; then v=$decl
    else v=$(printf '%s\n' $vs | sed 's/-/~/' | sort -V | tail -1 | sed 's/~/-/'); fi
    echo "$ga $v $scope"
  done | sort
}
write_pom() {  # $1 = output file, $2 = selection file (adds dependencyManagement for both jar and aar types)
  { sed '/<\/project>/d' android-deps.xml
    echo '  <dependencyManagement><dependencies>'
    while read -r ga v scope; do g=${ga%%:*}; a=${ga#*:}
      for t in jar aar; do echo "    <dependency><groupId>$g</groupId><artifactId>$a</artifactId><version>$v</version><type>$t</type></dependency>"; done
    done < "$2"
    echo '  </dependencies></dependencyManagement>'
    echo '</project>'; } > "$1"
}
cp android-deps.xml "$OUT/resolve-pom.xml"; : > "$OUT/selection.txt"
for round in 1 2 3 4 5; do
  "${MVN[@]}" -f "$OUT/resolve-pom.xml" $DEP_PLUGIN:tree -Dverbose -DoutputFile="$OUT/tree.txt"
  parse_tree "$OUT/tree.txt" | choose > "$OUT/selection.new"
  if cmp -s "$OUT/selection.new" "$OUT/selection.txt"; then break; fi
  mv "$OUT/selection.new" "$OUT/selection.txt"
  write_pom "$OUT/resolve-pom.xml" "$OUT/selection.txt"
done
# drop the groups pom.xml supplies (Kotlin stdlib, coroutines), report them
awk -v re="$EXCLUDE_GROUPS" '{ split($1,p,":"); if (p[1] ~ re) print "android-prep: left to pom.xml: " $1 ":" $2 > "/dev/stderr"; else print }' \
  "$OUT/selection.txt" > "$OUT/libs.txt"

# --- 2. AAR or jar? (packaging in the POM), then fetch every file in one Maven call -----------------
REPO=$("${MVN[@]}" help:evaluate -Dexpression=settings.localRepository -DforceStdout -f "$OUT/resolve-pom.xml" | sed "s/\x1b\[[0-9;]*m//g")
{ echo '<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
  echo '<groupId>local.android</groupId><artifactId>android-fetch</artifactId><version>1</version><packaging>pom</packaging><dependencies>'
  while read -r ga v scope; do g=${ga%%:*}; a=${ga#*:}
    pom="$REPO/${g//.//}/$a/$v/$a-$v.pom"
    if grep -q '<packaging>aar</packaging>' "$pom" 2>/dev/null; then t=aar; else t=jar; fi
    echo "$ga $v $scope $t" >> "$OUT/libs-typed.txt"
    echo "<dependency><groupId>$g</groupId><artifactId>$a</artifactId><version>$v</version><type>$t</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>"
  done < "$OUT/libs.txt"
  echo '</dependencies></project>'; } > "$OUT/fetch-pom.xml"
"${MVN[@]}" -f "$OUT/fetch-pom.xml" $DEP_PLUGIN:copy-dependencies -Dmdep.prependGroupId=true -DoutputDirectory="$OUT/files"

# --- 3. unpack AARs, merge classes into one jar per scope -------------------------------------------
RES_ARGS=(); PKGS=()
mkdir -p "$OUT/merged-main" "$OUT/merged-test"
while read -r ga v scope t; do g=${ga%%:*}; a=${ga#*:}
  f="$OUT/files/$g.$a-$v.$t"; dest="$OUT/merged-$scope"
  jars=()
  if [ "$t" = aar ]; then
    d="$OUT/aar/$g.$a"; mkdir -p "$d"; unzip -q -o "$f" -d "$d"
    [ -f "$d/classes.jar" ] && jars+=("$d/classes.jar")
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && jars+=("$j"); done
    if [ "$scope" = main ]; then
      [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && RES_ARGS+=(-S "$d/res")
      p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
      [ -n "$p" ] && PKGS+=("$p")
    fi
  else jars+=("$f"); fi
  for j in "${jars[@]}"; do
    unzip -qq -o "$j" -d "$dest" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'module-info.class' 'META-INF/versions/*' 2>/dev/null || true
  done
done < "$OUT/libs-typed.txt"

# --- 4. resources
# aapt v1 (Debian's) rejects a few things that aapt2-built AARs contain; rewrite them to the aapt1 form:
#   <id name="x"/>                       -> <item type="id" name="x"/>
#   <attr format="float" name="android:alpha"/> (re-typing a framework attr) -> <attr name="android:alpha"/>
find "$OUT/aar" -path '*/res/values*/*.xml' -print0 | xargs -0 -r perl -0pi -e '
  s{<id\s+name="([^"]*)"\s*/>}{<item type="id" name="$1"/>}g;
  s{<attr\s+format="[^"]*"\s+name="(android:[^"]*)"}{<attr name="$1"}g;
  s{<attr\s+name="(android:[^"]*)"\s+format="[^"]*"}{<attr name="$1"}g;'
# aapt v1 also fails on "@id/x" used before the "@+id/x" that declares it, and on public.xml naming an
# id only declared by "@+id": declare every @+id of a res dir in a values file of its own
declare_ids() {  # $1 = res dir to scan, $2 = values file to write
  local ids; ids=$(grep -rhoE '@\+id/[A-Za-z0-9_.]+' "$1" 2>/dev/null | sed 's#@+id/##' | sort -u || true)
  local known; known=$(cat "$1"/values*/*.xml 2>/dev/null | grep -oE '<item [^>]*type="id"[^>]*>' | grep -oE 'name="[^"]+"' | cut -d'"' -f2 | sort -u || true)
  ids=$(comm -23 <(printf '%s\n' $ids | sort -u) <(printf '%s\n' $known | sort -u) | grep . || true)
  [ -n "$ids" ] || return 0
  mkdir -p "$(dirname "$2")"
  { echo '<resources>'; for i in $ids; do echo "  <item type=\"id\" name=\"$i\"/>"; done; echo '</resources>'; } > "$2"
}
for d in "$OUT"/aar/*/res; do declare_ids "$d" "$d/values/aapt1-declared-ids.xml"; done
declare_ids "$APP_RES" "$OUT/app-ids/values/ids.xml"; [ -d "$OUT/app-ids" ] && RES_ARGS=(-S "$OUT/app-ids" "${RES_ARGS[@]}")
# app res first (wins), then every AAR res; R for the app + each library package
APP_PKG=$(grep -o 'package="[^"]*"' "$MANIFEST" | head -1 | cut -d'"' -f2)
EXTRA=$(printf '%s\n' "${PKGS[@]}" | grep -vx "$APP_PKG" | sort -u | paste -sd: -)
ASSET_ARGS=(); [ -d "$APP_ASSETS" ] && ASSET_ARGS=(-A "$APP_ASSETS")
cp "$MANIFEST" "$OUT/AndroidManifest.xml"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" -S "$APP_RES" "${RES_ARGS[@]}" "${ASSET_ARGS[@]}" \
  -I "$FRAMEWORK_RES" -J "$GEN" -F "$OUT/resources.ap_" \
  ${EXTRA:+--extra-packages "$EXTRA"}

# library R classes are compiled here into android-libs.jar (they are big); only the app's R.java is left to Maven
mkdir -p "$OUT/lib-r-src"
for r in $(cd "$GEN" && find . -name R.java); do
  [ "$(dirname "$r")" = "./${APP_PKG//.//}" ] && continue
  mkdir -p "$OUT/lib-r-src/$(dirname "$r")"; mv "$GEN/$r" "$OUT/lib-r-src/$r"
done
find "$GEN" -type d -empty -delete; mkdir -p "$GEN"
if [ -n "$(find "$OUT/lib-r-src" -name R.java)" ]; then
  javac -nowarn -encoding UTF-8 --release 8 -d "$OUT/merged-main" -J-Xmx2g $(find "$OUT/lib-r-src" -name R.java) 2>&1 | grep -v '^warning: \[options\]' || true
fi
# a class that stubs/ stands in for (a served class lacking the members the code calls) is left out
find "$ROOT/stubs" \( -name '*.kt' -o -name '*.java' \) 2>/dev/null | while read -r f; do
  c=${f#"$ROOT/stubs/"}; c=${c%.*}; rm -f "$OUT/merged-main/$c.class" "$OUT/merged-main/$c"'$'*.class
done
(cd "$OUT/merged-main" && zip -q -r -X ../android-libs.jar .)
mkdir -p "$OUT/merged-test"; (cd "$OUT/merged-test" && zip -q -r -X ../android-test-libs.jar . -i '*' || true)

# --- 5. Robolectric's test_config.properties (read from com/android/tools/ on the test class path) ---
mkdir -p "$OUT/test-config/com/android/tools"
cat > "$OUT/test-config/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$OUT/AndroidManifest.xml
android_resource_apk=$OUT/resources.ap_
android_merged_assets=$APP_ASSETS
android_custom_package=$APP_PKG
EOF
echo "android-prep: $(wc -l < "$OUT/libs-typed.txt") libraries ($(grep -c ' aar$' "$OUT/libs-typed.txt") AARs), R for $APP_PKG + $(printf '%s\n' "${PKGS[@]}" | sort -u | wc -l) packages"
