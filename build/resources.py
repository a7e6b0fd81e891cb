#!/usr/bin/env python3
"""Resource step of the Maven build (generate-sources).

Unpacks the AARs that maven-dependency-plugin copied to target/aars (jetifying the ones built against
android.support), puts their classes into target/classes, links src/main/res with every library's res
through Debian's aapt (v1) into target/resources.ap_, writes the final R classes (flc.ast,
cszf.qxbz.soihbg and one per library package) and Robolectric's test_config.properties.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
# -S order: the first wins, so each library comes before the ones it depends on.
ORDER = ['refresh-', 'BaseRecyclerViewAdapterHelper', 'utilcodex', 'material', 'appcompat-', 'appcompat-resources',
         'constraintlayout', 'viewpager2', 'recyclerview', 'cardview', 'coordinatorlayout', 'fragment', 'activity']


def rank(name):
    return next((i for i, p in enumerate(ORDER) if name.startswith(p)), len(ORDER))


def unpack_aars():
    libs = []
    for aar in sorted(glob.glob(os.path.join(T, 'aars', '*.aar'))):
        name = os.path.basename(aar)[:-4]
        out = os.path.join(T, 'aar', name)
        if not os.path.isdir(out):
            src = aar
            if name.startswith('refresh-'):
                src = os.path.join(T, 'aars', name + '.jetified')
                jars = os.pathsep.join(glob.glob(os.path.join(T, 'jetifier', '*.jar')))
                subprocess.run(['java', '-cp', jars, os.path.join(ROOT, 'build', 'Jetify.java'), aar, src], check=True)
            with zipfile.ZipFile(src) as z:
                z.extractall(out)
            for jar in [os.path.join(out, 'classes.jar')] + glob.glob(os.path.join(out, 'libs', '*.jar')):
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        z.extractall(os.path.join(T, 'classes'), [n for n in z.namelist() if not n.startswith('META-INF')])
            fix_values(os.path.join(out, 'res'))
        libs.append((name, out))
    return sorted(libs, key=lambda l: rank(l[0]))


def fix_values(res):
    """Rewrites the aapt2-only syntax of library values files into what aapt v1 reads."""
    for path in glob.glob(os.path.join(res, 'values*', '*.xml')):
        text = open(path, encoding='utf-8').read()
        new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        new = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', new)
        new = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"', r'<attr name="\1"', new)
        new = re.sub(r'<dimen name="([^"]+)">([-0-9.]+%)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', new)
        new = re.sub(r'@android:color/system_\w+', '#ff808080', new)
        if new != text:
            open(path, 'w', encoding='utf-8').write(new)


def declare_ids(libs):
    """Every id a library layout names, declared in a values file, so forward @id references link."""
    ids = set()
    for _, out in libs:
        for path in glob.glob(os.path.join(out, 'res', '*', '*.xml')):
            ids.update(re.findall(r'@\+?id/([\w.]+)', open(path, encoding='utf-8').read()))
    res = os.path.join(T, 'ids-res')
    os.makedirs(os.path.join(res, 'values'), exist_ok=True)
    with open(os.path.join(res, 'values', 'ids.xml'), 'w') as f:
        f.write('<resources>\n' + ''.join('<item type="id" name="%s"/>\n' % i for i in sorted(ids)) + '</resources>\n')
    return res


def symbols(path):
    """R.txt lines: 'int attr name 0x7f..' and 'int[] styleable name { ... }'."""
    table = {}
    for line in open(path, encoding='utf-8'):
        parts = line.split(' ', 3)
        if len(parts) == 4:
            table[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return table


def write_library_r(libs, final):
    packages = {}
    for _, out in libs:
        rtxt = os.path.join(out, 'R.txt')
        if not os.path.exists(rtxt) or os.path.getsize(rtxt) == 0:
            continue
        pkg = re.search(r'package="([^"]+)"', open(os.path.join(out, 'AndroidManifest.xml'), encoding='utf-8').read()).group(1)
        packages.setdefault(pkg, set()).update(symbols(rtxt).keys())
    for pkg, keys in packages.items():
        classes = {}
        for kind, name in sorted(keys):
            if (kind, name) in final:
                jtype, value = final[(kind, name)]
                classes.setdefault(kind, []).append('    public static final %s %s = %s;\n' % (jtype, name, value))
        d = os.path.join(T, 'generated-sources', 'r', *pkg.split('.'))
        os.makedirs(d, exist_ok=True)
        with open(os.path.join(d, 'R.java'), 'w') as f:
            f.write('package %s;\n\npublic final class R {\n' % pkg)
            for kind, lines in classes.items():
                f.write('  public static final class %s {\n%s  }\n' % (kind, ''.join(lines)))
            f.write('}\n')


def main():
    libs = unpack_aars()
    gen = os.path.join(T, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    rdir = os.path.join(T, 'rtxt')
    os.makedirs(rdir, exist_ok=True)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml'), '-S', os.path.join(ROOT, 'src', 'main', 'res')]
    for _, out in libs:
        if os.path.isdir(os.path.join(out, 'res')):
            cmd += ['-S', os.path.join(out, 'res')]
    cmd += ['-S', declare_ids(libs), '-I', FRAMEWORK, '--extra-packages', 'cszf.qxbz.soihbg', '-J', gen,
            '--output-text-symbols', rdir, '-F', os.path.join(T, 'resources.ap_')]
    assets = os.path.join(ROOT, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    subprocess.run(cmd, check=True)
    write_library_r(libs, symbols(os.path.join(rdir, 'R.txt')))
    config = os.path.join(T, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write('android_resource_apk=%s\nandroid_custom_package=flc.ast\n' % os.path.join(T, 'resources.ap_'))


if __name__ == '__main__':
    sys.exit(main())
