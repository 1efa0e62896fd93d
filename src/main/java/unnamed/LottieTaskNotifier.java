package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class LottieTaskNotifier implements Runnable {
    public final CompositionTask task;

    public LottieTaskNotifier(CompositionTask compositionTask) {
        this.task = compositionTask;
    }

    /**
     * Does nothing until the task has a result. A non-null value goes to the success listeners.
     * Otherwise the exception goes to the failure listeners. Each listener list is copied under
     * the task lock, so callbacks can change the list while it is iterated.
     */
    @Override
    public final void run() {
        if (this.task.result == null) {
            return;
        }
        TaskResult result = this.task.result;
        Object value = result.value;
        if (value != null) {
            CompositionTask task = this.task;
            synchronized (task) {
                for (Iterator iterator = new ArrayList<>(task.successListeners).iterator(); iterator.hasNext();) {
                    TaskListener listener = (TaskListener) iterator.next();
                    listener.onResult(value);
                }
            }
        } else {
            CompositionTask task = this.task;
            Throwable exception = result.exception;
            synchronized (task) {
                ArrayList list = new ArrayList<>(task.failureListeners);
                // With no failure listener, the error is only logged as a warning and is not
                // thrown.
                if (list.isEmpty()) {
                    LogUtils.warn("Lottie encountered an error but no failure listener was added:", exception);
                } else {
                    for (TaskListener listener : (ArrayList<TaskListener>) list) {
                        listener.onResult(exception);
                    }
                }
            }
        }
    }
}
