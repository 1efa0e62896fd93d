/*
 * Runnable that holds a target object and an int action id, and when run casts the target to the
 * type that id expects and performs one fixed operation on it. Each id must be paired with the
 * right target type, because a mismatch fails with ClassCastException only at run time. Ids 0 to 5
 * have their own cases, and any other id is treated as the exposure-helper case.
 */
package unnamed;

import android.os.HandlerThread;

import com.hihonor.servicecore.utils.LogUtils;

import java.util.Map;
import kotlin.jvm.functions.Function0;

public final class DispatchRunnable5 implements Runnable {
    public final int action;
    public final Object target;

    public DispatchRunnable5(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    // Runs the task selected by the action id given at construction.
    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                ((com.google.android.exoplayer2.drm.a) this.target).b(null);
                return;
            case 1:
                ck5 source = (ck5) this.target;
                Map<String, String> map = ck5.M;
                source.z();
                return;
            // Quitting stops the thread's looper and discards messages that are still pending.
            case 2:
                ((HandlerThread) this.target).quit();
                return;
            case 3:
                ((com.hihonor.adsdk.base.n.d) this.target).hnadse();
                return;
            case 4:
                com.hihonor.adsdk.video.j.a.u((com.hihonor.adsdk.video.j.a) this.target);
                return;
            case 5:
                ProxyListAdapter proxyListAdapter = (ProxyListAdapter) this.target;
                BaseItemProxy baseItemProxy = proxyListAdapter.proxy;
                // The proxy's count is refreshed before its update action runs.
                baseItemProxy.count = proxyListAdapter.getItemCount();
                Function0 updateAction = baseItemProxy.getUpdateAction();
                if (updateAction != null) {
                    updateAction.invoke();
                }
                // Every item is notified with this payload, so onBindViewHolder receives it in
                // payloads and can rebind partially.
                proxyListAdapter.notifyItemRangeChanged(0, proxyListAdapter.getItemCount(), "pay_load_update_item_divider");
                return;
            default:
                RecyclerViewExposureHelper3 recyclerViewExposureHelper3 = (RecyclerViewExposureHelper3) this.target;
                LogUtils.Companion companion = LogUtils.Companion;
                companion.d(recyclerViewExposureHelper3.tag + " external told RecyclerView can be seen");
                // The helper is marked visible before exposure data is recorded.
                recyclerViewExposureHelper3.isVisible = true;
                recyclerViewExposureHelper3.recordExposureData();
                return;
        }
    }
}
