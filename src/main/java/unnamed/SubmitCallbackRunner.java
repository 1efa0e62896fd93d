/*
 * Runnable that invokes a stored no-argument Kotlin callback, checking first that it is non-null
 * so that a null callback fails with the name $afterSubmit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SubmitCallbackRunner implements Runnable {
    public final Function0 afterSubmit;

    public SubmitCallbackRunner(Function0 afterSubmit) {
        this.afterSubmit = afterSubmit;
    }

    @Override
    public final void run() {
        Function0 afterSubmit = this.afterSubmit;
        Intrinsics.checkNotNullParameter(afterSubmit, "$afterSubmit");
        afterSubmit.invoke();
    }
}
