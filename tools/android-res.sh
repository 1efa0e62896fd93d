#!/usr/bin/env bash
# tools/android-res.sh <basedir> <builddir>   (exec-maven-plugin, generate-sources)
# in : target/aar/{main,test}/*.aar (maven-dependency-plugin), src/main/AndroidManifest.xml, src/main/res
# out: target/classes + target/test-classes <- AAR classes.jar/libs/*.jar; target/resources.ap_;
#      target/generated-sources/aapt: full R in $R_BASE_PKG (default: manifest package) + one small R per
#      other package (AARs, $EXTRA_R_PACKAGES) whose nested classes EXTEND the full one (static fields
#      resolve through the superclass). Hand-written R.java / R$type.java in src/main/java win.
set -euo pipefail
BASE=${1:?basedir}; OUT=${2:?builddir}
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASE/src/main/AndroidManifest.xml; RES=$BASE/src/main/res; SRC=$BASE/src/main/java
GEN=$OUT/generated-sources/aapt; WORK=$OUT/aar-work; APK=$OUT/resources.ap_
for t in aapt unzip perl; do command -v $t >/dev/null || { echo "android-res.sh: no $t: apt-get install -y aapt android-framework-res unzip" >&2; exit 1; }; done
[ -f "$FW" ] || { echo "android-res.sh: no $FW: apt-get install -y android-framework-res" >&2; exit 1; }
pkg_of() { perl -ne 'if (/package="([^"]+)"/) { print "$1\n"; exit }' "$1"; }
APP_PKG=$(pkg_of "$MANIFEST"); R_BASE_PKG=${R_BASE_PKG:-$APP_PKG}

KEY=$(printf '%s\n' "$R_BASE_PKG" "${EXTRA_R_PACKAGES:-}"; cd "$SRC" && find . -name R.java -o -name 'R$*.java' | sort)
if [ -f "$APK" ] && [ -d "$GEN" ] && [ "$KEY" = "$(cat "$OUT/aapt.key" 2>/dev/null)" ] &&
   [ -z "$(find "$RES" "$MANIFEST" "$OUT/aar" "$BASE/pom.xml" "$0" $(ls -d "$BASE/src/main/assets" 2>/dev/null) -newer "$APK" -print -quit)" ]; then
  echo "android-res.sh: up to date"; exit 0
fi
t0=$(date +%s%3N)
rm -rf "$WORK" "$GEN"; mkdir -p "$WORK/r" "$WORK/extra-res/values" "$GEN" "$OUT/classes" "$OUT/test-classes"

# 1. AARs. unzip exit 11 = "a pattern matched nothing" (no libs/, no res/).
unpack() { # <aar> <workdir> <class-dest> <patterns...>
  local aar=$1 d=$2 dest=$3 j; shift 3; mkdir -p "$d"
  unzip -q -o "$aar" "$@" -d "$d" 2>/dev/null || [ $? -eq 11 ] || { echo "cannot unzip $aar" >&2; exit 1; }
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$dest"; done
  rm -rf "$dest/module-info.class" "$dest/META-INF/versions"   # keep META-INF/*.kotlin_module
}
AARS=()
for a in "$OUT"/aar/main/*.aar; do
  [ -f "$a" ] || continue; d=$WORK/$(basename "$a" .aar)
  unpack "$a" "$d" "$OUT/classes" classes.jar 'libs/*' 'res/*' AndroidManifest.xml; AARS+=("$d")
done
for a in "$OUT"/aar/test/*.aar; do   # test-only AARs (androidx.test:monitor ...): classes only
  [ -f "$a" ] && [ ! -f "$OUT/aar/main/$(basename "$a")" ] || continue
  unpack "$a" "$WORK/test/$(basename "$a" .aar)" "$OUT/test-classes" classes.jar 'libs/*'
done

# 2. Make AAR res/ digestible for aapt v1 + framework-res of API 29.
aapt dump resources "$FW" | perl -ne 'print "$1\n" if m{spec resource 0x\w+ android:attr/(\S+):}' | sort -u > "$WORK/fw-attrs.txt"
: > "$WORK/macros.tsv"; : > "$WORK/placeholders.txt"; RES_DIRS=()
for d in "${AARS[@]}"; do
  [ -d "$d/res" ] || continue; RES_DIRS+=("$d/res")
  find "$d/res" -mindepth 1 -maxdepth 1 -type d -regextype posix-extended -regex '.*-v([3-9][0-9])$' -exec rm -rf {} +
  find "$d/res" -path '*/values*' -name '*.xml' -exec perl -ne 'print "$1\t$2\n" if m{<macro name="([^"]+)">(.*?)</macro>}' {} + >> "$WORK/macros.tsv"
done
[ ${#RES_DIRS[@]} -eq 0 ] || find "${RES_DIRS[@]}" -name '*.xml' -print0 |
  FW_ATTRS=$WORK/fw-attrs.txt MACROS=$WORK/macros.tsv PH=$WORK/placeholders.txt xargs -0 perl -0pi -e '
  BEGIN { local $/ = "\n"; open my $f, "<", $ENV{FW_ATTRS} or die; while (<$f>) { chomp; $fw{$_} = 1 }
          open my $m, "<", $ENV{MACROS} or die; while (<$m>) { chomp; my ($k, $v) = split /\t/, $_, 2; $mac{$k} = $v } }
  if ($ARGV =~ m{/values[^/]*/[^/]+$}) {
    s{<id\s+name="([^"]+)"\s*(/>|>\s*</id>)}{<item type="id" name="$1"/>}g;                  # <id> is aapt2-only
    s{<dimen\s+name="([^"]+)"\s*>([^<]*%)</dimen>}{<item name="$1" type="dimen">$2</item>}g;  # 30% in <dimen>
    s{(<attr\b[^>]*?)\s+format="[^"]*"([^>]*name="android:[^"]+")}{$1$2}g;      # no format= on android: attrs
    s{(<attr\b[^>]*name="android:[^"]+"[^>]*?)\s+format="[^"]*"}{$1}g;
    s{^\s*<macro name="[^"]+">.*?</macro>\s*\n}{}mg;                            # <macro> is aapt2-only ...
  } else { s{"\@id/}{"\@+id/}g; }                                               # forward @id refs
  s{\@macro/([\w.]+)}{exists $mac{$1} ? $mac{$1} : "\@macro/$1"}ge;             # ... so inline its value
  # android attrs newer than API 29: a styleable entry becomes local attr android_X (R keeps X_android_X)
  s{<attr\s+name="android:(\w+)"[^>]*/>}{ $fw{$1} ? $& : do { $new{$1} = 1; "<attr name=\"android_$1\"/>" } }ge;
  s{^\s*<item\s+name="android:(\w+)"[^>]*>[^<]*</item>\s*\n}{ $fw{$1} ? $& : "" }mge;
  s{\s+android:(\w+)="[^"]*"}{ $fw{$1} ? $& : "" }ge;
  END { open my $o, ">>", $ENV{PH} or die; print $o "$_\n" for keys %new }'
{ echo '<resources>'; sort -u "$WORK/placeholders.txt" | while read -r a; do
    echo "  <attr name=\"android_$a\" format=\"reference|string|integer|float|boolean|color|dimension|fraction\"/>"; done
  echo '</resources>'; } > "$WORK/extra-res/values/android-placeholders.xml"

# 3. aapt: app res first (wins), then every AAR res as overlay.
S=(-S "$RES"); for r in "${RES_DIRS[@]}"; do S+=(-S "$r"); done; S+=(-S "$WORK/extra-res")
A=(); [ ! -d "$BASE/src/main/assets" ] || A=(-A "$BASE/src/main/assets")
aapt package -f -m --auto-add-overlay -M "$MANIFEST" "${S[@]}" "${A[@]}" -I "$FW" \
  --custom-package "$R_BASE_PKG" -J "$WORK/r" -F "$APK.tmp"
mv "$APK.tmp" "$APK"

# 4. R classes.
B=${R_BASE_PKG//.//}
[ ! -f "$SRC/$B/R.java" ] || { echo "android-res.sh: $R_BASE_PKG has a hand-written R.java: set R_BASE_PKG" >&2; exit 1; }
TYPES=$(perl -ne 'print "$1\n" if /^    public static final class (\w+) \{/' "$WORK/r/$B/R.java")
mkdir -p "$GEN/$B"   # nested classes must not be final, the per-package R classes extend them
perl -pe 's/^    public static final class (\w+) \{/    public static class $1 {/' "$WORK/r/$B/R.java" > "$GEN/$B/R.java"
PKGS=$( { echo "$APP_PKG"; for d in "${AARS[@]}"; do [ ! -f "$d/AndroidManifest.xml" ] || pkg_of "$d/AndroidManifest.xml"; done
          tr ':' '\n' <<< "${EXTRA_R_PACKAGES:-}"; } | grep -v '^$' | sort -u)
for p in $PKGS; do
  dir=${p//.//}; [ "$p" != "$R_BASE_PKG" ] && [ ! -f "$SRC/$dir/R.java" ] || continue
  mkdir -p "$GEN/$dir"
  { echo "package $p;"; echo "/** Generated by tools/android-res.sh; fields inherited from $R_BASE_PKG.R */"
    echo "public final class R {"; echo "    private R() {}"
    for t in $TYPES; do [ -f "$SRC/$dir/R\$$t.java" ] ||
      echo "    public static final class $t extends $R_BASE_PKG.R.$t { private $t() {} }"; done
    echo "}"; } > "$GEN/$dir/R.java"
done
printf '%s\n' "$KEY" > "$OUT/aapt.key"
echo "android-res.sh: ${#AARS[@]} AARs, ${#RES_DIRS[@]} res dirs, R for $(wc -w <<< "$PKGS") packages, $(( $(date +%s%3N) - t0 )) ms"
