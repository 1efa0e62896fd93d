/*
 * Abstract holder of three chosen sizes, preview, capture and target, each supplied by a subclass.
 */
package unnamed;

import android.util.Size;

public abstract class SelectedSizes {

    public abstract Size getPreviewSize();

    public abstract Size getCaptureSize();

    public abstract Size getTargetSize();
}
