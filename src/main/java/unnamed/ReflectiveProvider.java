/*
 * Each call to get creates a new instance through the stored class's public no-argument
 * constructor and casts it to MediaSource.Factory. A missing constructor, a failed construction or
 * a failed cast surfaces as IllegalStateException.
 */
package unnamed;

import com.google.android.exoplayer2.source.MediaSourceFactory;
import com.google.android.exoplayer2.source.MediaSource;

public final class ReflectiveProvider implements Provider {
    public final Class extensionClass;

    public ReflectiveProvider(Class class0) {
        this.extensionClass = class0;
    }

    @Override
    public final Object get() {
        try {
            return (MediaSource.Factory)this.extensionClass.getConstructor().newInstance();
        }
        catch(Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
