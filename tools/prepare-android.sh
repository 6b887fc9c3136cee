#!/usr/bin/env bash
# Build step (generate-sources): unpacks the AARs that Maven copied to target/aars, puts their classes on the
# class path (target/classes), remaps the kotlin-android-extensions plugin, and runs Debian's aapt to make R and
# the resources apk that Robolectric reads.
set -euo pipefail
target=$1
cd "$(dirname "$0")/.."
gen=$target/generated-sources/r
mkdir -p "$target/classes" "$gen" "$target/aars/exploded"
ress=()
packages=()
for aar in "$target"/aars/*.aar; do
    dir=$target/aars/exploded/$(basename "$aar" .aar)
    rm -rf "$dir" && mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$target/classes"
    done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        size=$(wc -c < "$dir/R.txt" 2>/dev/null || echo 0)
        ress+=("$size $dir")
    fi
done
args=()
while read -r _ dir; do
    [ -n "$dir" ] || continue
    args+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done < <(printf '%s\n' "${ress[@]}" | sort -rn)
tools=$target/tools
if [ ! -f "$tools/kotlin-android-extensions-remapped.jar" ]; then
    java -cp "$tools/asm-9.5.jar:$tools/asm-commons-9.5.jar" tools/Remap.java \
        "$tools"/kotlin-android-extensions-1*.jar "$tools/kotlin-android-extensions-remapped.jar"
fi
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J "$gen" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" -F "$target/resources.ap_"
