package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * File copies for the log archive: copyFile copies one file to the given target; copyDir copies a
 * directory with everything under it into the target directory, under the directory's own name.
 */
public final class FileCopyUtils {
    private FileCopyUtils() {
    }

    public static void copyFile(File src, File dest) throws IOException {
        File parent = dest.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            throw new IOException("cannot create " + parent);
        }
        Files.copy(src.toPath(), dest.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }

    public static void copyDir(File srcDir, File destParent) throws IOException {
        File target = new File(destParent, srcDir.getName());
        if (!target.exists() && !target.mkdirs()) {
            throw new IOException("cannot create " + target);
        }
        File[] children = srcDir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                copyDir(child, target);
            } else {
                copyFile(child, new File(target, child.getName()));
            }
        }
    }
}
