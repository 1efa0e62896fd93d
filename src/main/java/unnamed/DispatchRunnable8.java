/*
 * Runnable whose kind, fixed at construction, picks one of three actions on the stored target: 0
 * counts down a CountDownTarget, 1 delivers an OaidCallback result, and any other value runs a
 * view action on a HomeActivity. The target must have the type its kind expects, or the cast in
 * run fails.
 */
package unnamed;

import com.hihonor.android.support.ui.HomeActivity;

public final class DispatchRunnable8 implements Runnable {

    public final int kind;
    public final Object target;



    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                CountDownTarget countDown = (CountDownTarget) this.target;
                synchronized (countDown.lock) {
                    // A closed target ignores the countdown entirely.
                    if (!countDown.closed) {
                        // Decrements under the lock. Reaching exactly 0 completes the target,
                        // while dropping below 0 records an IllegalStateException as its failure
                        // instead. For example, 1 → 0 completes, and 0 → -1 records the failure.
                        long remaining = countDown.pendingCount -= 1L;
                        if (remaining <= 0L) {
                            if (remaining < 0L) {
                                IllegalStateException e = new IllegalStateException();
                                synchronized (countDown.lock) {
                                    countDown.failure = e;
                                }
                            } else {
                                countDown.complete();
                            }
                        }
                    }
                }
                break;
            }
            case 1:
                com.hihonor.adsdk.base.oaid.OaidCallback.onResult(
                        (com.hihonor.adsdk.base.oaid.OaidCallback) this.target);
                break;
            default:
                HomeActivity.initViewAction((HomeActivity) this.target);
                break;
        }
    }


    public DispatchRunnable8(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

}
