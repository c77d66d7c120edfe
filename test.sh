#!/bin/sh
# Checks the packed app against R.java and BuildConfig.java.
src=src/main/java/ru/ixtania/mobile/KvinChiken5276
v() { sed -n "s/.* $1 = \"*\([^\";]*\).*/\1/p" $src/BuildConfig.java; }
p=$(v APPLICATION_ID) pass=0 fail=0
{ aapt dump resources target/app.ap_; aapt dump badging target/app.ap_; } >target/dump.txt
check() {
    if grep -qF "$1" target/dump.txt; then pass=$((pass + 1)); else echo "missing: $1"; fail=$((fail + 1)); fi
}
for r in $(awk '/class/ { t = $5 } /static int/ { gsub(/[=;]/, ""); if (t == "style") gsub(/_/, ".", $4); print $5 "@" t "/" $4 }' $src/R.java); do
    check "resource ${r%@*} $p:${r#*@}:"
done
check "package: name='$p' versionCode='$(v VERSION_CODE)' versionName='$(v VERSION_NAME)'"
echo "$pass passed, $fail failed"
[ $fail = 0 ]
