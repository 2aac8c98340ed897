#!/usr/bin/env python3
"""Build step for the Android parts Maven does not know: unpacks the AARs (classes onto the class
path, res for aapt), packages src/main/res with Debian's aapt v1 (ids pinned to the committed R.java
through a generated public.xml), writes each library's R class from aapt's table, and fails when the
committed app R.java disagrees with aapt. Usage: android.py <build dir> <project dir> [lenient: true = go on without aapt]"""
import os, re, sys, glob, shutil, subprocess, zipfile

B, P = os.path.abspath(sys.argv[1]), os.path.abspath(sys.argv[2])
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PKG = "com.privalor.bubode"
X = os.path.join(B, "aar-x")
FIRST = ["com.google.android.material.material", "androidx.navigation.navigation-ui",
         "androidx.navigation.navigation-fragment", "androidx.navigation.navigation-runtime",
         "androidx.navigation.navigation-common", "androidx.constraintlayout.constraintlayout",
         "androidx.appcompat.appcompat", "androidx.appcompat.appcompat-resources", "androidx.fragment.fragment",
         "androidx.activity.activity"]
LAST = ["androidx.core.core"]
# the pre-androidx support library that material-dialogs 0.9.6 runs on: classes and R only, its res names the androidx ones
CLASSES_ONLY = ("com.android.support.", "android.arch.")


def unpack(aar_dir, classes_dir):
    """Extracts each AAR once; puts classes.jar and libs/*.jar contents into classes_dir."""
    names = []
    for aar in sorted(glob.glob(os.path.join(aar_dir, "*.aar"))):
        name = re.sub(r"-[0-9][^-]*(-[a-z0-9]+)?\.aar$", "", os.path.basename(aar))
        out = os.path.join(X, name)
        if not os.path.isdir(out):
            zipfile.ZipFile(aar).extractall(out)
        names.append(name)
        for jar in [os.path.join(out, "classes.jar")] + glob.glob(os.path.join(out, "libs", "*.jar")):
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    for e in z.namelist():
                        if e.endswith(".class") and not e.startswith("META-INF/") or e.endswith(".kotlin_module"):
                            z.extract(e, classes_dir)
    return names


def rewrite_res(name):
    """A copy of one AAR's res in the syntax aapt v1 reads."""
    src, dst = os.path.join(X, name, "res"), os.path.join(B, "aar-res", name)
    if not os.path.isdir(src) or name.startswith(CLASSES_ONLY):
        return None
    shutil.rmtree(dst, ignore_errors=True)
    shutil.copytree(src, dst)
    ids = set()
    for f in glob.glob(os.path.join(dst, "*", "*.xml")):
        t = open(f, encoding="utf-8").read()
        o = t
        t = re.sub(r"<id name=", '<item type="id" name=', t)
        t = re.sub(r'<attr\b[^>]*name="android:[^"]*"[^>]*>',
                   lambda m: re.sub(r'\s+format="[^"]*"', "", m.group(0)), t)
        t = re.sub(r"<macro\b.*?</macro>|<macro\b[^>]*/>", "", t, flags=re.S)
        t = re.sub(r"<overlayable\b.*?</overlayable>", "", t, flags=re.S)
        t = re.sub(r"<staging-public-group\b.*?</staging-public-group>", "", t, flags=re.S)
        if "<aapt:attr" in t:
            t = '<shape xmlns:android="http://schemas.android.com/apk/res/android"/>\n'
        ids.update(re.findall(r'@\+id/([A-Za-z0-9_]+)', t))
        if t != o:
            open(f, "w", encoding="utf-8").write(t)
    if ids:
        os.makedirs(os.path.join(dst, "values"), exist_ok=True)
        with open(os.path.join(dst, "values", "zz_ids.xml"), "w") as f:
            f.write("<resources>\n" + "".join('<item type="id" name="%s"/>\n' % i for i in sorted(ids)) + "</resources>\n")
    return dst


def read_app_r(path):
    """(type, name) -> value from the committed R.java."""
    vals, cls = {}, None
    for line in open(path):
        m = re.search(r"static final class (\w+)", line)
        if m:
            cls = m.group(1)
        m = re.search(r"public static int (\w+) = (-?\d+);", line)
        if m and cls:
            vals[(cls, m.group(1))] = int(m.group(2))
    return vals


def style_names(res_dir):
    names = {}
    for f in glob.glob(os.path.join(res_dir, "values*", "*.xml")):
        for n in re.findall(r'<style\s+name="([^"]+)"', open(f, encoding="utf-8").read()):
            names[n.replace(".", "_")] = n
    return names


def write_public(app_r, res_dir, out_dir):
    styles = style_names(res_dir)
    os.makedirs(os.path.join(out_dir, "values"), exist_ok=True)
    with open(os.path.join(out_dir, "values", "public.xml"), "w") as f:
        f.write("<resources>\n")
        for (t, n), v in sorted(app_r.items()):
            if t == "anim" and (v >> 16) & 0xff == 1:
                sys.exit("R.java: R.anim must use type 0x02 (aapt v1 keeps 0x01 for attr)")
            f.write('<public type="%s" name="%s" id="0x%08x"/>\n' % (t, styles.get(n, n) if t == "style" else n, v))
        f.write("</resources>\n")


def read_rtxt(path):
    """aapt's R.txt: (type, name) -> int or list of ints."""
    vals = {}
    for line in open(path):
        p = line.split(None, 3)
        if len(p) < 4:
            continue
        if p[0] == "int[]":
            vals[(p[1], p[2])] = [int(x, 16) for x in re.findall(r"0x[0-9a-fA-F]+", p[3])]
        else:
            vals[(p[1], p[2])] = int(p[3].strip(), 0)
    return vals


def lib_r(pkg, rtxt_paths, table, out):
    """R class of one library package: its own names, the values aapt gave them."""
    types = {}
    for rp in rtxt_paths:
        for line in open(rp):
            p = line.split(None, 3)
            if len(p) >= 3 and (p[1], p[2]) in table:
                types.setdefault(p[1], {})[p[2]] = table[(p[1], p[2])]
    d = os.path.join(out, *pkg.split("."))
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, "R.java"), "w") as f:
        f.write("package %s;\npublic final class R {\n" % pkg)
        for t in sorted(types):
            f.write("public static final class %s {\n" % t)
            for n, v in sorted(types[t].items()):
                if isinstance(v, list):
                    f.write("public static final int[] %s = {%s};\n" % (n, ",".join(str(x) for x in v)))
                else:
                    f.write("public static final int %s = %d;\n" % (n, v))
            f.write("}\n")
        f.write("}\n")
    return os.path.join(d, "R.java")


def manifest_package(name):
    m = os.path.join(X, name, "AndroidManifest.xml")
    if os.path.exists(m):
        g = re.search(r'package="([^"]+)"', open(m, encoding="utf-8").read())
        return g and g.group(1)


def main():
    classes, test_classes = os.path.join(B, "classes"), os.path.join(B, "test-classes")
    os.makedirs(X, exist_ok=True)
    main_aars = unpack(os.path.join(B, "aar"), classes)
    test_dir = os.path.join(B, "aar-test")
    for f in glob.glob(os.path.join(test_dir, "*.aar")):
        if os.path.exists(os.path.join(B, "aar", os.path.basename(f))):
            os.remove(f)
    unpack(test_dir, test_classes)

    order = [n for n in FIRST if n in main_aars] + sorted(n for n in main_aars if n not in FIRST + LAST) \
        + [n for n in LAST if n in main_aars]
    lib_res = [d for d in (rewrite_res(n) for n in order) if d]

    app_res = os.path.join(P, "src", "main", "res")
    app_r = read_app_r(os.path.join(P, "src", "main", "java", *APP_PKG.split("."), "R.java"))
    gen_res = os.path.join(B, "gen-res")
    shutil.rmtree(gen_res, ignore_errors=True)
    write_public(app_r, app_res, gen_res)

    out = os.path.join(B, "aapt")
    shutil.rmtree(out, ignore_errors=True)
    os.makedirs(out)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(P, "src", "main", "AndroidManifest.xml"), "-I", FRAMEWORK,
           "-S", app_res, "-S", gen_res]
    for d in lib_res:
        cmd += ["-S", d]
    cmd += ["-J", out, "--output-text-symbols", out, "-F", os.path.join(B, "resources.ap_")]
    if os.path.isdir(os.path.join(P, "src", "main", "assets")):
        cmd += ["-A", os.path.join(P, "src", "main", "assets")]
    r = subprocess.run(cmd)
    lenient = len(sys.argv) > 3 and sys.argv[3] == "true"
    if r.returncode and not lenient:
        sys.exit("aapt failed")
    if r.returncode:
        print("aapt failed; lenient: library R classes take the AARs' own numbers", file=sys.stderr)
        table = {}
        for n in main_aars:
            rt = os.path.join(X, n, "R.txt")
            if os.path.exists(rt):
                table.update(read_rtxt(rt))
        app_r = {}
    else:
        table = read_rtxt(os.path.join(out, "R.txt"))

    bad = ["%s.%s: R.java %d, aapt %s" % (t, n, v, table.get((t, n))) for (t, n), v in sorted(app_r.items())
           if table.get((t, n)) != v]
    if bad:
        sys.exit("R.java does not match the resources aapt built:\n" + "\n".join(bad[:50]))

    pkgs = {}
    for n in main_aars:
        pkg, rt = manifest_package(n), os.path.join(X, n, "R.txt")
        if pkg and os.path.exists(rt) and pkg != APP_PKG:
            pkgs.setdefault(pkg, []).append(rt)
    gen = os.path.join(B, "lib-r")
    shutil.rmtree(gen, ignore_errors=True)
    srcs = [lib_r(p, rts, table, gen) for p, rts in sorted(pkgs.items())]
    subprocess.run(["javac", "-nowarn", "-d", classes] + srcs, check=True)


main()
