/*
 * Handles a tap on a category title's "more" area in the card shelf. A tap the click filter treats
 * as too fast is dropped. Otherwise it logs the category, sends one tracking event built from the
 * category and fixed page fields, and opens CardListActivity with the same category data and that
 * category's card list. The adapter supplies both the context and the card lists, and the
 * category's index selects which list is sent.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.hihonor.servicecardcenter.feature.cardshelf.presentation.ui.CardListActivity;
import com.hihonor.servicecore.utils.ActivityUtilsKt;
import com.hihonor.servicecore.utils.LogUtils;

import java.util.LinkedHashMap;
import kotlin.jvm.internal.Intrinsics;

/**
 * Built for one title row; holder, item and adapter stay fixed for the listener's lifetime.
 */
public final class CardMoreClickListener implements View.OnClickListener {
    public final CardShelfFloorAdapter.TitleViewHolder holder;
    public final RangeCategory item;
    public final CardShelfFloorAdapter adapter;

    public CardMoreClickListener(CardShelfFloorAdapter.TitleViewHolder holder, RangeCategory item, CardShelfFloorAdapter adapter) {
        this.holder = holder;
        this.item = item;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        CardShelfFloorAdapter.TitleViewHolder holder = this.holder;
        RangeCategory item = this.item;
        CardShelfFloorAdapter adapter = this.adapter;
        // These checks throw when a captured value is null, so a listener built with a missing
        // holder, item or adapter fails on the first click, not at construction.
        Intrinsics.checkNotNullParameter(holder, "$holder");
        Intrinsics.checkNotNullParameter(item, "$item");
        Intrinsics.checkNotNullParameter(adapter, "this$0");

        LogUtils.Companion.d("moreLayout.setOnClickListener");
        ClickFilter clickFilter = ClickFilter.INSTANCE;
        // Only a tap that passes the filter on moreLayout goes on to tracking and navigation; a
        // filtered tap is only logged.
        if (!ClickFilter.isFastClick(holder.binding.moreLayout)) {
            LogUtils.Companion.d("Exposure_tg card_shelf_floor_adapter  click_more track_event->name:%s", item.categoryName);
            LogUtils.Companion.d("moreLayout click", item.categoryCode);
            // A LinkedHashMap keeps the parameters in insertion order.
            LinkedHashMap<String, String> trackingParams = new LinkedHashMap<>();
            trackingParams.put("categoryName", item.categoryName);
            trackingParams.put("category_id", item.categoryCode);
            String typeValue = item.type;
            // A null category type is sent as an empty string, so the "type" key is always
            // present.
            trackingParams.put("type", typeValue == null ? "" : typeValue);
            trackingParams.put("tp_id", "SA5");
            trackingParams.put("tp_name", "card_choice_page");
            trackingParams.put("floor", "2");
            String algoId = item.algoId;
            // The algorithm id and trace id keys are left out of the event when null, unlike
            // "type".
            if (algoId != null) {
                trackingParams.put("algo_id", algoId);
            }
            String algoTraceId = item.algoTraceId;
            if (algoTraceId != null) {
                trackingParams.put("algo_trace_id", algoTraceId);
            }
            TrackManagerImpl.instance.trackEvent(0, "880602102", trackingParams);
            // The intent is built from context3 before its null check, while the start call
            // further down is skipped when the context is null.
            Intent intent = new Intent(adapter.context3, CardListActivity.class);
            // FLAG_ACTIVITY_NEW_TASK lets the activity start from a context that is not an
            // Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("showRecommendTips", false);
            intent.putExtra("from_tag", "card_choice_page");
            intent.putExtra("from_id", "SA5");
            intent.putExtra("type", item.type);
            intent.putExtra("categoryName", item.categoryName);
            intent.putExtra("categoryCode", item.categoryCode);
            Number categoryType = item.categoryType;
            // With a null categoryType no extra is added, so the receiver reads its own default.
            if (categoryType != null) {
                int intValue = categoryType.intValue();
                intent.putExtra("categoryType", intValue);
            }
            intent.putExtra("isReportLocation", item.isReportLocation);
            LogUtils.Companion.d("CITY_DATA_ACTIVITY isReportLocation:%s", item.isReportLocation);
            // The list sent is the entry of rangeServiceList at this category's index, so the
            // index must match the adapter's list order.
            intent.putParcelableArrayListExtra("cardList", adapter.rangeServiceList.get(item.index));
            Context it = adapter.context3;
            if (it != null) {
                ActivityUtilsKt.startActivitySafely(it, intent);
            }
        }
    }
}
