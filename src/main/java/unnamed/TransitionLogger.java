package unnamed;

import android.transition.Transition;

import com.hihonor.servicecore.utils.Logger;

/**
 * Shared callback for transition end or cancel. It only logs and requires a non-null transition.
 */
public final class TransitionLogger extends Lambda implements Function1 {
    public static final TransitionLogger INSTANCE = new TransitionLogger();

    public TransitionLogger() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Transition) obj, "it");
        Logger.Companion.d("WXGameSubjectMoreServic", "onTransitionEnd or onTransitionCancel");
        return Unit.INSTANCE;
    }
}
