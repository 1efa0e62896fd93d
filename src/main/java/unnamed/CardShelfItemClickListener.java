/*
 * Handles a tap on a card in the card shelf: it builds an intent for the service card detail
 * screen, reports the click to the card's operation resource when there is one, sends two tracking
 * events and then starts the activity from the application context. All values come from the card
 * model, apart from the visible percentage of the item view. The first event gets the full map
 * from toMap plus algorithm ids and the exposure ratio. The second gets a fixed subset of that
 * map. Both events are handed to the tracker before the launch.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Intent;
import com.hihonor.hos.api.operation.OperationResource;
import android.view.View;

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.ReportInfo;
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.HomeCardInfo;
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.HomeCardModel;
import com.hihonor.servicecardcenter.feature.mainpage.domain.usecase.CardShelfFilterUseCase;
import com.hihonor.servicecardcenter.utils.HosUtils;
import com.hihonor.servicecardcenter.widget.exposure.view.ExposureRelativeLayout;
import com.hihonor.servicecore.utils.Logger;
import com.hihonor.servicecore.utils.MoshiUtilsKtKt;

import java.util.LinkedHashMap;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class CardShelfItemClickListener implements View.OnClickListener {
    public final HomeCardModel homeCardModel;
    public final CardShelfPagerAdapter adapter;
    /**
     * Its visible percentage is read at click time and sent as the exposure ratio.
     */
    public final ExposureRelativeLayout itemView;
    /**
     * Click source number; when null, no click report goes to the operation resource and the media
     * tag is left unchanged.
     */
    public final Integer num;

    public CardShelfItemClickListener(CardShelfPagerAdapter cardShelfPagerAdapter, HomeCardModel homeCardModel, Integer num, ExposureRelativeLayout exposureRelativeLayout) {
        this.adapter = cardShelfPagerAdapter;
        this.homeCardModel = homeCardModel;
        this.num = num;
        this.itemView = exposureRelativeLayout;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CardShelfPagerAdapter adapter = this.adapter;
        HomeCardModel homeCardModel = this.homeCardModel;
        Integer num = this.num;
        ExposureRelativeLayout itemView = this.itemView;
        // A null adapter, model or view throws here before any work; num is not checked because
        // null is an allowed value.
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(homeCardModel, "$homeCardModel");
        Intrinsics.checkNotNullParameter(itemView, "$itemView");
        // Read at the moment of the click and kept as a string for the first event's map.
        String percent = String.valueOf(itemView.getVisiblePercent());
        Intent intent = new Intent();
        // The service id goes in as a one-element string list.
        intent.putStringArrayListExtra("service_id", CollectionsKt.arrayListOf(new String[]{homeCardModel.getServiceId()}));
        HomeCardInfo card = homeCardModel.getCard();
        // card_id is stored as a null extra when the model has no card.
        intent.putExtra("card_id", card == null ? null : card.getCardId());
        intent.putExtra("from_tag", "home_new_page");
        intent.putExtra("from_id", "SB7");
        // The same from id and floor are passed to toMap below, so the intent and the events
        // agree.
        intent.putExtra("floor", "23");
        intent.putExtra("categoryName", homeCardModel.getCategoryName());
        intent.putExtra("card_detail_jump_source", "homeCardShelf");
        intent.putExtra("operation_resource", homeCardModel.getResource());
        ReportInfo reportInfo = homeCardModel.getReportInfo();
        // The report info travels as JSON text, or as null when the model has none.
        intent.putExtra("reportInfo", reportInfo == null ? null : MoshiUtilsKtKt.toJson(reportInfo));
        // Seven algorithm and source fields are bundled and serialized into one JSON string under
        // extraString.
        CardShelfFilterUseCase.ExtraBean extra = new CardShelfFilterUseCase.ExtraBean(homeCardModel.getAlgoId(), homeCardModel.getAlgoTraceId(), homeCardModel.getAlgoGroupId(), homeCardModel.getSourceType(), homeCardModel.getExpPolicyCode(), homeCardModel.getSdkSourceType(), homeCardModel.getChannelId());
        intent.putExtra("extraString", MoshiUtilsKtKt.toJson(extra, CardShelfFilterUseCase.ExtraBean.class));
        OperationResource resource = homeCardModel.getResource();
        // Both a resource and a click number are needed; then the click is reported and the number
        // becomes the media tag, e.g. num 2 sets the tag to "2".
        if (resource != null && num != null) {
            Logger.Companion companion = Logger.Companion;
            companion.i("homeCreateCard", "clickSource = %s", num);
            HosUtils.INSTANCE.reportClickEvent(homeCardModel.getResource(), num);
            homeCardModel.setMediaTag(num.toString());
        }
        // The returned map is changed in place below, so the keys added here reach the first event
        // and can be copied into the subset.
        LinkedHashMap linkedHashMap = homeCardModel.toMap(1, "SB7", "home_new_page", "", "", "23");
        String algoId = homeCardModel.getAlgoId();
        // A non-null id replaces any algo_id already in the map; a null id leaves the map as it
        // is.
        if (algoId != null) {
            linkedHashMap.put("algo_id", algoId);
        }
        String algoTraceId = homeCardModel.getAlgoTraceId();
        if (algoTraceId != null) {
            linkedHashMap.put("algo_trace_id", algoTraceId);
        }
        // exposure_ratio goes only into the first map; the subset below does not copy it.
        linkedHashMap.put("exposure_ratio", percent);
        TrackManagerImpl trackManagerImpl = TrackManagerImpl.instance;
        trackManagerImpl.trackEvent(0, "880601102", linkedHashMap);
        // Keys from card_name through channel_id are copied only when present. From tp_id onward a
        // missing key is stored as an empty string, so the second event always has those keys.
        LinkedHashMap linkedHashMap2 = new LinkedHashMap();
        // The casts require toMap to store strings under these keys; any other value type throws
        // ClassCastException.
        String str = (String) linkedHashMap.get("card_name");
        if (str != null) {
            linkedHashMap2.put("card_name", str);
        }
        String str2 = (String) linkedHashMap.get("floor");
        if (str2 != null) {
            linkedHashMap2.put("floor", str2);
        }
        String str3 = (String) linkedHashMap.get("kingkong_id");
        if (str3 != null) {
            linkedHashMap2.put("kingkong_id", str3);
        }
        String str4 = (String) linkedHashMap.get("algo_id");
        if (str4 != null) {
            linkedHashMap2.put("algo_id", str4);
        }
        String str5 = (String) linkedHashMap.get("algo_trace_id");
        if (str5 != null) {
            linkedHashMap2.put("algo_trace_id", str5);
        }
        String str6 = (String) linkedHashMap.get("subject_id");
        if (str6 != null) {
            linkedHashMap2.put("subject_id", str6);
        }
        String str7 = (String) linkedHashMap.get("banner_id");
        if (str7 != null) {
            linkedHashMap2.put("banner_id", str7);
        }
        String str8 = (String) linkedHashMap.get("channel_id");
        if (str8 != null) {
            linkedHashMap2.put("channel_id", str8);
        }
        String str9 = (String) linkedHashMap.get("tp_id");
        // category_id comes from the model's category code rather than from the first map, and is
        // an empty string when that code is null.
        String value = "";
        if (str9 == null) {
            str9 = "";
        }
        linkedHashMap2.put("tp_id", str9);
        String str10 = (String) linkedHashMap.get("service_id");
        if (str10 == null) {
            str10 = "";
        }
        linkedHashMap2.put("service_id", str10);
        String str11 = (String) linkedHashMap.get("event_type");
        if (str11 == null) {
            str11 = "";
        }
        linkedHashMap2.put("event_type", str11);
        String str12 = (String) linkedHashMap.get("app_scan_install");
        if (str12 == null) {
            str12 = "";
        }
        linkedHashMap2.put("app_scan_install", str12);
        String str13 = (String) linkedHashMap.get("card_id");
        if (str13 == null) {
            str13 = "";
        }
        linkedHashMap2.put("card_id", str13);
        String str14 = (String) linkedHashMap.get("card_type");
        if (str14 == null) {
            str14 = "";
        }
        linkedHashMap2.put("card_type", str14);
        String str15 = (String) linkedHashMap.get("card_size");
        if (str15 == null) {
            str15 = "";
        }
        linkedHashMap2.put("card_size", str15);
        String categoryCode = homeCardModel.getCategoryCode();
        if (categoryCode != null) {
            value = categoryCode;
        }
        linkedHashMap2.put("category_id", value);
        trackManagerImpl.trackEventNow(0, "880601150", linkedHashMap2);
        // An explicit component names the target activity, so the intent does not depend on intent
        // resolution.
        intent.setComponent(new ComponentName("com.hihonor.servicecenter", "com.hihonor.servicecardcenter.feature.servicecard.presentation.ui.ServiceCardActivity"));
        // setFlags replaces any earlier flags. Android requires FLAG_ACTIVITY_NEW_TASK when
        // starting from a context that is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The application context is used instead of the clicked view's context, which is why the
        // new-task flag is set just above.
        AppContext.getContext().startActivity(intent);
    }
}
