# Unpacks androidx.test:monitor; packages src/main/res with R.java's ids. $1: local Maven repository
set -e
rm -rf target/res && mkdir -p target/monitor && cp -r src/main/res target/res
(cd target/monitor && jar xf "$1/androidx/test/monitor/1.8.0/monitor-1.8.0.aar" classes.jar)
awk '/class [a-z]+ /{t=$5} /static int/{n=$4; if(t=="style")gsub("_",".",n); printf "<public type=\"%s\" name=\"%s\" id=\"0x%x\"/>\n",t,n,$6}
BEGIN{print "<resources>"} END{print "</resources>"}' src/main/java/com/lanveza/nativeat/R.java >target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/res -F target/app.ap_ \
  -I "$1/org/robolectric/android-all/14-robolectric-10818077/android-all-14-robolectric-10818077.jar"
