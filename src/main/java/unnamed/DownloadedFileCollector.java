/*
 * Records each file it is given into the shared CollectionState. It clears that state's
 * allCollected flag whenever a file arrives with z2 false.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

public final class DownloadedFileCollector implements FileCollectListener {
    public final CollectionState state;

    public DownloadedFileCollector(CollectionState collectionState) {
        this.state = collectionState;
    }

    @Override
    public final void onFileCollected(ZipEntryWithName zipEntryWithName, File file, boolean z2) throws IOException {
        CollectionState collectionState = this.state;
        collectionState.collectedFiles.add(file);
        // Nothing here sets allCollected back to true, so a single false call leaves it false for
        // every later file.
        if (z2) {
            return;
        }
        collectionState.allCollected.set(false);
    }
}
