/*
 * Forwards each LiveData change to a stored Kotlin function; the kind value picks a branch, but
 * both branches pass the new value to the callback.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.hihonor.servicecardcenter.feature.fastapp.presentation.ui.FastAppRankListFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackObserver9 implements Observer {
    public final Function1 callback;
    public final int kind;

    public CallbackObserver9(Function1 callback, int i) {
        this.kind = i;
        this.callback = callback;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Kind 0 takes the first branch; any other value takes the default, which also reads a
        // constant from FastServiceShelfFragment before the same call.
        switch (this.kind) {
            case 0:
                Function1 callback = this.callback;
                // Throws if the callback is null, before anything is invoked.
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                break;
            default:
                Function1 callback2 = this.callback;
                int i2 = FastServiceShelfFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(callback2, "$tmp0");
                callback2.invoke(obj);
                break;
        }
    }
}
