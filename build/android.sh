#!/usr/bin/env bash
# Build step run by Maven (exec-maven-plugin, generate-sources): unpacks the AARs that
# maven-dependency-plugin copied to target/aars into target/classes, writes each library's R class
# from its R.txt, and makes the app's R and resource table with aapt.
set -euo pipefail
out=target/generated-sources/r
rm -rf "$out" target/aar
mkdir -p "$out" target/aar target/classes
for aar in target/aars/*.aar; do
    dir=target/aar/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d target/classes
    [ -s "$dir/R.txt" ] || continue
    pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | cut -d'"' -f2)
    mkdir -p "$out/${pkg//.//}"
    # int ids get distinct non-zero values 0x7f7f....; styleable indexes and arrays stay as written.
    awk -v pkg="$pkg" '
        { if ($1 == "int[]") { v = $0; sub(/^[^{]*/, "", v); line = "public static int[] " $3 " = " v ";" }
          else if ($2 == "styleable") line = "public static int " $3 " = " $4 ";"
          else line = sprintf("public static int %s = 0x%08x;", $3, 2139029504 + (++n))
          if (!($2 in body)) order[++t] = $2
          body[$2] = body[$2] "        " line "\n" }
        END { print "package " pkg ";\npublic final class R {"
              for (i = 1; i <= t; i++) printf "    public static final class %s {\n%s    }\n", order[i], body[order[i]]
              print "}" }' "$dir/R.txt" > "$out/${pkg//.//}/R.java"
done
aapt package -f -m -J "$out" -M src/main/AndroidManifest.xml -S src/main/res -A src/main/assets \
    -I /usr/share/android-framework-res/framework-res.apk -F target/hindirecipes.ap_
