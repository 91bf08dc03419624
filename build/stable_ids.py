#!/usr/bin/env python3
"""Reads the first commit's R files (the record of the resource ids) and prints aapt2 stable ids:
   cn.com.ywatch:type/name = 0x7f...... (the manifest package names the resources)   (styleables are skipped; style fields A_B stand for A.B)."""
import re, sys
files = sys.argv[1:]
ids = {}
for f in files:
    typ = None
    for line in open(f, encoding='utf-8'):
        m = re.search(r'static final class (\w+)', line)
        if m:
            typ = m.group(1)
            continue
        if typ in (None, 'styleable'):
            continue
        m = re.search(r'\b(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;', line)
        if not m:
            continue
        name, val = m.group(1), int(m.group(2), 0)
        if val >> 24 != 0x7f:
            continue
        if typ == 'style':
            name = name.replace('_', '.')
        ids[(typ, name)] = val
for (typ, name), val in sorted(ids.items(), key=lambda x: x[1]):
    print(f"cn.com.ywatch:{typ}/{name} = 0x{val:08x}")
