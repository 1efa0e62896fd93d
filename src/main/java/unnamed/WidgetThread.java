/*
 * Thread that logs its name before running its target and catches an IllegalStateException thrown
 * by the target, logging it instead of ending through the uncaught-exception handler.
 */
package unnamed;

import com.hihonor.servicecore.utils.Logger;
import kotlin.jvm.internal.Intrinsics;

public final class WidgetThread extends Thread {

    public WidgetThread(ThreadGroup group, Runnable target, String name) {
        // A stack size of 0 makes Thread ignore the size hint.
        super(group, target, name, 0L);
        Intrinsics.checkNotNullParameter(name, "name");
    }

    @Override
    public final void run() {
        try {
            Logger.Companion.d("WidgetThread", "APP_WIDGET_EXECUTOR " + getName() + ", run");
            super.run();
        } catch (IllegalStateException stateException) {
            Logger.Companion.e("WidgetThread", stateException);
        }
    }
}
