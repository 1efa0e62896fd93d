/*
 * Zip entry visitor that hands scanning of a zip file to the ZipScanner with a fresh
 * ZipEntryVisitor2 bound to the root and the zip file, then merges what that visitor gathered into
 * a shared result set.
 */
package unnamed;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;
import java.util.zip.ZipFile;

public final class ZipEntryCollector implements ZipEntryVisitor {
    public final ZipScanner scanner;
    public final Set results;
    public final SplitFileInfo root;

    @Override
    public final void scanEntries(ZipFile zipFile, Set<ZipEntryWithName> entries) throws IOException {
        // A new set for each call gathers this scan's findings, which are added to results only
        // after scan returns, so an IOException leaves results unchanged.
        HashSet collected = new HashSet<>();
        this.scanner.scan(this.root, entries, new ZipEntryVisitor2(collected, this.root, zipFile));
        this.results.addAll(collected);
    }

    public ZipEntryCollector(ZipScanner zipScanner, Set results, SplitFileInfo root) {
        this.scanner = zipScanner;
        this.results = results;
        this.root = root;
    }
}
