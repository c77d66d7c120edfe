#!/bin/sh
# Compiles R and BuildConfig, then packs the resources with R's ids.
set -e
mkdir -p target/classes target/res/values
javac -d target/classes $(find src/main/java -name '*.java')
awk 'BEGIN { print "<resources>" } END { print "</resources>" }
/class/ { t = $5 }
/static int/ {
    gsub(/[=;]/, ""); if (t == "style") gsub(/_/, ".", $4)
    print "    <public type=\"" t "\" name=\"" $4 "\" id=\"" $5 "\"/>"
}' src/main/java/ru/ixtania/mobile/KvinChiken5276/R.java >target/res/values/public.xml
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -S target/res \
    -I /usr/share/android-framework-res/framework-res.apk -F target/app.ap_
