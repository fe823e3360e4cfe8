#!/usr/bin/env python3
"""Compiles, and puts each source file that fails to compile on excluded-sources.txt, until the
rest compiles. Run after bringing files in, to see which of them still fail:
    python3 tools/shrink.py [--dry]   (--dry lists the failing files and changes nothing)
"""
import os, re, subprocess, sys

REASON = "does not compile yet"


def failing():
    subprocess.run([sys.executable, "tools/stage.py"], check=True)
    r = subprocess.run(["mvn", "-B", "-q", "compile"], capture_output=True, text=True)
    log = r.stdout + r.stderr
    open("target/compile.log", "w").write(log)
    files = set(re.findall(r"target/stage/java/([^\s:]+\.(?:kt|java))", log))
    return r.returncode, files


def main():
    dry = "--dry" in sys.argv
    while True:
        rc, files = failing()
        if rc == 0:
            print("compiles")
            return
        if not files:
            sys.exit("the build failed without naming a source file: see target/compile.log")
        print(f"{len(files)} files fail")
        if dry:
            print("\n".join(sorted(files)))
            return
        with open("excluded-sources.txt", "a") as f:
            for n in sorted(files):
                f.write(f"{n}  # {REASON}\n")


if __name__ == "__main__":
    main()
