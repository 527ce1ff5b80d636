/*
 * Turns the project's AARs into inputs for a plain JVM build, with main running each step in a
 * fixed order. main sets the shared roots base and bd, which unpack, link and stage all read, so
 * they must be assigned first. unpack resolves each AAR (swapping in a jetified copy where listed)
 * and extracts its jars, then main hard-links the extracted classes into the classes folder. link
 * patches the AAR resources and runs aapt, and stage copies the sources last. The main AAR list
 * that unpack returns is passed to link, so resources come from the same jetified files as
 * classes.
 */
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step run by exec-maven-plugin at generate-sources (Maven has no Android plugin here):
 * 1. jetifies the AARs that still use the old support library;
 * 2. unpacks each AAR's classes.jar and libs/*.jar, and links them into a fresh classes folder (test AARs,
 *    such as the androidx.test monitor that Robolectric needs, too);
 * 3. links src/main/res with the AARs' resources through aapt into com.ralmefen.eip.R, a resources apk, and
 *    an R per library package whose nested classes extend the app R's;
 * 4. writes Robolectric's test_config.properties;
 * 5. stages src/main/java and stubs/ for the compilers, less the files named in out-of-build.txt.
 * Args: basedir builddir aapt framework-res.apk
 */
public class Prepare {
    /**
     * Package of the app's R; link leaves it out of the wrapper list and points every wrapper's
     * nested classes at its R.
     */
    static final String APP_PACKAGE = "com.ralmefen.eip";
    /**
     * Keys are AAR file names with the trailing version cut off by the pattern in unpack; only
     * these AARs go through Jetifier.
     */
    static final Set<String> JETIFY = Set.of("com.trello.rxlifecycle-components", "com.trello.rxlifecycle",
            "com.afollestad.material-dialogs.core", "me.zhanghai.android.materialprogressbar.library",
            "cn.bingoogolapple.bga-banner", "com.lsjwzh.recyclerviewpager", "com.alibaba.arouter-api");
    /** classes of served AARs that a stand-in in stubs/ replaces */
    static final List<String> DROP_CLASSES = List.of("com/qmuiteam/qmui/widget/popup/QMUIPopup.class",
            "com/qmuiteam/qmui/widget/popup/QMUIPopup$");

    /**
     * Project root and build folder, as absolute paths, set by main before any other step runs.
     */
    static Path base, bd;

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]).toAbsolutePath();
        bd = Paths.get(args[1]).toAbsolutePath();
        // Only the main list is kept: test AARs supply classes but no resources or R wrappers.
        List<Path> aars = unpack(bd.resolve("aars/main"), bd.resolve("aar-classes/main"));
        unpack(bd.resolve("aars/test"), bd.resolve("aar-classes/test"));
        // a fresh classes folder each build: the AARs' classes (hard links), none of the last build's own
        deleteTree(bd.resolve("classes"));
        deleteTree(bd.resolve("kotlin-classes"));
        // main goes first and an existing link is never replaced, so where a test AAR holds the
        // same class path as a main AAR, the main copy wins.
        for (String part : List.of("main", "test")) {
            Path from = bd.resolve("aar-classes/" + part);
            if (!Files.isDirectory(from)) continue;
            try (Stream<Path> s = Files.walk(from)) {
                for (Path f : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
                    Path t = bd.resolve("classes").resolve(from.relativize(f));
                    Files.createDirectories(t.getParent());
                    // A hard link shares the file with aar-classes, so nothing is copied; both
                    // folders must be on the same file system for createLink to succeed.
                    if (!Files.exists(t)) Files.createLink(t, f);
                }
            }
        }
        link(aars, args[2], args[3]);
        stage();
    }

    static String name(Path aar) {
        String n = aar.getFileName().toString();
        // Drops the four-character ".aar" suffix, e.g. "core-1.2.0.aar" gives "core-1.2.0";
        // callers pass only .aar paths.
        return n.substring(0, n.length() - 4);
    }

    /**
     * Returns the AARs in sorted file-name order with jetified copies swapped in; a missing folder
     * yields an empty list and unpacks nothing.
     */
    static List<Path> unpack(Path dir, Path classes) throws Exception {
        if (!Files.isDirectory(dir)) return List.of();
        List<Path> aars;
        try (Stream<Path> s = Files.list(dir)) {
            aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        Path stamp = dir.resolve(".unpacked");
        List<Path> result = new ArrayList<>();
        for (Path aar : aars) {
            String n = name(aar);
            // Cuts the last hyphen segment that starts with a digit, so
            // "com.trello.rxlifecycle-2.1.0" gives "com.trello.rxlifecycle", while the inner
            // hyphen of "material-dialogs.core" stays.
            String key = n.replaceAll("-[0-9][^-]*$", "");
            if (JETIFY.contains(key)) {
                Path out = bd.resolve("jetified/" + n + ".aar");
                // A jetified AAR already in the build folder is reused as is, without comparing it
                // to its source.
                if (!Files.exists(out)) {
                    Files.createDirectories(out.getParent());
                    // Jetifier runs with its default configuration, rewriting the AAR's
                    // support-library references to their AndroidX forms.
                    Processor p = Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
                            false, false, false, false, false, null);
                    p.transform2(Set.of(new FileMapping(aar.toFile(), out.toFile())), false, false);
                }
                // The jetified path replaces the original, so both the extraction below and link
                // read the rewritten AAR.
                aar = out;
            }
            result.add(aar);
        }
        // The stamp text is the fixed prefix plus the resolved path list, so adding, removing,
        // renaming or newly jetifying an AAR changes it.
        String names = "kotlin_module " + result;
        // Extraction is skipped only when the stamp matches and the classes folder still exists;
        // deleting either one forces a full extract.
        if (Files.exists(stamp) && Files.readString(stamp).equals(names) && Files.exists(classes)) return result;
        Files.createDirectories(classes);
        for (Path aar : result) {
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    // Only classes.jar at the AAR root and jars under libs/ are extracted; res/
                    // and the other entries are left for link.
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        try (InputStream in = zip.getInputStream(e)) {
                            unjar(in, classes);
                        }
                    }
                }
            }
        }
        // Written only after every jar is extracted, so a run that fails midway leaves no matching
        // stamp and the next run repeats the work.
        Files.writeString(stamp, names);
        return result;
    }

    static void unjar(InputStream in, Path to) throws IOException {
        ZipInputStream z = new ZipInputStream(in);
        for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
            String n = e.getName();
            // && binds tighter than ||: directories are skipped, and META-INF entries are skipped
            // unless they are under META-INF/services/ or end in .kotlin_module; e.g.
            // META-INF/MANIFEST.MF is dropped.
            if (e.isDirectory() || n.startsWith("META-INF/") && !n.startsWith("META-INF/services/")
                    && !n.endsWith(".kotlin_module")) continue;
            // This is a prefix match. "QMUIPopup$" also drops nested classes such as
            // QMUIPopup$1.class, while "QMUIPopup.class" drops only that exact file.
            if (DROP_CLASSES.stream().anyMatch(n::startsWith)) continue;
            Path out = to.resolve(n);
            Files.createDirectories(out.getParent());
            // Copies only the current entry, because the stream ends at each entry's end.
            // REPLACE_EXISTING lets a later AAR, in sorted order, overwrite an earlier AAR's class
            // at the same path.
            Files.copy(z, out, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /** aapt 1 refuses three forms that newer AARs use; rewrite them in the staged copy of the AAR's res. */
    static String fix(String path, String xml) {
        // Matches qualified values folders too (res/values-v21/...); values files get the first
        // two rewrites, and every other XML gets only the @id one.
        if (path.contains("/values")) {
            // A bare id declaration such as <id name="x"/> becomes <item type="id" name="x"/>.
            xml = xml.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
            // DOTALL lets a block span lines, and the reluctant .*? stops at the first closing
            // tag, so each styleable is matched on its own.
            Matcher m = Pattern.compile("<declare-styleable.*?</declare-styleable>", Pattern.DOTALL).matcher(xml);
            StringBuilder sb = new StringBuilder();
            while (m.find()) {
                // Inside styleables only, format is dropped from attrs that name an android:
                // attribute, in either attribute order; e.g. <attr format="color"
                // name="android:textColor" becomes <attr name="android:textColor".
                String block = m.group().replaceAll("<attr format=\"[^\"]*\" name=\"(android:[^\"]+)\"", "<attr name=\"$1\"")
                        .replaceAll("<attr name=\"(android:[^\"]+)\" format=\"[^\"]*\"", "<attr name=\"$1\"");
                // quoteReplacement keeps any $ or \ in the block literal; without it,
                // appendReplacement would read them as group references.
                m.appendReplacement(sb, Matcher.quoteReplacement(block));
            }
            m.appendTail(sb);
            return sb.toString();
        }
        // A reference such as android:layout_below="@id/title" becomes "@+id/title", which also
        // declares the id when no file defines it.
        return xml.replace("=\"@id/", "=\"@+id/");
    }

    static void link(List<Path> aars, String aapt, String frameworkRes) throws Exception {
        Path resRoot = bd.resolve("aar-res");
        List<String> resDirs = new ArrayList<>();
        // The set is sorted and free of duplicates; com.belrenix.baselib always gets an R wrapper,
        // even when no AAR manifest declares it.
        Set<String> packages = new TreeSet<>(List.of("com.belrenix.baselib"));
        for (Path aar : aars) {
            Path out = resRoot.resolve(name(aar));
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                ZipEntry manifest = zip.getEntry("AndroidManifest.xml");
                if (manifest != null) {
                    String text = new String(zip.getInputStream(manifest).readAllBytes(), StandardCharsets.UTF_8);
                    Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(text);
                    // The first package="..." in the manifest counts; an AAR with no manifest or
                    // no match adds no package.
                    if (m.find()) packages.add(m.group(1));
                }
                boolean any = false;
                for (ZipEntry e : Collections.list(zip.entries())) {
                    if (!e.getName().startsWith("res/") || e.isDirectory()) continue;
                    any = true;
                    Path file = out.resolve(e.getName());
                    // Extracted resources persist across builds and an existing file is not
                    // rewritten, so a change to fix reaches it only after aar-res is cleared.
                    if (Files.exists(file)) continue;
                    Files.createDirectories(file.getParent());
                    byte[] data = zip.getInputStream(e).readAllBytes();
                    if (e.getName().endsWith(".xml")) {
                        data = fix(e.getName(), new String(data, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
                    }
                    Files.write(file, data);
                }
                // Only AARs with at least one res/ file get an -S directory.
                if (any) resDirs.add(out.resolve("res").toString());
            }
        }
        // Without this, the wrapper loop would overwrite aapt's own app R with a file of
        // subclasses.
        packages.remove(APP_PACKAGE);
        Path gen = bd.resolve("generated-sources/r");
        Files.createDirectories(gen);
        // -m writes R.java under package folders inside -J, and -f overwrites earlier output.
        // --auto-add-overlay accepts resources that only a later -S directory defines. The app's
        // res is listed first and the AARs follow in sorted order.
        List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", frameworkRes, "-J", gen.toString(), "-F", bd.resolve("resources.ap_").toString()));
        if (Files.isDirectory(base.resolve("src/main/res"))) {
            cmd.add("-S");
            cmd.add(base.resolve("src/main/res").toString());
        }
        for (String d : resDirs) {
            cmd.add("-S");
            cmd.add(d);
        }
        if (Files.isDirectory(base.resolve("src/main/assets"))) {
            cmd.add("-A");
            cmd.add(base.resolve("src/main/assets").toString());
        }
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // inheritIO sends aapt's output to the build log; a non-zero exit stops the build before
        // any R is read.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        Path appR = gen.resolve(APP_PACKAGE.replace('.', '/') + "/R.java");
        // Nested classes of the app R lose final so the library wrappers can extend them; the file
        // is rewritten in place.
        String r = Files.readString(appR).replace("public static final class ", "public static class ");
        Files.writeString(appR, r);
        List<String> types = new ArrayList<>();
        // Runs on the rewritten text, so each line like "public static class layout" yields one
        // type name, here layout.
        Matcher m = Pattern.compile("public static class (\\w+)").matcher(r);
        while (m.find()) types.add(m.group(1));
        for (String pkg : packages) {
            StringBuilder sb = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
            for (String t : types) {
                // Each wrapper type extends the app R's type of the same name, so a library's
                // R.string.x reaches the app R's field through inheritance and carries the app's
                // id.
                sb.append("  public static final class ").append(t).append(" extends ").append(APP_PACKAGE)
                        .append(".R.").append(t).append(" {}\n");
            }
            Path file = gen.resolve(pkg.replace('.', '/') + "/R.java");
            Files.createDirectories(file.getParent());
            Files.writeString(file, sb.append("}\n").toString());
        }
        // Paths are written as absolute paths; the assets entry is written even when
        // src/main/assets is absent.
        Path config = bd.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml")
                + "\nandroid_resource_apk=" + bd.resolve("resources.ap_")
                + "\nandroid_merged_assets=" + base.resolve("src/main/assets")
                + "\nandroid_custom_package=" + APP_PACKAGE + "\n");
    }

    /** Copies the sources into the build folder, less out-of-build.txt's files. */
    static void stage() throws IOException {
        Set<String> out = new HashSet<>();
        Path list = base.resolve("out-of-build.txt");
        if (Files.exists(list)) {
            for (String line : Files.readAllLines(list)) {
                // Text after # is dropped, e.g. "stubs/lib/com/x/Y.java  # later" yields
                // "stubs/lib/com/x/Y.java". Entries are paths from the project root, matched
                // before stubs are flattened.
                line = line.replaceAll("#.*", "").trim();
                if (!line.isEmpty()) out.add(line);
            }
        }
        sync(base.resolve("src/main/java"), bd.resolve("staged/java"), "src/main/java/", out, false);
        sync(base.resolve("stubs"), bd.resolve("staged/stubs"), "stubs/", out, true);
        // kapt (room-compiler) reads only the sources that use Room, and the app's classes that they import
        Path room = bd.resolve("staged/room");
        // Unlike the synced folders, this one is rebuilt from empty on every run.
        deleteTree(room);
        Map<String, Path> byClass = new HashMap<>();
        List<Path> roomFiles = new ArrayList<>();
        for (Path dir : List.of(bd.resolve("staged/java"), bd.resolve("staged/stubs"))) {
            try (Stream<Path> s = Files.walk(dir)) {
                for (Path f : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
                    String rel = dir.relativize(f).toString();
                    // The key is the relative path as a dotted name, e.g. com/x/Dao.kt gives
                    // com.x.Dao; a stubs file with the same key replaces the java one in the map.
                    byClass.put(rel.replaceAll("\\.(kt|java)$", "").replace('/', '.'), f);
                    String text = Files.readString(f);
                    // This is a plain text test, so a file that mentions these strings only in a
                    // comment is picked as well.
                    if (text.contains("import androidx.room.") || text.contains("package net.sqlcipher")) roomFiles.add(f);
                }
            }
        }
        // The set keeps insertion order: the Room files come first, then their imports, each at
        // most once.
        Set<Path> copy = new LinkedHashSet<>(roomFiles);
        for (Path f : roomFiles) {
            // Only the direct imports of the Room files are followed, one level deep; wildcard and
            // static imports match no key and are skipped.
            Matcher m = Pattern.compile("^import\\s+([\\w.]+)", Pattern.MULTILINE).matcher(Files.readString(f));
            while (m.find()) if (byClass.containsKey(m.group(1))) copy.add(byClass.get(m.group(1)));
        }
        for (Path f : copy) {
            // Each file is placed relative to its own staged root, so the room folder keeps
            // package paths.
            Path dir = f.startsWith(bd.resolve("staged/java")) ? bd.resolve("staged/java") : bd.resolve("staged/stubs");
            Path t = room.resolve(dir.relativize(f));
            Files.createDirectories(t.getParent());
            Files.copy(f, t);
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse path order lists a folder's contents before the folder itself, e.g. a/b/c
            // before a/b, so each folder is empty when it is deleted.
            for (Path f : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(f);
        }
    }

    /** Copies changed sources; with flat, stubs/<library>/<package path> is staged as <package path>, since
     *  the Kotlin compiler finds Java classes by their folders below a source root. */
    static void sync(Path from, Path to, String prefix, Set<String> out, boolean flat) throws IOException {
        // Target paths produced by this run; any other file under to is removed at the end.
        Set<Path> keep = new HashSet<>();
        if (Files.isDirectory(from)) {
            try (Stream<Path> s = Files.walk(from)) {
                for (Path f : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
                    String rel = from.relativize(f).toString();
                    // Only .java and .kt files are staged; the exclusion check uses prefix plus
                    // the unflattened path, as out-of-build.txt lists it.
                    if (!(rel.endsWith(".java") || rel.endsWith(".kt")) || out.contains(prefix + rel)) continue;
                    // With flat, the first folder is dropped: lib/com/x/Y.java stages as
                    // com/x/Y.java. A file directly under the root has no slash, indexOf gives -1
                    // and its whole name is kept.
                    Path t = to.resolve(flat ? rel.substring(rel.indexOf('/') + 1) : rel);
                    keep.add(t);
                    // Same size and modification time count as unchanged. COPY_ATTRIBUTES carries
                    // the source's time over, so a copied file matches on the next run and is
                    // skipped.
                    if (Files.exists(t) && Files.size(t) == Files.size(f)
                            && Files.getLastModifiedTime(t).equals(Files.getLastModifiedTime(f))) continue;
                    Files.createDirectories(t.getParent());
                    Files.copy(f, t, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES);
                }
            }
        }
        if (Files.isDirectory(to)) {
            try (Stream<Path> s = Files.walk(to)) {
                for (Path f : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
                    // Removes staged files whose source is gone or newly excluded; emptied folders
                    // are left in place.
                    if (!keep.contains(f)) Files.delete(f);
                }
            }
        }
    }
}
