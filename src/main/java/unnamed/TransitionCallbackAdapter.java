/*
 * Adapts two single-argument callbacks to Transition.TransitionListener. Each forwards the
 * transition it receives: onEnd on end and onCancel on cancel. Start only logs, and pause and
 * resume only check for a null argument.
 */
package unnamed;

import android.transition.Transition;

import com.hihonor.servicecore.utils.Logger;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TransitionCallbackAdapter implements Transition.TransitionListener {
    public final Function1 onCancel;
    public final Function1 onEnd;

    /**
     * The first argument handles end and the second handles cancel; swapping them swaps the
     * behaviour.
     */
    public TransitionCallbackAdapter(Function1 function1, Function1 function12) {
        this.onEnd = function1;
        this.onCancel = function12;
    }

    @Override
    public final void onTransitionCancel(Transition transition) {
        Intrinsics.checkParameterIsNotNull(transition, "transition");
        this.onCancel.invoke(transition);
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        Intrinsics.checkParameterIsNotNull(transition, "transition");
        this.onEnd.invoke(transition);
    }

    @Override
    public final void onTransitionPause(Transition transition) {
        Intrinsics.checkParameterIsNotNull(transition, "transition");
    }

    @Override
    public final void onTransitionResume(Transition transition) {
        Intrinsics.checkParameterIsNotNull(transition, "transition");
    }

    @Override
    public final void onTransitionStart(Transition transition) {
        Intrinsics.checkParameterIsNotNull(transition, "transition");
        Logger.Companion.d("WXGameSubjectMoreServic", "onTransitionStart");
    }
}
