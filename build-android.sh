#!/bin/bash
# Run by Maven in generate-sources: unpacks the classes of each AAR (listed by
# maven-dependency-plugin) for javac and Robolectric, then lets Debian's aapt build R and the
# resource apk that Robolectric loads.
set -e
cd "$(dirname "$0")"
T=target
rm -rf $T/aar $T/aar-test-classes $T/generated-sources/aapt
mkdir -p $T/aar $T/classes $T/aar-test-classes $T/generated-sources/aapt
res=()
packages=()
for aar in $(tr ':' ' ' < $T/aar-all.txt); do
    dir=$T/aar/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$dir"
    out=$T/aar-test-classes
    if tr ':' '\n' < $T/aar-runtime.txt | grep -qxF "$aar"; then out=$T/classes; fi
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d $out -x 'META-INF/*'
    done
    if [ "$out" = $T/classes ] && [ -n "$(ls -A "$dir"/res 2>/dev/null)" ]; then
        res+=(-S "$dir"/res)
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir"/AndroidManifest.xml | head -1)")
    fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" -J $T/generated-sources/aapt -F $T/resources.ap_
