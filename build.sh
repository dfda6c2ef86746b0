#!/bin/sh
# Builds every bundle, runs every test (they need a display: run under xvfb-run -a) and
# materializes the IDE product. Fetches Maven 3.9 from Maven Central with the installed Maven.
set -e
HERE=$(cd "$(dirname "$0")" && pwd)
JAVA_HOME=${JAVA_HOME:-$(ls -d /usr/lib/jvm/temurin-*-jdk-* | tail -n 1)}
export JAVA_HOME
MVN_DIR=$HOME/.m2/tools/apache-maven-3.9.11
if [ ! -x "$MVN_DIR/bin/mvn" ]; then
  mkdir -p "$HOME/.m2/tools"
  # run outside the project, whose Tycho build the installed Maven cannot load
  cd "$HOME/.m2/tools"
  mvn -B -q dependency:copy -Dartifact=org.apache.maven:apache-maven:3.9.11:tar.gz:bin -DoutputDirectory="$HOME/.m2/tools"
  tar xzf "$HOME/.m2/tools/apache-maven-3.9.11-bin.tar.gz" -C "$HOME/.m2/tools"
fi
cd "$HERE"
exec "$MVN_DIR/bin/mvn" -B clean verify "$@"
