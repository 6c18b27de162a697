#!/usr/bin/env python3
"""构建的准备步骤（mvn generate-sources 时由 exec-maven-plugin 调用）：
1. 解开 target/aars 下各 AAR 的 classes.jar 与 libs/*.jar 到 target/classes（以 android.support 编译的类改写成 androidx 名）；
2. 用 Debian 的 aapt（v1）把 src/main/res 与各 AAR 的 res 编成 target/resources.ap_ 和 R.java，各库的 R 只含其 R.txt 中的名字；
3. 把 src/main/java（除 build-excludes.txt 所列）、stubs/ 与生成的 R 汇成 target/src，供 kotlinc / javac 编译；
4. 写 Robolectric 读取的 com/android/tools/test_config.properties。
"""
import json, os, re, shutil, struct, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, 'target')
M2 = sys.argv[1] if len(sys.argv) > 1 else os.path.expanduser('~/.m2/repository')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
ANDROID_ALL = os.path.join(M2, 'org/robolectric/android-all/15-robolectric-14663667-2/android-all-15-robolectric-14663667-2.jar')
MANIFEST = os.path.join(ROOT, 'src/main/AndroidManifest.xml')
PKG = 'com.cysanex.mingchang'


def run(cmd, **kw):
    return subprocess.run(cmd, capture_output=True, text=True, **kw)


# ---------- 1. AAR 的类 ----------

def jetifier_map():
    jar = os.path.join(T, 'tools/jetifier-core-1.0.0-beta10.jar')
    with zipfile.ZipFile(jar) as z:
        text = z.read('default.generated.config').decode()
    text = '\n'.join(l for l in text.splitlines() if not l.startswith('#'))
    return json.loads(text)['map']['types']


def jetify(data, types):
    """改写 class 文件常量池中的 android/support 类名"""
    def sub(m):
        name = m.group(0)
        outer, _, inner = name.partition('$')
        new = types.get(outer)
        return (new + ('$' + inner if inner else '')) if new else name
    count = struct.unpack('>H', data[8:10])[0]
    out, i, n = [data[:10]], 10, 1
    while n < count:
        tag = data[i]
        if tag == 1:
            ln = struct.unpack('>H', data[i + 1:i + 3])[0]
            s = data[i + 3:i + 3 + ln]
            if b'android/support/' in s:
                s = re.sub(r'android/support/[\w/$]+', sub, s.decode('utf-8', 'surrogatepass')).encode('utf-8', 'surrogatepass')
            out.append(bytes([1]) + struct.pack('>H', len(s)) + s)
            i += 3 + ln
        else:
            size = {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 9: 5, 10: 5, 11: 5, 12: 5, 15: 4, 16: 3, 17: 5, 18: 5, 19: 3, 20: 3}[tag]
            out.append(data[i:i + size])
            i += size
            if tag in (5, 6):
                n += 1
        n += 1
    out.append(data[i:])
    return b''.join(out)


def unpack_jar(data, dest, types=None):
    import io
    with zipfile.ZipFile(io.BytesIO(data)) as z:
        for e in z.infolist():
            if e.is_dir() or e.filename.startswith('META-INF/versions') or e.filename.endswith('module-info.class'):
                continue
            b = z.read(e)
            if types is not None and e.filename.endswith('.class'):
                b = jetify(b, types)
            # 微信 SDK 的类标为 Java 7（51）却不带 StackMapTable，JVM 校验不过；标成 50，JVM 用旧校验器
            if e.filename.startswith('com/tencent/mm/') and b[6:8] == b'\x00\x33' and b'StackMapTable' not in b:
                b = b[:6] + b'\x00\x32' + b[8:]
            p = os.path.join(dest, e.filename)
            os.makedirs(os.path.dirname(p), exist_ok=True)
            with open(p, 'wb') as f:
                f.write(b)


def unpack_aars():
    classes = os.path.join(T, 'classes')
    stamp = os.path.join(classes, '.aars-unpacked')
    aars = sorted(f for f in os.listdir(os.path.join(T, 'aars')) if f.endswith('.aar'))
    libs = []
    types = None
    for a in aars:
        d = os.path.join(T, 'aar', a[:-4])
        if not os.path.isdir(d):
            with zipfile.ZipFile(os.path.join(T, 'aars', a)) as z:
                z.extractall(d)
        libs.append(d)
    key = '\n'.join(aars + [str(os.path.getmtime(__file__))])  # AAR 或本脚本变了就重新解开
    if os.path.exists(stamp) and open(stamp).read() == key:
        return libs
    for d in libs:
        jars = [os.path.join(d, 'classes.jar')] + [os.path.join(d, 'libs', j) for j in sorted(os.listdir(os.path.join(d, 'libs')))] if os.path.isdir(os.path.join(d, 'libs')) else [os.path.join(d, 'classes.jar')]
        for j in jars:
            if not os.path.exists(j):
                continue
            with open(j, 'rb') as f:
                data = f.read()
            if b'android/support/' in data or os.path.basename(d).startswith('refresh-'):
                types = types or jetifier_map()
                unpack_jar(data, classes, types)
            else:
                unpack_jar(data, classes)
    with open(stamp, 'w') as f:
        f.write(key)
    return libs


# ---------- 2. 资源 ----------

def fix_res(src, dst):
    """把 aapt2 才认得的写法改成 aapt v1 的"""
    shutil.copytree(src, dst)
    macros = {}
    for root, _, files in os.walk(dst):
        for f in files:
            if not f.endswith('.xml'):
                continue
            p = os.path.join(root, f)
            with open(p, encoding='utf-8') as fh:
                s = fh.read()
            for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', s):
                macros[m.group(1)] = m.group(2).strip()
    for root, _, files in os.walk(dst):
        for f in files:
            if not f.endswith('.xml'):
                continue
            p = os.path.join(root, f)
            with open(p, encoding='utf-8') as fh:
                s = o = fh.read()
            s = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', s)
            for k, v in macros.items():
                s = s.replace('@macro/' + k, v)
            s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
            s = re.sub(r'<attr [^>]*name="android:[^>]*>', lambda m: re.sub(r'\s+format="[^"]*"', '', m.group(0)), s)
            s = re.sub(r'<dimen name="([^"]+)">([-\d.]+%)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', s)
            if os.path.basename(root).startswith('layout'):
                s = re.sub(r'"@id/', '"@+id/', s)
            if s != o:
                with open(p, 'w', encoding='utf-8') as fh:
                    fh.write(s)


def missing_framework(dirs):
    """各库 res 用到而 API 29 的 framework-res.apk 没有的 android: 名字"""
    dump = run(['aapt', 'dump', 'resources', FRAMEWORK]).stdout
    have = set(re.findall(r'spec resource 0x\w+ android:(\w+)/(\w+)', dump))
    used = set()
    for d in dirs:
        for root, _, files in os.walk(d):
            for f in files:
                if f.endswith('.xml'):
                    s = open(os.path.join(root, f), encoding='utf-8').read()
                    used |= set(re.findall(r'[@?]android:(\w+)/(\w+)', s))
                    used |= {('attr', n) for n in re.findall(r'\?android:(\w+)"', s)}
                    used |= {('attr', n) for n in re.findall(r'(?:name="|\s)android:(\w+)', s)}
    return {u for u in used if u not in have}


def extra_framework(missing):
    """API 29 的 framework-res.apk 缺少的 android: 名字，按 android-all 的 android.R 的 id 另做一个小包"""
    d = os.path.join(T, 'extra-android')
    shutil.rmtree(d, ignore_errors=True)
    os.makedirs(os.path.join(d, 'res/values'))
    decl, pub, ids = [], [], {}
    for typ, name in sorted(missing):
        if typ not in ids:
            out = run(['javap', '-constants', '-cp', ANDROID_ALL, 'android.R$' + typ]).stdout
            ids[typ] = dict(re.findall(r'int (\w+) = (-?\d+);', out))
        if name not in ids[typ]:
            continue
        if typ == 'attr':
            decl.append('<attr name="%s" format="float|dimension|color|reference|integer|boolean|string|enum"/>' % name)
        elif typ == 'color':
            decl.append('<color name="%s">#000000</color>' % name)
        elif typ == 'dimen':
            decl.append('<dimen name="%s">0dp</dimen>' % name)
        elif typ == 'style':
            decl.append('<style name="%s"/>' % name)
        else:
            decl.append('<item type="%s" name="%s"/>' % (typ, name))
        pub.append('<public type="%s" name="%s" id="0x%08x"/>' % (typ, name, int(ids[typ][name]) & 0xffffffff))
    with open(os.path.join(d, 'res/values/values.xml'), 'w') as f:
        f.write('<resources>\n%s\n%s\n</resources>\n' % ('\n'.join(decl), '\n'.join(pub)))
    with open(os.path.join(d, 'AndroidManifest.xml'), 'w') as f:
        f.write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    apk = os.path.join(T, 'extra-android.apk')
    r = run(['aapt', 'package', '-f', '-x', '-M', os.path.join(d, 'AndroidManifest.xml'), '-I', FRAMEWORK,
             '-S', os.path.join(d, 'res'), '-F', apk])
    if r.returncode:
        sys.exit('extra-android.apk: ' + r.stderr)
    return apk


def aapt(libs):
    res = os.path.join(T, 'aar-res')
    shutil.rmtree(res, ignore_errors=True)
    assets = os.path.join(T, 'assets')
    shutil.rmtree(assets, ignore_errors=True)
    os.makedirs(assets)
    dirs = []
    for d in libs:
        if os.path.isdir(os.path.join(d, 'res')) and os.listdir(os.path.join(d, 'res')):
            dst = os.path.join(res, os.path.basename(d))
            fix_res(os.path.join(d, 'res'), dst)
            dirs.append(dst)
        if os.path.isdir(os.path.join(d, 'assets')):
            shutil.copytree(os.path.join(d, 'assets'), assets, dirs_exist_ok=True)
    if os.path.isdir(os.path.join(ROOT, 'src/main/assets')):
        shutil.copytree(os.path.join(ROOT, 'src/main/assets'), assets, dirs_exist_ok=True)
    gen = os.path.join(T, 'gen')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    extra = extra_framework(missing_framework(dirs))
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', MANIFEST, '-I', FRAMEWORK, '-I', extra,
           '-S', os.path.join(ROOT, 'src/main/res')]
    for d in dirs:
        cmd += ['-S', d]
    cmd += ['-A', assets, '-J', gen, '-F', os.path.join(T, 'resources.ap_')]
    r = run(cmd)
    if r.returncode:
        sys.exit('aapt failed:\n' + r.stderr)
    return dirs


def library_r(dirs, out):
    """各库的 R：只含其 R.txt 中的名字，值指向应用的 R"""
    app_r = open(os.path.join(T, 'gen', *PKG.split('.'), 'R.java'), encoding='utf-8').read()
    have = set()
    for m in re.finditer(r'public static final class (\w+) \{(.*?)\n    \}', app_r, re.S):
        for n in re.findall(r'public static final int(?:\[\])? (\w+)', m.group(2)):
            have.add((m.group(1), n))
    done = {PKG}
    for d in dirs:
        lib = os.path.join(T, 'aar', os.path.basename(d))
        rtxt = os.path.join(lib, 'R.txt')
        man = open(os.path.join(lib, 'AndroidManifest.xml'), encoding='utf-8').read()
        pkg = re.search(r'package="([^"]+)"', man).group(1)
        if pkg in done or not os.path.exists(rtxt):
            continue
        done.add(pkg)
        types = {}
        for line in open(rtxt, encoding='utf-8'):
            parts = line.split()
            if len(parts) >= 3 and (parts[1], parts[2]) in have:
                types.setdefault(parts[1], []).append((parts[0], parts[2]))
        body = []
        for typ, names in sorted(types.items()):
            body.append('  public static final class %s {' % typ)
            for kind, n in names:
                body.append('    public static final int%s %s = %s.R.%s.%s;' % ('[]' if kind == 'int[]' else '', n, PKG, typ, n))
            body.append('  }')
        p = os.path.join(out, *pkg.split('.'), 'R.java')
        os.makedirs(os.path.dirname(p), exist_ok=True)
        with open(p, 'w', encoding='utf-8') as f:
            f.write('package %s;\n\npublic final class R {\n%s\n}\n' % (pkg, '\n'.join(body)))


# ---------- 3. 源码树 ----------

def sources():
    out = os.path.join(T, 'src')
    shutil.rmtree(out, ignore_errors=True)
    excl = set()
    lst = os.path.join(ROOT, 'build-excludes.txt')
    if os.path.exists(lst):
        excl = {l.strip() for l in open(lst, encoding='utf-8') if l.strip() and not l.startswith('#')}
    for base in ('src/main/java', 'stubs'):
        top = os.path.join(ROOT, base)
        for root, _, files in os.walk(top):
            for f in files:
                rel = os.path.relpath(os.path.join(root, f), ROOT)
                if rel in excl or not f.endswith(('.kt', '.java')):
                    continue
                dst = os.path.join(out, os.path.relpath(os.path.join(root, f), top))
                os.makedirs(os.path.dirname(dst), exist_ok=True)
                shutil.copy2(os.path.join(root, f), dst)
    shutil.copytree(os.path.join(T, 'gen'), out, dirs_exist_ok=True)
    return out


def test_config():
    d = os.path.join(T, 'test-classes/com/android/tools')
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, 'test_config.properties'), 'w') as f:
        f.write('android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=%s\n'
                % (os.path.join(T, 'resources.ap_'), MANIFEST, PKG))


if __name__ == '__main__':
    libs = unpack_aars()
    dirs = aapt(libs)
    out = sources()
    library_r(dirs, out)
    test_config()
