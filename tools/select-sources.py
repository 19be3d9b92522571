#!/usr/bin/env python3
"""Hard-links src/main/java into OUT, less the files that not-yet-built.txt (first-commit files) and
not-yet-built-new.txt (files written since, that wait with them) name: a path under src/main/java or
an Ant-style pattern, one a line; '#' starts a comment. With ALL=true every file is taken, to show
the errors of the whole tree."""
import os, re, shutil, sys

out, take_all = sys.argv[1], sys.argv[2] == "true"
base = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
src = os.path.join(base, "src/main/java")

def pattern(p):
    rx = ""
    i = 0
    while i < len(p):
        if p.startswith("**/", i):
            rx += "(?:.*/)?"; i += 3
        elif p.startswith("**", i):
            rx += ".*"; i += 2
        elif p[i] == "*":
            rx += "[^/]*"; i += 1
        elif p[i] == "?":
            rx += "[^/]"; i += 1
        else:
            rx += re.escape(p[i]); i += 1
    if p.endswith("/"):
        rx += ".*"
    return re.compile(rx + r"\Z")

rules = []
for name in ("not-yet-built.txt", "not-yet-built-new.txt"):
    path = os.path.join(base, name)
    if take_all or not os.path.exists(path):
        continue
    for line in open(path, encoding="utf-8"):
        line = line.split("#", 1)[0].strip()
        if line:
            rules.append(pattern(line))

shutil.rmtree(out, ignore_errors=True)
taken = left = 0
for root, _, names in os.walk(src):
    for n in names:
        path = os.path.join(root, n)
        rel = os.path.relpath(path, src)
        if any(r.match(rel) for r in rules):
            left += 1
            continue
        dest = os.path.join(out, rel)
        os.makedirs(os.path.dirname(dest), exist_ok=True)
        os.link(path, dest)
        taken += 1
# Classes of an earlier build would let a file compile against a class that is no longer in the
# build: keep only the R classes that tools/build-res.sh compiled into target/classes.
classes = os.path.join(os.path.dirname(out), "classes")
for root, _, names in os.walk(classes):
    for n in names:
        if n.endswith(".class") and not (n == "R.class" or n.startswith("R$")):
            os.remove(os.path.join(root, n))
print(f"select-sources: {taken} files in the build, {left} not yet")
