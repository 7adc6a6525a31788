#!/usr/bin/env python3
"""Build step run by Maven in generate-sources (see pom.xml).

1. Copies src/main/java into target/app-src, less the files listed in build/out-of-build.txt.
2. Unpacks the AARs that Maven resolved (target/aar-main.txt, target/aar-test.txt): their classes
   go to target/classes (test-only AARs to target/test-classes), their res/ to target/aar-res,
   rewritten where Debian's aapt1 (Android 10) cannot read them.
3. Runs aapt over src/main/res and the AAR res: R classes for com.teltavik.bk and every AAR package
   into target/r-src, and the resource table into target/resources.ap_ for Robolectric.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, 'target')
SRC = os.path.join(ROOT, 'src', 'main', 'java')
STUBS = os.path.join(ROOT, 'stubs')  # stand-ins for outside code and services (README)
APP_SRC = os.path.join(TARGET, 'app-src')
R_SRC = os.path.join(TARGET, 'r-src')
AAR_DIR = os.path.join(TARGET, 'aar')
AAR_RES = os.path.join(TARGET, 'aar-res')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
LSTAR = 0x01010647  # android.R.attr.lStar, unknown to the API 29 framework that aapt links against


def out_of_build():
    out = set()
    with open(os.path.join(ROOT, 'build', 'out-of-build.txt'), encoding='utf-8') as f:
        for line in f:
            line = line.split('#', 1)[0].strip()
            if line:
                out.add(line)
    return out


def copy_sources():
    out = out_of_build()
    wanted = set()
    for top, rel in source_files():
        if top == SRC and (rel in out or any(rel.startswith(p) for p in out if p.endswith('/'))):
            continue
        wanted.add(rel)
        src, dst = os.path.join(top, rel), os.path.join(APP_SRC, rel)
        if not os.path.exists(dst) or os.path.getmtime(dst) != os.path.getmtime(src):
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            shutil.copy2(src, dst)
    for folder, _, files in os.walk(APP_SRC):
        for name in files:
            rel = os.path.relpath(os.path.join(folder, name), APP_SRC).replace(os.sep, '/')
            if rel not in wanted:
                os.remove(os.path.join(folder, name))


def source_files():
    for top in (SRC, STUBS):
        for folder, _, files in os.walk(top):
            for name in files:
                yield top, os.path.relpath(os.path.join(folder, name), top).replace(os.sep, '/')


def read_paths(name):
    path = os.path.join(TARGET, name)
    if not os.path.exists(path):
        return []
    with open(path, encoding='utf-8') as f:
        return [p for p in f.read().strip().split(os.pathsep) if p]


def unzip_jar(data_or_path, dest):
    with zipfile.ZipFile(data_or_path) as z:
        for info in z.infolist():
            if info.is_dir():
                continue
            n = info.filename
            if n.startswith('META-INF/') and not n.endswith('.kotlin_module'):
                continue
            out = os.path.join(dest, n)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            with z.open(info) as src, open(out, 'wb') as dst:
                shutil.copyfileobj(src, dst)


def unpack_aar(path, classes_dir):
    """Returns (package, res folder or None)."""
    name = os.path.basename(path)[:-4]
    dest = os.path.join(AAR_DIR, name)
    stamp = os.path.join(dest, '.stamp-' + os.path.basename(classes_dir))
    if not os.path.exists(os.path.join(dest, 'AndroidManifest.xml')):
        shutil.rmtree(dest, ignore_errors=True)
        with zipfile.ZipFile(path) as z:
            z.extractall(dest)
    if not os.path.exists(stamp) or not os.path.exists(classes_dir):
        jars = [os.path.join(dest, 'classes.jar')]
        libs = os.path.join(dest, 'libs')
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith('.jar')]
        for jar in jars:
            if os.path.exists(jar):
                unzip_jar(jar, classes_dir)
        open(stamp, 'w').close()
    with open(os.path.join(dest, 'AndroidManifest.xml'), encoding='utf-8') as f:
        package = re.search(r'package="([^"]+)"', f.read()).group(1)
    res = os.path.join(dest, 'res')
    if os.path.isdir(res) and os.listdir(res):
        return package, rewrite_res(name, res)
    return package, None


_framework = None


def framework_names():
    """The public resources of the framework aapt links against, as 'type/name'."""
    global _framework
    if _framework is None:
        dump = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True,
                              text=True).stdout
        _framework = set(re.findall(r'spec resource 0x\w+ android:(\w+/[\w.]+): flags=0x4', dump))
    return _framework


ANDROID_REF = re.compile(r'[@?]android:(?:(\w+)/)?([\w.]+)')
ANDROID_ATTR = re.compile(r'android:([\w]+)\s*=')


def unknown_android(text):
    known = framework_names()
    for m in ANDROID_REF.finditer(text):
        kind = m.group(1) or 'attr'
        if kind == 'id' or kind == 'string' and False:
            continue
        if f'{kind}/{m.group(2)}' not in known:
            return True
    return False


def qualifier_too_new(folder):
    m = re.search(r'-v(\d+)(?:-|$)', folder)
    return m is not None and int(m.group(1)) >= 30


def rewrite_values(text, macros):
    text = re.sub(r'<id\s+name=', '<item type="id" name=', text)
    text = re.sub(r'<(item type="id" name="[^"]+")\s*>\s*</id>', r'<\1/>', text)
    text = re.sub(r'<dimen(\s+name="[^"]+")>([^<]*%)</dimen>', r'<item type="dimen"\1>\2</item>', text)
    text = re.sub(r'<macro\s+name="[^"]+"\s*>[^<]*</macro>', '', text)
    for name, value in macros.items():
        text = text.replace('@macro/' + name + '<', value + '<').replace('@macro/' + name + '"', value + '"')
    known = framework_names()

    def attr(m):
        name = m.group(1)
        if f'attr/{name}' not in known:
            return ''
        return re.sub(r'\s+format="[^"]*"', '', m.group(0))
    text = re.sub(r'<attr\s[^>]*?name="android:(\w+)"[^>]*?/>', attr, text)

    def item(m):
        whole = m.group(0)
        name = m.group(1)
        if name.startswith('android:') and f'attr/{name[8:]}' not in known:
            return ''
        if unknown_android(whole):
            return ''
        return whole
    text = re.sub(r'<item\s+name="([^"]+)"[^>]*?(?:/>|>.*?</item>)', item, text, flags=re.S)

    def simple(m):
        return '' if unknown_android(m.group(0)) else m.group(0)
    text = re.sub(r'<(color|dimen|string|integer|bool|drawable)\s+name="[^"]+"[^>]*>[^<]*</\1>',
                  simple, text)
    return text


def rewrite_xml(text, macros):
    known = framework_names()
    text = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], text)

    def attr(m):
        if f'attr/{m.group(1)}' not in known:
            return ''
        return m.group(0)
    text = re.sub(r'\sandroid:(\w+)\s*=\s*"[^"]*"', attr, text)

    def value(m):
        return '' if unknown_android(m.group(0)) else m.group(0)
    text = re.sub(r'\s[\w:]+\s*=\s*"[?@]android:[^"]*"', value, text)
    text = text.replace('"@id/', '"@+id/')
    return text


def rewrite_res(name, res):
    dest = os.path.join(AAR_RES, name)
    done = dest + '.done'
    if os.path.exists(done):
        return dest
    shutil.rmtree(dest, ignore_errors=True)
    macros = {}
    for folder in os.listdir(res):
        if folder.startswith('values'):
            for f in os.listdir(os.path.join(res, folder)):
                with open(os.path.join(res, folder, f), encoding='utf-8') as fh:
                    for m in re.finditer(r'<macro\s+name="([^"]+)"\s*>([^<]*)</macro>', fh.read()):
                        macros[m.group(1)] = m.group(2).strip()
    for folder in os.listdir(res):
        if qualifier_too_new(folder):
            continue
        os.makedirs(os.path.join(dest, folder), exist_ok=True)
        for f in os.listdir(os.path.join(res, folder)):
            src = os.path.join(res, folder, f)
            out = os.path.join(dest, folder, f)
            if not f.endswith('.xml'):
                shutil.copyfile(src, out)
                continue
            with open(src, encoding='utf-8') as fh:
                text = fh.read()
            text = rewrite_values(text, macros) if folder.startswith('values') else rewrite_xml(text, macros)
            with open(out, 'w', encoding='utf-8') as fh:
                fh.write(text)
    open(done, 'w').close()
    return dest


def patch_lstar(path):
    """Puts android:lStar back into core's ColorStateListItem styleable, which aapt dropped."""
    with open(path, encoding='utf-8') as f:
        text = f.read()
    m = re.search(r'public static final int\[\] ColorStateListItem\s*=\s*\{([^}]*)\};', text)
    if not m or 'ColorStateListItem_android_lStar' in text:
        return
    ids = [int(x.strip(), 16) for x in m.group(1).split(',') if x.strip()]
    fields = re.findall(r'public static (?:final )?int ColorStateListItem_(\w+)\s*=\s*(\d+);', text)
    by_index = {int(i): n for n, i in fields}
    named = [(ids[i], by_index[i]) for i in range(len(ids))] + [(LSTAR, 'android_lStar')]
    named.sort()
    array = ', '.join('0x%08x' % v for v, _ in named)
    text = text[:m.start(1)] + array + text[m.end(1):]
    text = re.sub(r'\s*public static (?:final )?int ColorStateListItem_\w+\s*=\s*\d+;', '', text)
    decl = ''.join('\n    public static final int ColorStateListItem_%s = %d;' % (n, i)
                   for i, (_, n) in enumerate(named))
    anchor = text.index(';', text.index('int[] ColorStateListItem')) + 1
    text = text[:anchor] + decl + text[anchor:]
    with open(path, 'w', encoding='utf-8') as f:
        f.write(text)


def run_aapt(packages, res_dirs):
    manifest = os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml')
    app_res = os.path.join(ROOT, 'src', 'main', 'res')
    assets = os.path.join(ROOT, 'src', 'main', 'assets')
    inputs = [manifest] + [os.path.join(d, f) for top in [app_res, assets] for d, _, fs in os.walk(top) for f in fs]
    ap = os.path.join(TARGET, 'resources.ap_')
    stamp = os.path.join(R_SRC, '.inputs')
    key = '\n'.join(sorted('%s %s' % (p, os.path.getmtime(p)) for p in inputs) + res_dirs + packages)
    if os.path.exists(ap) and os.path.exists(stamp) and open(stamp, encoding='utf-8').read() == key:
        return
    shutil.rmtree(R_SRC, ignore_errors=True)
    os.makedirs(R_SRC)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', manifest, '-I', FRAMEWORK, '-S', app_res]
    for d in res_dirs:
        cmd += ['-S', d]
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    extra = sorted(set(packages) - {'com.teltavik.bk'})
    if extra:
        cmd += ['--extra-packages', ':'.join(extra)]
    cmd += ['-J', R_SRC, '-F', ap]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit('aapt failed')
    for folder, _, files in os.walk(R_SRC):
        for f in files:
            if f == 'R.java':
                path = os.path.join(folder, f)
                with open(path, encoding='utf-8') as fh:
                    text = re.sub(r'/\*.*?\*/', '', fh.read(), flags=re.S)
                with open(path, 'w', encoding='utf-8') as fh:
                    fh.write(re.sub(r'\n\s*\n', '\n', text))
                patch_lstar(path)
    with open(stamp, 'w', encoding='utf-8') as f:
        f.write(key)


def main():
    copy_sources()
    packages, res_dirs = [], []
    main_aars = read_paths('aar-main.txt')
    for path in main_aars:
        package, res = unpack_aar(path, os.path.join(TARGET, 'classes'))
        packages.append(package)
        if res:
            res_dirs.append(res)
    for path in read_paths('aar-test.txt'):
        if path not in main_aars:
            unpack_aar(path, os.path.join(TARGET, 'test-classes'))
    run_aapt(packages, res_dirs)


if __name__ == '__main__':
    main()
