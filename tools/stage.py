#!/usr/bin/env python3
"""Prepares what pom.xml compiles: the libraries (tools/deps.py), the sources of src/main/java
less those named in excluded-sources.txt and the stand-ins of stubs/ (copied to target/stage/java), and R: Debian's aapt
links src/main/res with the resources of every AAR against framework-res.apk, writes R.java for
the app and each library package, and the resource APK that Robolectric loads
(target/stage/test-resources/com/android/tools/test_config.properties points at it). The
stand-ins for the native libraries (stubs/native/*.c) are built with gcc into target/native,
which the tests' java.library.path names (pom.xml).
"""
import os, re, shutil, subprocess, sys

sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
import deps

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
STAGE = "target/stage"
# The app's sources, and the stand-ins for outside code that can't be had (stubs/).
SOURCE_ROOTS = ["src/main/java", "stubs/hms/java", "stubs/navigation3-ui/java"]


def excluded():
    names = set()
    with open("excluded-sources.txt") as f:
        for line in f:
            line = line.split("#")[0].strip()
            if line:
                names.add(line)
    return names


def copy_sources():
    out = os.path.join(STAGE, "java")
    skip = excluded()
    wanted = {}
    for top in SOURCE_ROOTS:
        for root, _, files in os.walk(top):
            for n in files:
                rel = os.path.relpath(os.path.join(root, n), top)
                if rel not in skip and n.endswith((".kt", ".java")):
                    wanted[rel] = os.path.join(top, rel)
    # Only what changed is copied, so the staged tree keeps its timestamps otherwise.
    if os.path.isdir(out):
        for root, _, files in os.walk(out):
            for n in files:
                rel = os.path.relpath(os.path.join(root, n), out)
                if rel not in wanted:
                    os.remove(os.path.join(root, n))
    # Every build starts from no classes: a class whose source is no longer built would otherwise
    # stay in target/classes and still satisfy references to it.
    shutil.rmtree("target/classes", ignore_errors=True)
    shutil.rmtree("target/test-classes", ignore_errors=True)
    shutil.rmtree("target/stub-server", ignore_errors=True)  # the tests compile the stub server anew
    for rel, src in wanted.items():
        dst = os.path.join(out, rel)
        if not os.path.exists(dst) or os.path.getmtime(dst) < os.path.getmtime(src):
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            shutil.copy2(src, dst)


def for_aapt(res, name):
    """A copy of an AAR's res/ in the form that aapt (not aapt2) reads: <id> becomes an id item,
    macros are put in place where they are used, an attr named twice in one styleable stays
    once, and what the Android 10 framework lacks is left out."""
    out = os.path.join(STAGE, "res", name)
    shutil.rmtree(out, ignore_errors=True)
    shutil.copytree(res, out)
    for d in os.listdir(out):
        v = re.search(r"-v(\d+)$", d)
        if v and int(v.group(1)) > 29:
            shutil.rmtree(os.path.join(out, d))
    files = [os.path.join(r, n) for r, _, ns in os.walk(out) for n in ns if n.endswith(".xml")]
    macros = {}
    for p in files:
        if "/values" in p:
            for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', open(p, encoding="utf-8").read()):
                macros[m.group(1)] = m.group(2).strip()
    for p in files:
        text = open(p, encoding="utf-8").read()
        new = re.sub(r'<macro name="[^"]+">[^<]*</macro>', "", text)
        new = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros.get(m.group(1), m.group(0)), new)
        new = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>',
                     r'<item format="fraction" name="\1" type="dimen">\2</item>', new)
        if "/layout" in p:
            new = new.replace('"@id/', '"@+id/')
        new = re.sub(r'<attr format="[^"]*" name="android:', '<attr name="android:', new)
        new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
        for attr in FRAMEWORK_MISSING:
            new = re.sub(r'\s*<item name="android:%s">[^<]*</item>' % attr, "", new)
            new = re.sub(r'\s*android:%s="[^"]*"' % attr, "", new)
            new = re.sub(r'\s*<attr name="android:%s"\s*/>' % attr, "", new)

        def one_each(m):
            seen = set()
            def keep(a):
                if a.group(1) in seen:
                    return ""
                seen.add(a.group(1))
                return a.group(0)
            return re.sub(r'\s*<attr name="([^"]+)"\s*/>', keep, m.group(0))
        new = re.sub(r"<declare-styleable[^>]*>.*?</declare-styleable>", one_each, new, flags=re.S)
        if new != text:
            open(p, "w", encoding="utf-8").write(new)
    return out


# Framework attributes newer than Android 10, which Debian's framework-res.apk is.
FRAMEWORK_MISSING = ["lStar"]


def link_resources():
    aars = [os.path.join(deps.OUT, "aar", d) for d in sorted(os.listdir(os.path.join(deps.OUT, "aar")))]
    res_dirs, packages = ["src/main/res"], ["unnamed"]
    for d in aars:
        manifest = os.path.join(d, "AndroidManifest.xml")
        if os.path.exists(manifest):
            m = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read())
            if m:
                packages.append(m.group(1))
        if os.path.isdir(os.path.join(d, "res")):
            res_dirs.append(for_aapt(os.path.join(d, "res"), os.path.basename(d)))
    r_dir = os.path.join(STAGE, "r")
    shutil.rmtree(r_dir, ignore_errors=True)
    os.makedirs(r_dir)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", "src/main/AndroidManifest.xml", "-I", FRAMEWORK, "-J", r_dir,
           "-F", os.path.join(STAGE, "resources.ap_"),
           "--extra-packages", ":".join(sorted(set(packages)))]
    if os.path.isdir("src/main/assets"):
        cmd += ["-A", "src/main/assets"]
    for d in res_dirs:
        cmd += ["-S", d]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode:
        sys.stderr.write(r.stderr)
        sys.exit("aapt failed")
    tr = os.path.join(STAGE, "test-resources", "com", "android", "tools")
    os.makedirs(tr, exist_ok=True)
    here = os.path.abspath(".")
    with open(os.path.join(tr, "test_config.properties"), "w") as f:
        f.write(f"android_merged_manifest={here}/src/main/AndroidManifest.xml\n"
                f"android_resource_apk={here}/{STAGE}/resources.ap_\n"
                f"android_merged_assets={here}/src/main/assets\n"
                "android_custom_package=com.dordenex.app\n")


def build_native():
    """stubs/native/<name>.c becomes target/native/lib<name>.so, for System.loadLibrary("<name>")."""
    java_home = os.environ.get("JAVA_HOME") or os.path.dirname(os.path.dirname(
        os.path.realpath(shutil.which("javac"))))
    include = os.path.join(java_home, "include")
    os.makedirs(NATIVE, exist_ok=True)
    for n in sorted(os.listdir("stubs/native")):
        if n.endswith(".c"):
            out = os.path.join(NATIVE, "lib" + n[:-2] + ".so")
            src = os.path.join("stubs/native", n)
            if not os.path.exists(out) or os.path.getmtime(out) < os.path.getmtime(src):
                subprocess.run(["gcc", "-shared", "-fPIC", "-O2", "-I", include,
                                "-I", os.path.join(include, "linux"), "-o", out, src], check=True)


NATIVE = "target/native"


if __name__ == "__main__":
    deps.main()
    copy_sources()
    link_resources()
    build_native()
