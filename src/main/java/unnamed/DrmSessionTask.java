/*
 * Runnable that, when run, calls u() on the held manager and then w with the entry's a and b
 * fields and the stored mode.
 */
package unnamed;

public final class DrmSessionTask implements Runnable {
    public final com.google.android.exoplayer2.drm.e.a entry;
    public final com.google.android.exoplayer2.drm.e manager;
    public final int mode;

    public DrmSessionTask(com.google.android.exoplayer2.drm.e.a entry, com.google.android.exoplayer2.drm.e manager, int mode) {
        this.entry = entry;
        this.manager = manager;
        this.mode = mode;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only the values captured by the constructor feed these calls.
        com.google.android.exoplayer2.drm.e.a entry = this.entry;
        com.google.android.exoplayer2.drm.e manager = this.manager;
        int mode = this.mode;
        manager.u();
        manager.w(entry.a, entry.b, mode);
    }
}
