/*
 * Routes LiveData changes to one of three handlers, picked by kind given at construction, with
 * target cast to what that handler expects. Kind 0 reloads a GameFeaturedFragment unless the
 * string is "UNKNOWN". Kind 1 passes the value to a Function1. Any other kind treats the value as
 * a network-connected Boolean for a SmallGameFragment and re-requests search data when the flag
 * goes from false to true.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.Observer;

import com.hihonor.servicecardcenter.feature.smallgame.presentation.ui.GameFeaturedFragment;
import com.hihonor.servicecardcenter.feature.smallgame.presentation.ui.GameSortGameListFragment;
import com.hihonor.servicecore.utils.Logger;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ChangeObserver3 implements Observer {

    /**
     * Fragment or function that the chosen handler acts on; its type must match kind or the cast
     * throws ClassCastException.
     */
    public final Object target;
    public final int kind;

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 0:
                GameFeaturedFragment this_ = (GameFeaturedFragment) target;
                String it = (String) value;
                Intrinsics.checkNotNullParameter(this_, "this$0");
                if (!Intrinsics.areEqual(it, "UNKNOWN")) {
                    this_.reloadData();
                }
                return;

            case 1:
                Function1 tmp0 = (Function1) target;
                GameSortGameListFragment.Companion listCompanion = GameSortGameListFragment.Companion;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(value);
                return;

            default:
                SmallGameFragment this2 = (SmallGameFragment) target;
                Boolean connected = (Boolean) value;
                Intrinsics.checkNotNullParameter(this2, "this$0");

                Logger.Companion.d("SmallGameFragment", "network state change:" + connected);
                if (Intrinsics.areEqual(connected, Boolean.TRUE)) {
                    // A fetch happens only on a false-to-true change, because the flag is
                    // overwritten with the latest value at the end.
                    if (!this2.searchEnabled) {
                        this2.getSearchViewModel().getRankAndSortData(this2.isRecommendEnabled(), false);
                        View view = this2.searchView;
                        if (view != null) {
                            // The layout is refreshed only when the search view is INVISIBLE; a
                            // GONE or VISIBLE view leaves it unchanged.
                            if (view.getVisibility() == View.INVISIBLE) {
                                this2.searchEnabled = true;
                                this2.updateSearchLayout();
                            }
                        }
                    }
                } else {
                    Logger.Companion.d("SmallGameFragment", "network state false");
                }
                // A null value is logged as not connected, then throws here before it can be
                // unboxed into the boolean field.
                Intrinsics.checkNotNullExpressionValue(connected, "it");
                this2.searchEnabled = connected;
        }
    }


    public ChangeObserver3(Object target, int i) {
        this.kind = i;
        this.target = target;
    }
}
