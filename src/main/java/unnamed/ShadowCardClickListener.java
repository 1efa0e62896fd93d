/*
 * Touch callback for a shadowed service card that reacts to one event only: a recall request opens
 * the card's detail through the adapter the listener was built with. Every other callback is
 * empty, so those events do nothing for this card.
 */
package unnamed;

import com.hihonor.servicecardcenter.feature.kingkong.data.bean.ServiceCard;
import com.hihonor.servicecardcenter.feature.kingkong.presentation.adapter.KingKongCardServiceListAdapter;
import com.hihonor.servicecardcenter.widget.shadowlayout.CustomShadowLayout;

public final class ShadowCardClickListener implements CustomShadowLayout.TouchCallback {
    public final KingKongCardServiceListAdapter adapter;
    /**
     * The card handed to the adapter when a recall is requested; it is fixed for each listener.
     */
    public final ServiceCard card;

    public ShadowCardClickListener(KingKongCardServiceListAdapter kingKongCardServiceListAdapter, ServiceCard serviceCard) {
        this.adapter = kingKongCardServiceListAdapter;
        this.card = serviceCard;
    }

    @Override
    // com.hihonor.servicecardcenter.widget.shadowlayout.CustomShadowLayout.TouchCallback
    public final void onCardError(int currentJsType) {
    }

    @Override
    // com.hihonor.servicecardcenter.widget.shadowlayout.CustomShadowLayout.TouchCallback
    public final void onCardTouchUp() {
    }

    @Override
    // com.hihonor.servicecardcenter.widget.shadowlayout.CustomShadowLayout.TouchCallback
    public final void onDialogShown() {
    }

    @Override
    // com.hihonor.servicecardcenter.widget.shadowlayout.CustomShadowLayout.TouchCallback
    public final void onDownloadRequested() {
    }

    @Override
    // com.hihonor.servicecardcenter.widget.shadowlayout.CustomShadowLayout.TouchCallback
    public final void onJsCardViewClick() {
    }

    @Override
    // com.hihonor.servicecardcenter.widget.shadowlayout.CustomShadowLayout.TouchCallback
    public final void onRecallDismissed() {
    }

    @Override
    // com.hihonor.servicecardcenter.widget.shadowlayout.CustomShadowLayout.TouchCallback
    public final void onRecallRequested() {
        // false is passed as the second argument of jumpToCardDetail; the adapter decides what it
        // means.
        this.adapter.jumpToCardDetail(this.card, false);
    }
}
