/*
 * Opens one stored chunk as an InputStream by asking a lazily provided ChunkFileSource for a
 * ParcelFileDescriptor and blocking until that task completes. Every failure is rethrown as
 * ExtractionException tagged with the session id, whether it is a missing descriptor, a failed
 * task or an interrupt.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import java.io.InputStream;
import java.util.concurrent.ExecutionException;

public final class ChunkStreamOpener {
    public final LazyServiceProvider<ChunkFileSource> connectorProvider;

    public ChunkStreamOpener(LazyServiceProvider<ChunkFileSource> connectorProvider) {
        this.connectorProvider = connectorProvider;
    }

    public final InputStream openChunkStream(int sessionId, String packName, String sliceId, int chunkNumber) {
        try {
            ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) GmsTaskNetworkHelper.awaitTask(this.connectorProvider.get().queryRecord(sessionId, packName, sliceId, chunkNumber));
            if (parcelFileDescriptor == null || parcelFileDescriptor.getFileDescriptor() == null) {
                throw new ExtractionException(String.format("Corrupted ParcelFileDescriptor, session %s packName %s sliceId %s, chunkNumber %s", Integer.valueOf(sessionId), packName, sliceId, Integer.valueOf(chunkNumber)), sessionId);
            }
            // AutoCloseInputStream closes the descriptor when the returned stream is closed, so
            // closing the stream is the caller's job.
            return new ParcelFileDescriptor.AutoCloseInputStream(parcelFileDescriptor);
        } catch (ExecutionException e) {
            throw new ExtractionException(String.format("Error opening chunk file, session %s packName %s sliceId %s, chunkNumber %s", Integer.valueOf(sessionId), packName, sliceId, Integer.valueOf(chunkNumber)), e, sessionId);
        } catch (InterruptedException e) {
            // Unlike the other two errors, this message omits the chunk coordinates.
            throw new ExtractionException("Extractor was interrupted while waiting for chunk file.", e, sessionId);
        }
    }
}
