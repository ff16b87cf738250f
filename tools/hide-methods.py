#!/usr/bin/env python3
# Writes copies of android-all classes without the named methods into <out dir>, for compiling only.
# android-all carries the platform's hidden APIs; the public SDK the app is written against does
# not (Context.getUser() there would hide the app's own Context.getUser() extension).
# Usage: hide-methods.py <android-all jar> <out dir> <class>#<method><descriptor> ...
import os, struct, sys, zipfile

def strip(data, drop):
    pos = 10
    cp = [None]
    count = struct.unpack('>H', data[8:10])[0]
    i = 1
    while i < count:
        tag = data[pos]
        if tag == 1:
            n = struct.unpack('>H', data[pos + 1:pos + 3])[0]
            cp.append(data[pos + 3:pos + 3 + n].decode('utf-8', 'replace')); pos += 3 + n
        else:
            size = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}[tag]
            cp.append(None); pos += 1 + size
            if tag in (5, 6):
                cp.append(None); i += 1
        i += 1
    pos += 6
    n = struct.unpack('>H', data[pos:pos + 2])[0]; pos += 2 + 2 * n

    def members(pos):
        n = struct.unpack('>H', data[pos:pos + 2])[0]; pos += 2
        out = []
        for _ in range(n):
            start = pos
            name, desc = struct.unpack('>HH', data[pos + 2:pos + 6]); pos += 6
            attrs = struct.unpack('>H', data[pos:pos + 2])[0]; pos += 2
            for _ in range(attrs):
                pos += 6 + struct.unpack('>I', data[pos + 2:pos + 6])[0]
            out.append((cp[name] + cp[desc], data[start:pos]))
        return pos, out

    fields_end, _ = members(pos)
    methods_end, methods = members(fields_end)
    kept = [m for k, m in methods if k not in drop]
    return data[:fields_end] + struct.pack('>H', len(kept)) + b''.join(kept) + data[methods_end:]

jar, out = sys.argv[1], sys.argv[2]
wanted = {}
for spec in sys.argv[3:]:
    cls, member = spec.split('#')
    wanted.setdefault(cls, set()).add(member)
with zipfile.ZipFile(jar) as z:
    for cls, drop in wanted.items():
        path = cls.replace('.', '/') + '.class'
        os.makedirs(os.path.join(out, os.path.dirname(path)), exist_ok=True)
        with open(os.path.join(out, path), 'wb') as f:
            f.write(strip(z.read(path), drop))
