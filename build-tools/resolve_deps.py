#!/usr/bin/env python3
"""Regenerates the dependency block of pom.xml the way Gradle resolves it.

AndroidX POMs can't drive Maven's own resolution (AAR dependencies without a type, Kotlin
multiplatform roots whose jars hold no classes). This reads each module's Gradle `.module`
file (the POM where there is none), takes the Android/JVM runtime variant, follows
`available-at`, applies platform constraints, lets the highest version win, and writes every
resolved artifact into pom.xml between the DEPENDENCIES markers as an explicit dependency with
its type and `exclusions *:*`.

Usage: python3 build-tools/resolve_deps.py   (roots are read from build-tools/roots.txt)
"""
import json
import os
import re
import sys
import urllib.request
import xml.etree.ElementTree as ET

REPO = "https://repo.maven.apache.org/maven2"
CACHE = os.path.expanduser("~/.cache/resolve_deps")
HERE = os.path.dirname(os.path.abspath(__file__))
POM = os.path.join(HERE, "..", "pom.xml")


def fetch(path):
    local = os.path.join(CACHE, path)
    if os.path.exists(local):
        with open(local, "rb") as f:
            data = f.read()
        return data or None
    try:
        with urllib.request.urlopen(f"{REPO}/{path}", timeout=60) as r:
            data = r.read()
    except Exception:
        data = b""
    os.makedirs(os.path.dirname(local), exist_ok=True)
    with open(local, "wb") as f:
        f.write(data)
    return data or None


def base(g, a, v):
    return f"{g.replace('.', '/')}/{a}/{v}/{a}-{v}"


def vkey(v):
    order = {"dev": 0, "alpha": 1, "a": 1, "beta": 2, "b": 2, "milestone": 3, "m": 3, "rc": 4, "cr": 4,
             "snapshot": 5}
    out = []
    for p in re.split(r"[.\-_+]", v):
        m = re.match(r"^(\d+)(.*)$", p)
        if m:
            out.append((2, int(m.group(1)), 0))
            if m.group(2):
                out.append((1, order.get(m.group(2).lower(), 6), 0))
        else:
            out.append((1, order.get(p.lower(), 6), 0))
    out.append((1.5, 0, 0))
    return out


def clean(v):
    if not v:
        return None
    v = v.strip()
    m = re.match(r"^[\[(]([^,\])]*)", v)
    if m:
        v = m.group(1)
    return v or None


NS = "{http://maven.apache.org/POM/4.0.0}"


class Pom:
    def __init__(self, g, a, v):
        data = fetch(base(g, a, v) + ".pom")
        self.ok = data is not None
        self.props, self.managed, self.deps, self.packaging = {}, {}, [], "jar"
        if not self.ok:
            return
        root = ET.fromstring(data)

        def t(el, name):
            x = el.find(NS + name)
            return x.text.strip() if x is not None and x.text else None
        parent = root.find(NS + "parent")
        if parent is not None:
            p = Pom(t(parent, "groupId"), t(parent, "artifactId"), t(parent, "version"))
            self.props.update(p.props)
            self.managed.update(p.managed)
        self.props.update({"project.version": v, "project.groupId": g, "version": v,
                           "pom.version": v, "project.parent.version": t(parent, "version") if parent is not None else v})
        pr = root.find(NS + "properties")
        if pr is not None:
            for e in pr:
                self.props[e.tag.replace(NS, "")] = (e.text or "").strip()
        self.packaging = self.sub(t(root, "packaging") or "jar")
        dm = root.find(NS + "dependencyManagement/" + NS + "dependencies")
        if dm is not None:
            for d in dm:
                dg, da, dv = self.sub(t(d, "groupId")), self.sub(t(d, "artifactId")), self.sub(t(d, "version"))
                if t(d, "scope") == "import":
                    self.managed.update(Pom(dg, da, dv).managed)
                else:
                    self.managed[(dg, da)] = dv
        ds = root.find(NS + "dependencies")
        if ds is not None:
            for d in ds:
                scope = t(d, "scope") or "compile"
                if scope not in ("compile", "runtime") or t(d, "optional") == "true":
                    continue
                dg, da = self.sub(t(d, "groupId")), self.sub(t(d, "artifactId"))
                dv = self.sub(t(d, "version")) or self.managed.get((dg, da))
                self.deps.append((dg, da, clean(dv)))

    def sub(self, s):
        for _ in range(5):
            if not s or "${" not in s:
                break
            s = re.sub(r"\$\{([^}]+)\}", lambda m: self.props.get(m.group(1), m.group(0)), s)
        return s


def score(attrs):
    if attrs.get("org.gradle.category", "library") != "library":
        return -1
    if attrs.get("org.gradle.docstype") or attrs.get("org.gradle.usage", "").endswith("metadata"):
        return -1
    plat = attrs.get("org.jetbrains.kotlin.platform.type")
    env = attrs.get("org.gradle.jvm.environment")
    s = {None: 2, "androidJvm": 4, "jvm": 3}.get(plat, -1)
    if s < 0 or attrs.get("com.android.build.api.attributes.BuildTypeAttr", "release") != "release":
        return -1
    if env == "android":
        s += 1
    if attrs.get("org.gradle.usage") == "java-runtime":
        s += 0.5
    return s


MISSING = set()


def module_info(g, a, v):
    """Returns (artifact (g, a, v, type) or None, deps [(g, a, v)], constraints)."""
    data = fetch(base(g, a, v) + ".module")
    if data:
        m = json.loads(data)
        vs = [(score(x.get("attributes", {})), x) for x in m.get("variants", [])]
        vs = [x for x in vs if x[0] >= 0]
        if vs:
            var = max(vs, key=lambda x: x[0])[1]
            at = var.get("available-at")
            if at:
                return None, [(at["group"], at["module"], at["version"])], {}
            deps, cons = [], {}
            for d in var.get("dependencies", []):
                ver = d.get("version", {})
                dv = clean(ver.get("strictly") or ver.get("requires") or ver.get("prefer"))
                if d.get("attributes", {}).get("org.gradle.category") == "platform":
                    cons.update(module_info(d["group"], d["module"], dv)[2])
                    continue
                deps.append((d["group"], d["module"], dv))
            for d in var.get("dependencyConstraints", []):
                ver = d.get("version", {})
                dv = clean(ver.get("strictly") or ver.get("requires") or ver.get("prefer"))
                if dv:
                    cons[(d["group"], d["module"])] = dv
            files = var.get("files", [])
            art = None
            if files:
                ext = files[0]["name"].rsplit(".", 1)[-1]
                art = (g, a, v, "aar" if ext == "aar" else "jar")
            return art, deps, cons
    p = Pom(g, a, v)
    if not p.ok:
        MISSING.add((g, a, v))
        return None, [], {}
    if p.packaging == "pom":
        return None, p.deps, dict(p.managed)
    return (g, a, v, "aar" if p.packaging == "aar" else "jar"), p.deps, {}


def resolve(roots, pinned):
    chosen = dict(pinned)
    while True:
        seen, arts, requested, cons = set(), {}, {}, {}
        stack, deferred = list(roots), []
        while stack or deferred:
            if not stack:
                stack, deferred = [d for d in deferred if (d[0], d[1]) in cons or (d[0], d[1]) in chosen], []
                if not stack:
                    break
            g, a, v = stack.pop()
            v = v or cons.get((g, a)) or chosen.get((g, a))
            if v is None:
                deferred.append((g, a, None))
                continue
            if (g, a) not in requested or vkey(v) > vkey(requested[(g, a)]):
                requested[(g, a)] = v
            v = chosen.get((g, a), v)
            if (g, a, v) in seen:
                continue
            seen.add((g, a, v))
            art, deps, c = module_info(g, a, v)
            for k, cv in c.items():
                if k not in cons or vkey(cv) > vkey(cons[k]):
                    cons[k] = cv
            if art:
                arts[(g, a)] = art
            stack.extend(deps)
        new = dict(chosen)
        for k, rv in requested.items():
            for x in (rv, cons.get(k)):
                if x and (k not in new or vkey(x) > vkey(new[k])):
                    new[k] = x
        new.update(pinned)
        if new == chosen:
            lost = [k for k in MISSING if new.get((k[0], k[1])) == k[2]]
            if lost:
                sys.exit(f"not served: {lost}")
            return {k: (g, a, new[k], t) for k, (g, a, _, t) in arts.items()}
        chosen = new


def read_roots():
    main, test, pinned = [], [], {}
    with open(os.path.join(HERE, "roots.txt")) as f:
        for line in f:
            line = line.split("#")[0].strip()
            if not line:
                continue
            kind, coord = line.split()
            g, a, v = coord.split(":")
            if kind == "pin":
                pinned[(g, a)] = v
            else:
                (main if kind == "main" else test).append((g, a, v))
    return main, test, pinned


def main():
    main_roots, test_roots, pinned = read_roots()
    main_set = resolve(main_roots, pinned)
    both = resolve(main_roots + test_roots, {**pinned, **{k: x[2] for k, x in main_set.items()}})
    out = []
    for k in sorted(both):
        g, a, v, t = both[k]
        scope = "" if k in main_set else "\n      <scope>test</scope>"
        typ = "\n      <type>aar</type>" if t == "aar" else ""
        out.append(f"""    <dependency>
      <groupId>{g}</groupId>
      <artifactId>{a}</artifactId>
      <version>{v}</version>{typ}{scope}
      <exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>
    </dependency>""")
    with open(POM) as f:
        pom = f.read()
    start, end = "<!-- DEPENDENCIES: build-tools/resolve_deps.py -->", "<!-- /DEPENDENCIES -->"
    i, j = pom.index(start) + len(start), pom.index(end)
    pom = pom[:i] + "\n" + "\n".join(out) + "\n    " + pom[j:]
    with open(POM, "w") as f:
        f.write(pom)
    print(f"{len(main_set)} main, {len(both) - len(main_set)} test artifacts")


if __name__ == "__main__":
    main()
