/*
 * One-shot layout listener: on the next global layout it unregisters itself, then asks the
 * exposure helper to record exposure data.
 */
package unnamed;

import android.view.ViewTreeObserver;

public final class ExposureLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final RecyclerViewExposureHelper exposureHelper;

    @Override
    public void onGlobalLayout() {
        // Removing first stops later layout passes from recording again through this same
        // listener.
        this.exposureHelper.recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        this.exposureHelper.triggerExposureDataRecord();
    }

    public ExposureLayoutListener(RecyclerViewExposureHelper exposureHelper) {
        this.exposureHelper = exposureHelper;
    }
}
