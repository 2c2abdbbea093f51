#!/bin/bash
# Android build steps Maven lacks. "main": unpack the AARs onto the class path and let Debian's aapt make R
# and the resource apk. "test": unpack test-only AARs and make the TLS certificate for the backend stand-in.
set -e
mode=$1; base=$2; target=$3
unpack() { # $1 = aar dir, $2 = classes dir
    mkdir -p "$target/aars" "$2"
    for aar in "$1"/*.aar; do
        [ -e "$aar" ] || continue
        name=$(basename "$aar" .aar)
        [ -e "$target/aars/$name/.done" ] && continue
        rm -rf "$target/aars/$name"; mkdir -p "$target/aars/$name"
        unzip -qo "$aar" -d "$target/aars/$name"
        for jar in "$target/aars/$name"/classes.jar "$target/aars/$name"/libs/*.jar; do
            [ -e "$jar" ] && { unzip -qo "$jar" -d "$2" -x 'META-INF/*' || [ $? = 11 ]; }
        done
        touch "$target/aars/$name/.done"
    done
}
if [ "$mode" = main ]; then
    unpack "$target/aar-files/main" "$target/classes"
    res=(-S "$base/src/main/res"); pkgs=()
    for d in "$target"/aars/*/; do
        pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
        if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
            res+=(-S "$d/res"); pkgs+=("$pkg")
        elif [ -s "$d/R.txt" ]; then
            pkgs+=("$pkg")
        fi
    done
    mkdir -p "$target/generated-sources/aapt"
    aapt package -f -m --auto-add-overlay --no-version-vectors \
        -M "$base/src/main/AndroidManifest.xml" -I /usr/share/android-framework-res/framework-res.apk \
        "${res[@]}" --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
        -J "$target/generated-sources/aapt" --output-text-symbols "$target" -F "$target/resources.ap_"
else
    for aar in "$target"/aar-files/test/*.aar; do
        [ -e "$target/aar-files/main/$(basename "$aar")" ] || { mkdir -p "$target/aar-files/testonly"; cp -u "$aar" "$target/aar-files/testonly/"; }
    done
    unpack "$target/aar-files/testonly" "$target/test-classes"
    keytool=$4; tls="$target/tls"
    if [ ! -e "$tls/truststore.p12" ]; then
        mkdir -p "$tls"
        san="dns:localhost,ip:127.0.0.1"
        for h in $(awk '!/^#/ {print $2}' "$base/stubs/server/hosts"); do san="$san,dns:$h"; done
        "$keytool" -genkeypair -alias server -keyalg RSA -keysize 2048 -validity 3650 -dname CN=localhost \
            -ext "SAN=$san" -keystore "$tls/server.p12" -storetype PKCS12 -storepass changeit -keypass changeit -noprompt
        "$keytool" -exportcert -alias server -keystore "$tls/server.p12" -storepass changeit -file "$tls/server.cer"
        "$keytool" -importcert -alias server -file "$tls/server.cer" -keystore "$tls/truststore.p12" \
            -storetype PKCS12 -storepass changeit -noprompt
    fi
fi
