/*
 * Defers one of two actions on a stored target: classId 0 runs StateTask.execute, and any other
 * value calls HomeActivity.syncFeedbackBtnTxtSize.
 */
package unnamed;

import com.hihonor.adsdk.base.state.task.StateTask;
import com.hihonor.android.support.ui.HomeActivity;

public final class DelayedTaskRunnable implements Runnable {
    public final int classId;
    public final Object target;

    public DelayedTaskRunnable(Object target, int classId) {
        this.classId = classId;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.classId;
        Object owner = this.target;
        // The target is cast to the type matching classId, so a mismatched pair fails with
        // ClassCastException when run, not when built.
        switch (i) {
            case 0:
                StateTask.execute((StateTask) owner);
                return;
            default:
                HomeActivity.syncFeedbackBtnTxtSize((HomeActivity) owner);
                return;
        }
    }
}
