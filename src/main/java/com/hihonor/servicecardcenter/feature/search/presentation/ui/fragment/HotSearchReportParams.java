/*
 * Builds the report parameters for one hot search entry from the entry and its zero-based
 * position, as an insertion-ordered map of string fields. Fixed values mark the page, event type
 * and category. The source id comes from the fragment's searchInfo, and algorithm ids come from
 * the entry when they are present.
 */
package com.hihonor.servicecardcenter.feature.search.presentation.ui.fragment;

import com.hihonor.servicecardcenter.feature.search.data.network.model.HotSearchAlgoInfo;

import org.jetbrains.annotations.NotNull;

import java.util.LinkedHashMap;

import unnamed.HotSearchEntity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.SearchParams;
import unnamed.TwoArgFunction;

public final class HotSearchReportParams extends Lambda<LinkedHashMap<String, String>> implements TwoArgFunction<HotSearchEntity, Integer, LinkedHashMap<String, String>> {

    @NotNull
    public final SearchDefaultFragment fragment;

    public HotSearchReportParams(@NotNull SearchDefaultFragment searchDefaultFragment) {
        super(2);
        this.fragment = searchDefaultFragment;
    }

    @Override
    public final LinkedHashMap<String, String> invoke(HotSearchEntity obj, Integer obj2) {
        HotSearchEntity hotSearchEntity = obj;
        int i10 = ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(hotSearchEntity, "item");
        SearchDefaultFragment searchDefaultFragment = this.fragment;
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        SearchParams pageInfo = searchDefaultFragment.searchInfo;
        String spId;
        // Falls back to an empty string when there is no searchInfo or its subtitle is null, so
        // sp_id is always present.
        if (pageInfo == null || (spId = pageInfo.subtitle) == null) {
            spId = "";
        }
        linkedHashMap.put("sp_id", spId);
        linkedHashMap.put("tp_id", "S80");
        linkedHashMap.put("name", hotSearchEntity.getKeyword());
        linkedHashMap.put("event_type", "0");
        // One-based, so the entry at index 2 gets position "3".
        linkedHashMap.put("position", String.valueOf(i10 + 1));
        linkedHashMap.put("category_name", "hot_search");
        HotSearchAlgoInfo hotSearchAlgoInfo = hotSearchEntity.getAlgoInfo();
        // Each algorithm id is added only when it is non-null, so a missing value leaves its key
        // out rather than mapping it to null.
        if (hotSearchAlgoInfo != null) {
            String str = hotSearchAlgoInfo.getAlgoId();
            if (str != null) {
                linkedHashMap.put("algo_id", str);
            }
            String str2 = hotSearchAlgoInfo.getAlgoGroupId();
            if (str2 != null) {
                linkedHashMap.put("algo_group_id", str2);
            }
            String str3 = hotSearchAlgoInfo.getAlgoTraceId();
            if (str3 != null) {
                linkedHashMap.put("algo_trace_id", str3);
            }
        }
        return linkedHashMap;
    }
}
