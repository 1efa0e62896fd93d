/*
 * Reports one ranked game's event for a given list index. It builds an ordered string map of
 * tracking parameters and sends it through the shared TrackManagerImpl instance under two event
 * ids: first with trackEvent, then with trackEventNow after the fragment's copyEventParams has
 * processed it. On the game rank page the map is assembled here from fixed identifiers, the game's
 * model nodes, the fragment's category and page info, with any missing value written as an empty
 * string. Elsewhere the fragment's buildExposureParams supplies the map. The key set mirrors
 * GameRankReportParamsBuilder except for brand_name, the position offset, event_type and the extra
 * service_source key.
 */
package com.hihonor.servicecardcenter.feature.smallgame.presentation.ui;

import com.hihonor.servicecardcenter.commonmodel.model.category.Category;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.AlgoInfo;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.BaseInfo;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.BusinessInfo;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.IconBaseInfo;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.IconInfo;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.PresentInfo;
import com.hihonor.servicecardcenter.feature.smallgame.domain.model.GameUniformModel;
import com.hihonor.servicecardcenter.feature.smallgame.domain.model.RankCategoryGameUniformModel;
import com.hihonor.servicecardcenter.uniteshelf.ui.shelf.model.ShelfGamePageInfo;

import java.util.LinkedHashMap;

import unnamed.TrackManagerImpl;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.Pair;

public final class GameRankReportSender extends Lambda<Unit> implements Function2<RankCategoryGameUniformModel, Integer, Unit> {
    public final GameRankListFragment fragment;

    @Override
    public final Unit invoke(RankCategoryGameUniformModel rankCategoryGameUniformModel, Integer num) {
        RankCategoryGameUniformModel rankCategoryGameUniformModel2 = rankCategoryGameUniformModel;
        int intValue = num.intValue();
        Intrinsics.checkNotNullParameter(rankCategoryGameUniformModel2, "gameUniformModel");
        GameRankListFragment.Companion companion = GameRankListFragment.Companion;
        LinkedHashMap map;
        if (this.fragment.isGameRankPage()) {
            GameRankListFragment fragment = this.fragment;
            GameUniformModel gameUniformModel = rankCategoryGameUniformModel2.getGameUniformModel();
            // Slots 0 to 18 are filled in order, and the LinkedHashMap preserves that order.
            // Inserting a key means resizing the array and shifting every later index.
            Pair[] pairs = new Pair[19];
            pairs[0] = new Pair<>("tp_id", "SD9");
            pairs[1] = new Pair<>("tp_name", "game_rank");
            pairs[2] = new Pair<>("floor", "20");
            IconInfo iconInfo = gameUniformModel.getUniformModel().getIconInfo();
            String algoGroupIdValue = "";
            IconBaseInfo iconBaseInfo;
            String serviceId;
            // Any null in the node chain, or a null leaf value, falls back to "". The same pattern
            // repeats for every model-derived key below.
            if (iconInfo == null || (iconBaseInfo = iconInfo.getIconBaseInfo()) == null
                    || (serviceId = iconBaseInfo.getServiceId()) == null) {
                serviceId = "";
            }
            pairs[3] = new Pair<>("service_id", serviceId);
            IconInfo iconInfo1 = gameUniformModel.getUniformModel().getIconInfo();
            PresentInfo presentInfo;
            String serviceName;
            if (iconInfo1 == null || (presentInfo = iconInfo1.getPresentInfo()) == null
                    || (serviceName = presentInfo.getServiceName()) == null) {
                serviceName = "";
            }
            pairs[4] = new Pair<>("service_name", serviceName);
            pairs[5] = new Pair<>("category_code", "1");
            pairs[6] = new Pair<>("category_name", "\u6e38\u620f\u699c");
            Category category = fragment.getCategory();
            String categoryCode;
            if (category == null || (categoryCode = category.getCategoryCode()) == null) {
                categoryCode = "";
            }
            pairs[7] = new Pair<>("sub_category_id", categoryCode);
            Category category1 = fragment.getCategory();
            String categoryName;
            if (category1 == null || (categoryName = category1.getCategoryName()) == null) {
                categoryName = "";
            }
            pairs[8] = new Pair<>("sub_category_name", categoryName);
            // brand_name takes slot 9 here, where the params builder puts kingkong_id. Every key
            // after it therefore sits one index later than in that map.
            IconInfo iconInfo2 = gameUniformModel.getUniformModel().getIconInfo();
            PresentInfo presentInfo1;
            String brandName;
            if (iconInfo2 == null || (presentInfo1 = iconInfo2.getPresentInfo()) == null
                    || (brandName = presentInfo1.getBrandName()) == null) {
                brandName = "";
            }
            pairs[9] = new Pair<>("brand_name", brandName);
            // The position is one-based, so list index 0 is reported as "1".
            String position = String.valueOf(intValue + 1);
            pairs[10] = new Pair<>("position", position);
            ShelfGamePageInfo info = fragment.pageInfo;
            String kingkongId;
            if (info == null || (kingkongId = info.getKingKongId()) == null) {
                kingkongId = "";
            }
            pairs[11] = new Pair<>("kingkong_id", kingkongId);
            String kingkongName;
            if (info == null || (kingkongName = info.getKingKongName()) == null) {
                kingkongName = "";
            }
            pairs[12] = new Pair<>("kingkong_name", kingkongName);
            BaseInfo baseInfo = gameUniformModel.getUniformModel().getBaseInfo();
            String sourceType;
            if (baseInfo == null || (sourceType = baseInfo.getSourceType()) == null) {
                sourceType = "";
            }
            pairs[13] = new Pair<>("source_type", sourceType);
            BusinessInfo businessInfo = gameUniformModel.getUniformModel().getBusinessInfo();
            AlgoInfo algoInfo;
            String algoId;
            if (businessInfo == null || (algoInfo = businessInfo.getAlgoInfo()) == null
                    || (algoId = algoInfo.getAlgoId()) == null) {
                algoId = "";
            }
            pairs[14] = new Pair<>("algo_id", algoId);
            BusinessInfo businessInfo1 = gameUniformModel.getUniformModel().getBusinessInfo();
            AlgoInfo algoInfo1;
            String algoTraceId;
            if (businessInfo1 == null || (algoInfo1 = businessInfo1.getAlgoInfo()) == null
                    || (algoTraceId = algoInfo1.getAlgoTraceId()) == null) {
                algoTraceId = "";
            }
            pairs[15] = new Pair<>("algo_trace_id", algoTraceId);
            // algo_group_id is resolved through nested checks into algoGroupIdValue, which starts
            // as "". Any missing level keeps the empty string.
            BusinessInfo businessInfo2 = gameUniformModel.getUniformModel().getBusinessInfo();
            if (businessInfo2 != null) {
                AlgoInfo algoInfo2 = businessInfo2.getAlgoInfo();
                if (algoInfo2 != null) {
                    String algoGroupId = algoInfo2.getAlgoGroupId();
                    if (algoGroupId != null) {
                        algoGroupIdValue = algoGroupId;
                    }
                }
            }
            pairs[16] = new Pair<>("algo_group_id", algoGroupIdValue);
            pairs[17] = new Pair<>("service_type", "1");
            // event_type is "7" here, matching the 7 passed to buildExposureParams in the other
            // branch.
            pairs[18] = new Pair<>("event_type", "7");
            map = MapsKt.linkedMapOf(pairs);
            // This key is appended after the fixed ones. A game whose type is "0" is marked "-1";
            // any other type, including null, is marked "0".
            map.put("service_source", Intrinsics.areEqual(gameUniformModel.getType(), "0") ? "-1" : "0");
        } else {
            map = this.fragment.buildExposureParams(rankCategoryGameUniformModel2.getGameUniformModel(), 7);
        }
        // Both tracking calls run whichever branch built the map, so rank-page and other-page maps
        // are reported the same way.
        TrackManagerImpl trackManagerImpl = TrackManagerImpl.instance;
        trackManagerImpl.trackEvent(0, "880601114", map);
        // The first event has already received map unchanged. This second event gets whatever
        // copyEventParams returns for it, sent immediately through trackEventNow.
        trackManagerImpl.trackEventNow(0, "880601149", this.fragment.copyEventParams(map));
        return Unit.INSTANCE;
    }

    public GameRankReportSender(GameRankListFragment gameRankListFragment) {
        super(2);
        this.fragment = gameRankListFragment;
    }
}
