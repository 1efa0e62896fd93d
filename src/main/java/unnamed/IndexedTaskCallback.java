package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.functions.Function0;

/**
 * Runs the given action once a scan task completes, whatever its outcome (the live-frame path
 * releases the camera image this way). index tells the call sites apart in logs.
 */
public final class IndexedTaskCallback implements OnCompleteListener {
    public final Function0<?> action;
    public final int index;

    public IndexedTaskCallback(Function0<?> action, int index) {
        this.action = action;
        this.index = index;
    }

    @Override
    public final void onComplete(Task task) {
        action.invoke();
    }
}
