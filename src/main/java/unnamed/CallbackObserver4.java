/*
 * Observer that forwards each changed value to a wrapped one-argument function and discards the
 * function's result.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.hihonor.servicecardcenter.feature.subject.presentation.ui.activity.RecommendSubjectDetailActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackObserver4 implements Observer {
    public final Function1 function;

    public CallbackObserver4(Function1 function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object value) {
        Function1 block = this.function;
        RecommendSubjectDetailActivity.Launcher companion = RecommendSubjectDetailActivity.Launcher;
        // Throws when the wrapped function is null; this is checked at each delivery rather than
        // at construction.
        Intrinsics.checkNotNullParameter(block, "$tmp0");
        block.invoke(value);
    }
}
