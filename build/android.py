#!/usr/bin/env python3
"""Android steps of the Maven build: unpacks the AARs' classes into the class folders,
compiles every resource with Debian's aapt into target/resources.ap_, writes the AARs' R classes from the
final R.txt and the test_config.properties that Robolectric reads. The app's own R is src/main/java's R.java."""
import glob, os, re, shutil, subprocess, zipfile

T = os.path.abspath("target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
shutil.rmtree(f"{T}/aar-res", ignore_errors=True)
os.makedirs(f"{T}/tmp", exist_ok=True)
res_dirs, symbols = ["src/main/res"], {}

def fix_values(text):
    # aapt v1 knows neither aapt2's <id/> form nor android:lStar (API 31).
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<attr name="android:lStar"\s*/>', '<attr name="android_lStar" format="float"/>', text)
    return re.sub(r'\s+android:lStar="[^"]*"', "", text)

for scope, classes in (("main", "classes"), ("test", "test-classes")):
    for aar in sorted(glob.glob(f"{T}/aar/{scope}/*.aar")):
        out = f"{T}/aar-res/{os.path.basename(aar)[:-4]}"
        with zipfile.ZipFile(aar) as z:
            for entry in z.namelist():
                if entry == "classes.jar" or re.fullmatch(r"libs/[^/]+\.jar", entry):
                    z.extract(entry, out)
                    with zipfile.ZipFile(f"{out}/{entry}") as jar:
                        jar.extractall(f"{T}/{classes}")
                elif entry.startswith("res/") and not entry.endswith("/"):
                    path = z.extract(entry, out)
                    if path.endswith(".xml"):
                        with open(path, encoding="utf-8") as f:
                            text = f.read()
                        with open(path, "w", encoding="utf-8") as f:
                            f.write(fix_values(text))
            package = re.search(r'package="([^"]+)"', z.read("AndroidManifest.xml").decode()).group(1)
            names = z.read("R.txt").decode().split("\n") if "R.txt" in z.namelist() else []
        if os.path.isdir(f"{out}/res"):
            res_dirs.append(f"{out}/res")
        symbols.setdefault(package, set()).update(tuple(l.split()[1:3]) for l in names if l.strip())

os.makedirs(f"{T}/r-java", exist_ok=True)
command = ["aapt", "package", "-f", "--auto-add-overlay", "--non-constant-id", "-I", FRAMEWORK,
           "-M", "src/main/AndroidManifest.xml", "-A", "src/main/assets", "-F", f"{T}/resources.ap_",
           "-J", f"{T}/r-java", "--output-text-symbols", T]
for folder in res_dirs:
    command += ["-S", folder]
subprocess.run(command, check=True)

# R.txt lines: "int drawable name 0x7f040000" or "int[] styleable Name { 0x1, 0x2 }".
table = {}
for line in open(f"{T}/R.txt", encoding="utf-8"):
    kind, rtype, name, value = line.rstrip("\n").split(" ", 3)
    table.setdefault(rtype, {})[name] = (kind, value.replace("{", "{ ").strip())
sources = []
for package, wanted in symbols.items():
    if not wanted or package == "com.zaltemex.app":
        continue
    body = []
    for rtype, fields in sorted(table.items()):
        lines = [f"    public static {kind} {name} = {value};"
                 for name, (kind, value) in sorted(fields.items()) if (rtype, name) in wanted]
        if lines:
            body.append(f"  public static final class {rtype} {{\n" + "\n".join(lines) + "\n  }")
    path = f"{T}/r-aar/{package.replace('.', '/')}/R.java"
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, "w", encoding="utf-8") as f:
        f.write(f"package {package};\npublic final class R {{\n" + "\n".join(body) + "\n}\n")
    sources.append(path)
subprocess.run(["javac", "-nowarn", "-d", f"{T}/classes", *sources], check=True)

os.makedirs(f"{T}/test-classes/com/android/tools", exist_ok=True)
with open(f"{T}/test-classes/com/android/tools/test_config.properties", "w") as f:
    f.write(f"android_merged_manifest={os.path.abspath('src/main/AndroidManifest.xml')}\n"
            f"android_resource_apk={T}/resources.ap_\nandroid_custom_package=com.zaltemex.app\n")
