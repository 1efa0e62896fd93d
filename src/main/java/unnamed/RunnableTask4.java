package unnamed;

import android.app.Activity;

import com.hihonor.android.support.ui.SuggestionsActivity;
import com.hihonor.servicecardcenter.activity.LauncherActivity;

/**
 * The type Runnable task.
 */
public final class RunnableTask4 implements Runnable {
    /**
     * The Kind.
     */
    public final int kind;

    /**
     * The Target.
     */
    public final Object target;

    /**
     * Instantiates a new Runnable task.
     *
     * @param target the target
     * @param kind   the kind
     */
    public RunnableTask4(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // The target must have the type that matches kind, or the cast throws ClassCastException.
        // Any kind other than 0 or 1 goes to the default branch.
        switch (kind) {
            case 0:
                ((SuggestionsActivity) this.target).closeAfterSubmit();
                break;
            case 1: {
                Activity activity = (LauncherActivity) this.target;
                activity.setTranslucent(false);
                break;
            }
            default:
                com.hihonor.updater.installsdk.g.f((com.hihonor.updater.installsdk.g) this.target);
                break;
        }
    }
}
