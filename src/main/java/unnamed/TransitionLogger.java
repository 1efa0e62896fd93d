/*
 * Stateless singleton callback that writes one debug log line when a transition ends or is
 * cancelled; it ignores which transition it received.
 */
package unnamed;

import android.transition.Transition;

import com.hihonor.servicecore.utils.Logger;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TransitionLogger extends Lambda implements Function1 {
    public static final TransitionLogger INSTANCE = new TransitionLogger();

    public TransitionLogger() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-Transition argument fails the cast, and a null one fails the check.
        Intrinsics.checkNotNullParameter((Transition) obj, "it");
        Logger.Companion.d("WXGameSubjectMoreServic", "onTransitionEnd or onTransitionCancel");
        return Unit.INSTANCE;
    }
}
