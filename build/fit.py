#!/usr/bin/env python3
"""Keeps build/excluded.txt to the files of src/main/java that don't compile yet.

  python3 build/fit.py           compile; add each file that has an error to the list; repeat
  python3 build/fit.py --retry   first take every listed file back in, then do the same

Entries followed by '# reason' stay out for good. Errors outside src/main/java (stubs/, generated R) stop it: those must be mended.
"""
import os, re, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
LIST = f'{ROOT}/build/excluded.txt'
APP = f'{ROOT}/target/app-src/'
HEADER = '# Files of src/main/java (paths below it) left out of the build until they compile; the list only shrinks.\n'
ERR = re.compile(r'^(?:e: |\[ERROR\] )(?:file://)?(/[^:\[]+\.(?:kt|java))', re.M)


def lines():
    return [l.rstrip('\n') for l in open(LIST, encoding='utf-8') if l.strip() and not l.startswith('#')]


def read():
    return [l.split('#')[0].strip() for l in lines()]


def kept():
    """Entries with a reason after '#' stay out for good (the README names them)."""
    return [l for l in lines() if '#' in l]


def write(items):
    keep = kept()
    paths = {k.split('#')[0].strip() for k in keep}
    with open(LIST, 'w', encoding='utf-8') as f:
        f.write(HEADER + ''.join(f'{k}\n' for k in keep)
                + ''.join(f'{i}\n' for i in sorted(set(items) - paths)))


def compile_once():
    r = subprocess.run(['mvn', '-B', '-o', 'compile'],
                       cwd=ROOT, capture_output=True, text=True)
    return r.returncode, r.stdout + r.stderr


def main():
    if '--retry' in sys.argv:
        write([])
    for round_ in range(1, 60):
        code, out = compile_once()
        with open(f'{ROOT}/target/fit-round-{round_}.log', 'w') as f:
            f.write(out)
        if code == 0:
            print(f'round {round_}: compiles; {len(read())} files left out')
            return 0
        bad, other = set(), set()
        for m in ERR.finditer(out):
            path = m.group(1)
            (bad if path.startswith(APP) else other).add(path)
        bad = {p[len(APP):] for p in bad}
        if other or not bad:
            sys.stdout.write(out[-20000:])
            print('errors outside src/main/java (or none found):', *sorted(other), sep='\n  ')
            return 1
        write(read() + list(bad))
        print(f'round {round_}: left out {len(bad)} more')
    return 1


if __name__ == '__main__':
    sys.exit(main())
