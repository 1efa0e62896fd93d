/*
 * Click callback for a game on the rank list that opens the game, builds a map of tracking fields
 * and sends it as two track events. On the game-rank page the 20-entry map is assembled here from
 * the game model, the fragment's category and page info, and the click position. Elsewhere the map
 * comes from the fragment's buildExposureParams. When the open succeeds, link params are merged
 * into the map and the game is saved as recent through the view model. Both events are sent
 * whether or not the open succeeded.
 */
package com.hihonor.servicecardcenter.feature.smallgame.presentation.ui;

import androidx.lifecycle.ViewModelKt;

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

import unnamed.ClickResult;
import unnamed.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.Pair;
import unnamed.SmallGameOpenKt;
import unnamed.TrackManagerImpl;
import kotlin.Unit;
import unnamed.GameRankListViewModel;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class GameRankListTrackLambda extends Lambda implements Function3 {
    /**
     * The fragment supplies the context, the rank-page flag, the category, the page info, the view
     * model and the param builders.
     */
    public final GameRankListFragment fragment;

    public GameRankListTrackLambda(GameRankListFragment gameRankListFragment) {
        super(3);
        this.fragment = gameRankListFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RankCategoryGameUniformModel rankCategoryGameUniformModel = (RankCategoryGameUniformModel) obj;
        String str = (String) obj2;
        // The third argument may be any Number. It is reported as the position string, so 4
        // becomes "4".
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(rankCategoryGameUniformModel, "gameUniformModel");
        Intrinsics.checkNotNullParameter(str, "mediaTag");
        // The game is opened with click source "SB8" before any tracking is built. The result is
        // checked only after the map is complete, to decide whether link params are added and the
        // game is saved.
        ClickResult openGameFromModel = SmallGameOpenKt.openGameFromModel(this.fragment.getContext(), rankCategoryGameUniformModel.getGameUniformModel(), "SB8");
        LinkedHashMap exposureParams;
        // This flag selects the path, and the rank-page path does not call buildExposureParams.
        if (this.fragment.isGameRankPage()) {
            GameRankListFragment fragment = this.fragment;
            GameUniformModel game = rankCategoryGameUniformModel.getGameUniformModel();
            // The array size must match the 20 indices filled below. linkedMapOf keeps this order,
            // so the fields are reported in index order.
            Pair[] pairs = new Pair[20];
            pairs[0] = new Pair<>("tp_id", "SD9");
            pairs[1] = new Pair<>("tp_name", "game_rank");
            pairs[2] = new Pair<>("floor", "20");
            IconInfo iconInfo = game.getUniformModel().getIconInfo();
            String repoInfo = "";
            IconBaseInfo iconBaseInfo;
            String serviceId;
            // Each nullable chain falls back to an empty string, so every key is still present
            // when the model lacks that node.
            if (iconInfo == null || (iconBaseInfo = iconInfo.getIconBaseInfo()) == null
                    || (serviceId = iconBaseInfo.getServiceId()) == null) {
                serviceId = "";
            }
            pairs[3] = new Pair<>("service_id", serviceId);
            IconInfo iconInfo1 = game.getUniformModel().getIconInfo();
            PresentInfo presentInfo;
            String serviceName;
            if (iconInfo1 == null || (presentInfo = iconInfo1.getPresentInfo()) == null
                    || (serviceName = presentInfo.getServiceName()) == null) {
                serviceName = "";
            }
            pairs[4] = new Pair<>("service_name", serviceName);
            // The category code and name are fixed for the rank page. The fragment's own category
            // goes into the sub-category keys instead.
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
            // Null page info gives an empty kingkong id and an empty kingkong name.
            ShelfGamePageInfo pageInfo = fragment.pageInfo;
            String kingKongId;
            if (pageInfo == null || (kingKongId = pageInfo.getKingKongId()) == null) {
                kingKongId = "";
            }
            pairs[9] = new Pair<>("kingkong_id", kingKongId);
            String kingKongName;
            if (pageInfo == null || (kingKongName = pageInfo.getKingKongName()) == null) {
                kingKongName = "";
            }
            pairs[10] = new Pair<>("kingkong_name", kingKongName);
            BaseInfo baseInfo = game.getUniformModel().getBaseInfo();
            String sourceType;
            if (baseInfo == null || (sourceType = baseInfo.getSourceType()) == null) {
                sourceType = "";
            }
            pairs[11] = new Pair<>("source_type", sourceType);
            String position = String.valueOf(intValue);
            pairs[12] = new Pair<>("position", position);
            BusinessInfo businessInfo = game.getUniformModel().getBusinessInfo();
            AlgoInfo algoInfo;
            String algoId;
            if (businessInfo == null || (algoInfo = businessInfo.getAlgoInfo()) == null
                    || (algoId = algoInfo.getAlgoId()) == null) {
                algoId = "";
            }
            pairs[13] = new Pair<>("algo_id", algoId);
            BusinessInfo businessInfo1 = game.getUniformModel().getBusinessInfo();
            AlgoInfo algoInfo1;
            String algoTraceId;
            if (businessInfo1 == null || (algoInfo1 = businessInfo1.getAlgoInfo()) == null
                    || (algoTraceId = algoInfo1.getAlgoTraceId()) == null) {
                algoTraceId = "";
            }
            pairs[14] = new Pair<>("algo_trace_id", algoTraceId);
            BusinessInfo businessInfo2 = game.getUniformModel().getBusinessInfo();
            AlgoInfo algoInfo2;
            String algoGroupId;
            if (businessInfo2 == null || (algoInfo2 = businessInfo2.getAlgoInfo()) == null
                    || (algoGroupId = algoInfo2.getAlgoGroupId()) == null) {
                algoGroupId = "";
            }
            pairs[15] = new Pair<>("algo_group_id", algoGroupId);
            // repo_info holds the launch report info serialized to JSON. It stays an empty string
            // when the launch info, the report info or the JSON result is null.
            LaunchInfo launchInfo = game.getUniformModel().getLaunchInfo();
            if (launchInfo != null) {
                ReportInfo reportInfo = launchInfo.getReportInfo();
                if (reportInfo != null) {
                    String reportJson = MoshiUtilsKtKt.toJson(reportInfo);
                    if (reportJson != null) {
                        repoInfo = reportJson;
                    }
                }
            }
            pairs[16] = new Pair<>("repo_info", repoInfo);
            pairs[17] = new Pair<>("service_type", "1");
            pairs[18] = new Pair<>("media_tag", str);
            pairs[19] = new Pair<>("event_type", "1");
            // linkedMapOf returns a mutable LinkedHashMap, so the package name and link params can
            // still be added later.
            exposureParams = MapsKt.linkedMapOf(pairs);
            LinkInfo linkInfo = game.getUniformModel().getLinkInfo();
            List<Link> linkList;
            Link link;
            // Only the first link is examined, and an empty list yields null through getOrNull
            // instead of throwing.
            if (linkInfo != null && (linkList = linkInfo.getLinkList()) != null) {
                link = CollectionsKt.getOrNull(linkList, 0);
            } else {
                link = null;
            }
            SdkParam sdkParam;
            String pkgName;
            if (link != null && (sdkParam = link.getSdkParam()) != null) {
                pkgName = sdkParam.getPkgName();
            } else {
                pkgName = null;
            }
            // package_name is added only when the first link's SDK package equals this constant.
            // For any other package, or none, the key is absent.
            if (Intrinsics.areEqual(pkgName, "com.baidu.swan")) {
                exposureParams.put("package_name", "com.baidu.swan");
            }
        } else {
            // Outside the rank page the fragment builds the map, with 1 as the second argument.
            exposureParams = this.fragment.buildExposureParams(rankCategoryGameUniformModel.getGameUniformModel(), 1);
        }
        // On a failed open the link params are not merged and the game is not saved as recent, but
        // both events below are still sent.
        if (openGameFromModel.isSuccess) {
            // putAll overwrites any existing key with the link's value.
            exposureParams.putAll(SmallGameOpenKt.buildLinkParams(openGameFromModel.link));
            GameRankListViewModel viewModel = this.fragment.getViewModel();
            GameUniformModel game = rankCategoryGameUniformModel.getGameUniformModel();
            // Report the clicked game in the view model's scope
            viewModel.saveRecentGame(game);
        }
        TrackManagerImpl trackManagerImpl = TrackManagerImpl.instance;
        // The map itself is passed to trackEvent. The second event id receives copyEventParams
        // applied to the same map and is sent through trackEventNow.
        trackManagerImpl.trackEvent(0, "880601114", exposureParams);
        trackManagerImpl.trackEventNow(0, "880601149", this.fragment.copyEventParams(exposureParams));
        return Unit.INSTANCE;
    }
}
