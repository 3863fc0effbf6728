FW = /usr/share/android-framework-res/framework-res.apk

all:
	mkdir -p target/gen target/classes
	aapt2 compile --dir src/main/res -o target/res.zip
	aapt2 link -I $(FW) --manifest src/main/AndroidManifest.xml --java target/gen -o target/app.apk target/res.zip
	javac -d target/classes src/main/java/com/*/*/R.java

# R.java's ids must equal the ids aapt2 linked
test: all
	grep -rho '[A-Za-z_]* *= *0x[0-9a-f]*' src/main/java | tr -d ' ' | sort > target/ids
	grep -rho '[A-Za-z_]* *= *0x[0-9a-f]*' target/gen | tr -d ' ' | sort | diff target/ids -
	aapt dump badging target/app.apk | grep "label='Program' icon='res/mipmap/app_icon.png'"
