/*
 * A no-argument Kotlin function that runs a completion function either right away or by handing it
 * to the second action in a list as that action's ready callback.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.Job;

public final class ActionsRunner extends Lambda implements Function0 {

    public final List<AdViewBridge> actions;

    public final Function0<Job> onComplete;

    public ActionsRunner(List<? extends AdViewBridge> list, Function0<? extends Job> function0) {
        super(0);
        this.actions = (List<AdViewBridge>) list;
        this.onComplete = (Function0<Job>) function0;
    }

    public final Object invoke() {
        // With one action or none, onComplete runs now; otherwise only the element at index 1 gets
        // it, wrapped in InvokeWrapper.
        if (this.actions.size() > 1) {
            this.actions.get(1).setReadyCallback(new InvokeWrapper(this.onComplete));
        } else {
            this.onComplete.invoke();
        }
        return Unit.INSTANCE;
    }
}
