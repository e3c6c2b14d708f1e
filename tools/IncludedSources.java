import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

/**
 * Build step (run by exec-maven-plugin before compiling): links every source file under the given roots,
 * except those named in the exclusion list, into one folder that kotlinc and javac compile.
 * usage: java tools/IncludedSources.java EXCLUDES OUT ROOT...
 * EXCLUDES: one path a line, relative to the project (src/main/java/a/B.java), or a folder ending in '/';
 * blank lines and lines starting with '#' are ignored.
 */
public class IncludedSources {
  public static void main(String[] args) throws IOException {
    Path base = Paths.get("").toAbsolutePath();
    List<String> excluded = new ArrayList<>();
    for (String line : Files.readAllLines(Paths.get(args[0]))) {
      line = line.trim();
      if (!line.isEmpty() && !line.startsWith("#")) excluded.add(line);
    }
    Path out = Paths.get(args[1]);
    if (Files.exists(out)) {
      try (Stream<Path> s = Files.walk(out)) {
        // Walk lists each folder before its contents, so reverse order deletes children first; a
        // non-empty folder cannot be deleted.
        for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
      }
    }
    int n = 0;
    for (int i = 2; i < args.length; i++) {
      Path root = Paths.get(args[i]).toAbsolutePath();
      if (!Files.isDirectory(root)) continue;
      List<Path> files;
      try (Stream<Path> s = Files.walk(root)) {
        files = s.filter(p -> p.toString().endsWith(".java") || p.toString().endsWith(".kt")).collect(Collectors.toList());
      }
      for (Path f : files) {
        // Exclusions match paths relative to the working directory, so this must run from the
        // project folder.
        String rel = base.relativize(f).toString();
        if (excluded.stream().anyMatch(e -> e.endsWith("/") ? rel.startsWith(e) : rel.equals(e))) continue;
        // Links mirror each file's path under its own root; the same relative path in two roots
        // makes createSymbolicLink throw.
        Path link = out.resolve(root.relativize(f));
        Files.createDirectories(link.getParent());
        Files.createSymbolicLink(link, f);
        n++;
      }
    }
    System.out.println("IncludedSources: " + n + " files in " + out);
  }
}
