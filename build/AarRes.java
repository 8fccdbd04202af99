// Build step run by Maven (exec-maven-plugin) as a single-file Java program: puts the classes of each
// AAR on the class paths, rewrites the AARs' resources into the form Debian's aapt (aapt 1) reads,
// links them with the app's resources into the resource apk Robolectric loads, writes the R classes,
// and checks that every R field an AAR class reads exists.
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Static state is filled in a fixed order: frameworkAttrs before any resource is rewritten, macros
 * before values() and other() run, and localAttrs is read only after every rewrite.
 */
public class AarRes {
    /**
     * Arguments are split at the first '=', so a value may itself contain '='. A later duplicate
     * key overwrites an earlier one, and an argument with no '=' makes substring throw.
     */
    static Map<String, String> arg = new HashMap<>();
    /**
     * Attribute names the framework jar defines, as listed by aapt dump. An android: attribute not
     * in this set is renamed or dropped by the rewrites.
     */
    static Set<String> frameworkAttrs = new HashSet<>();
    /**
     * Maps a macro name to its trimmed body. When two files define the same name, the one read
     * later (AAR order, then sorted path) wins.
     */
    static Map<String, String> macros = new HashMap<>();
    /**
     * Names of the form android_X that values() makes for unknown framework attributes, kept
     * sorted so compat_attrs.xml comes out in a stable order.
     */
    static Set<String> localAttrs = new TreeSet<>();

    public static void main(String[] a) throws Exception {
        for (String s : a) { int i = s.indexOf('='); arg.put(s.substring(0, i), s.substring(i + 1)); }
        Path work = Paths.get(arg.get("work"));
        List<String> main = aars(arg.get("aars")), test = aars(arg.get("testAars"));
        // An AAR on both lists counts as main only, so its classes go to the main output and its
        // resources are linked.
        test.removeAll(main);
        // Only lines holding "spec resource" and an android:attr/ name add to frameworkAttrs.
        for (String line : exec(List.of("aapt", "dump", "resources", arg.get("framework"))).split("\n")) {
            Matcher m = Pattern.compile("android:attr/(\\w+)").matcher(line);
            if (line.contains("spec resource") && m.find()) frameworkAttrs.add(m.group(1));
        }
        List<Path> unpacked = new ArrayList<>();
        Map<Path, String> pkgOf = new LinkedHashMap<>();
        for (String aar : concat(main, test)) {
            // The unpack folder is the AAR's file name without .aar, e.g. core-1.0.aar unpacks to
            // work/core-1.0.
            String name = Paths.get(aar).getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = work.resolve(name);
            unzip(Paths.get(aar), dir);
            Path out = Paths.get(arg.get(main.contains(aar) ? "classes" : "testClasses"));
            List<Path> jars = new ArrayList<>();
            if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
            if (Files.isDirectory(dir.resolve("libs")))
                try (Stream<Path> s = Files.list(dir.resolve("libs"))) { s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add); }
            for (Path j : jars) unzipClasses(j, out);
            // Test-only AARs stop here, so their resources, assets and R references are not used.
            if (!main.contains(aar)) continue;
            unpacked.add(dir);
            // Takes the first package="..." in the manifest. An AAR without one gets no pkgOf
            // entry, so its R can only come in through extraPackages.
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(dir.resolve("AndroidManifest.xml")));
            if (m.find()) pkgOf.put(dir, m.group(1));
        }
        // Macros are collected from every AAR first: a reference may sit in another AAR than its definition.
        for (Path dir : unpacked) for (Path f : files(dir.resolve("res"))) if (f.getParent().getFileName().toString().startsWith("values")) {
            // The body may hold no '<', so a macro with markup inside is not collected and its
            // references stay as written.
            Matcher m = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>").matcher(Files.readString(f));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        List<String> resDirs = new ArrayList<>();
        // res is a comma-separated list. Folders that don't exist are skipped, and these come
        // before every AAR's rewritten folder in the -S order.
        for (String r : arg.get("res").split(",")) if (Files.isDirectory(Paths.get(r))) resDirs.add(r);
        int left = 0;
        for (Path dir : unpacked) {
            Path res = dir.resolve("res"), out = dir.resolve("res-aapt1");
            if (!Files.isDirectory(res)) continue;
            // Cleared first so files removed from an AAR don't survive from a previous run.
            deleteTree(out);
            for (Path f : files(res)) {
                String folder = f.getParent().getFileName().toString();
                Matcher v = Pattern.compile("-v(\\d+)(-|$)").matcher(folder);
                // E.g. values-v31 and drawable-night-v30 are left out, while values-v29 is kept.
                // The number must be followed by '-' or the end of the folder name.
                if (v.find() && Integer.parseInt(v.group(1)) > 29) { left++; continue; }
                Path to = out.resolve(res.relativize(f));
                Files.createDirectories(to.getParent());
                if (!f.toString().endsWith(".xml")) { Files.copy(f, to); continue; }
                String x = Files.readString(f);
                // Folders starting with values go through values(), and layouts, drawables and
                // other XML go through other(). Non-XML files were copied byte for byte above.
                Files.writeString(to, folder.startsWith("values") ? values(x) : other(x));
            }
            resDirs.add(out.toString());
        }
        Path compat = work.resolve("compat-res/values");
        Files.createDirectories(compat);
        // Written after every values() call so localAttrs is complete. Each name is declared with
        // float format, and with no names the file is an empty resources element.
        Files.writeString(compat.resolve("compat_attrs.xml"), "<resources>\n"
                + localAttrs.stream().map(n -> "  <attr name=\"" + n + "\" format=\"float\"/>\n").collect(Collectors.joining()) + "</resources>\n");
        resDirs.add(compat.getParent().toString());
        Path assets = work.resolve("assets-merged");
        deleteTree(assets);
        Files.createDirectories(assets);
        List<Path> assetDirs = new ArrayList<>();
        if (arg.containsKey("assets")) assetDirs.add(Paths.get(arg.get("assets")));
        for (Path dir : unpacked) assetDirs.add(dir.resolve("assets"));
        for (Path d : assetDirs) for (Path f : files(d)) {
            Path to = assets.resolve(d.relativize(f));
            Files.createDirectories(to.getParent());
            // App assets are copied first and an existing file is never replaced, so for a
            // duplicate path the app's copy wins, then the earliest AAR's.
            if (!Files.exists(to)) Files.copy(f, to);
        }
        // R packages: each AAR package whose classes read their own R, and the ones given.
        Map<Path, List<String[]>> refs = new LinkedHashMap<>();
        Set<String> extra = new TreeSet<>();
        for (Path dir : unpacked) {
            List<String[]> r = rRefs(dir.resolve("classes.jar"));
            refs.put(dir, r);
            // A package is added only if it is some main AAR's manifest package, so a class
            // reading another AAR's R brings that R in too.
            for (String[] f : r) if (pkgOf.containsValue(f[0])) extra.add(f[0]);
        }
        if (arg.containsKey("extraPackages")) extra.addAll(Arrays.asList(arg.get("extraPackages").split(",")));
        Path gen = Paths.get(arg.get("gen")), apk = Paths.get(arg.get("apk"));
        deleteTree(gen);
        Files.createDirectories(gen);
        Files.createDirectories(apk.getParent());
        // -m puts each R.java under gen in a folder per package, which the check at the end relies
        // on.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-crunch",
                "-M", arg.get("manifest"), "-I", arg.get("framework"), "-J", gen.toString(), "-F", apk.toString()));
        for (String r : resDirs) { cmd.add("-S"); cmd.add(r); }
        cmd.add("-A"); cmd.add(assets.toString());
        // The extra packages go in as one ':'-joined argument, and aapt writes an R class for
        // each.
        cmd.add("--extra-packages"); cmd.add(String.join(":", extra));
        Files.writeString(work.resolve("aapt-command.txt"), String.join(" \\\n  ", cmd) + "\n");
        // Throws after printing aapt's output if it exits non-zero, so the R check never runs on a
        // failed link.
        exec(cmd);
        int missing = 0;
        for (Map.Entry<Path, List<String[]>> e : refs.entrySet()) for (String[] f : e.getValue()) {
            // References to R packages aapt was not asked to write are not checked.
            if (!extra.contains(f[0])) continue;
            // E.g. package com.example.lib gives gen/com/example/lib/R.java.
            Path r = gen.resolve(f[0].replace('.', '/')).resolve("R.java");
            // A read of R$string.title is looked up as "string.title" among that R.java's fields.
            if (!rFields(r).contains(f[1] + "." + f[2])) { missing++; System.out.println("[aar-res] missing " + f[0] + ".R." + f[1] + "." + f[2]); }
        }
        System.out.println("[aar-res] " + unpacked.size() + " AARs (+" + test.size() + " test-only), left out " + left
                + " files in -vN folders with N > 29, R for " + arg.get("manifest").replaceAll(".*/src/", "src/") + " + " + extra.size() + " packages");
        // Exits with status 2 only after every missing field has been printed.
        if (missing > 0) System.exit(2);
    }

    /**
     * Regex steps run in a fixed order: ids, macro removal, percent dimens, android: attr
     * declarations, android: style items, then macro inlining.
     */
    static String values(String x) {
        // Both <id name="x"/> and <id name="x"></id> become <item type="id" name="x"/>.
        x = x.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        x = x.replaceAll("<id name=\"([^\"]+)\">\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
        // Macro definitions are dropped here because their bodies are already in macros.
        x = x.replaceAll("(?s)<macro name=\"[^\"]+\">[^<]*</macro>", "");
        // E.g. <dimen name="w">50%</dimen> becomes <item name="w" type="dimen"
        // format="fraction">50%</item>.
        x = x.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
        // Strips format from an android: attr declaration: here with format after the name, and on
        // the next line with format before it.
        x = x.replaceAll("(<attr name=\"android:\\w+\")\\s+format=\"[^\"]*\"", "$1");
        x = x.replaceAll("<attr format=\"[^\"]*\"\\s+(name=\"android:\\w+\")", "<attr $1");
        Matcher m = Pattern.compile("<attr name=\"android:(\\w+)\"").matcher(x);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            String n = m.group(1);
            // Kept when the framework defines the name. Otherwise <attr name="android:foo" becomes
            // <attr name="android_foo" and android_foo is recorded for compat_attrs.xml.
            if (frameworkAttrs.contains(n)) m.appendReplacement(sb, Matcher.quoteReplacement(m.group()));
            else { localAttrs.add("android_" + n); m.appendReplacement(sb, "<attr name=\"android_" + n + "\""); }
        }
        m.appendTail(sb);
        x = sb.toString();
        // Matches a style item setting android:X, either self-closing or with a body that may span
        // lines. The reluctant .*? ends at the first </item>.
        m = Pattern.compile("(?s)<item name=\"android:(\\w+)\"[^>]*/>|<item name=\"android:(\\w+)\"(?:[^>]*[^/])?>.*?</item>").matcher(x);
        sb = new StringBuilder();
        while (m.find()) {
            String n = m.group(1) != null ? m.group(1) : m.group(2);
            // Items for attributes the framework lacks are removed outright, not renamed like
            // declarations.
            m.appendReplacement(sb, frameworkAttrs.contains(n) ? Matcher.quoteReplacement(m.group()) : "");
        }
        m.appendTail(sb);
        return inlineMacros(sb.toString());
    }

    static String other(String x) {
        // Each @id/ reference becomes @+id/, so an id used but declared nowhere else is still
        // created.
        x = x.replace("\"@id/", "\"@+id/");
        Matcher m = Pattern.compile("\\sandroid:(\\w+)=\"[^\"]*\"").matcher(x);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, frameworkAttrs.contains(m.group(1)) ? Matcher.quoteReplacement(m.group()) : "");
        m.appendTail(sb);
        return inlineMacros(sb.toString());
    }

    static String inlineMacros(String x) {
        // Up to five passes, so a macro whose body refers to another macro is expanded. An unknown
        // reference is kept as written, as is anything still left after five passes.
        for (int i = 0; i < 5 && x.contains("@macro/"); i++) {
            Matcher m = Pattern.compile("@macro/([\\w.]+)").matcher(x);
            StringBuilder sb = new StringBuilder();
            while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
            m.appendTail(sb);
            x = sb.toString();
        }
        return x;
    }

    /** The R fields (package, type, name) a jar's classes read, from each class's constant pool. */
    static List<String[]> rRefs(Path jar) throws IOException {
        List<String[]> out = new ArrayList<>();
        if (!Files.exists(jar)) return out;
        try (ZipFile z = new ZipFile(jar.toFile())) {
            for (ZipEntry e : Collections.list(z.entries())) {
                if (!e.getName().endsWith(".class")) continue;
                DataInputStream in = new DataInputStream(new BufferedInputStream(z.getInputStream(e)));
                // Skips the magic number and the minor and major version to reach the constant
                // pool count.
                in.skipBytes(8);
                int n = in.readUnsignedShort();
                // Pool indexes run from 1 to n-1. Entries that aren't needed stay null.
                Object[] pool = new Object[n];
                List<int[]> fieldRefs = new ArrayList<>();
                for (int i = 1; i < n; i++) {
                    int tag = in.readUnsignedByte();
                    switch (tag) {
                        case 1: pool[i] = in.readUTF(); break;
                        // Class, String, MethodType, Module and Package entries each hold one
                        // 2-byte index.
                        case 7: case 8: case 16: case 19: case 20: pool[i] = in.readUnsignedShort(); break;
                        // Fieldrefs are resolved only after the whole pool is read, since their
                        // indexes may point forward.
                        case 9: fieldRefs.add(new int[]{in.readUnsignedShort(), in.readUnsignedShort()}); break;
                        case 12: pool[i] = new int[]{in.readUnsignedShort(), in.readUnsignedShort()}; break;
                        case 3: case 4: case 10: case 11: case 18: in.skipBytes(4); break;
                        case 15: in.skipBytes(3); break;
                        // Long and Double take two pool slots, hence the extra i++.
                        case 5: case 6: in.skipBytes(8); i++; break;
                        // Any other tag stops the scan with an IOException and fails the build.
                        default: throw new IOException("constant tag " + tag + " in " + e.getName());
                    }
                }
                for (int[] f : fieldRefs) {
                    String cls = (String) pool[(Integer) pool[f[0]]];
                    Matcher m = Pattern.compile("(.+)/R\\$(\\w+)").matcher(cls);
                    // E.g. class com/example/lib/R$string with field name title gives
                    // {com.example.lib, string, title}.
                    if (m.matches()) out.add(new String[]{m.group(1).replace('/', '.'), m.group(2), (String) pool[((int[]) pool[f[1]])[0]]});
                }
            }
        }
        return out;
    }

    /**
     * Parsed field sets per R.java path, because many references point to the same file.
     */
    static Map<Path, Set<String>> rCache = new HashMap<>();
    /**
     * A class line sets the current type, and each int or int[] field after it is stored as
     * type.name.
     */
    static Set<String> rFields(Path r) throws IOException {
        if (!rCache.containsKey(r)) {
            Set<String> s = new HashSet<>();
            String type = null;
            for (String line : Files.readAllLines(r)) {
                Matcher c = Pattern.compile("public static final class (\\w+)").matcher(line);
                Matcher f = Pattern.compile("public static final int(?:\\[\\])? (\\w+)").matcher(line);
                if (c.find()) type = c.group(1);
                else if (f.find()) s.add(type + "." + f.group(1));
            }
            rCache.put(r, s);
        }
        return rCache.get(r);
    }

    static List<String> aars(String list) throws IOException {
        // A null or missing list file gives an empty list. The result is a mutable ArrayList
        // because main calls removeAll on it.
        if (list == null || !Files.exists(Paths.get(list))) return new ArrayList<>();
        return Arrays.stream(Files.readString(Paths.get(list)).trim().split(File.pathSeparator))
                .filter(s -> !s.isEmpty()).collect(Collectors.toCollection(ArrayList::new));
    }

    static List<String> concat(List<String> a, List<String> b) { List<String> l = new ArrayList<>(a); l.addAll(b); return l; }

    static List<Path> files(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) return List.of();
        // Sorted so files are handled in the same order on every run. A missing folder gives an
        // empty list.
        try (Stream<Path> s = Files.walk(dir)) { return s.filter(Files::isRegularFile).sorted().collect(Collectors.toList()); }
    }

    static void unzip(Path zip, Path dir) throws IOException {
        deleteTree(dir);
        try (ZipFile z = new ZipFile(zip.toFile())) {
            for (ZipEntry e : Collections.list(z.entries())) {
                Path to = dir.resolve(e.getName()).normalize();
                // Entries whose normalized path falls outside dir are skipped, and parent folders
                // are created as needed.
                if (e.isDirectory() || !to.startsWith(dir)) continue;
                Files.createDirectories(to.getParent());
                try (InputStream in = z.getInputStream(e)) { Files.copy(in, to, StandardCopyOption.REPLACE_EXISTING); }
            }
        }
    }

    static void unzipClasses(Path jar, Path out) throws IOException {
        try (ZipFile z = new ZipFile(jar.toFile())) {
            for (ZipEntry e : Collections.list(z.entries())) {
                String n = e.getName();
                // Leaves out directories, module-info.class and top-level META-INF .MF, .SF, .RSA
                // and .DSA files. Everything else overwrites same-named files in out.
                if (e.isDirectory() || n.equals("module-info.class") || n.matches("META-INF/[^/]+\\.(MF|SF|RSA|DSA)")) continue;
                Path to = out.resolve(n).normalize();
                if (!to.startsWith(out)) continue;
                Files.createDirectories(to.getParent());
                try (InputStream in = z.getInputStream(e)) { Files.copy(in, to, StandardCopyOption.REPLACE_EXISTING); }
            }
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order puts children before their parents, so each folder is empty when it is
            // deleted.
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }

    static String exec(List<String> cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // Output is read to the end before waitFor, so a full pipe can't stall the process. stderr
        // is merged into it.
        String out = new String(p.getInputStream().readAllBytes());
        if (p.waitFor() != 0) { System.out.println(out); throw new RuntimeException("failed: " + cmd.get(0) + " " + cmd.get(1)); }
        return out;
    }
}
