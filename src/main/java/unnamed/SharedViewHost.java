package unnamed;

import android.view.View;

/**
 * A scrollable view that can host another view (e.g. a shared scrollbar) beside its content.
 */
public interface SharedViewHost {
    void addSharedView(View view, int type);
}
