#!/usr/bin/env python3
"""The Android part of the Maven build (there is no Android Gradle plugin here).

Unpacks each AAR that Maven copied to target/aars/{main,test}: its classes.jar and libs/*.jar
into target/classes (test AARs into target/test-classes), its res/ into target/aar-res. Debian's
aapt (v1) then compiles src/main/res with the libraries' resources against framework-res.apk,
writes R.java for the app and for every library package, and a binary resource APK that
Robolectric reads through com/android/tools/test_config.properties.

aapt v1 knows no attribute newer than the framework it is given and rejects the `<id name=""/>`
shorthand: the copied library resources are rewritten for it.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "iq.almanasa.android"


def known_framework_attrs():
    out = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r"android:attr/(\w+)", out))


def unpack_classes(aar, into):
    with zipfile.ZipFile(aar) as z:
        for name in z.namelist():
            if name == "classes.jar" or (name.startswith("libs/") and name.endswith(".jar")):
                with z.open(name) as jar_file, zipfile.ZipFile(jar_file) as jar:
                    for entry in jar.infolist():
                        if entry.is_dir() or entry.filename.startswith("META-INF/") and \
                                entry.filename.endswith((".SF", ".RSA", ".DSA")):
                            continue
                        jar.extract(entry, into)


def unpack_res(aar, into, attrs):
    with zipfile.ZipFile(aar) as z:
        manifest = z.read("AndroidManifest.xml").decode("utf-8")
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        names = [n for n in z.namelist() if n.startswith("res/") and not n.endswith("/")]
        for name in names:
            data = z.read(name)
            if name.endswith(".xml"):
                text = data.decode("utf-8")
                text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item name="\1" type="id"/>', text)
                text = re.sub(r'<item name="android:(\w+)"[^>]*>[^<]*</item>',
                              lambda m: m.group(0) if m.group(1) in attrs else "", text)
                text = re.sub(r'<item name="android:(\w+)"[^>]*/>',
                              lambda m: m.group(0) if m.group(1) in attrs else "", text)
                text = re.sub(r'<attr\s+format="[^"]*"\s+name="(android:\w+)"', r'<attr name="\1"', text)
                text = re.sub(r'<attr name="android:(\w+)"\s*/>',
                              lambda m: m.group(0) if m.group(1) in attrs else "", text)
                text = re.sub(r'\s+android:(\w+)="[^"]*"',
                              lambda m: m.group(0) if m.group(1) in attrs else "", text)
                data = text.encode("utf-8")
            path = os.path.join(into, name)
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with open(path, "wb") as f:
                f.write(data)
    return package if names else None


def main():
    target = sys.argv[1]
    stamp = os.path.join(target, "aar-res", ".done")
    res_dirs, packages = [], []
    # The stamp names the AARs unpacked, so a dependency added since is unpacked too.
    listing = "\n".join(sorted(os.path.join(kind, aar) for kind in ("main", "test")
                                for aar in (os.listdir(os.path.join(target, "aars", kind))
                                            if os.path.isdir(os.path.join(target, "aars", kind)) else [])))
    if not os.path.exists(stamp) or open(stamp).read() != listing:
        shutil.rmtree(os.path.join(target, "aar-res"), ignore_errors=True)
        attrs = known_framework_attrs()
        for kind, classes in (("main", "classes"), ("test", "test-classes")):
            folder = os.path.join(target, "aars", kind)
            for aar in sorted(os.listdir(folder)) if os.path.isdir(folder) else []:
                unpack_classes(os.path.join(folder, aar), os.path.join(target, classes))
                res = os.path.join(target, "aar-res", aar[:-4])
                package = unpack_res(os.path.join(folder, aar), res, attrs)
                if package:
                    with open(os.path.join(res, "package"), "w") as f:
                        f.write(package)
        with open(stamp, "w") as f:
            f.write(listing)
    for name in sorted(os.listdir(os.path.join(target, "aar-res"))):
        res = os.path.join(target, "aar-res", name)
        if os.path.isdir(os.path.join(res, "res")):
            res_dirs.append(os.path.join(res, "res"))
            package = open(os.path.join(res, "package")).read()
            if package != APP_PACKAGE and package not in packages:
                packages.append(package)
    gen = os.path.join(target, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    apk = os.path.join(target, "resources.ap_")
    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-J", gen,
               "-M", "src/main/AndroidManifest.xml", "-S", "src/main/res", "-I", FRAMEWORK,
               "-F", apk, "--extra-packages", ":".join(packages)]
    for res in res_dirs:
        command += ["-S", res]
    run = subprocess.run(command, capture_output=True, text=True)
    if run.returncode != 0:
        sys.exit("aapt failed:\n" + run.stderr[-20000:])
    config = os.path.join(target, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write(f"android_merged_manifest={os.path.abspath('src/main/AndroidManifest.xml')}\n"
                f"android_resource_apk={os.path.abspath(apk)}\n"
                f"android_custom_package={APP_PACKAGE}\n")


if __name__ == "__main__":
    main()
