/*
 * Holds a DRM session paired with its listener; reset clears both together.
 */
package unnamed;

public final class DrmSessionHolder {
    public com.google.android.exoplayer2.drm.d drmSession;
    public SessionListener sessionListener;

    public final void reset() {
        this.drmSession = null;
        this.sessionListener = null;
    }
}
