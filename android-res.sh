#!/bin/bash
# Run by Maven (generate-sources): unpacks the AARs that Maven copied to target/aar, puts their
# classes on the class path (target/classes, the test AARs' in target/test-classes) and links the
# app's resources with every AAR's with Debian's aapt, an R class for each package.
set -e
cd target
res=()
packages=()
for kind in main test; do
    classes=classes
    [ $kind = test ] && classes=test-classes
    mkdir -p $classes
    for aar in aar/$kind/*.aar; do
        dir=${aar%.aar}
        rm -rf "$dir"
        unzip -qo "$aar" -d "$dir"
        [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d $classes -x 'META-INF/*'
        if [ $kind = main ]; then
            packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
            if [ -d "$dir/res" ]; then
                # aapt v1 does not read aapt2's <id name="x"/> shorthand.
                find "$dir/res" -path '*/values*' -name '*.xml' \
                    -exec sed -i 's|<id name="\([^"]*\)"[^/]*/>|<item type="id" name="\1"/>|g' {} +
                res+=(-S "$dir/res")
            fi
        fi
    done
done
mkdir -p generated-sources/r
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk -S ../src/main/res "${res[@]}" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" -J generated-sources/r -F resources.ap_
