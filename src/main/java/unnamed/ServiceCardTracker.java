/*
 * Handles touch callbacks from a card's CustomShadowLayout for one ServiceCard shown by
 * RecommendSubjectCardAdapter. onCardError builds an insertion-ordered event map from the
 * adapter's floor and ids and from the card's fields, then sends it to TrackManagerImpl.
 * onRecallRequested opens the card detail. The dismissed, dialog and download callbacks report a
 * click through the card's container with the same fields.
 */
package unnamed;

import com.hihonor.servicecardcenter.feature.subject.adapter.RecommendSubjectCardAdapter;
import com.hihonor.servicecardcenter.feature.subject.data.bean.Card;
import com.hihonor.servicecardcenter.feature.subject.data.bean.RecommendRecallAppInfo;
import com.hihonor.servicecardcenter.feature.subject.data.bean.ServiceCard;
import com.hihonor.servicecardcenter.widget.shadowlayout.CustomShadowLayout;
import com.hihonor.servicecore.utils.LogUtils;

import java.util.LinkedHashMap;

public final class ServiceCardTracker implements CustomShadowLayout.TouchCallback {
    public final RecommendSubjectCardAdapter adapter;
    public final ServiceCard serviceCard;
    public final RecommendSubjectCardAdapter.CardViewHolder listener;

    public ServiceCardTracker(RecommendSubjectCardAdapter recommendSubjectCardAdapter, ServiceCard serviceCard, RecommendSubjectCardAdapter.CardViewHolder cardViewHolder) {
        this.adapter = recommendSubjectCardAdapter;
        this.serviceCard = serviceCard;
        this.listener = cardViewHolder;
    }

    @Override // com.hihonor.servicecardcenter.widget.shadowlayout.CustomShadowLayout.TouchCallback
    public final void onCardError(int installStatus) {
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("tp_id", "S03");
        linkedHashMap.put("tp_name", "sub_subject_page");
        // floor is inserted without a null check; LinkedHashMap accepts a null value.
        linkedHashMap.put("floor", this.adapter.getFloor());
        String str = this.adapter.getKingkongId();
        boolean z = true;
        // kingkong_id is added only when it is non-empty, whereas the other optional keys are
        // skipped only when null.
        if (!(str == null || str.length() == 0)) {
            z = false;
        }
        if (!z) {
            linkedHashMap.put("kingkong_id", this.adapter.getKingkongId());
        }
        // getCard is called again for each field rather than held in one variable, so every block
        // repeats the null check.
        Card card = this.serviceCard.getCard();
        if (card != null) {
            String cardId = card.getCardId();
            if (cardId != null) {
                linkedHashMap.put("card_id", cardId);
            }
        }
        // card_name is always sent empty, and add_type is fixed at "2".
        linkedHashMap.put("card_name", "");
        Card card2 = this.serviceCard.getCard();
        if (card2 != null) {
            Integer type = card2.getType();
            if (type != null) {
                // Here a missing card or type leaves card_type out entirely. The click reports
                // below instead pass String.valueOf of a null type, which sends the text "null".
                linkedHashMap.put("card_type", String.valueOf(type.intValue()));
            }
        }
        Card card3 = this.serviceCard.getCard();
        if (card3 != null) {
            String size = card3.getSize();
            if (size != null) {
                linkedHashMap.put("card_size", size);
            }
        }
        String serviceId = this.serviceCard.getServiceId();
        if (serviceId != null) {
            linkedHashMap.put("service_id", serviceId);
        }
        String serviceName = this.serviceCard.getServiceName();
        if (serviceName != null) {
            linkedHashMap.put("service_name", serviceName);
        }
        linkedHashMap.put("add_type", "2");
        RecommendRecallAppInfo recallAppInfo = this.serviceCard.getRecallAppInfo();
        String packageName = "";
        String appName;
        // app_name and package_name are always present: each falls back to "" when the recall
        // info, the card or the value is missing.
        if (recallAppInfo == null || (appName = recallAppInfo.getAppName()) == null) {
            appName = "";
        }
        linkedHashMap.put("app_name", appName);
        Card card4 = this.serviceCard.getCard();
        if (card4 != null) {
            String showPackageName = card4.getShowPackageName();
            if (showPackageName != null) {
                packageName = showPackageName;
            }
        }
        linkedHashMap.put("package_name", packageName);
        linkedHashMap.put("scan_install_status", String.valueOf(installStatus));
        // The map iterates in insertion order, so the keys are handed over in the order they were
        // put.
        TrackManagerImpl.INSTANCE.trackEvent(0, "880601110", linkedHashMap);
        // The "recall_success" monitor event is sent only for status 0 and only when the service
        // id is non-null; it is also logged at debug level.
        if (installStatus == 0) {
            String serviceId2 = this.serviceCard.getServiceId();
            if (serviceId2 != null) {
                LogUtils.Companion.d("trackMonitorLinkEvent serviceId=" + serviceId2);
                this.adapter.getMonitorManager().trackMonitorLinkEvent(serviceId2, "recall_success");
            }
        }
    }

    @Override // com.hihonor.servicecardcenter.widget.shadowlayout.CustomShadowLayout.TouchCallback
    public final void onCardTouchUp() {
    }

    @Override // com.hihonor.servicecardcenter.widget.shadowlayout.CustomShadowLayout.TouchCallback
    public final void onJsCardViewClick() {
    }

    @Override // com.hihonor.servicecardcenter.widget.shadowlayout.CustomShadowLayout.TouchCallback
    public final void onRecallRequested() {
        this.adapter.jumpToCardDetail(this.serviceCard, false);
    }

    @Override // com.hihonor.servicecardcenter.widget.shadowlayout.CustomShadowLayout.TouchCallback
    public final void onRecallDismissed() {
        CustomShadowLayout customShadowLayout = this.listener.getBinding().cslCardContainer;
        String str = this.adapter.getFloor();
        Card card = this.serviceCard.getCard();
        String cardId = card != null ? card.getCardId() : null;
        Card card2 = this.serviceCard.getCard();
        String valueOf = String.valueOf(card2 != null ? card2.getType() : null);
        Card card3 = this.serviceCard.getCard();
        // The three reporting callbacks send identical arguments except the last: "0" here, null
        // in onDialogShown and "1" in onDownloadRequested. The fifth argument is always null. For
        // a card whose type is 3, the type argument is "3"; with no card it is "null".
        customShadowLayout.reportCardClick("S03", "sub_subject_page", str, cardId, null, valueOf, card3 != null ? card3.getSize() : null, this.serviceCard.getServiceId(), this.serviceCard.getServiceName(), "0");
    }

    @Override // com.hihonor.servicecardcenter.widget.shadowlayout.CustomShadowLayout.TouchCallback
    public final void onDialogShown() {
        CustomShadowLayout customShadowLayout = this.listener.getBinding().cslCardContainer;
        String str = this.adapter.getFloor();
        Card card = this.serviceCard.getCard();
        String cardId = card != null ? card.getCardId() : null;
        Card card2 = this.serviceCard.getCard();
        String valueOf = String.valueOf(card2 != null ? card2.getType() : null);
        Card card3 = this.serviceCard.getCard();
        customShadowLayout.reportCardClick("S03", "sub_subject_page", str, cardId, null, valueOf, card3 != null ? card3.getSize() : null, this.serviceCard.getServiceId(), this.serviceCard.getServiceName(), null);
    }

    @Override // com.hihonor.servicecardcenter.widget.shadowlayout.CustomShadowLayout.TouchCallback
    public final void onDownloadRequested() {
        CustomShadowLayout customShadowLayout = this.listener.getBinding().cslCardContainer;
        String str = this.adapter.getFloor();
        Card card = this.serviceCard.getCard();
        String cardId = card != null ? card.getCardId() : null;
        Card card2 = this.serviceCard.getCard();
        String valueOf = String.valueOf(card2 != null ? card2.getType() : null);
        Card card3 = this.serviceCard.getCard();
        customShadowLayout.reportCardClick("S03", "sub_subject_page", str, cardId, null, valueOf, card3 != null ? card3.getSize() : null, this.serviceCard.getServiceId(), this.serviceCard.getServiceName(), "1");
    }
}
