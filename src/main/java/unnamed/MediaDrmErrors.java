/*
 * Reports whether a throwable is a MediaDrmResetException; null gives false.
 */
package unnamed;

import android.media.MediaDrmResetException;

public final class MediaDrmErrors {
    public static boolean isMediaDrmReset(Throwable throwable) {
        return throwable instanceof MediaDrmResetException;
    }
}
