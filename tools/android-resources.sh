#!/usr/bin/env bash
# Build step run by Maven (generate-sources): puts the classes of every AAR on the class path,
# makes R and the resource apk that Robolectric reads with Debian's aapt (the app's res first,
# every AAR's res after it), and the key and trust stores of the game server stand-in.
# Usage: android-resources.sh <target directory>
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
target=$1
unpacked=$target/aar-unpacked
rm -rf "$unpacked" "$target/generated-sources/r"
mkdir -p "$unpacked" "$target/generated-sources/r" "$target/classes" "$target/test-classes"

res=(-S "$base/src/main/res")
packages=()
unpack() { # $1: aar, $2: where its classes go
  local dir=$unpacked/$(basename "$1" .aar)
  mkdir -p "$dir"
  unzip -qo "$1" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qqo "$jar" -x 'META-INF/*' -d "$2"
  done
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  if [ -d "$dir/res" ]; then
    # aapt v1 can't read <id name="x"/> in values.
    find "$dir/res" -path '*/values*' -name '*.xml' \
      -exec sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
    res+=(-S "$dir/res")
  fi
}
for aar in "$target"/aar/*.aar; do unpack "$aar" "$target/classes"; done
for aar in "$target"/test-aar/*.aar; do [ -f "$aar" ] && unpack "$aar" "$target/test-classes"; done

extra=$(printf '%s\n' "${packages[@]}" | grep -v '^$' | sort -u | paste -sd: -)
assets=()
[ -d "$base/src/test/assets" ] && assets=(-A "$base/src/test/assets")
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" "${res[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$extra" \
  -J "$target/generated-sources/r" -F "$target/resources.apk"

# The game server stand-in's certificate, for api.game.example on this machine.
rm -f "$target/standin-key.p12" "$target/standin-trust.p12" "$target/standin.crt"
keytool -genkeypair -noprompt -alias standin -keyalg RSA -keysize 2048 -validity 3650 \
  -dname CN=api.game.example -ext SAN=dns:api.game.example,ip:127.0.0.1 \
  -storetype PKCS12 -keystore "$target/standin-key.p12" -storepass changeit
keytool -exportcert -noprompt -alias standin -keystore "$target/standin-key.p12" \
  -storepass changeit -file "$target/standin.crt"
keytool -importcert -noprompt -alias standin -file "$target/standin.crt" \
  -storetype PKCS12 -keystore "$target/standin-trust.p12" -storepass changeit
