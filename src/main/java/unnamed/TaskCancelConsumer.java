/*
 * Stateless consumer that cancels the JsBridge.HandlerTask passed to it. A null task, or one that
 * is already cancelled, is left alone and nothing is logged.
 */
package unnamed;

import android.os.AsyncTask;

import com.hihonor.servicecore.utils.LogUtils;

import java.util.function.Consumer;

public final class TaskCancelConsumer implements Consumer {
    public static final TaskCancelConsumer INSTANCE = new TaskCancelConsumer();

    @Override
    public final void accept(Object o) {
        // Any argument that is not a HandlerTask fails this cast with ClassCastException.
        AsyncTask task = (JsBridge.HandlerTask) o;
        if (task != null && !task.isCancelled()) {
            LogUtils.Companion.i("cancel js handler task");
            // Passing true lets the task's running thread be interrupted.
            task.cancel(true);
        }
    }
}
