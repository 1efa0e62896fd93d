/*
 * Builds the ordered string map of tracking parameters for one ranked game at a given list index.
 * When the fragment reports it is the game rank page, the map is assembled here from fixed page
 * identifiers, the game's uniform model nodes, the fragment's category and its page info. Any
 * missing node or value is written as an empty string, never null. On any other page the
 * fragment's buildExposureParams produces the map. The map is only returned here;
 * GameRankReportSender builds a near-identical map and tracks it.
 */
package com.hihonor.servicecardcenter.feature.smallgame.presentation.ui;

import com.hihonor.servicecardcenter.commonmodel.model.category.Category;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.AlgoInfo;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.BaseInfo;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.BusinessInfo;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.IconBaseInfo;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.IconInfo;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.LaunchInfo;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.Link;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.LinkInfo;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.PresentInfo;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.ReportInfo;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.SdkParam;
import com.hihonor.servicecardcenter.feature.smallgame.domain.model.GameUniformModel;
import com.hihonor.servicecardcenter.feature.smallgame.domain.model.RankCategoryGameUniformModel;
import com.hihonor.servicecardcenter.uniteshelf.ui.shelf.model.ShelfGamePageInfo;
import com.hihonor.servicecore.utils.MoshiUtilsKtKt;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.Pair;

public final class GameRankReportParamsBuilder extends Lambda<LinkedHashMap<String, String>> implements Function2<RankCategoryGameUniformModel, Integer, LinkedHashMap<String, String>> {
    public final GameRankListFragment fragment;

    @Override
    public final LinkedHashMap<String, String> invoke(RankCategoryGameUniformModel rankCategoryGameUniformModel, Integer num) {
        RankCategoryGameUniformModel rankCategoryGameUniformModel2 = rankCategoryGameUniformModel;
        int intValue = num.intValue();
        Intrinsics.checkNotNullParameter(rankCategoryGameUniformModel2, "gameUniformModel");
        GameRankListFragment.Companion companion = GameRankListFragment.Companion;
        LinkedHashMap map;
        // The two branches yield different key sets, so callers cannot rely on a given key being
        // present. Only the rank-page branch guarantees all 19 fixed keys, plus the optional
        // package_name.
        if (this.fragment.isGameRankPage()) {
            GameRankListFragment fragment = this.fragment;
            GameUniformModel gameUniformModel = rankCategoryGameUniformModel2.getGameUniformModel();
            // The array size must match the slots filled below, 0 through 18. Adding or removing a
            // pair means changing the size and every later index together. The resulting
            // LinkedHashMap keeps this array order.
            Pair[] pairs = new Pair[19];
            pairs[0] = new Pair<>("tp_id", "SD9");
            pairs[1] = new Pair<>("tp_name", "game_rank");
            pairs[2] = new Pair<>("floor", "20");
            IconInfo iconInfo = gameUniformModel.getUniformModel().getIconInfo();
            String reportInfoJson = "";
            IconBaseInfo iconBaseInfo;
            String serviceId;
            // Each lookup walks a chain of nullable nodes, and the first null anywhere in the
            // chain, or a null leaf, falls back to "". For example, icon info that has a base info
            // but no service id still yields service_id = "".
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
            // The category is read from the fragment twice, once for the code and once for the
            // name. A null category empties both keys.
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
            // pageInfo is read once into a local, so both kingkong keys come from the same field
            // value. A null page info empties both keys.
            ShelfGamePageInfo info = fragment.pageInfo;
            String kingkongId;
            if (info == null || (kingkongId = info.getKingKongId()) == null) {
                kingkongId = "";
            }
            pairs[9] = new Pair<>("kingkong_id", kingkongId);
            String kingkongName;
            if (info == null || (kingkongName = info.getKingKongName()) == null) {
                kingkongName = "";
            }
            pairs[10] = new Pair<>("kingkong_name", kingkongName);
            BaseInfo baseInfo = gameUniformModel.getUniformModel().getBaseInfo();
            String sourceType;
            if (baseInfo == null || (sourceType = baseInfo.getSourceType()) == null) {
                sourceType = "";
            }
            pairs[11] = new Pair<>("source_type", sourceType);
            // The index is reported exactly as passed in, with no offset, so index 0 becomes "0".
            // GameRankReportSender adds one to the same argument.
            String position = String.valueOf(intValue);
            pairs[12] = new Pair<>("position", position);
            BusinessInfo businessInfo = gameUniformModel.getUniformModel().getBusinessInfo();
            AlgoInfo algoInfo;
            String algoId;
            if (businessInfo == null || (algoInfo = businessInfo.getAlgoInfo()) == null
                    || (algoId = algoInfo.getAlgoId()) == null) {
                algoId = "";
            }
            pairs[13] = new Pair<>("algo_id", algoId);
            BusinessInfo businessInfo1 = gameUniformModel.getUniformModel().getBusinessInfo();
            AlgoInfo algoInfo1;
            String algoTraceId;
            if (businessInfo1 == null || (algoInfo1 = businessInfo1.getAlgoInfo()) == null
                    || (algoTraceId = algoInfo1.getAlgoTraceId()) == null) {
                algoTraceId = "";
            }
            pairs[14] = new Pair<>("algo_trace_id", algoTraceId);
            BusinessInfo businessInfo2 = gameUniformModel.getUniformModel().getBusinessInfo();
            AlgoInfo algoInfo2;
            String algoGroupId;
            if (businessInfo2 == null || (algoInfo2 = businessInfo2.getAlgoInfo()) == null
                    || (algoGroupId = algoInfo2.getAlgoGroupId()) == null) {
                algoGroupId = "";
            }
            pairs[15] = new Pair<>("algo_group_id", algoGroupId);
            // reportInfo is turned into JSON only when both the launch info and its report info
            // exist. A missing node or a null JSON result leaves repo_info as the "" set above.
            LaunchInfo launchInfo = gameUniformModel.getUniformModel().getLaunchInfo();
            if (launchInfo != null) {
                ReportInfo reportInfo = launchInfo.getReportInfo();
                if (reportInfo != null) {
                    String json = MoshiUtilsKtKt.toJson(reportInfo);
                    if (json != null) {
                        reportInfoJson = json;
                    }
                }
            }
            pairs[16] = new Pair<>("repo_info", reportInfoJson);
            pairs[17] = new Pair<>("service_type", "1");
            pairs[18] = new Pair<>("event_type", "0");
            // The pairs are copied into a mutable LinkedHashMap so the optional key below can be
            // appended after the fixed ones.
            map = MapsKt.linkedMapOf(pairs);
            // The package name is only reported for games whose first link opens in the swan host
            LinkInfo linkInfo = gameUniformModel.getUniformModel().getLinkInfo();
            String pkgName = null;
            List<Link> linkList;
            Link link;
            // Only the first link is consulted. An empty list makes getOrNull return null instead
            // of throwing, so no package name is added.
            if (linkInfo != null && (linkList = linkInfo.getLinkList()) != null) {
                link = CollectionsKt.getOrNull(linkList, 0);
            } else {
                link = null;
            }
            if (link != null) {
                SdkParam sdkParam = link.getSdkParam();
                if (sdkParam != null) {
                    pkgName = sdkParam.getPkgName();
                }
            }
            // areEqual accepts null, so a missing sdk param or package name simply skips the key.
            if (Intrinsics.areEqual(pkgName, "com.baidu.swan")) {
                map.put("package_name", "com.baidu.swan");
            }
        } else {
            // Off the rank page, the fragment builds the map with 0 as the second argument. This
            // is the same value this builder writes as event_type on the rank page.
            map = this.fragment.buildExposureParams(rankCategoryGameUniformModel2.getGameUniformModel(), 0);
        }
        return map;
    }

    public GameRankReportParamsBuilder(GameRankListFragment gameRankListFragment) {
        super(2);
        this.fragment = gameRankListFragment;
    }
}
