#!/usr/bin/env python3
"""Does for this Maven build what the Android Gradle plugin would do before compiling:
- unpacks the classes of every AAR (target/aars) into target/classes;
- copies src/main/java, less the files listed in build/excluded.txt, to target/app-src;
- compiles the resources of the AARs and of src/main/res with aapt2 and links them
  against the framework, writing com.garrotor.R (and the libraries' R) and target/resources.ap_;
- writes the test_config.properties that Robolectric reads.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, 'target')
AARS, CLASSES, WORK = f'{T}/aars', f'{T}/classes', f'{T}/aar-work'
R_OUT = f'{T}/generated-sources/r'
FRAMEWORK = f'{T}/framework.jar'  # android-all 14: see pom.xml
PACKAGE = 'com.garrotor'


def unpack_aars():
    """Classes of each AAR into target/classes; returns [(package, res dir)]."""
    libs = []
    os.makedirs(CLASSES, exist_ok=True)
    for aar in sorted(glob.glob(f'{AARS}/*.aar')):
        name = os.path.basename(aar)[:-4]
        out = f'{WORK}/{name}'
        stamp = f'{out}/.done'
        if not os.path.exists(stamp) or os.path.getmtime(stamp) < os.path.getmtime(aar):
            shutil.rmtree(out, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                z.extractall(out)
            jars = [f'{out}/classes.jar'] + glob.glob(f'{out}/libs/*.jar')
            for jar in jars:
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        for n in z.namelist():
                            if not n.endswith('/') and not re.match(r'META-INF/[^/]+\.(SF|RSA|DSA|MF)$', n):
                                z.extract(n, CLASSES)
            inline_macros(f'{out}/res')
            open(stamp, 'w').close()
        manifest = open(f'{out}/AndroidManifest.xml', encoding='utf-8').read()
        pkg = re.search(r'package="([^"]+)"', manifest).group(1)
        res = f'{out}/res'
        if os.path.isdir(res) and os.listdir(res):
            libs.append((name, pkg, res))
    return libs


def inline_macros(res):
    """This aapt2 knows no <macro>: put each macro's value where it is used."""
    macros, files = {}, glob.glob(f'{res}/values*/*.xml')
    for f in files:
        for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding='utf-8').read()):
            macros[m.group(1)] = m.group(2).strip()
    if not macros:
        return
    for f in glob.glob(f'{res}/**/*.xml', recursive=True):
        text = open(f, encoding='utf-8').read()
        new = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
        new = re.sub(r'@macro/([A-Za-z0-9_]+)', lambda m: macros[m.group(1)], new)
        if new != text:
            open(f, 'w', encoding='utf-8').write(new)


def copy_sources():
    src, dst = f'{ROOT}/src/main/java', f'{T}/app-src'
    excluded = set()
    for line in open(f'{ROOT}/build/excluded.txt', encoding='utf-8'):
        line = line.split('#')[0].strip()
        if line:
            excluded.add(line)
    wanted = set()
    for d, _, files in os.walk(src):
        for f in files:
            rel = os.path.relpath(os.path.join(d, f), src)
            if rel not in excluded and not any(rel.startswith(e.rstrip('/') + '/') for e in excluded if e.endswith('/')):
                wanted.add(rel)
    for d, _, files in os.walk(dst):
        for f in files:
            rel = os.path.relpath(os.path.join(d, f), dst)
            if rel not in wanted:
                os.remove(os.path.join(d, f))
    for rel in wanted:
        a, b = os.path.join(src, rel), os.path.join(dst, rel)
        if not os.path.exists(b) or open(a, 'rb').read() != open(b, 'rb').read():
            os.makedirs(os.path.dirname(b), exist_ok=True)
            shutil.copy2(a, b)


def aapt2(*args):
    r = subprocess.run(['aapt2', *args], capture_output=True, text=True)
    if r.returncode:
        sys.exit('aapt2 ' + ' '.join(args[:3]) + ' failed:\n' + r.stdout + r.stderr)


def link_resources(libs):
    os.makedirs(f'{T}/res-flat', exist_ok=True)
    zips = []
    for name, pkg, res in libs:
        z = f'{T}/res-flat/{name}.zip'
        if not os.path.exists(z):
            aapt2('compile', '--dir', res, '-o', z)
        zips.append(z)
    app = f'{T}/res-flat/app.zip'
    if os.path.exists(app):
        os.remove(app)
    aapt2('compile', '--dir', f'{ROOT}/src/main/res', '-o', app)
    shutil.rmtree(R_OUT, ignore_errors=True)
    os.makedirs(R_OUT)
    args = ['link', '-I', FRAMEWORK, '--manifest', f'{ROOT}/src/main/AndroidManifest.xml',
            '--auto-add-overlay', '--java', R_OUT, '--custom-package', PACKAGE,
            '--min-sdk-version', '24', '--target-sdk-version', '34', '--non-final-ids',
            '-o', f'{T}/resources.ap_']
    if os.path.isdir(f'{ROOT}/src/main/assets'):
        args += ['-A', f'{ROOT}/src/main/assets']
    extra = sorted({pkg for _, pkg, _ in libs if pkg != PACKAGE})
    if extra:
        args += ['--extra-packages', ':'.join(extra)]
    for z in zips + [app]:
        args += ['-R', z]
    aapt2(*args)


def robolectric_config():
    d = f'{T}/test-classes/com/android/tools'
    os.makedirs(d, exist_ok=True)
    with open(f'{d}/test_config.properties', 'w') as f:
        f.write(f'android_merged_manifest={ROOT}/src/main/AndroidManifest.xml\n')
        f.write(f'android_resource_apk={T}/resources.ap_\n')
        f.write(f'android_custom_package={PACKAGE}\n')


if __name__ == '__main__':
    libs = unpack_aars()
    copy_sources()
    link_resources(libs)
    robolectric_config()
