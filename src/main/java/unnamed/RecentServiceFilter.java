/*
 * Decides whether a home-page recent service can be shown, and wraps raw entries into
 * HomeRecentService records tagged with the type codes "1" to "4". Types 1 and 2 are checked
 * against their entity's action list. Types 3 and 4 are checked through a UniformModel whose link
 * info BoothClickManager validates. A notepad to-do deep link also needs isNotepadSupported to
 * pass. The from* builders produce the input that filterSortAndDistinct later filters and orders.
 */
package unnamed;

import android.content.Context;

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModelEtxKt;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.LinkInfo;
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.HomeRecentService;
import com.hihonor.servicecore.click.BoothClickManager;
import com.hihonor.servicecore.click.bean.Link;
import com.hihonor.servicecore.click.bean.NativeParam;
import com.hihonor.servicecore.utils.AppUtils;
import com.hihonor.servicecore.utils.MoshiUtilsKtKt;

import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

/**
 * @Des 最近访问服务过滤器
 */
public final class RecentServiceFilter {
    /**
     * Shared instance, through which the filter-sort lambda calls isServiceAvailable.
     */
    public static final RecentServiceFilter INSTANCE = new RecentServiceFilter();

    /**
     * 服务是否可用
     */
    public final boolean isServiceAvailable(HomeRecentService service) {
        if (service == null) return false;
        String serviceType = service.getServiceType();
        // A null type has to be rejected before the switch, because switching on a null String
        // throws.
        if (serviceType == null) return false;
        switch (serviceType) {
            case "1":
            case "2":
                {
                    // 任一动作可执行即视为可用
                    FastServiceEntity entity = service.getEntity();
                    // A missing entity or action list makes the service unavailable. An empty
                    // action list does too, because the loop then falls through to false.
                    if (entity == null) return false;
                    Iterable actionList = entity.actionlist();
                    if (actionList == null) return false;
                    for (Object item : actionList) {
                        ActionInfo action = (ActionInfo) item;
                        // An action passes outright when its type is neither "2" nor "4". Types
                        // "2" and "4" pass only if isExistOfPackage accepts the package and
                        // minimum version code and, for the notepad to-do deep link, notepad is
                        // supported. For example, a sole type "2" action whose package check fails
                        // leaves the service unavailable.
                        if ((!Intrinsics.areEqual(action.actionType(), "2") && !Intrinsics.areEqual(action.actionType(), "4"))
                                || (AppUtils.INSTANCE.isExistOfPackage(action.pkgName(), action.minVersionCode())
                                && (!Intrinsics.areEqual("hnnotepad://notepad-app.com/todo_new", action.deepLink())
                                || INSTANCE.isNotepadSupported(AppContext.getContext())))) {
                            return true;
                        }
                    }
                    return false;
                }
            case "3":
                {
                    RecentGameWrapper game = service.getGame();
                    // A null game passes a null model, which isModelAvailable still checks, using
                    // empty link JSON.
                    return isModelAvailable(game == null ? null : game.toUniformModel());
                }
            case "4":
                {
                    return isModelAvailable(service.getUniformModel());
                }
            default:
                {
                    return false;
                }
        }
    }

    public final boolean isModelAvailable(UniformModel model) {
        LinkInfo linkInfo;
        String json;
        // A null model, a null link info or a null JSON result falls back to "{}", so the click
        // manager still makes the decision, on empty link data.
        if (model == null || (linkInfo = model.getLinkInfo()) == null
                || (json = MoshiUtilsKtKt.toJson(linkInfo, LinkInfo.class)) == null) {
            json = "{}";
        }
        ClickResult checkResult = BoothClickManager.INSTANCE.checkLinkInfoData(AppContext.getContext(), json);
        // Even a valid link is rejected when it opens the notepad to-do page and notepad is
        // unsupported. Every other link that passes the check is accepted.
        if (checkResult.isSuccess) {
            Link link = checkResult.link;
            NativeParam nativeParam = link == null ? null : link.getNativeParam();
            String deepLink = nativeParam == null ? null : nativeParam.getDeepLink();
            if (Intrinsics.areEqual("hnnotepad://notepad-app.com/todo_new", deepLink) && !isNotepadSupported(AppContext.getContext())) {
                return false;
            }
            return true;
        }
        return false;
    }

    public final boolean isNotepadSupported(Context context) {
        HiboardUtils instance = HiboardUtils.INSTANCE;
        // Requires a HiboardUtils version code of at least 60030203 and the notepad package to be
        // present.
        if (instance.getHiboardVersionCode() < 60030203) {
            return false;
        }
        return AppUtils.INSTANCE.isExistOfPackage("com.hihonor.notepad", null);
    }

    /**
     * Calls HomeRecentServiceUtils directly and returns its result without suspending.
     */
    public final Object filterSortAndDistinct(List<HomeRecentService> originList, Continuation<? super List<HomeRecentService>> continuation) {
        return HomeRecentServiceUtils.INSTANCE.filterSortAndDistinct(originList);
    }

    public final List<HomeRecentService> fromCustomServices(List<? extends FastServiceEntity> customServices) {
        Intrinsics.checkNotNullParameter(customServices, "customServices");
        // Each entity becomes a type "1" record keyed by the entity's service ID, with the entity
        // set and the model and game slots null. The size only sets the initial capacity.
        ArrayList<HomeRecentService> list = new ArrayList<>(CollectionUtils.sizeOf(customServices));
        for (FastServiceEntity CustomService : customServices) {
            list.add(new HomeRecentService(CustomService.serviceId(), "1", CustomService, null, null));
        }
        return list;
    }

    public final List<HomeRecentService> fromRecentServices(List<? extends FastServiceEntity> recentServices) {
        Intrinsics.checkNotNullParameter(recentServices, "recentServices");
        // Same shape as the custom builder, but tagged with type "2".
        ArrayList<HomeRecentService> list = new ArrayList<>(CollectionUtils.sizeOf(recentServices));
        for (FastServiceEntity RecentService : recentServices) {
            list.add(new HomeRecentService(RecentService.serviceId(), "2", RecentService, null, null));
        }
        return list;
    }

    public final List<HomeRecentService> fromRecentGames(List<? extends RecentGameWrapper> recentGames) {
        Intrinsics.checkNotNullParameter(recentGames, "recentGames");
        ArrayList<HomeRecentService> list = new ArrayList<>(CollectionUtils.sizeOf(recentGames));
        for (RecentGameWrapper game : recentGames) {
            // Games become type "3" records with only the game slot filled, and the service ID is
            // read from the game's UniformModel.
            list.add(new HomeRecentService(UniformModelEtxKt.getServiceId(game.toUniformModel()), "3", null, null, game));
        }
        return list;
    }

    public final List<HomeRecentService> fromRecommendModels(List<UniformModel> recommendModels) {
        ArrayList<HomeRecentService> list = new ArrayList<>(CollectionUtils.sizeOf(recommendModels));
        for (UniformModel RecommendModel : recommendModels) {
            // Models become type "4" records with only the model slot filled.
            list.add(new HomeRecentService(UniformModelEtxKt.getServiceId(RecommendModel), "4", null, RecommendModel, null));
        }
        return list;
    }
}
