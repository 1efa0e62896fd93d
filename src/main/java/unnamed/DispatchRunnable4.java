/*
 * Posted runnable that restores a slide-snap list's saved scroll position on its linear layout
 * manager and logs the restored position at debug level.
 */
package unnamed;

import android.os.Parcelable;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.hihonor.servicecardcenter.widget.recycleview.SlideSnapRecycleView;
import com.hihonor.servicecardcenter.widget.recycleview.SlideSnapRecycleViewSaveState;
import com.hihonor.servicecore.utils.Logger;


public final class DispatchRunnable4 implements Runnable {
    public final int type;
    public final Object target;
    public final Object payload;

    @Override
    public final void run() {
        // Every type value takes the single default branch.
        switch (this.type) {
            default:
                {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) this.target;
                    Parcelable parcelable = (Parcelable) this.payload;
                    int initialPosition = SlideSnapRecycleView.INITIAL_POSITION;
                    // The payload must be a SlideSnapRecycleViewSaveState, or the cast throws
                    // ClassCastException.
                    SlideSnapRecycleViewSaveState state = (SlideSnapRecycleViewSaveState) parcelable;
                    // Offset 0 puts the saved item flush with the list's start edge. A saved
                    // position of 5 scrolls so item 5 is the first visible item.
                    linearLayoutManager.scrollToPositionWithOffset(state.getPosition(), 0);
                    Logger.Companion companion = Logger.Companion;
                    companion.d("SlideSnapRecycleView ->", "onRestore post scroll " + state.getPosition());
                    return;
                }
        }
    }

    public DispatchRunnable4(final Object obj, final Object obj2, final int i) {
        this.type = i;
        this.target = obj;
        this.payload = obj2;
    }
}
