#!/bin/sh
# Starts the built IDE (Eclipse workbench with the library plug-ins). Needs a display and a Java 21+ JDK.
HERE=$(cd "$(dirname "$0")" && pwd)
IDE=$(ls -d "$HERE"/product/target/products/com.dalrono.library.ide/linux/gtk/"$(uname -m | sed s/arm64/aarch64/)"/com.dalrono.library.ide | head -n 1)
JAVA_HOME=${JAVA_HOME:-$(ls -d /usr/lib/jvm/temurin-*-jdk-* | tail -n 1)}
exec "$JAVA_HOME/bin/java" -Xmx1g -jar "$IDE"/plugins/org.eclipse.equinox.launcher_*.jar \
  -consoleLog -data "${LIBRARY_WS:-$HOME/library-workspace}" "$@"
