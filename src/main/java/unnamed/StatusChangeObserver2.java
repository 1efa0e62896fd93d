/*
 * Observer that calls the fragment's handleStatusChange for each emitted status except "UNKNOWN".
 */
package unnamed;

import androidx.lifecycle.Observer;

public final class StatusChangeObserver2 implements Observer {
    public final RecommendCategoryFragment fragment;

    public StatusChangeObserver2(RecommendCategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        String status = (String) obj;
        // A null status does not equal "UNKNOWN", so it also triggers the handler.
        if (!"UNKNOWN".equals(status)) {
            fragment.handleStatusChange();
        }
    }
}
