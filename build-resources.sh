#!/bin/sh
# Gives each resource the id that R.java names (through a public.xml written from it), packages
# the resources into target/resources.ap_, and takes androidx.test:monitor's classes out of its AAR.
set -e
mkdir -p target/public/values
{
  echo '<resources>'
  awk '
    / class / { type = $5 }
    / int / { name = $4; if (type == "style") gsub("_", ".", name) }
    /[0-9];$/ { sub(";", "", $NF); printf "  <public type=\"%s\" name=\"%s\" id=\"0x%x\" />\n", type, name, $NF }
  ' src/main/java/rs/zalnetra/app/R.java
  echo '</resources>'
} > target/public/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -S target/public --auto-add-overlay \
  -F target/resources.ap_
aar=$(ls "$1"/androidx/test/monitor/*/monitor-*.aar | tail -n 1)
cd target && jar xf "$aar" classes.jar
