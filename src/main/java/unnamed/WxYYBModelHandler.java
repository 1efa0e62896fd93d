/*
 * Feeds home-page shelves of mini-game and fast-service entries. transformHomeShelfService first
 * wraps raw uniform models as MiniGameModel or FastServiceModel. handleHomeShelfService then takes
 * each shelf's transferred services and runs each through format, material, link and duplicate
 * checks. It trims or hides the result according to the shelf layout type and the device, and
 * writes it back as the shelf's filtered list. The shared hashMap of service ids is read for
 * duplicate checks and updated afterwards through IconServiceUtils, so shelves handled earlier in
 * the list affect later ones.
 */
package unnamed;

import android.content.Context;

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModelEtxKt;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.BaseInfo;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.IconInfo;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.LinkInfo;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.PresentInfo;
import com.hihonor.servicecardcenter.feature.mainpage.data.bean.CategoryBeanObj;
import com.hihonor.servicecardcenter.feature.mainpage.data.bean.CategoryLayoutInfoBean;
import com.hihonor.servicecardcenter.feature.mainpage.data.bean.CategoryLayoutTopicLayoutBean;
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.CategoryService;
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.CategoryServiceKt;
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.FastServiceModel;
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.HomeHosModel;
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.HomeShelfModel;
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.MiniGameModel;
import com.hihonor.servicecore.click.BoothClickManager;
import com.hihonor.servicecore.utils.DeviceUtils;
import com.hihonor.servicecore.utils.Logger;
import com.hihonor.servicecore.utils.MoshiUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class WxYYBModelHandler implements HomeDataHandler {
    @Override
    public final void updateSource(String pageCode) {
        // Only the non-null check is done; the page code is not stored and has no other effect.
        Intrinsics.checkNotNullParameter(pageCode, "<set-?>");
    }

    @Override
    public final void updateRefreshState(boolean enabled) {
    }

    /**
     * Runs over the shelves in order and mutates each one in place; the continuation is never
     * suspended and Unit is returned directly. A null list does nothing.
     */
    @Override
    public final Object handleHomeShelfService(List<HomeShelfModel> list, HashMap<String, List<String>> hashMap, List<HomeHosModel> hosModels, String source, String loadType, String extra, Continuation<? super Unit> continuation) {
        Logger.Companion companion = Logger.Companion;
        companion.d("WxYYBModelHandler->", "handleHomeShelfService wx yyb");
        if (list != null) {
            for (HomeShelfModel homeShelfModel : list) {
                Logger.Companion shelfLogger = Logger.Companion;
                CategoryBeanObj category = homeShelfModel.getCategory();
                String materialFormat = null;
                shelfLogger.i("WxYYBModelHandler->", "handle wx yyb " + (category != null ? category.getCategoryName() : null) + " " + loadType);
                // The current version is copied to the previous one before filtering; since a
                // loadType "4" change later increments only the current one, the two differ
                // exactly when this pass changed the list.
                homeShelfModel.setPreVersionCode(homeShelfModel.getCurrentVersionCode());
                boolean hideShelf = false;
                Integer shelfLayoutType = homeShelfModel.getLayoutType();
                if (shelfLayoutType != null && shelfLayoutType.intValue() == 10) {
                    CategoryBeanObj topicCategory = homeShelfModel.getCategory();
                    CategoryLayoutInfoBean topicLayoutInfo = topicCategory != null ? topicCategory.getLayoutInfo() : null;
                    CategoryLayoutTopicLayoutBean topicLayout = topicLayoutInfo != null ? topicLayoutInfo.getTopicLayout() : null;
                    String atmospherePicUrl = topicLayout != null ? topicLayout.getAtmospherePicUrl() : null;
                    // topic shelves without a usable atmosphere picture are hidden
                    if ((atmospherePicUrl == null || StringsKt.isBlank(atmospherePicUrl))
                            || (atmospherePicUrl == null || !StringsKt.startsWith(atmospherePicUrl, "https://", false))) {
                        hideShelf = true;
                    }
                }
                // String.valueOf turns a null layout type into "null", so only layout 10 matches;
                // such a topic shelf is also hidden on pads and landscape devices.
                if (!hideShelf && String.valueOf(homeShelfModel.getLayoutType()).equals("10")) {
                    DeviceUtils utils = DeviceUtils.INSTANCE;
                    if (utils.isPad() || utils.isLandScapeDevice()) {
                        hideShelf = true;
                    }
                }
                if (hideShelf) {
                    // A hidden shelf gets a null list, and neither the duplicate map nor the
                    // version code is touched.
                    homeShelfModel.setServiceListAfterFilter(null);
                } else {
                    List<CategoryService> serviceListAfterTransfer = homeShelfModel.getServiceListAfterTransfer();
                    // The reference format comes only from the first service, and only when it is
                    // a MiniGameModel; if the first is a FastServiceModel, materialFormat stays
                    // null and every horizontal wx game with a non-null format is rejected.
                    CategoryService categoryService = serviceListAfterTransfer != null ? (CategoryService) CollectionsKt.firstOrNull(serviceListAfterTransfer) : null;
                    MiniGameModel miniGameModel = categoryService instanceof MiniGameModel ? (MiniGameModel) categoryService : null;
                    if (miniGameModel != null) {
                        BaseInfo firstBaseInfo = miniGameModel.getUniformModel().getBaseInfo();
                        if (firstBaseInfo != null) {
                            materialFormat = firstBaseInfo.getMaterialFormat();
                        }
                    }
                    List<CategoryService> transferredServices = homeShelfModel.getServiceListAfterTransfer();
                    List filteredServices;
                    if (transferredServices != null) {
                        ArrayList<CategoryService> keptServices = new ArrayList<>();
                        filteredServices = keptServices;
                        // Counts services that passed the duplicate check; it drives the caps of
                        // 20 for layout 12 and 8 for layout 13 below.
                        int acceptedCount = 0;
                        for (CategoryService service : transferredServices) {
                            // Besides returning the model, this stamps the shelf's category onto
                            // the service, so the category read next is the shelf's own; services
                            // of any other type give null and are dropped.
                            UniformModel extractUniformModel = extractUniformModel(service, homeShelfModel);
                            boolean passesFilter = false;
                            if (extractUniformModel != null) {
                                CategoryBeanObj serviceCategory = service instanceof FastServiceModel ? ((FastServiceModel) service).getCategory() : service instanceof MiniGameModel ? ((MiniGameModel) service).getCategory() : null;
                                if (serviceCategory != null) {
                                    boolean rejected = false;
                                    // Horizontal wx games must share the first service's material
                                    // format, and under category layout "8" or "9" must also have
                                    // a valid material resource. The first mini game compared with
                                    // itself always matches.
                                    if (UniformModelEtxKt.isHorWxGame(extractUniformModel)) {
                                        BaseInfo baseInfo = extractUniformModel.getBaseInfo();
                                        if (!Intrinsics.areEqual(materialFormat, baseInfo != null ? baseInfo.getMaterialFormat() : null)) {
                                            rejected = true;
                                        } else {
                                            CategoryLayoutInfoBean layoutInfo = serviceCategory.getLayoutInfo();
                                            String categoryLayoutType = layoutInfo != null ? layoutInfo.getLayoutType() : null;
                                            if ((Intrinsics.areEqual(categoryLayoutType, "8") || Intrinsics.areEqual(categoryLayoutType, "9"))
                                                    && !UniformModelEtxKt.isValidMaterialResource(extractUniformModel)) {
                                                rejected = true;
                                            }
                                        }
                                    }
                                    if (!rejected) {
                                        Integer modelLayoutType = homeShelfModel.getLayoutType();
                                        // Layout 13 shelves accept only the "100-4-8" format with
                                        // a valid material resource, whether or not the service is
                                        // a horizontal wx game.
                                        if (modelLayoutType != null && modelLayoutType.intValue() == 13) {
                                            BaseInfo baseInfo = extractUniformModel.getBaseInfo();
                                            if (!Intrinsics.areEqual(baseInfo != null ? baseInfo.getMaterialFormat() : null, "100-4-8")) {
                                                Logger.Companion.i("WxYYBModelHandler->", "current model should filter because the materialFormat error");
                                                rejected = true;
                                            } else if (!UniformModelEtxKt.isValidMaterialResource(extractUniformModel)) {
                                                Logger.Companion.i("WxYYBModelHandler->", "current model should filter because the isValidMaterialResource is false");
                                                rejected = true;
                                            }
                                        }
                                    }
                                    if (!rejected) {
                                        Context context = AppContext.getAppContext();
                                        LinkInfo linkInfo = extractUniformModel.getLinkInfo();
                                        // The link info is serialized with Moshi and an absent one
                                        // becomes "{}"; only the isSuccess flag of
                                        // BoothClickManager's check decides whether the service
                                        // passes.
                                        String linkInfoJson = linkInfo != null ? MoshiUtils.INSTANCE.toJson(linkInfo, LinkInfo.class) : null;
                                        if (linkInfoJson == null) {
                                            linkInfoJson = "{}";
                                        }
                                        passesFilter = BoothClickManager.INSTANCE.checkLinkInfoData(context, linkInfoJson).isSuccess;
                                        Logger.Companion filterLogger = Logger.Companion;
                                        IconInfo iconInfo = extractUniformModel.getIconInfo();
                                        PresentInfo presentInfo = iconInfo != null ? iconInfo.getPresentInfo() : null;
                                        filterLogger.i("WxYYBModelHandler->", "wx yyb filter: " + (presentInfo != null ? presentInfo.getServiceName() : null));
                                    }
                                }
                            }
                            boolean keep;
                            if (passesFilter) {
                                Integer modelLayoutType = homeShelfModel.getLayoutType();
                                // beyond the display limit the duplicate check is skipped
                                boolean limitReached = (modelLayoutType != null && modelLayoutType.intValue() == 12)
                                        ? acceptedCount >= 20
                                        : (modelLayoutType != null && modelLayoutType.intValue() == 13 && acceptedCount >= 8);
                                // Example: on layout 12 with 20 services already accepted, a 21st
                                // passing service is kept without the duplicate check and is not
                                // counted; on layout 13 this starts after 8.
                                if (limitReached) {
                                    keep = true;
                                } else {
                                    // The uniform model is extracted again, which reassigns the
                                    // same category; the duplicate test consults the shared
                                    // hashMap with the shelf's page code.
                                    keep = IconServiceUtils.isNotDuplicate(extractUniformModel(service, homeShelfModel), hashMap, homeShelfModel.getPageCode());
                                    if (keep) {
                                        acceptedCount++;
                                    }
                                }
                            } else {
                                keep = false;
                            }
                            if (keep) {
                                keptServices.add(service);
                            }
                        }
                    } else {
                        // A null transferred list behaves as an empty one, so the layout rules
                        // below decide the outcome, e.g. null for layout 6 and an empty list for
                        // layout 13.
                        filteredServices = EmptyList.INSTANCE;
                    }
                    Logger.Companion filterResultLogger = Logger.Companion;
                    CategoryBeanObj shelfCategory = homeShelfModel.getCategory();
                    filterResultLogger.i("WxYYBModelHandler->", "wx yyb " + (shelfCategory != null ? shelfCategory.getCategoryName() : null) + " after filter:  " + filteredServices.size() + ",layout: " + homeShelfModel.getLayoutType());
                    // Only for loadType "4": the new filtered list is compared with the previous
                    // filtered list, and a difference bumps the current version, e.g. 3 to 4 while
                    // the previous stays 3. The comparison uses the untrimmed filtered list.
                    if (Intrinsics.areEqual(loadType, "4") && !CategoryServiceKt.isSameCategoryServiceList(homeShelfModel.getServiceListAfterFilter(), filteredServices)) {
                        CategoryBeanObj changedCategory = homeShelfModel.getCategory();
                        filterResultLogger.i("WxYYBModelHandler->", "list not same " + (changedCategory != null ? changedCategory.getCategoryName() : null));
                        homeShelfModel.setCurrentVersionCode(homeShelfModel.getCurrentVersionCode() + 1);
                    }
                    Integer layoutType = homeShelfModel.getLayoutType();
                    List showList;
                    // Layouts 6 and 10 need at least 4 services and layout 7 at least 3; below
                    // that the shelf gets null and is not shown.
                    if (layoutType != null && layoutType.intValue() == 6) {
                        showList = filteredServices.size() < 4 ? null : filteredServices;
                    } else if (layoutType != null && layoutType.intValue() == 7) {
                        showList = filteredServices.size() < 3 ? null : filteredServices;
                    } else if (layoutType != null && layoutType.intValue() == 9) {
                        int size = filteredServices.size();
                        filterResultLogger.d("WxYYBModelHandler->", "isCategoryAvailable, serviceSize=" + size);
                        DeviceUtils utils = DeviceUtils.INSTANCE;
                        boolean available;
                        // Layout 9 minimums depend on the device: 2 on an unfolded folding screen,
                        // 1 on a non-tablet, 3 on a tablet; e.g. a tablet with 2 services gets
                        // null.
                        if (utils.isFoldingScreenFull()) {
                            available = size >= 2;
                        } else if (!utils.isTablet()) {
                            available = size >= 1;
                        } else {
                            available = size >= 3;
                        }
                        showList = available ? filteredServices : null;
                    } else if (layoutType != null && layoutType.intValue() == 10) {
                        showList = filteredServices.size() < 4 ? null : filteredServices;
                    } else if (layoutType != null && layoutType.intValue() == 12) {
                        // Layout 12 leaves the trimming to CategoryListLimiter.
                        showList = new CategoryListLimiter().limitShowList(filteredServices);
                    } else if (layoutType != null && layoutType.intValue() == 13) {
                        // Layout 13 with fewer than 2 services yields an empty list rather than
                        // null; otherwise only the first 8 are kept, e.g. 11 services give 8.
                        if (filteredServices.size() >= 2) {
                            ArrayList limitedServices = new ArrayList<>();
                            showList = limitedServices;
                            int index = 0;
                            for (Object item : filteredServices) {
                                int nextIndex = index + 1;
                                // Guards against the index wrapping past Integer.MAX_VALUE while
                                // counting.
                                if (index < 0) {
                                    CollectionsKt.throwIndexOverflow();
                                }
                                if (index < 8) {
                                    limitedServices.add(item);
                                }
                                index = nextIndex;
                            }
                        } else {
                            showList = EmptyList.INSTANCE;
                        }
                        Logger.Companion.i("VerticalVideoUseCase", "showList.size is: " + showList.size());
                    } else {
                        // Any other layout type, including null, ends with a null list.
                        showList = null;
                    }
                    homeShelfModel.setServiceListAfterFilter(showList);
                    // The full filtered list, not the trimmed show list, is passed on for updating
                    // the shared id map.
                    IconServiceUtils.removeFilteredServiceIds(homeShelfModel, hashMap, filteredServices);
                    Logger.Companion mapLogger = Logger.Companion;
                    List<CategoryService> serviceListAfterFilter = homeShelfModel.getServiceListAfterFilter();
                    Integer valueOf = serviceListAfterFilter != null ? Integer.valueOf(serviceListAfterFilter.size()) : null;
                    mapLogger.i("WxYYBModelHandler->", "wx yyb after map: " + valueOf);
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns null for any input; this handler does no model-level filtering.
     */
    @Override
    public final List<UniformModel> filterUniformModels(List<UniformModel> list) {
        return null;
    }

    /**
     * Service type "5" wraps each model as a MiniGameModel and "7" converts each through
     * IconServiceUtils; any other type, or a null list, gives null. The capacity hint is the list
     * size.
     */
    @Override
    public final List<CategoryService> transformHomeShelfService(List<UniformModel> list, String serviceType) {
        List<CategoryService> services;
        Logger.Companion companion = Logger.Companion;
        companion.d("WxYYBModelHandler->", "transformHomeShelfService wx yyb " + (list != null ? Integer.valueOf(list.size()) : null));
        if (Intrinsics.areEqual(serviceType, "5")) {
            if (list != null) {
                services = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
                for (UniformModel uniformModel : list) {
                    Intrinsics.checkNotNullParameter(uniformModel, "model");
                    services.add(new MiniGameModel(uniformModel, null, -1, -1, -1, null, true, null));
                }
                return services;
            }
        } else if (Intrinsics.areEqual(serviceType, "7") && list != null) {
            services = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (UniformModel uniformModel : list) {
                services.add(IconServiceUtils.toFastServiceModel(uniformModel));
            }
            return services;
        }
        return null;
    }

    /**
     * Returns the uniform model of a FastServiceModel or MiniGameModel and null for any other
     * type. As a side effect it overwrites the service's category with the shelf's category, which
     * the filter in handleHomeShelfService relies on when it reads the category back.
     */
    public final UniformModel extractUniformModel(CategoryService categoryService, HomeShelfModel homeShelfModel) {
        if (categoryService instanceof FastServiceModel) {
            FastServiceModel fastServiceModel = (FastServiceModel) categoryService;
            fastServiceModel.setCategory(homeShelfModel.getCategory());
            return fastServiceModel.getUniformModel();
        }
        if (!(categoryService instanceof MiniGameModel)) {
            return null;
        }
        MiniGameModel miniGameModel = (MiniGameModel) categoryService;
        miniGameModel.setCategory(homeShelfModel.getCategory());
        return miniGameModel.getUniformModel();
    }
}
