import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step run from pom.xml (exec-maven-plugin: `java tools/AndroidPrep.java ...`, JDK 11+ single-file launch).
 *
 *  1. Reads the AAR lists that maven-dependency-plugin:build-classpath wrote (Maven order; main = compile+runtime,
 *     the rest of the test list = test-only).
 *  2. Unpacks each AAR to work/aars/NAME and copies classes.jar + libs/*.jar content into target/classes
 *     (test-only AARs: into target/test-classes), so kotlinc, javac and surefire see them.
 *  3. Rewrites the aapt2-only syntax found in AAR res/ so that aapt v1 accepts it (see aapt1Compat).
 *  4. Runs aapt v1 once over app res + every AAR res (app first = highest priority, --auto-add-overlay):
 *     resource apk (resources.ap_) for Robolectric and the app's R.java in work/r (not a source root).
 *  5. Writes one R.java per AAR package into the generated-sources root: aapt's numbers, the AAR's R.txt symbols
 *     (--extra-packages true: aapt's own full copies, via aapt --extra-packages).
 *  6. App R: if src/ holds a hand-written one, aapt's copy is not compiled and every int field of the
 *     hand-written R must equal aapt's number (public.xml pins them) or the build fails; else aapt's is compiled.
 *     Every other hand-written R.java under src/ (plugin.adsdk) is checked against the same table. attr and
 *     styleable are left out of the check: aapt v1 numbers attrs 0x7f01...., which R's 0x7f04.... cannot match.
 */
public class AndroidPrep {
    static Map<String, String> opt = new HashMap<>();
    static long last = System.currentTimeMillis();
    static StringBuilder times = new StringBuilder();

    static void lap(String what) {
        long now = System.currentTimeMillis();
        times.append(String.format(" %s %d ms,", what, now - last));
        last = now;
    }

    public static void main(String[] args) throws Exception {
        for (int i = 0; i + 1 < args.length; i += 2) opt.put(args[i].replaceFirst("^--", ""), args[i + 1]);
        Path work = Paths.get(req("work"));
        Path classes = Paths.get(req("classes")), testClasses = Paths.get(req("test-classes"));
        Path manifest = Paths.get(req("manifest")), appRes = Paths.get(req("res"));
        Path gen = Paths.get(req("gen")), apk = Paths.get(req("apk"));
        Path srcDir = Paths.get(req("src"));
        String framework = req("framework");
        List<Path> mainAars = readList(Paths.get(req("aar-main")));
        List<Path> allAars = readList(Paths.get(req("aar-test")));
        List<Path> testAars = new ArrayList<>(allAars);
        testAars.removeAll(mainAars);

        long t0 = System.currentTimeMillis();
        deleteTree(work.resolve("aars"));
        deleteTree(work.resolve("aars-test"));
        Files.createDirectories(classes);
        Files.createDirectories(testClasses);
        List<Path> libs = new ArrayList<>();
        for (Path aar : mainAars) libs.add(unpackAar(aar, work.resolve("aars"), classes));
        for (Path aar : testAars) unpackAar(aar, work.resolve("aars-test"), testClasses);
        lap("unpack");

        // --- aapt2 -> aapt v1 source compatibility --------------------------------------------------
        Map<String, String> macros = new HashMap<>();
        for (Path lib : libs) for (Path f : xmlFiles(lib.resolve("res"), true)) {
            Matcher m = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>").matcher(read(f));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        int changed = 0;
        for (Path lib : libs) for (Path f : xmlFiles(lib.resolve("res"), false)) {
            String s = read(f), t = aapt1Compat(s, macros, f.getParent().getFileName().toString().startsWith("values"));
            if (!t.equals(s)) { write(f, t); changed++; }
        }
        // Optional, for linking against an older framework (Debian's framework-res.apk is API 29):
        // drop res/*-vNN folders above that API and styleable entries naming android: attrs it lacks.
        int maxApi = Integer.parseInt(opt.getOrDefault("framework-api", "0"));
        if (maxApi > 0) {
            Set<String> fwAttrs = new HashSet<>();
            Process d = new ProcessBuilder(opt.getOrDefault("aapt", "aapt"), "dump", "resources", framework).redirectErrorStream(true).start();
            Matcher am = Pattern.compile(" android:attr/(\\w+):").matcher(new String(d.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
            while (am.find()) fwAttrs.add(am.group(1));
            d.waitFor();
            for (Path lib : libs) {
                if (!Files.isDirectory(lib.resolve("res"))) continue;
                try (Stream<Path> st = Files.list(lib.resolve("res"))) {
                    for (Path q : st.collect(Collectors.toList())) {
                        Matcher v = Pattern.compile("-v(\\d+)$").matcher(q.getFileName().toString());
                        if (v.find() && Integer.parseInt(v.group(1)) > maxApi) deleteTree(q);
                    }
                }
                for (Path f : xmlFiles(lib.resolve("res"), true)) {
                    String s0 = read(f), s1 = Pattern.compile("[ \\t]*<attr name=\"android:(\\w+)\"\\s*/>\\s*\\n?").matcher(s0)
                            .replaceAll(m -> fwAttrs.contains(m.group(1)) ? Matcher.quoteReplacement(m.group()) : "");
                    if (!s1.equals(s0)) write(f, s1);
                }
            }
        }
        lap("rewrite");

        // --- packages, res dirs, assets --------------------------------------------------------------
        String appPkg = manifestPackage(manifest);
        LinkedHashSet<String> pkgs = new LinkedHashSet<>();
        List<String> cmd = new ArrayList<>(List.of(opt.getOrDefault("aapt", "aapt"), "package", "-f", "-m",
                "--auto-add-overlay", "-M", manifest.toString(), "-I", framework, "-S", appRes.toString()));
        for (Path lib : libs) {
            if (Files.isDirectory(lib.resolve("res"))) cmd.addAll(List.of("-S", lib.resolve("res").toString()));
            Path rtxt = lib.resolve("R.txt");
            boolean hasR = Files.isDirectory(lib.resolve("res")) || (Files.exists(rtxt) && Files.size(rtxt) > 0);
            String p = manifestPackage(lib.resolve("AndroidManifest.xml"));
            if (hasR && p != null && !p.equals(appPkg)) pkgs.add(p);
        }
        Path assets = work.resolve("assets");
        deleteTree(assets);
        Path appAssets = appRes.resolveSibling("assets");
        if (Files.isDirectory(appAssets)) copyTree(appAssets, assets);
        for (Path lib : libs) if (Files.isDirectory(lib.resolve("assets"))) copyTree(lib.resolve("assets"), assets);
        if (Files.isDirectory(assets)) cmd.addAll(List.of("-A", assets.toString()));
        Path rOut = work.resolve("r");
        deleteTree(rOut);
        Files.createDirectories(rOut);
        Files.createDirectories(apk.getParent());
        boolean extraPackages = Boolean.parseBoolean(opt.getOrDefault("extra-packages", "false"));
        if (extraPackages) cmd.addAll(List.of("--extra-packages", String.join(":", pkgs)));
        cmd.addAll(List.of("-J", rOut.toString(), "-F", apk.toString()));
        Files.write(work.resolve("aapt-command.txt"), List.of(String.join(" ", cmd)));
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed:\n" + out + "\ncommand: " + work.resolve("aapt-command.txt"));
        if (!out.isBlank()) System.out.println(out.strip());
        lap("aapt");

        // --- R sources ---------------------------------------------------------------------------------
        // App R: compiled only if the sources hold no hand-written one (else kept in work/r and compared).
        // Library R: one class per AAR package. Default: written from aapt's app R, keeping only the symbols
        // that the AAR's R.txt lists (what AGP does); --extra-packages true: aapt's full copies instead.
        deleteTree(gen);
        Path appRRel = Paths.get(appPkg.replace('.', '/'), "R.java");
        Path handR = srcDir.resolve(appRRel);
        String appR = read(rOut.resolve(appRRel));
        if (!Files.exists(handR)) write(mkParents(gen.resolve(appRRel)), appR);
        else checkHandWrittenR(handR, rOut.resolve(appRRel));
        try (Stream<Path> st = Files.walk(srcDir)) {
            for (Path r : st.filter(f -> f.getFileName().toString().equals("R.java") && !f.equals(handR)).collect(Collectors.toList()))
                checkHandWrittenR(r, rOut.resolve(appRRel));
        }
        Map<String, Map<String, String>> table = rTable(appR);
        int written = 0, missing = 0;
        List<String> leftOut = new ArrayList<>();
        for (Path lib : libs) {
            String pkg = manifestPackage(lib.resolve("AndroidManifest.xml"));
            if (pkg == null || !pkgs.contains(pkg)) continue;
            Path target = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
            if (Files.exists(target)) continue;   // two AARs, one package
            Path rtxt = lib.resolve("R.txt");
            if (extraPackages) {
                Files.copy(rOut.resolve(pkg.replace('.', '/')).resolve("R.java"), mkParents(target));
            } else if (!Files.exists(rtxt)) {
                write(mkParents(target), appR.replaceFirst("package " + Pattern.quote(appPkg) + ";", "package " + pkg + ";"));
            } else {
                StringBuilder b = new StringBuilder("/* From aapt's " + appPkg + ".R, symbols of " + lib.getFileName() + "/R.txt */\n");
                b.append("package ").append(pkg).append(";\n\npublic final class R {\n");
                Map<String, List<String>> wanted = new TreeMap<>();
                for (String line : Files.readAllLines(rtxt)) {
                    String[] w = line.trim().split("\\s+");
                    if (w.length >= 3) wanted.computeIfAbsent(w[1], k -> new ArrayList<>()).add(w[2]);
                }
                for (Map.Entry<String, List<String>> e : wanted.entrySet()) {
                    b.append("    public static final class ").append(e.getKey()).append(" {\n");
                    Map<String, String> fields = table.getOrDefault(e.getKey(), Map.of());
                    for (String n : e.getValue()) {
                        String decl = fields.get(n);
                        Matcher al = Pattern.compile("(\\w+)_android_(\\w+)").matcher(n);
                        if (decl == null && maxApi > 0 && e.getKey().equals("styleable") && al.matches()
                                && fields.containsKey(al.group(1) + "_" + al.group(2))) {
                            // android:X was dropped from the styleable (framework too old): point at app:X instead
                            decl = fields.get(al.group(1) + "_" + al.group(2)).replace(al.group(1) + "_" + al.group(2) + " =", n + " =");
                        }
                        if (decl == null) { missing++; leftOut.add(pkg + ".R." + e.getKey() + "." + n); }
                        else b.append("        ").append(decl).append("\n");
                    }
                    b.append("    }\n");
                }
                write(mkParents(target), b.append("}\n").toString());
            }
            written++;
        }
        Files.write(work.resolve("r-left-out.txt"), leftOut);   // in an AAR's R.txt, not in the linked table
        lap("R");
        System.out.printf("AndroidPrep: %d AARs (%d test-only), %d library R classes (%d R.txt symbols not linked, see r-left-out.txt), %d res files rewritten, %d macros;%s total %d ms%n",
                mainAars.size() + testAars.size(), testAars.size(), written, missing, changed, macros.size(), times,
                System.currentTimeMillis() - t0);
    }

    /** aapt2 accepts these, aapt v1 does not. Library res only. */
    static String aapt1Compat(String s, Map<String, String> macros, boolean values) {
        s = s.replaceAll("<macro name=\"[^\"]+\">[^<]*</macro>\\s*", "");
        for (int i = 0; i < 5 && s.contains("@macro/"); i++)
            s = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(s)
                    .replaceAll(m -> Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
        // <id name="x"/>  ->  <item type="id" name="x"/>
        s = s.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
             .replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
        // <dimen>30%</dimen> (a fraction) -> typed item
        s = s.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
        // a styleable may not re-declare the format of an android: attr
        s = Pattern.compile("<attr ([^>]*?)format=\"[^\"]*\"\\s*([^>]*?name=\"android:[^\"]+\"[^>]*)>").matcher(s).replaceAll("<attr $1$2>");
        s = Pattern.compile("<attr ([^>]*?name=\"android:[^\"]+\"[^>]*?)\\s*format=\"[^\"]*\"([^>]*)>").matcher(s).replaceAll("<attr $1$2>");
        // duplicate <attr name=".."/> inside one declare-styleable
        s = Pattern.compile("<declare-styleable[^>]*>.*?</declare-styleable>", Pattern.DOTALL).matcher(s).replaceAll(m -> {
            Set<String> seen = new HashSet<>();
            return Matcher.quoteReplacement(Pattern.compile("[ \\t]*<attr name=\"([^\"]+)\"\\s*/>\\s*\\n?").matcher(m.group())
                    .replaceAll(a -> seen.add(a.group(1)) ? Matcher.quoteReplacement(a.group()) : ""));
        });
        // several non-positional %s/%d in one string: aapt v1 wants formatted="false"
        s = Pattern.compile("<string name=\"([^\"]+)\">((?:(?!</string>).)*)</string>", Pattern.DOTALL).matcher(s).replaceAll(m -> {
            long n = Pattern.compile("%(?!%)(?!\\d+\\$)[-#+ 0,(]*\\d*(?:\\.\\d+)?[a-zA-Z]").matcher(m.group(2).replace("%%", "")).results().count();
            return Matcher.quoteReplacement(n > 1 ? m.group().replaceFirst("<string ", "<string formatted=\"false\" ") : m.group());
        });
        s = s.replaceAll("(?s)<overlayable[^>]*>.*?</overlayable>", "");
        // aapt v1 cannot reference an id that is created later in the same file: create it at first use
        if (!values) s = s.replace("\"@id/", "\"@+id/");
        return s;
    }

    static Path unpackAar(Path aar, Path root, Path classesOut) throws IOException {
        // ~/.m2/.../<last group segment>/<artifactId>/<version>/<artifactId>-<version>.aar -> <segment>.<artifactId>-<version>
        String name = aar.getParent().getParent().getParent().getFileName() + "." + aar.getFileName().toString().replaceAll("\\.aar$", "");
        Path dir = root.resolve(name);
        for (int i = 2; Files.exists(dir); i++) dir = root.resolve(name + "-" + i);
        try (ZipInputStream z = new ZipInputStream(new BufferedInputStream(Files.newInputStream(aar)))) {
            for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                if (e.isDirectory()) continue;
                String n = e.getName();
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    extractJar(new ZipInputStream(z) { public void close() {} }, classesOut);
                } else {
                    Path t = dir.resolve(n).normalize();
                    if (!t.startsWith(dir)) throw new IOException("bad entry " + n);
                    Files.createDirectories(t.getParent());
                    Files.copy(z, t, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
        return dir;
    }

    static void extractJar(ZipInputStream j, Path out) throws IOException {
        for (ZipEntry e; (e = j.getNextEntry()) != null; ) {
            String n = e.getName();
            if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA|EC)")
                    || n.equals("module-info.class") || n.startsWith("META-INF/versions/")) continue;
            Path t = out.resolve(n).normalize();
            if (!t.startsWith(out)) throw new IOException("bad entry " + n);
            Files.createDirectories(t.getParent());
            Files.copy(j, t, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /** Every int field of the hand-written R must equal aapt's number (public.xml keeps them fixed). */
    static void checkHandWrittenR(Path hand, Path generated) throws IOException {
        Map<String, String> h = rFields(read(hand)), g = rFields(read(generated));
        List<String> bad = new ArrayList<>();
        h.keySet().removeIf(k -> k.startsWith("attr.") || k.startsWith("styleable."));
        for (Map.Entry<String, String> e : h.entrySet()) {
            String gv = g.get(e.getKey());
            if (gv == null) bad.add(e.getKey() + " = " + e.getValue() + " (no such resource)");
            else if (Long.decode(gv).longValue() != Long.decode(e.getValue()).longValue())
                bad.add(e.getKey() + " = " + e.getValue() + " but aapt assigned " + gv);
        }
        if (!bad.isEmpty()) throw new IllegalStateException("hand-written " + hand + " disagrees with aapt (add <public> entries to res/values/public.xml):\n  " + String.join("\n  ", bad));
        System.out.println("AndroidPrep: hand-written R matches aapt for " + h.size() + " fields");
    }

    static Map<String, String> rFields(String src) {
        Map<String, String> r = new TreeMap<>();
        Matcher m = Pattern.compile("class\\s+(\\w+)\\s*\\{|int\\s+(\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|\\d+)\\s*;|\\}").matcher(src.replaceAll("(?s)/\\*.*?\\*/|//[^\\n]*", "").replaceAll("=\\s*\\{[^}]*\\}|\\(\\)\\s*\\{\\s*\\}", ""));
        Deque<String> cls = new ArrayDeque<>();
        while (m.find()) {
            if (m.group(1) != null) cls.push(m.group(1));
            else if (m.group(2) != null) r.put(cls.peek() + "." + m.group(2), m.group(3));
            else if (!cls.isEmpty()) cls.pop();
        }
        return r;
    }

    /** aapt's R.java -> type -> (name -> declaration), comments dropped. */
    static Map<String, Map<String, String>> rTable(String src) {
        Map<String, Map<String, String>> t = new HashMap<>();
        src = src.replaceAll("(?s)/\\*.*?\\*/", "");
        Matcher c = Pattern.compile("public static final class (\\w+) \\{(.*?)\\n    \\}", Pattern.DOTALL).matcher(src);
        while (c.find()) {
            Map<String, String> f = t.computeIfAbsent(c.group(1), k -> new HashMap<>());
            Matcher d = Pattern.compile("public static final int(\\[\\])? (\\w+)\\s*=[^;]*;", Pattern.DOTALL).matcher(c.group(2));
            while (d.find()) f.put(d.group(2), d.group().replaceAll("\\s*\\n\\s*", " "));
        }
        return t;
    }

    static Path mkParents(Path f) throws IOException {
        Files.createDirectories(f.getParent());
        return f;
    }

    static String manifestPackage(Path m) throws IOException {
        if (!Files.exists(m)) return null;
        Matcher x = Pattern.compile("<manifest[^>]*?\\spackage=\"([^\"]+)\"", Pattern.DOTALL).matcher(read(m));
        return x.find() ? x.group(1) : null;
    }

    static List<Path> readList(Path f) throws IOException {
        String s = read(f).trim();
        if (s.isEmpty()) return new ArrayList<>();
        return Arrays.stream(s.split(File.pathSeparator)).map(Paths::get).collect(Collectors.toList());
    }

    static List<Path> xmlFiles(Path res, boolean valuesOnly) throws IOException {
        if (!Files.isDirectory(res)) return List.of();
        try (Stream<Path> st = Files.walk(res)) {
            return st.filter(f -> f.toString().endsWith(".xml"))
                    .filter(f -> !valuesOnly || f.getParent().getFileName().toString().startsWith("values"))
                    .collect(Collectors.toList());
        }
    }

    static void copyTree(Path from, Path to) throws IOException {
        try (Stream<Path> st = Files.walk(from)) {
            for (Path f : st.filter(Files::isRegularFile).collect(Collectors.toList())) {
                Path t = to.resolve(from.relativize(f).toString());
                Files.createDirectories(t.getParent());
                Files.copy(f, t, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path d) throws IOException {
        if (!Files.exists(d)) return;
        try (Stream<Path> st = Files.walk(d)) {
            for (Path f : st.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }

    static String req(String k) {
        String v = opt.get(k);
        if (v == null) throw new IllegalArgumentException("missing --" + k);
        return v;
    }

    static String read(Path f) throws IOException { return new String(Files.readAllBytes(f), StandardCharsets.UTF_8); }

    static void write(Path f, String s) throws IOException { Files.write(f, s.getBytes(StandardCharsets.UTF_8)); }
}
