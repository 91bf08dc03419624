#!/usr/bin/env bash
# Runs in Maven's generate-sources phase (see pom.xml):
#  1. unpacks the AARs that maven-dependency-plugin copied into target/aars (classes into target/classes,
#     the androidx.test ones into target/test-classes; META-INF keeps the Kotlin module files),
#  2. compiles and links the resources with aapt2 (ids kept through --stable-ids from the first
#     commit's R files), making target/resources.ap_ and every R class,
#  3. mirrors the sources that are compiled into target/src-main: src/main/java less the files listed
#     in build/excluded.txt and the first commit's R files (the id record), plus stubs/ and the R classes.
set -euo pipefail
cd "$(dirname "$0")/.."
ANDROID_ALL="$1"
T=target
mkdir -p $T/classes $T/test-classes $T/aar $T/flat $T/gen

unpack() { # aar, classes dir
  local aar=$1 out=$2 name
  name=$(basename "$aar" .aar)
  [ -f "$T/aar/$name/.unpacked" ] && return 0
  rm -rf "$T/aar/$name"; mkdir -p "$T/aar/$name"
  unzip -q -o "$aar" -d "$T/aar/$name"
  if [ -f "$T/aar/$name/classes.jar" ]; then unzip -q -o "$T/aar/$name/classes.jar" -d "$out" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 2>/dev/null || true; fi
  for j in "$T/aar/$name"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$out" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 2>/dev/null || true; done
  touch "$T/aar/$name/.unpacked"
}
for a in $T/aars/*.aar; do unpack "$a" $T/classes; done
for a in $T/test-aars/*.aar; do [ -f "$a" ] && unpack "$a" $T/test-classes; done

# aapt2 is an x86-64 binary: elsewhere it runs under qemu-user
if [ ! -x $T/tools/aapt2 ]; then unzip -q -o $T/tools/aapt2-*-linux.jar aapt2 -d $T/tools; chmod +x $T/tools/aapt2; fi
if [ "$(uname -m)" = x86_64 ]; then AAPT2=("$T/tools/aapt2"); else AAPT2=(qemu-x86_64 -L /usr/x86_64-linux-gnu "$T/tools/aapt2"); fi

# the platform's resources, taken from android-all (aapt2 -I cannot read that jar whole)
if [ ! -f $T/framework.apk ]; then
  rm -rf $T/fw && mkdir -p $T/fw && (cd $T/fw && unzip -q -o "$ANDROID_ALL" resources.arsc AndroidManifest.xml)
  (cd $T/fw && jar --create --no-compress --file ../framework.apk resources.arsc AndroidManifest.xml)
fi

# compile each AAR's res once, a few at a time
for d in $T/aar/*/; do
  n=$(basename "$d")
  if [ -d "$d/res" ] && [ ! -f "$T/flat/$n.zip" ]; then
    ( "${AAPT2[@]}" compile --dir "$d/res" -o "$T/flat/$n.zip" ) &
    while [ "$(jobs -r | wc -l)" -ge 4 ]; do sleep 0.2; done
  fi
done
wait
LIBS=()
for z in $T/flat/*.zip; do [ "$(basename "$z")" = app.zip ] || LIBS+=(-R "$z"); done

# the app's res, when it changed
APPRES_SUM=$(find src/main/res src/main/AndroidManifest.xml -type f -exec md5sum {} + 2>/dev/null | sort | md5sum | cut -d' ' -f1)
if [ ! -f $T/resources.ap_ ] || [ "$(cat $T/flat/app.sum 2>/dev/null)" != "$APPRES_SUM" ]; then
  rm -f $T/flat/app.zip
  "${AAPT2[@]}" compile --dir src/main/res -o $T/flat/app.zip
  R_RECORD=(src/main/java/cn/com/solsato/R.java src/main/java/androidx/cardview/R.java
            src/main/java/androidx/recyclerview/R.java src/main/java/com/talsaro/v2/gps/R.java
            src/main/java/ce/com/cenewbluesdk/R.java)
  python3 build/stable_ids.py "${R_RECORD[@]}" > $T/stable-ids.txt
  rm -rf $T/gen && mkdir -p $T/gen
  "${AAPT2[@]}" link -o $T/resources.ap_ -I $T/framework.apk --manifest src/main/AndroidManifest.xml \
    --auto-add-overlay "${LIBS[@]}" -R $T/flat/app.zip -A src/main/assets \
    --stable-ids $T/stable-ids.txt --java $T/gen --custom-package cn.com.solsato
  # every library package with an R.txt, and the packages whose code reads R of its own, get a copy of R
  PKGS=(cn.com.ywatch com.talsaro.v2.gps ce.com.cenewbluesdk butterknife)
  for d in $T/aar/*/; do
    if [ -s "$d/R.txt" ]; then PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"); fi
  done
  for p in $(printf '%s\n' "${PKGS[@]}" | sort -u); do
    [ "$p" = cn.com.solsato ] && continue
    mkdir -p "$T/gen/${p//.//}"
    sed "s/^package cn\.com\.solsato;/package $p;/" $T/gen/cn/com/solsato/R.java > "$T/gen/${p//.//}/R.java"
  done
  echo "$APPRES_SUM" > $T/flat/app.sum
fi

# mirror the compiled sources
rm -rf $T/src-main && mkdir -p $T/src-main
python3 - "$T/src-main" <<'EOF'
import os, sys
out = sys.argv[1]
record = {'cn/com/solsato/R.java', 'androidx/cardview/R.java', 'androidx/recyclerview/R.java',
          'com/talsaro/v2/gps/R.java', 'ce/com/cenewbluesdk/R.java'}
excluded = set()
for line in open('build/excluded.txt', encoding='utf-8'):
    line = line.split('#')[0].strip()
    if line:
        excluded.add(line.split()[0])
def link(root, rel):
    dst = os.path.join(out, rel)
    os.makedirs(os.path.dirname(dst), exist_ok=True)
    if os.path.lexists(dst):
        sys.exit(f"class file twice: {rel}")
    os.symlink(os.path.abspath(os.path.join(root, rel)), dst)
for root in ('src/main/java', 'stubs', 'target/gen'):
    for d, _, fs in os.walk(root):
        for f in fs:
            if not f.endswith(('.java', '.kt')):
                continue
            rel = os.path.relpath(os.path.join(d, f), root)
            if root == 'src/main/java' and (rel in record or 'src/main/java/' + rel in excluded):
                continue
            link(root, rel)
EOF
