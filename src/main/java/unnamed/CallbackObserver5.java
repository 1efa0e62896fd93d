/*
 * Forwards each value a LiveData source delivers to a stored Kotlin one-argument callback. Before
 * the call, it checks that the callback is not null.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.hihonor.servicecardcenter.feature.smallgame.presentation.ui.GameSortGameListFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackObserver5 implements Observer {
    public final int kind;
    public final Function1 callback;
    @Override
    public final void onChanged(Object o) {
        // The null check and the invoke are the same for kind 0 and for any other kind value, so
        // kind does not change the result.
        switch (kind) {
            case 0:
                Function1 callback0AndraidLive = callback;
                Intrinsics.checkNotNullParameter(callback0AndraidLive, "$tmp0");
                callback0AndraidLive.invoke(o);
                return;
            default:
                Function1 callback0 = callback;
                Intrinsics.checkNotNullParameter(callback0, "$tmp0");
                callback0.invoke(o);
                return;
        }
    }

    /**
     * Nothing is checked here. A null callback fails only when the first value arrives, in
     * checkNotNullParameter.
     */
    public CallbackObserver5(Function1 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

}
