#!/usr/bin/env python3
"""Build step run by Maven (generate-sources): selects the sources named in build/sources*.txt,
unpacks the AAR libraries, links the resources with Debian's aapt and writes Robolectric's
test_config.properties.  Run from the project's root."""
import fnmatch, glob, os, re, shutil, subprocess, sys, zipfile

ROOT = os.getcwd()
T = os.path.join(ROOT, 'target')
SRC = os.path.join(ROOT, 'src/main/java')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'


def select_sources():
    """Links each file of src/main/java that a pattern of build/sources*.txt names (a leading ! leaves out)."""
    inc, exc = [], []
    for name in sorted(glob.glob(os.path.join(ROOT, 'build/sources*.txt'))):
        for line in open(name):
            line = line.split('#', 1)[0].strip()
            if line:
                (exc if line.startswith('!') else inc).append(line.lstrip('!'))
    out = os.path.join(T, 'selected-src')
    want = set()
    for dp, dn, fn in os.walk(SRC):
        for f in fn:
            rel = os.path.relpath(os.path.join(dp, f), SRC)
            if any(fnmatch.fnmatchcase(rel, p) for p in inc) and not any(fnmatch.fnmatchcase(rel, p) for p in exc):
                want.add(rel)
    for dp, dn, fn in os.walk(out):
        for f in fn:
            rel = os.path.relpath(os.path.join(dp, f), out)
            if rel not in want:
                os.remove(os.path.join(dp, f))
    for rel in want:
        dst = os.path.join(out, rel)
        if not os.path.islink(dst):
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            os.symlink(os.path.join(SRC, rel), dst)


def fix_res(src, dst):
    """Copies an AAR's res folder, rewriting what aapt 1 can't read."""
    for dp, dn, fn in os.walk(src):
        rel = os.path.relpath(dp, src)
        for f in fn:
            data = open(os.path.join(dp, f), 'rb').read()
            if f.endswith('.xml'):
                text = data.decode('utf-8')
                if os.path.basename(dp).startswith('values'):
                    text = re.sub(r'<id name=("[^"]*")\s*/>', r'<item type="id" name=\1/>', text)
                    text = re.sub(r'<id name=("[^"]*")\s*>\s*</id>', r'<item type="id" name=\1/>', text)
                    text = re.sub(r'<attr\b[^>]*name="android:[^>]*>', lambda m: re.sub(r'\s+format="[^"]*"', '', m.group(0)), text)
                    text = re.sub(r'<dimen name=("[^"]*")>([^<]*%)</dimen>', r'<item type="dimen" format="fraction" name=\1>\2</item>', text)
                else:
                    text = text.replace('"@id/', '"@+id/')
                data = text.encode('utf-8')
            os.makedirs(os.path.join(dst, rel), exist_ok=True)
            open(os.path.join(dst, rel, f), 'wb').write(data)


def project_res():
    """Copies src/main/res to target/res, keeping one declaration of each id that several values files declare."""
    src, dst = os.path.join(ROOT, 'src/main/res'), os.path.join(T, 'res')
    shutil.rmtree(dst, ignore_errors=True)
    shutil.copytree(src, dst)
    for folder in sorted(glob.glob(os.path.join(dst, 'values*'))):
        seen = set()
        for name in sorted(glob.glob(os.path.join(folder, '*.xml'))):
            text = open(name, encoding='utf-8').read()

            def once(m):
                if m.group(1) in seen:
                    return ''
                seen.add(m.group(1))
                return m.group(0)
            open(name, 'w', encoding='utf-8').write(re.sub(r'<item\s+type="id"\s+name="([^"]+)"\s*/>', once, text))
    return dst


ANDROID = '{http://schemas.android.com/apk/res/android}'
TOOLS = '{http://schemas.android.com/tools}'


def merge_manifest(manifests, out):
    """Merges the libraries' application components and permissions into the app's manifest, as the
    Android build's manifest merger does (placeholders filled, tools attributes dropped)."""
    import xml.etree.ElementTree as ET
    ET.register_namespace('android', ANDROID[1:-1])
    ET.register_namespace('tools', TOOLS[1:-1])
    root = ET.parse(os.path.join(ROOT, 'src/main/AndroidManifest.xml')).getroot()
    package = root.get('package')
    app = root.find('application')
    have = {(c.tag, c.get(ANDROID + 'name')): c for c in app}
    perms = {c.get(ANDROID + 'name') for c in root.findall('uses-permission')}
    for lib in manifests:
        text = open(lib, encoding='utf-8').read().replace('${applicationId}', package)
        lroot = ET.fromstring(text)
        for perm in lroot.findall('uses-permission'):
            if perm.get(ANDROID + 'name') not in perms:
                perms.add(perm.get(ANDROID + 'name'))
                root.insert(0, perm)
        lapp = lroot.find('application')
        for comp in (list(lapp) if lapp is not None else []):
            for el in comp.iter():
                for k in [k for k in el.attrib if k.startswith(TOOLS)]:
                    del el.attrib[k]
            key = (comp.tag, comp.get(ANDROID + 'name'))
            if key in have:
                names = {c.get(ANDROID + 'name') for c in have[key]}
                have[key].extend(c for c in comp if c.get(ANDROID + 'name') not in names)
            else:
                have[key] = comp
                app.append(comp)
    ET.ElementTree(root).write(out, encoding='utf-8', xml_declaration=True)
    return out


def unpack(aar_dir, classes_dir, res_dirs, packages, manifests=None):
    for aar in sorted(glob.glob(os.path.join(aar_dir, '*.aar'))):
        name = os.path.basename(aar)[:-4]
        ex = os.path.join(T, 'aar', name)
        stamp = os.path.join(ex, '.done-2')
        if not os.path.exists(stamp) or os.path.getmtime(stamp) < os.path.getmtime(aar):
            shutil.rmtree(ex, ignore_errors=True)
            zipfile.ZipFile(aar).extractall(ex)
            for jar in [os.path.join(ex, 'classes.jar')] + glob.glob(os.path.join(ex, 'libs', '*.jar')):
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        for e in z.namelist():
                            if (e.endswith('.class') and not e.startswith('META-INF/')) or e.endswith('.kotlin_module'):
                                z.extract(e, classes_dir)
            if os.path.isdir(os.path.join(ex, 'res')):
                fix_res(os.path.join(ex, 'res'), os.path.join(ex, 'res-fixed'))
            open(stamp, 'w').close()
        if os.path.isdir(os.path.join(ex, 'res-fixed')):
            res_dirs.append(os.path.join(ex, 'res-fixed'))
        rtxt = os.path.join(ex, 'R.txt')
        man = os.path.join(ex, 'AndroidManifest.xml')
        if manifests is not None and os.path.exists(man):
            manifests.append(man)
        if os.path.exists(rtxt) and os.path.getsize(rtxt) > 0 and os.path.exists(man):
            m = re.search(r'package="([^"]+)"', open(man, encoding='utf-8').read())
            if m:
                packages.append(m.group(1))


def main():
    select_sources()
    classes = os.path.join(T, 'classes')
    tclasses = os.path.join(T, 'test-classes')
    os.makedirs(classes, exist_ok=True)
    os.makedirs(tclasses, exist_ok=True)
    res_dirs, packages, manifests = [], [], []
    unpack(os.path.join(T, 'aars'), classes, res_dirs, packages, manifests)
    unpack(os.path.join(T, 'test-aars'), tclasses, [], [])
    gen = os.path.join(T, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    manifest = merge_manifest(manifests, os.path.join(T, 'AndroidManifest.xml'))
    cmd = ['aapt', 'package', '-f', '-m', '-M', manifest, '-S', project_res()]
    for r in res_dirs:
        cmd += ['-S', r]
    assets = os.path.join(ROOT, 'src/main/assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    extra = sorted(set(packages) | {'com.bytedance.sdk.dp', 'com.baidu.mobads.proxy'})
    cmd += ['--auto-add-overlay', '--no-version-vectors', '--extra-packages', ':'.join(extra),
            '-I', FRAMEWORK, '-J', gen, '-F', os.path.join(T, 'resources.ap_')]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit(r.returncode)
    cfg = os.path.join(tclasses, 'com/android/tools')
    os.makedirs(cfg, exist_ok=True)
    with open(os.path.join(cfg, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\n' % manifest)
        f.write('android_merged_resources=%s\n' % os.path.join(ROOT, 'src/main/res'))
        f.write('android_merged_assets=%s\n' % (assets if os.path.isdir(assets) else os.path.join(T, 'no-assets')))
        f.write('android_resource_apk=%s\n' % os.path.join(T, 'resources.ap_'))
        f.write('android_custom_package=com.lorbenix.android\n')


if __name__ == '__main__':
    main()
