/*
 * Delivers a Lottie task's finished result to its listeners. A value goes to the success
 * listeners. Otherwise the exception goes to the failure listeners, or into a logged warning when
 * none are registered. Nothing happens while the task has no result.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.LottieResult;
import com.airbnb.lottie.LottieTask;
import com.airbnb.lottie.utils.Logger;

public final class LottieTaskNotifier implements Runnable {
    public final LottieTask task;

    public LottieTaskNotifier(LottieTask compositionTask) {
        this.task = compositionTask;
    }

    @Override
    public final void run() {
        if (this.task.result == null) {
            return;
        }
        LottieResult result = this.task.result;
        Object value = result.getValue();
        if (value != null) {
            LottieTask task = this.task;
            synchronized (task) {
                // Listeners run over a copy of the list taken under the task's lock, so a listener
                // that adds or removes listeners does not disturb this iteration.
                for (Iterator iterator = new ArrayList<>(task.successListeners).iterator(); iterator.hasNext();) {
                    LottieListener listener = (LottieListener) iterator.next();
                    listener.onResult(value);
                }
            }
        } else {
            LottieTask task = this.task;
            Throwable exception = result.getException();
            synchronized (task) {
                ArrayList list = new ArrayList<>(task.failureListeners);
                if (list.isEmpty()) {
                    Logger.warning("Lottie encountered an error but no failure listener was added:", exception);
                } else {
                    for (LottieListener listener : (ArrayList<LottieListener>) list) {
                        listener.onResult(exception);
                    }
                }
            }
        }
    }
}
