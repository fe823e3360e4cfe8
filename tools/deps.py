#!/usr/bin/env python3
"""Resolves the app's Android and Java libraries the way Gradle does (the highest version of each
module wins), fetching POMs and artifacts through mvn itself, and merges the classes into
target/deps/android-deps.jar (compile) and target/deps/test-deps.jar (test only), which pom.xml
puts on the class path. AARs give their classes.jar and libs/*.jar; their res/ and manifests are
unpacked under target/deps/aar/ for aapt (tools/resources.py).

Maven alone can't do this: it puts no AAR on a class path, and Google's POMs name AAR
dependencies without <type>aar</type> and pin exact ranges such as [1.8.1].
"""
import os, re, subprocess, sys, zipfile, shutil, hashlib
import xml.etree.ElementTree as ET

ROOTS = """
androidx.compose.runtime:runtime-android:1.10.0
androidx.compose.runtime:runtime-saveable-android:1.10.0
androidx.compose.ui:ui-android:1.10.0
androidx.compose.ui:ui-graphics-android:1.10.0
androidx.compose.ui:ui-text-android:1.10.0
androidx.compose.ui:ui-unit-android:1.10.0
androidx.compose.ui:ui-geometry-android:1.10.0
androidx.compose.ui:ui-util-android:1.10.0
androidx.compose.foundation:foundation-android:1.10.0
androidx.compose.foundation:foundation-layout-android:1.10.0
androidx.compose.animation:animation-android:1.10.0
androidx.compose.animation:animation-core-android:1.10.0
androidx.compose.material3:material3-android:1.4.0
androidx.activity:activity-compose:1.11.0
androidx.appcompat:appcompat:1.7.1
androidx.fragment:fragment:1.8.9
androidx.core:core:1.16.0
androidx.core:core-ktx:1.16.0
androidx.lifecycle:lifecycle-runtime-android:2.9.4
androidx.lifecycle:lifecycle-viewmodel-android:2.9.4
androidx.lifecycle:lifecycle-process:2.9.4
androidx.lifecycle:lifecycle-runtime-compose-android:2.9.4
androidx.lifecycle:lifecycle-viewmodel-compose-android:2.9.4
androidx.lifecycle:lifecycle-viewmodel-savedstate-android:2.9.4
androidx.datastore:datastore-preferences:1.1.7
androidx.datastore:datastore-core-android:1.1.7
androidx.room:room-runtime-android:2.7.0
androidx.navigation3:navigation3-runtime-android:1.0.0
androidx.recyclerview:recyclerview:1.4.0
androidx.constraintlayout:constraintlayout:2.2.1
androidx.constraintlayout:constraintlayout-core:1.1.1
androidx.coordinatorlayout:coordinatorlayout:1.3.0
androidx.preference:preference:1.2.1
com.google.android.material:material:1.12.0
com.google.firebase:firebase-messaging:25.0.1
com.google.firebase:firebase-crashlytics:20.0.6
com.google.android.gms:play-services-measurement:22.1.0
com.appsflyer:af-android-sdk:6.13.0
io.coil-kt:coil-base:2.7.0
io.coil-kt.coil3:coil-core-android:3.3.0
io.coil-kt.coil3:coil-gif:3.3.0
io.coil-kt.coil3:coil-compose-android:3.3.0
io.coil-kt.coil3:coil-network-okhttp-jvm:3.3.0
io.coil-kt.coil3:coil-network-core-android:3.3.0
com.google.accompanist:accompanist-drawablepainter:0.37.3
com.caverock:androidsvg-aar:1.4
org.conscrypt:conscrypt-android:2.5.3
com.madgag.spongycastle:core:1.58.0.0
com.madgag.spongycastle:prov:1.58.0.0
com.madgag.spongycastle:bcpkix-jdk15on:1.58.0.0
net.bytebuddy:byte-buddy:1.17.8
net.bytebuddy:byte-buddy-agent:1.17.8
io.insert-koin:koin-core-jvm:4.1.1
io.insert-koin:koin-android:4.1.1
io.insert-koin:koin-compose-android:4.1.1
io.insert-koin:koin-compose-viewmodel-android:4.1.1
com.google.crypto.tink:tink-android:1.18.0
com.google.code.gson:gson:2.13.1
com.squareup.retrofit2:retrofit:2.11.0
com.squareup.retrofit2:converter-gson:2.11.0
com.squareup.okhttp3:okhttp:4.12.0
com.squareup.okhttp3:logging-interceptor:4.12.0
com.google.guava:guava:33.4.8-android
org.jetbrains.kotlinx:kotlinx-coroutines-core-jvm:1.10.2
org.jetbrains.kotlinx:kotlinx-coroutines-android:1.10.2
org.jetbrains.kotlinx:kotlinx-coroutines-play-services:1.10.2
org.jetbrains.kotlinx:kotlinx-serialization-core-jvm:1.9.0
org.jetbrains.kotlinx:kotlinx-serialization-json-jvm:1.9.0
org.jetbrains.kotlinx:kotlinx-collections-immutable-jvm:0.4.0
org.jetbrains.kotlin:kotlin-reflect:2.2.21
org.jetbrains.kotlin:kotlin-stdlib:2.2.21
org.jetbrains.kotlin:kotlin-parcelize-runtime:2.2.21
org.junit.jupiter:junit-jupiter-params:5.13.4
org.junit.platform:junit-platform-engine:1.13.4
""".split()

TEST_ROOTS = """
androidx.test:monitor:1.7.2
androidx.test:core:1.6.1
""".split()

# JUnit 4 comes with the tests, at the version Robolectric wants; a library's older copy would
# hide it.
# conscrypt-android's JNI is Android's: on this JVM the same classes come from
# conscrypt-openjdk-uber (pom.xml), which Robolectric loads too.
LEFT_OUT = {("junit", "junit"), ("org.hamcrest", "hamcrest-core"), ("org.conscrypt", "conscrypt-android")}
# coil-network-okhttp has a JVM target only, which Gradle gives an Android app too; its POM names
# coil's -jvm modules, where Gradle takes their Android variants (roots above).
ANDROID_VARIANTS = {("io.coil-kt.coil3", "coil-core-jvm"), ("io.coil-kt.coil3", "coil-network-core-jvm")}
SKIP_SCOPES = {"test", "provided", "system", "import"}
M2 = os.path.expanduser("~/.m2/repository")
OUT = "target/deps"


def vkey(v):
    parts = re.split(r"[.\-]", v)
    key = []
    for p in parts:
        if p.isdigit():
            key.append((2, int(p), ""))
        else:
            q = p.lower()
            rank = 0 if re.match(r"(alpha|beta|rc|dev|snapshot|m\d)", q) else 1
            key.append((rank, 0, q))
    return key


def newer(a, b):
    return vkey(a) > vkey(b)


def path(g, a, v, ext):
    return os.path.join(M2, g.replace(".", "/"), a, v, f"{a}-{v}.{ext}")


def fetch(items):
    """items: (g, a, v, type). One mvn call fetches them all, without their dependencies."""
    items = [i for i in items if not os.path.exists(path(i[0], i[1], i[2], i[3]))]
    if not items:
        return
    deps = "".join(
        f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
        f"<type>{t}</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>"
        f"</exclusion></exclusions></dependency>" for g, a, v, t in items)
    os.makedirs(OUT, exist_ok=True)
    with open(os.path.join(OUT, "fetch-pom.xml"), "w") as f:
        f.write(f"""<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>
<groupId>local</groupId><artifactId>fetch</artifactId><version>1</version><packaging>pom</packaging>
<repositories><repository><id>google</id><url>https://maven.google.com</url></repository></repositories>
<dependencies>{deps}</dependencies></project>""")
    r = subprocess.run(["mvn", "-B", "-q", "-f", os.path.join(OUT, "fetch-pom.xml"),
                        "dependency:resolve", "-Dmdep.includeParents=false", "-Dsilent=true",
                        "-Dmaven.artifact.threads=16"],
                       capture_output=True, text=True)
    if r.returncode:
        # One missing artifact fails the batch: fetch one by one and report what is not served.
        if len(items) > 1:
            for i in items:
                fetch([i])
        else:
            print("not served:", ":".join(items[0]), file=sys.stderr)


NS = "{http://maven.apache.org/POM/4.0.0}"


def text(el, tag):
    c = el.find(NS + tag)
    return c.text.strip() if c is not None and c.text else None


class Pom:
    cache = {}

    @classmethod
    def load(cls, g, a, v):
        k = (g, a, v)
        if k not in cls.cache:
            cls.cache[k] = Pom(g, a, v)
        return cls.cache[k]

    def __init__(self, g, a, v):
        p = path(g, a, v, "pom")
        if not os.path.exists(p):
            fetch([(g, a, v, "pom")])
        self.ok = os.path.exists(p)
        self.g, self.a, self.v = g, a, v
        self.props, self.managed, self.deps, self.packaging = {}, {}, [], "jar"
        if not self.ok:
            return
        root = ET.parse(p).getroot()
        parent = root.find(NS + "parent")
        if parent is not None:
            pp = Pom.load(text(parent, "groupId"), text(parent, "artifactId"), text(parent, "version"))
            self.props.update(pp.props)
            self.managed.update(pp.managed)
        self.props.update({"project.version": v, "project.groupId": g, "pom.version": v,
                           "project.parent.version": text(parent, "version") if parent is not None else v})
        pr = root.find(NS + "properties")
        if pr is not None:
            for c in pr:
                self.props[c.tag.replace(NS, "")] = (c.text or "").strip()
        self.packaging = text(root, "packaging") or "jar"
        dm = root.find(NS + "dependencyManagement")
        if dm is not None:
            for d in dm.iter(NS + "dependency"):
                dg, da, dv = (self.sub(text(d, t)) for t in ("groupId", "artifactId", "version"))
                if text(d, "scope") == "import" and dv:
                    bom = Pom.load(dg, da, dv)
                    for k2, v2 in bom.managed.items():
                        self.managed.setdefault(k2, v2)
                elif dv:
                    self.managed[(dg, da)] = dv
        ds = root.find(NS + "dependencies")
        if ds is not None:
            for d in ds.findall(NS + "dependency"):
                if (text(d, "optional") or "false") == "true" or (text(d, "scope") or "compile") in SKIP_SCOPES:
                    continue
                dg, da = self.sub(text(d, "groupId")), self.sub(text(d, "artifactId"))
                if (dg, da) in ANDROID_VARIANTS:
                    da = da[:-len("-jvm")] + "-android"
                dv = self.sub(text(d, "version")) or self.managed.get((dg, da))
                if not dv:
                    print(f"no version for {dg}:{da} in {g}:{a}:{v}", file=sys.stderr)
                    continue
                self.deps.append((dg, da, dv.strip("[]()").split(",")[0]))

    def sub(self, s):
        if s is None:
            return None
        for _ in range(5):
            s = re.sub(r"\$\{([^}]+)\}", lambda m: self.props.get(m.group(1), m.group(0)), s)
        return s


def resolve(roots):
    chosen = {}
    todo = [tuple(r.split(":")) for r in roots]
    while todo:
        level, todo = todo, []
        fetch([(g, a, v, "pom") for g, a, v in level if (g, a) not in chosen or newer(v, chosen[(g, a)])])
        for g, a, v in level:
            if (g, a) in chosen and not newer(v, chosen[(g, a)]):
                continue
            chosen[(g, a)] = v
            todo.extend(Pom.load(g, a, v).deps)
        if not todo:
            # Gradle reads a POM's managed versions of its own group as constraints that align
            # the group (lifecycle 2.9.4 beside 2.10.0 becomes 2.10.0 throughout).
            for (g, a), v in list(chosen.items()):
                for (mg, ma), mv in Pom.load(g, a, v).managed.items():
                    if mg == g and (mg, ma) in chosen and newer(mv, chosen[(mg, ma)]):
                        todo.append((mg, ma, mv))
    # Only what is reachable through the chosen versions stays.
    keep, stack = set(), [tuple(r.split(":"))[:2] for r in roots]
    while stack:
        k = stack.pop()
        if k in keep:
            continue
        keep.add(k)
        stack.extend((g, a) for g, a, _ in Pom.load(k[0], k[1], chosen[k]).deps)
    # An old single-platform artifact hides the classes of its -android or -jvm variant.
    for g, a in list(keep):
        if (g, a + "-android") in keep or (g, a + "-jvm") in keep:
            keep.discard((g, a))
    return {k: chosen[k] for k in keep - LEFT_OUT}


def merge(selected, out, extract_res):
    items = []
    for (g, a), v in sorted(selected.items()):
        pom = Pom.load(g, a, v)
        ext = "aar" if pom.packaging == "aar" else "jar"
        if pom.packaging == "pom":
            continue
        items.append((g, a, v, ext))
    fetch(items)
    for g, a, v, ext in list(items):
        if not os.path.exists(path(g, a, v, ext)) and ext == "jar":
            fetch([(g, a, v, "aar")])
    seen, services, modules = set(), {}, set()
    tmp = out + ".tmp"
    with zipfile.ZipFile(tmp, "w", zipfile.ZIP_DEFLATED) as z:
        for g, a, v, ext in items:
            p = path(g, a, v, ext)
            if not os.path.exists(p):
                p = path(g, a, v, "aar")
                if not os.path.exists(p):
                    continue
            jars = []
            if p.endswith(".aar"):
                d = os.path.join(OUT, "aar", f"{g}-{a}-{v}")
                if not os.path.isdir(d):
                    with zipfile.ZipFile(p) as aar:
                        aar.extractall(d)
                jars = [os.path.join(d, "classes.jar")] + [
                    os.path.join(d, "libs", j) for j in sorted(os.listdir(os.path.join(d, "libs")))
                    if j.endswith(".jar")] if os.path.isdir(os.path.join(d, "libs")) else [os.path.join(d, "classes.jar")]
                if not extract_res:
                    shutil.rmtree(d)
                    with zipfile.ZipFile(p) as aar:
                        aar.extract("classes.jar", d)
            else:
                jars = [p]
            for j in jars:
                if not os.path.exists(j):
                    continue
                with zipfile.ZipFile(j) as src:
                    for info in src.infolist():
                        n = info.filename
                        if info.is_dir() or re.match(r"META-INF/.*\.(SF|RSA|DSA|EC)$", n) or n == "META-INF/MANIFEST.MF":
                            continue
                        if n.startswith("META-INF/services/"):
                            services.setdefault(n, []).append(src.read(n))
                            continue
                        if n.endswith(".kotlin_module"):
                            base = n
                            i = 1
                            while n in modules:
                                n = base.replace(".kotlin_module", f"_{i}.kotlin_module")
                                i += 1
                            modules.add(n)
                        if n in seen:
                            continue
                        seen.add(n)
                        z.writestr(n, src.read(info.filename))
        for n, parts in services.items():
            z.writestr(n, b"\n".join(parts))
    os.replace(tmp, out)


def main():
    os.makedirs(OUT, exist_ok=True)
    stamp = hashlib.sha1(open(__file__, "rb").read()).hexdigest()
    stamp_file = os.path.join(OUT, "stamp")
    if os.path.exists(stamp_file) and open(stamp_file).read() == stamp:
        return
    shutil.rmtree(os.path.join(OUT, "aar"), ignore_errors=True)
    main_sel = resolve(ROOTS)
    with open(os.path.join(OUT, "resolved.txt"), "w") as f:
        f.writelines(f"{g}:{a}:{v}\n" for (g, a), v in sorted(main_sel.items()))
    merge(main_sel, os.path.join(OUT, "android-deps.jar"), True)
    test_sel = {k: v for k, v in resolve(TEST_ROOTS).items() if k not in main_sel}
    merge(test_sel, os.path.join(OUT, "test-deps.jar"), False)
    with open(stamp_file, "w") as f:
        f.write(stamp)


if __name__ == "__main__":
    main()
