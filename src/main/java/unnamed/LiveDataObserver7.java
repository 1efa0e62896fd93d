/*
 * Adapts a Kotlin one-argument function to a LiveData Observer and passes every changed value
 * straight to it. kind selects a branch, but all three branches check that the function is
 * non-null and then invoke it with the value.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.hihonor.servicecardcenter.feature.smallgame.presentation.ui.GameCardMoreListActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class LiveDataObserver7 implements Observer {
    public final int kind;

    /**
     * function is assigned after kind; a null function is only caught when onChanged checks it,
     * not here.
     */
    public LiveDataObserver7(Function1 function1, int i) {
        this.kind = i;
        this.function = function1;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                Function1 function1 = this.function;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 1:
                Function1 function12 = this.function;
                int defaultPosition = GameSortFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(function12, "$tmp0");
                function12.invoke(obj);
                return;
            default:
                Function1 function13 = this.function;
                Intrinsics.checkNotNullParameter(function13, "$tmp0");
                function13.invoke(obj);
                return;
        }
    }

    public final Function1 function;
}
