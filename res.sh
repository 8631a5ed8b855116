#!/usr/bin/env bash
# Puts each AAR's classes on the class path, then makes the R classes of the app and of each AAR
# and the resources apk that Robolectric reads, with Debian's aapt; the stand-ins of stubs/ are
# compiled with them.
set -e
cd "$(dirname "$0")/target"
mkdir -p classes r
cp -r ../stubs/. r
res=() pkgs=()
for aar in aars/*.aar; do
    dir=${aar%.aar}
    rm -rf "$dir" && unzip -qo "$aar" -d "$dir"
    [ ! -f "$dir/classes.jar" ] || unzip -qo "$dir/classes.jar" -d classes
    if [ -d "$dir/res" ]; then
        res+=(-S "$dir/res")
        pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
    fi
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" \
    -A ../src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J r -F app.apk
