/*
 * Picks the transition for a loaded drawable: results from the memory cache get
 * FalseMatcher.INSTANCE, and every other source gets one CrossFadeImageTransition, built on first
 * use from size and enabled and reused afterwards.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class EncoderSelector implements ResultFactory<Drawable> {
    public final boolean enabled;
    public CrossFadeImageTransition encoder;
    public final int size;

    public EncoderSelector(int i, boolean z) {
        this.size = i;
        this.enabled = z;
    }

    @Override // unnamed.ResultFactory
    public final Filter2<Drawable> create(DataSource2 dataSource2) {
        if (dataSource2 == DataSource2.MEMORY_CACHE) {
            return FalseMatcher.INSTANCE;
        }
        if (this.encoder == null) {
            this.encoder = new CrossFadeImageTransition(this.size, this.enabled);
        }
        return this.encoder;
    }
}
