/*
 * Wraps an Android GestureDetector, built from a context and a gesture listener, and forwards
 * touch events to it.
 */
package unnamed;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

public final class GestureHelper {

    public GestureHelper(Context context, final GestureDetector.OnGestureListener cloudVideoMediaItem) {
        detector = new DetectorHolder(context, cloudVideoMediaItem);
    }

    public final DetectorHolder detector;

    public final boolean onTouch(MotionEvent event) {
        // Returns true when the detector consumed the event.
        return detector.detector.onTouchEvent(event);
    }

    public static final class DetectorHolder {

        public final GestureDetector detector;

        public DetectorHolder(Context context, GestureDetector.OnGestureListener cloudVideoMediaItem) {
            // With a null handler, GestureDetector uses the Looper of the thread that constructs
            // it.
            detector = new GestureDetector(context, cloudVideoMediaItem, null);
        }
    }
}
