#!/usr/bin/env python3
"""git merge driver for excluded-sources.txt: a file stays left out only while both sides leave
it out; a file that either side newly leaves out is left out; a reason that either side wrote
is kept.
.gitattributes names it; register it once per clone with:
    git config merge.excluded.driver "python3 tools/merge-excluded.py %O %A %B"
"""
import sys

base, ours, theirs = (open(p).read().splitlines() for p in sys.argv[1:4])


def name(line):
    return line.split("#")[0].strip()


b, o, t = ({name(l) for l in x if name(l)} for x in (base, ours, theirs))
keep = (b & o & t) | (o - b) | (t - b)
# A line whose reason a side has changed since the base wins over the unchanged one.
chosen = {}
base_lines = set(base)
for l in ours + theirs:
    n = name(l)
    if n in keep and (n not in chosen or (chosen[n] in base_lines and l not in base_lines)):
        chosen[n] = l
open(sys.argv[2], "w").write("\n".join(sorted(chosen.values(), key=name)) + "\n")
