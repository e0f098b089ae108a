#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied to target/aar, makes their res/ readable by
# Debian's aapt (v1), and runs aapt over the app's res/ and theirs: R.java for the app and every
# library package (-J), and the compiled resources that Robolectric loads (-F).
set -euo pipefail
cd target/aar
for a in *.aar; do [ -d "${a%.aar}" ] || { mkdir -p "${a%.aar}" && (cd "${a%.aar}" && jar xf "../$a"); }; done
# aapt v1 knows no <id name=".."/> tag, refuses a format on an android: attr in a styleable, and
# wants @+id where a layout names an id before the view that declares it
find . -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
  -e 's#<id name=("[^"]*") */>#<item type="id" name=\1/>#g' \
  -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g'
find . -path '*/res/layout*' -name '*.xml' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
# API 29's framework has no android:lStar (androidx.core 1.7+ reads it in ColorStateListItem): the
# styleable keeps core's own lStar, and its android_lStar index (added to R below) reads that one
sed -i '/<attr name="android:lStar"\/>/d' core/res/values/values.xml
cd ../..
# the test-only AARs (Robolectric's androidx.test) give only classes, to the tests' class path
mkdir -p target/aar-test-classes
for a in target/aar-test/*.aar; do unzip -p "$a" classes.jar > target/aar-test-classes.jar && unzip -oq target/aar-test-classes.jar -d target/aar-test-classes; done
packages=$(for m in target/aar/*/AndroidManifest.xml; do sed -n 's/.*package="\([^"]*\)".*/\1/p' "$m" | head -1; done | sort -u | paste -sd:)
# the app's download module had an R of its own (it.rai.digital.yoyo.download.R.id.exo_progress)
packages=$packages:it.rai.digital.yoyo.download
res=(); for d in target/aar/*/res; do res+=(-S "$d"); done
# the manifest that the app is built and run with: its own plus its libraries'
java MergeManifests.java src/main/AndroidManifest.xml target/AndroidManifest.xml target/aar/*/AndroidManifest.xml
mkdir -p target/generated-sources/r
aapt package -f -m --auto-add-overlay --non-constant-id \
  -M target/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$packages" -J target/generated-sources/r -F target/resources.ap_
find target/generated-sources/r -name R.java -print0 | xargs -0 sed -i -E \
  's#^(\s*public static int ColorStateListItem_)lStar = ([0-9]+);#&\n\1android_lStar = \2;#'
