/*
 * Reacts to network-state updates for a card service fragment. When the network comes back, it
 * refreshes the rank list and may show the search view again. It then stores the latest state in
 * the fragment's unregistPermission flag.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.Observer;

import com.hihonor.servicecore.utils.Logger;
import kotlin.jvm.internal.Intrinsics;

public final class CardServiceNetworkStateObserver implements Observer<Boolean> {
    public final CardServiceFragment fragment;

    public CardServiceNetworkStateObserver(CardServiceFragment cardServiceFragment) {
        this.fragment = cardServiceFragment;
    }

    public final void onChanged(Boolean obj) {
        CardServiceFragment fragment = this.fragment;
        Boolean bool = obj;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Logger.Companion.d("CardServiceFragment", "network state change:" + bool);
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        // The flag holds the previous state, so this acts only on a change from false to true and
        // ignores repeated true values.
        if (bool.booleanValue() && !fragment.unregistPermission) {
            fragment.getCardViewModel().refreshRankList();
            View view = fragment.searchView;
            // Only an invisible search view is shown again, and the flag is set to true before
            // showDiffSearchView runs.
            if (view != null && view.getVisibility() == View.INVISIBLE) {
                fragment.unregistPermission = true;
                fragment.showDiffSearchView();
            }
        }
        fragment.unregistPermission = bool.booleanValue();
    }
}
