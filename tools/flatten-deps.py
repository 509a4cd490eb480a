#!/usr/bin/env python3
"""Print a flat <dependency> list (one per line) for Android libraries.

Maven cannot resolve AndroidX/Material transitively: their POMs name AAR
dependencies without <type>aar</type> (Maven then looks for a .jar that does
not exist) and use exact ranges like [2.6.1,2.6.1] that clash.  So the pom
lists the whole closure explicitly, each entry with a *:* exclusion.  This
helper computes that closure the way Gradle would (highest version wins),
reading POMs from the local repository and fetching missing ones with
`mvn dependency:get`.

usage: flatten-deps.py ROOT... [--pin g:a:v ...] [--skip g:a ...] [--align g ...]
  ROOT    g:a:v of a library the app uses directly
  --pin   force a version (e.g. androidx.annotation:annotation:1.8.1)
  --skip  leave an artifact out (e.g. kotlin-stdlib, which the pom names itself)
  --align give every artifact of a group the group's highest version, as
          Gradle metadata does (e.g. androidx.lifecycle, androidx.room)
env M2: local repository (default ~/.m2/repository)
"""
import json, os, re, subprocess, sys, xml.etree.ElementTree as ET

REPO = os.environ.get("M2", os.path.expanduser("~/.m2/repository"))


def fetch(g, a, v, ext):
    p = f"{REPO}/{g.replace('.', '/')}/{a}/{v}/{a}-{v}.{ext}"
    if not os.path.exists(p):
        subprocess.run(["mvn", "-B", "-q", f"-Dmaven.repo.local={REPO}", "dependency:get",
                        f"-Dartifact={g}:{a}:{v}:{ext}", "-Dtransitive=false"],
                       stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL)
    return p if os.path.exists(p) else None


def pom_file(g, a, v):
    return fetch(g, a, v, "pom") or sys.exit(f"not served: {g}:{a}:{v}")


def kmp(g, a, v):
    """A Kotlin Multiplatform root (e.g. koin-core) holds no JVM classes; Gradle
    follows its .module file to the JVM artifact (koin-core-jvm). Do the same."""
    if g.startswith("androidx.") or "published-with-gradle-metadata" not in open(pom_file(g, a, v)).read():
        return g, a, v
    m = fetch(g, a, v, "module")
    for var in json.load(open(m))["variants"] if m else []:
        at, to = var.get("attributes", {}), var.get("available-at")
        if to and at.get("org.jetbrains.kotlin.platform.type") in ("androidJvm", "jvm") \
                and at.get("org.gradle.usage") == "java-runtime":
            return to["group"], to["module"], to["version"]
    return g, a, v


def vkey(v):
    out = []
    for t in re.split(r"[.\-]", v):
        if t.isdigit():
            out.append((2, int(t), ""))
        else:  # qualifiers sort before the release
            out.append((1, 0, t.lower()))
    return out + [(1.5, 0, "")]


def strip(root):
    for e in root.iter():
        e.tag = e.tag.split("}")[-1]
    return root


_cache = {}


def model(g, a, v):
    """packaging, props, depMgmt, deps of a POM (parents merged)."""
    k = (g, a, v)
    if k in _cache:
        return _cache[k]
    r = strip(ET.parse(pom_file(g, a, v)).getroot())
    props, mgmt = {}, {}
    par = r.find("parent")
    if par is not None:
        pg, pa, pv = (par.findtext(x) for x in ("groupId", "artifactId", "version"))
        _, pprops, pmgmt, _ = model(pg, pa, pv)
        props.update(pprops)
        mgmt.update(pmgmt)
    props.update({"project.version": v, "project.groupId": g, "pom.version": v,
                  "project.parent.version": par.findtext("version") if par is not None else v})
    for p in r.find("properties") or []:
        props[p.tag] = (p.text or "").strip()

    def interp(s):
        for _ in range(5):
            s = re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), s or "")
        return s.strip()

    for d in r.findall("dependencyManagement/dependencies/dependency"):
        dg, da, dv = (interp(d.findtext(x)) for x in ("groupId", "artifactId", "version"))
        if d.findtext("scope") == "import":
            mgmt.update(model(dg, da, dv)[2])
        else:
            mgmt[(dg, da)] = dv
    deps = []
    for d in r.findall("dependencies/dependency"):
        dg, da = interp(d.findtext("groupId")), interp(d.findtext("artifactId"))
        dv = interp(d.findtext("version")) or mgmt.get((dg, da), "")
        scope = d.findtext("scope") or "compile"
        if scope in ("test", "provided", "system") or d.findtext("optional") == "true":
            continue
        m = re.match(r"^[\[(]\s*([^,\])]*)", dv)  # range: take its lower bound
        deps.append(kmp(dg, da, m.group(1).strip() if m else dv))
    res = (r.findtext("packaging") or "jar", props, mgmt, deps)
    _cache[k] = res
    return res


def main(argv):
    roots, pins, skips, aligns, mode = [], {}, set(), set(), None
    for x in argv:
        if x in ("--pin", "--skip", "--align"):
            mode = x
        elif mode == "--pin":
            g, a, v = x.split(":")
            pins[(g, a)] = v
        elif mode == "--skip":
            skips.add(tuple(x.split(":")[:2]))
        elif mode == "--align":
            aligns.add(x)
        else:
            roots.append(kmp(*x.split(":")))
    ver = {}
    while True:  # to a fixpoint: each g:a at the highest version asked for
        req, todo, done = {}, list(roots), set()
        while todo:
            g, a, v = todo.pop()
            if (g, a) in skips:
                continue
            req.setdefault((g, a), set()).add(v)
            use = pins.get((g, a)) or ver.get((g, a)) or v
            if (g, a, use) in done:
                continue
            done.add((g, a, use))
            todo.extend(model(g, a, use)[3])
        new = {ga: pins.get(ga) or max(vs, key=vkey) for ga, vs in req.items()}
        for g in aligns:
            top = max((v for (gg, a), v in new.items() if gg == g), key=vkey, default=None)
            for ga in new:
                if ga[0] == g and ga not in pins:
                    new[ga] = top
        if new == ver:
            break
        ver = new
    for (g, a), v in sorted(ver.items()):
        pk = model(g, a, v)[0]
        t = "<type>aar</type>" if pk == "aar" else ""
        print(f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{t}"
              f"<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>")


if __name__ == "__main__":
    main(sys.argv[1:])
