/*
 * Does two unrelated jobs, depending on what sources holds. As an OnSuccessListener, it treats
 * sources as a FileVersionStore and deletes stale stored files. As a SequenceableLoader, it treats
 * sources as an array of loaders and acts as their combination. In that role, positions and event
 * times are the minimum over the loaders that have not finished, readiness means any loader is
 * ready, and seeks reach every loader. Long.MIN_VALUE marks a finished loader, and also the
 * combined result when every loader is finished.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class CompositeClock implements SequenceableLoader, OnSuccessListener {
    /**
     * Must be a FileVersionStore when onSuccess is called and a SequenceableLoader[] for the
     * loader methods; the wrong type fails its cast.
     */
    public Object sources;

    public CompositeClock(Object sources) {
        this.sources = sources;
    }

    /**
     * Deletes each stored file whose name is missing from the given list and whose version differs
     * from the store's current version. A listed file is kept whatever its version, and an
     * unlisted file with the current version is kept too.
     */
    @Override
    public final void onSuccess(Object obj) {
        FileVersionStore store = (FileVersionStore) this.sources;
        List list = (List) obj;
        int version = store.versionSource.getVersion();
        for (File file : (ArrayList<File>) (ArrayList) store.getFiles()) {
            if (!list.contains(file.getName()) && FileVersionStore.readVersion(file, true) != version) {
                FileVersionStore.deleteFile(file);
            }
        }
    }

    /**
     * Repeats rounds until a round advances nothing. Each round advances every loader whose next
     * event time equals the earliest across all loaders, or is a real time no later than j2. It
     * returns true if any round made progress. For example, with loaders at 100 and 300 and j2 =
     * 200, only the first is advanced, because 300 is neither the minimum nor at or below 200.
     */
    @Override
    public final boolean advanceTo(long j2) {
        long nextEventTime;
        boolean z2 = false;
        boolean z4;
        do {
            nextEventTime = getNextEventTime();
            // Every loader has finished, so nothing can advance.
            if (nextEventTime == Long.MIN_VALUE) {
                break;
            }
            z4 = false;
            for (SequenceableLoader sequenceableLoader : (SequenceableLoader[]) this.sources) {
                long nextEventTime2 = sequenceableLoader.getNextEventTime();
                boolean z5 = false;
                // Loaders that report Long.MIN_VALUE are skipped, unless the minimum itself is
                // Long.MIN_VALUE, and that case already ended the loop above.
                if (nextEventTime2 == nextEventTime || (nextEventTime2 != Long.MIN_VALUE && nextEventTime2 <= j2)) {
                    z5 = true;
                }
                if (z5) {
                    z4 |= sequenceableLoader.advanceTo(j2);
                }
            }
            // Collects progress across rounds, so one productive round is enough for a true
            // result.
            z2 |= z4;
        } while (z4);
        return z2;
    }

    /**
     * Returns the smallest buffered position among loaders that have not finished. For example,
     * 500, MIN_VALUE and 300 give 300.
     */
    @Override
    public final long getBufferedPosition() {
        SequenceableLoader[] sequenceableLoaderArr = (SequenceableLoader[]) this.sources;
        long j2 = Long.MAX_VALUE;
        for (SequenceableLoader sequenceableLoader : sequenceableLoaderArr) {
            long bufferedPosition = sequenceableLoader.getBufferedPosition();
            if (bufferedPosition != Long.MIN_VALUE) {
                j2 = Math.min(j2, bufferedPosition);
            }
        }
        // No loader reported a position; this includes an empty array.
        if (j2 == Long.MAX_VALUE) {
            return Long.MIN_VALUE;
        }
        return j2;
    }

    /**
     * Returns the earliest next event time among unfinished loaders, or Long.MIN_VALUE when there
     * is none; advanceTo relies on this value.
     */
    @Override
    public final long getNextEventTime() {
        SequenceableLoader[] sequenceableLoaderArr = (SequenceableLoader[]) this.sources;
        long j2 = Long.MAX_VALUE;
        for (SequenceableLoader sequenceableLoader : sequenceableLoaderArr) {
            long nextEventTime = sequenceableLoader.getNextEventTime();
            if (nextEventTime != Long.MIN_VALUE) {
                j2 = Math.min(j2, nextEventTime);
            }
        }
        if (j2 == Long.MAX_VALUE) {
            return Long.MIN_VALUE;
        }
        return j2;
    }

    /**
     * Returns true as soon as one loader is ready; an empty array gives false.
     */
    @Override
    public final boolean isReady() {
        for (SequenceableLoader sequenceableLoader : (SequenceableLoader[]) this.sources) {
            if (sequenceableLoader.isReady()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Passes the same position to every loader in array order.
     */
    @Override
    public final void seekTo(long j2) {
        for (SequenceableLoader sequenceableLoader : (SequenceableLoader[]) this.sources) {
            sequenceableLoader.seekTo(j2);
        }
    }
}
