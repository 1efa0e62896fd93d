/*
 * A Runnable that, when outside code reports that the RecyclerView can be seen, logs this with the
 * helper's prefix, marks the helper visible and then records exposure data.
 */
package unnamed;

import com.hihonor.servicecore.utils.LogUtils;

public final class RecyclerViewVisibleTask implements Runnable {
    public final RecyclerViewExposureHelper2 owner;

    public RecyclerViewVisibleTask(RecyclerViewExposureHelper2 recyclerViewExpoHelper2) {
        this.owner = recyclerViewExpoHelper2;
    }

    @Override
    public final void run() {
        RecyclerViewExposureHelper2 recyclerViewExpoHelper2 = this.owner;
        LogUtils.Companion.d("log_express->" + recyclerViewExpoHelper2.getLogPrefix() + " external told RecyclerView can be seen", new Object[0]);
        // The flag is set before recording, so recordExposureData runs with the helper already
        // visible.
        recyclerViewExpoHelper2.setVisible(true);
        recyclerViewExpoHelper2.recordExposureData();
    }
}
