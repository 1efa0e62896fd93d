/*
 * LiveData observer whose behaviour depends on kind. With kind 0 it forwards each value to the
 * Function1 held in target. With any other kind it treats target as a FastServiceFragment and
 * reacts to network-state Booleans; false values are only logged.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.Observer;

import com.hihonor.servicecardcenter.feature.fastapp.presentation.ui.FastAppCategoryServiceFragment;
import com.hihonor.servicecore.utils.Logger;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LiveDataObserver9 implements Observer {
    /**
     * kind must match what target holds, or the cast in onChanged throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public LiveDataObserver9(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                Function1 tmp0 = (Function1) this.target;
                FastAppCategoryServiceFragment.Companion companion = FastAppCategoryServiceFragment.Companion;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
                return;
            default:
                FastServiceFragment this$0 = (FastServiceFragment) this.target;
                // A null value would fail the unboxing below.
                Boolean it = (Boolean) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Logger.Companion companion2 = Logger.Companion;
                companion2.d("FastServiceFragment", "network state change:" + it);
                if (it.booleanValue()) {
                    // Floating is turned on and the diff search view is shown only when floating
                    // was off and the search view exists but is INVISIBLE.
                    if (!this$0.getMIsFloatingEnabled()) {
                        View view = this$0.getMSearchView();
                        if (view != null && view.getVisibility() == View.INVISIBLE) {
                            this$0.setMIsFloatingEnabled(true);
                            this$0.showDiffSearchView();
                        }
                    }
                    // Inside this branch the value is always true, so every true network state
                    // leaves floating enabled.
                    this$0.setMIsFloatingEnabled(it.booleanValue());
                }
                return;
        }
    }
}
