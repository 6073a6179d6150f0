# Links the resources under R.java's ids, then runs the tests.
set -e
# Robolectric needs the classes in androidx.test:monitor's AAR
mvn -q dependency:copy -Dartifact=androidx.test:monitor:1.8.0:aar -DoutputDirectory=target
unzip -qo target/monitor-1.8.0.aar classes.jar -d target
unzip -qo target/classes.jar -d target/test-classes
awk '/class/{t=$5}/0x/{sub(";","");print "com.sellerex.books2634:"t"/"$4" = "$6}' \
    src/main/java/com/sellerex/books2634/R.java >target/ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link --stable-ids target/ids.txt -I /usr/share/android-framework-res/framework-res.apk \
    --manifest src/main/AndroidManifest.xml -o target/res.apk target/res.zip
mvn test
