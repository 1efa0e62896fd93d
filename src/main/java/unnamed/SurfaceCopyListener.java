/*
 * Receives PixelCopy completion results and only logs them: a result of 0 gives a debug success
 * message, and any other result code gives an error message with the code appended.
 */
package unnamed;

import android.util.Log;
import android.view.PixelCopy;

public final class SurfaceCopyListener implements PixelCopy.OnPixelCopyFinishedListener {
    /**
     * One shared instance is enough, because the listener keeps no data about individual copies.
     */
    public static final SurfaceCopyListener INSTANCE = new SurfaceCopyListener();

    @Override // android.view.PixelCopy.OnPixelCopyFinishedListener
    public final void onPixelCopyFinished(int i) {
        if (i == 0) {
            Log.d("SurfaceViewImpl", "PreviewView.SurfaceViewImplementation.getBitmap() succeeded", null);
        } else {
            Log.e("SurfaceViewImpl", "PreviewView.SurfaceViewImplementation.getBitmap() failed with error " + i, null);
        }
    }
}
