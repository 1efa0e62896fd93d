/*
 * Forwards each LiveData change to a stored Kotlin one-argument callback. sourceId chooses a
 * switch branch, but the case-0 branch and the default branch both null-check the callback and
 * invoke it with the new value, so every id behaves the same.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.hihonor.servicecardcenter.feature.fastapp.presentation.ui.FastAppRankListFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LiveDataObserver10 implements Observer {
    public final Function1 callback;
    public final int sourceId;

    public LiveDataObserver10(Function1 function1, int i) {
        this.sourceId = i;
        this.callback = function1;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.sourceId) {
            case 0:
                Function1 function1 = this.callback;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                // The value is passed on as it came, including null, since only the callback is
                // checked.
                function1.invoke(obj);
                return;
            default:
                Function1 function12 = this.callback;
                int i2 = FastServiceShelfFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(function12, "$tmp0");
                function12.invoke(obj);
                return;
        }
    }
}
