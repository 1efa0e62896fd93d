/*
 * Watches a RecyclerView adapter for data changes and, on each one, schedules an exposure record
 * for after the next layout. Range changes, inserts and removals are logged and all routed to
 * onChanged, which registers a fresh one-shot ExposureLayoutListener on the view tree observer.
 */
package unnamed;

import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecore.utils.Logger;

public final class RecyclerViewExposureObserver extends RecyclerView.AdapterDataObserver {

    public final RecyclerViewExposureHelper exposureHelper;

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        Logger.Companion.d("RecyclerViewExposureHelper2->", "data onItemRangeChanged");
        onChanged();
    }

    public RecyclerViewExposureObserver(RecyclerViewExposureHelper helper) {
        this.exposureHelper = helper;
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        Logger.Companion.d("RecyclerViewExposureHelper2->", "data onItemRangeInserted");
        onChanged();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        Logger.Companion.d("RecyclerViewExposureHelper2->", "data onItemRangeRemoved");
        onChanged();
    }

    @Override
    public void onChanged() {
        Logger.Companion.d("RecyclerViewExposureHelper2->", "adapter item changed");
        // Recording waits for a layout pass so that it runs against the item views after the
        // adapter change has been laid out.
        final ViewTreeObserver viewTreeObserver = this.exposureHelper.recyclerView.getViewTreeObserver();
        final ExposureLayoutListener listener = new ExposureLayoutListener(this.exposureHelper);
        // Each change adds its own listener, so several changes before one layout each trigger a
        // record on that layout.
        viewTreeObserver.addOnGlobalLayoutListener(listener);
    }
}
