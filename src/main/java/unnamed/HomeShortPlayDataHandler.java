/*
 * Filters the short-play services of each home shelf, picks the items to show, and bumps the
 * shelf's version code when that pick changes. For each shelf, the transferred services are
 * narrowed to HomeShortPlayModel entries. Each entry is checked for material format, card type 3,
 * card visibility, material resources and a legal deep link, then de-duplicated by service id per
 * page code through the shared uniqueServiceIds map. A shelf shows items only if at least two
 * pass, capped at 8 on pads and 6 elsewhere. transformHomeShelfService wraps uniform models into
 * HomeShortPlayModel entries.
 */
package unnamed;

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModelEtxKt;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.BaseInfo;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.CardBaseInfo;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.CardInfo;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.CardParam;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.JsParam;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.Link;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.LinkInfo;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.PresentInfo;
import com.hihonor.servicecardcenter.feature.mainpage.data.bean.CategoryBeanObj;
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.CategoryService;
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.CategoryServiceKt;
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.HomeHosModel;
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.HomeShelfModel;
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.HomeShortPlayModel;
import com.hihonor.servicecore.click.BoothClickManager;
import com.hihonor.servicecore.utils.DeviceUtils;
import com.hihonor.servicecore.utils.Logger;
import com.hihonor.servicecore.utils.MoshiUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import com.squareup.moshi.Types;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class HomeShortPlayDataHandler implements HomeDataHandler {
    /**
     * Built on first access by HelperInitializer; getHelper returns that same instance afterwards.
     */
    public final kotlin.Lazy helper = kotlin.LazyKt.lazy(HelperInitializer.INSTANCE);

    /**
     * Mutates each shelf and the shared hashMap in place; hashMap maps a page code to service ids
     * already claimed, so earlier shelves of the same page claim ids first.
     */
    @Override
    public final Object handleHomeShelfService(List<HomeShelfModel> list, HashMap<String, List<String>> hashMap, List<HomeHosModel> hosModels,
            String str, String senseType, String extra, Continuation<? super Unit> continuation) {
        Logger.Companion.d("HomeShortPlayDataHandler->", "current senseType is " + senseType);
        // A null shelf list is skipped and the method just returns Unit.
        if (list != null) {
            for (HomeShelfModel homeShelfModel : list) {
                // Records the version before this pass; it ends up one lower than
                // currentVersionCode only if the show list changes below.
                homeShelfModel.setPreVersionCode(homeShelfModel.getCurrentVersionCode());
                Iterable serviceListAfterTransfer = homeShelfModel.getServiceListAfterTransfer();
                // Cleared later if the shelf ends up with nothing to show.
                boolean hasShowList = true;
                List filterList;
                if (serviceListAfterTransfer != null) {
                    ArrayList shortPlayModels = new ArrayList<>();
                    // Keeps only HomeShortPlayModel entries; other service types are dropped
                    // without a log line.
                    for (CategoryService categoryService : (Iterable<CategoryService>) serviceListAfterTransfer) {
                        HomeShortPlayModel homeShortPlayModel;
                        if (categoryService instanceof HomeShortPlayModel) {
                            homeShortPlayModel = (HomeShortPlayModel) categoryService;
                        } else {
                            homeShortPlayModel = null;
                        }
                        if (homeShortPlayModel != null) {
                            shortPlayModels.add(homeShortPlayModel);
                        }
                    }
                    ArrayList filtered = new ArrayList<>();
                    filterList = filtered;
                    // Counts items kept so far on this shelf; once it reaches the device cap,
                    // later valid items are kept without the duplicate check.
                    int acceptedCount = 0;
                    for (Object next : shortPlayModels) {
                        HomeShortPlayModel shortPlayModel = (HomeShortPlayModel) next;
                        // Copies the shelf category onto each model before any check, so even
                        // rejected models carry it.
                        shortPlayModel.setCategory(homeShelfModel.getCategory());
                        // Forces the lazy Helper to be created on the first model; the value is
                        // only null-checked.
                        Objects.requireNonNull(getHelper());
                        Logger.Companion companion = Logger.Companion;
                        CardInfo cardInfo = shortPlayModel.getUniformModel().getCardInfo();
                        PresentInfo presentInfo;
                        String serviceName;
                        // The service name is used only for logging; missing card or present info
                        // logs null.
                        if (cardInfo != null && (presentInfo = cardInfo.getPresentInfo()) != null) {
                            serviceName = presentInfo.getServiceName();
                        } else {
                            serviceName = null;
                        }
                        companion.d("ShortPlayUseCase->", "current model is:" + serviceName);
                        BaseInfo baseInfo = shortPlayModel.getUniformModel().getBaseInfo();
                        boolean valid;
                        // Checks run in order and the first failure rejects the model: material
                        // format, card type, visibility, material resources, then deep link.
                        if (!Intrinsics.areEqual(baseInfo != null ? baseInfo.getMaterialFormat() : null, "002-4-8")) {
                            companion.d("ShortPlayUseCase->", "current model should filter because the materialFormat error");
                            valid = false;
                        } else {
                            // Missing card info rejects the model without a log line.
                            CardInfo modelCardInfo = shortPlayModel.getUniformModel().getCardInfo();
                            if (modelCardInfo == null) {
                                valid = false;
                            } else {
                                CardParam cardParam = modelCardInfo.getCardParam();
                                Integer cardType;
                                boolean isShortPlayCard;
                                // Only cardType 3 passes; a null cardParam or cardType fails.
                                if (cardParam != null && (cardType = cardParam.getCardType()) != null
                                        && cardType.intValue() == 3) {
                                    isShortPlayCard = true;
                                } else {
                                    isShortPlayCard = false;
                                }
                                if (!isShortPlayCard) {
                                    companion.d("ShortPlayUseCase->", "current model should filter because the cardType error");
                                    valid = false;
                                } else {
                                    // Card type is read again for the visibility input; at this
                                    // point it is always 3.
                                    CardParam typeParam = modelCardInfo.getCardParam();
                                    Integer modelCardType = typeParam != null ? typeParam.getCardType() : null;
                                    CardBaseInfo cardBaseInfo = modelCardInfo.getCardBaseInfo();
                                    String cardSize = cardBaseInfo != null ? cardBaseInfo.getCardSize() : null;
                                    CardParam jsCardParam = modelCardInfo.getCardParam();
                                    JsParam jsParam;
                                    String minPlatformVersion;
                                    if (jsCardParam != null && (jsParam = jsCardParam.getJsParam()) != null) {
                                        minPlatformVersion = jsParam.getMinPlatformVersion();
                                    } else {
                                        minPlatformVersion = null;
                                    }
                                    // Only card type, size and minimum platform version are passed
                                    // to the visibility check; the other inputs are null or false.
                                    CardFilterInput cardDisplayParams = new CardFilterInput(null, null, null, null, false, null, false,
                                            modelCardType, null, false, cardSize, minPlatformVersion);
                                    // Rejected when CardFilterUtil.isCardVisible returns false for
                                    // these inputs.
                                    if (!CardFilterUtil.INSTANCE.isCardVisible(cardDisplayParams)) {
                                        companion.d("ShortPlayUseCase->", "current model should filter because the isCardExists is false");
                                        valid = false;
                                    } else if (UniformModelEtxKt.isValidMaterialResource(shortPlayModel.getUniformModel())) {
                                        LinkInfo linkInfo = shortPlayModel.getUniformModel().getLinkInfo();
                                        List<Link> materialLinkList;
                                        String linksJson;
                                        // Converts the model's Link list into click-module Link
                                        // objects by a JSON round trip through Moshi.
                                        if (linkInfo != null
                                                && (materialLinkList = linkInfo.getMaterialLinkList()) != null) {
                                            linksJson = MoshiUtils.INSTANCE.toJson(materialLinkList,
                                                    Types.newParameterizedType(List.class, Link.class));
                                        } else {
                                            linksJson = null;
                                        }
                                        Boolean deepLinkLegal;
                                        if (linksJson != null) {
                                            List clickLinks = (List) MoshiUtils.INSTANCE.fromJson(linksJson,
                                                    Types.newParameterizedType(List.class,
                                                            com.hihonor.servicecore.click.bean.Link.class));
                                            // A null parse result becomes an empty list, so
                                            // checkLinkInfoData still runs and decides.
                                            if (clickLinks == null) {
                                                clickLinks = new ArrayList<>();
                                            }
                                            // Only isSuccess of the check result is used; the
                                            // check gets the app context.
                                            deepLinkLegal = BoothClickManager.INSTANCE
                                                    .checkLinkInfoData(AppContext.getContext(), clickLinks).isSuccess;
                                        } else {
                                            // No link list leaves deepLinkLegal null, which
                                            // rejects the model below.
                                            deepLinkLegal = null;
                                        }
                                        // areEqual with TRUE treats null and false alike as
                                        // illegal.
                                        if (Intrinsics.areEqual(deepLinkLegal, Boolean.TRUE)) {
                                            // Only here does a model become valid; every other
                                            // path sets valid to false.
                                            valid = true;
                                        } else {
                                            companion.d("ShortPlayUseCase->",
                                                    "current model should filter because the deepLinkLegal is: " + deepLinkLegal);
                                            valid = false;
                                        }
                                    } else {
                                        companion.d("ShortPlayUseCase->", "current model should filter because the isValidMaterialResource is false");
                                        valid = false;
                                    }
                                }
                            }
                        }
                        boolean keep;
                        if (valid) {
                            Objects.requireNonNull(getHelper());
                            // Pads show at most 8 items, other devices 6.
                            if (acceptedCount >= (DeviceUtils.INSTANCE.isPad() ? 8 : 6)) {
                                // At or past the cap a valid model is kept with no duplicate check
                                // and reserves no id; the show list below drops such extras
                                // anyway.
                                keep = true;
                            } else {
                                // The Helper is fetched and null-checked, but the de-duplication
                                // runs inline on hashMap.
                                Helper helper = getHelper();
                                UniformModel uniformModel = shortPlayModel.getUniformModel();
                                String pageCode = homeShelfModel.getPageCode();
                                Objects.requireNonNull(helper);
                                // Throws if hashMap is null, but only once a valid model reaches
                                // the de-duplication step.
                                Intrinsics.checkNotNullParameter(hashMap, "uniqueServiceIds");
                                // Without a page code, card info, base info or service id the
                                // model cannot be de-duplicated and is kept.
                                if (pageCode != null && uniformModel != null) {
                                    CardInfo uniformCardInfo = uniformModel.getCardInfo();
                                    if (uniformCardInfo != null) {
                                        CardBaseInfo uniformBaseInfo = uniformCardInfo.getCardBaseInfo();
                                        if (uniformBaseInfo != null) {
                                            String serviceId = uniformBaseInfo.getServiceId();
                                            if (serviceId != null) {
                                                List<String> serviceIds = hashMap.get(pageCode);
                                                // Creates and stores the page's id list on first
                                                // use, so later shelves of the same page see it.
                                                if (serviceIds == null) {
                                                    serviceIds = new ArrayList<>();
                                                    hashMap.put(pageCode, serviceIds);
                                                }
                                                // Example: two shelves on page P both offer service
                                                // S; the first adds S to P's list and keeps it, the
                                                // second finds S and drops its model.
                                                if (serviceIds.contains(serviceId)) {
                                                    CardInfo duplicateCardInfo = uniformModel.getCardInfo();
                                                    PresentInfo duplicatePresentInfo;
                                                    String duplicateName;
                                                    if (duplicateCardInfo != null
                                                            && (duplicatePresentInfo = duplicateCardInfo.getPresentInfo()) != null) {
                                                        duplicateName = duplicatePresentInfo.getServiceName();
                                                    } else {
                                                        duplicateName = null;
                                                    }
                                                    companion.d("ShortPlayUseCase->", "deduplication " + duplicateName);
                                                    keep = false;
                                                } else {
                                                    // Reserves the id for this page, so later models on
                                                    // this or later shelves are dropped.
                                                    serviceIds.add(serviceId);
                                                    keep = true;
                                                }
                                            } else {
                                                keep = true;
                                            }
                                        } else {
                                            keep = true;
                                        }
                                    } else {
                                        keep = true;
                                    }
                                } else {
                                    keep = true;
                                }
                                // Only models kept here count toward the cap.
                                if (keep) {
                                    acceptedCount++;
                                }
                            }
                        } else {
                            // Invalid models are never kept and never reserve an id.
                            keep = false;
                        }
                        if (keep) {
                            filtered.add(next);
                        }
                    }
                } else {
                    // A shelf without transferred services gets an empty filter list and so shows
                    // nothing.
                    filterList = kotlin.collections.EmptyList.INSTANCE;
                }
                Objects.requireNonNull(getHelper());
                // A fresh list on each pass, so the stored show list is never the same object as
                // filterList.
                ArrayList showList = new ArrayList<>();
                // Fewer than two survivors show nothing at all, leaving showList empty.
                if (filterList.size() >= 2) {
                    int limit = DeviceUtils.INSTANCE.isPad() ? 8 : 6;
                    for (HomeShortPlayModel showModel : (List<HomeShortPlayModel>) filterList) {
                        int size = showList.size();
                        // Copies items in order until the device limit; e.g. 9 survivors on a
                        // phone give the first 6, and the loop logs size 6 and stops at the
                        // seventh.
                        if (filterList.size() > size && limit > size) {
                            showList.add(showModel);
                            continue;
                        }
                        // Logs only when the limit stops the loop; fewer survivors than the limit
                        // end the loop without this log.
                        Logger.Companion.i("ShortPlayUseCase->", "getShowList finish and size is: " + size);
                        break;
                    }
                }
                Logger.Companion companion = Logger.Companion;
                CategoryBeanObj category = homeShelfModel.getCategory();
                companion.d("HomeShortPlayDataHandler->",
                        "current category is: " + (category != null ? category.getCategoryName() : null));
                // Compares by list equality, so the same items in the same order count as
                // unchanged even though showList is a new list.
                if (!Intrinsics.areEqual(showList, homeShelfModel.getServiceListAfterFilter())) {
                    companion.d("HomeShortPlayDataHandler->", "need refresh currentVersionCode");
                    // Bumps the version by one each time the shown items change; preVersionCode
                    // keeps the old value.
                    homeShelfModel.setCurrentVersionCode(homeShelfModel.getCurrentVersionCode() + 1);
                } else {
                    companion.d("HomeShortPlayDataHandler->", "not need refresh currentVersionCode");
                }
                // Logs the count before the limit, which can exceed the shown count.
                companion.d("HomeShortPlayDataHandler->", "filterList.size = " + filterList.size());
                // Stored after the comparison above, which needs the old value.
                homeShelfModel.setServiceListAfterFilter(showList);
                Objects.requireNonNull(getHelper());
                // Here hashMap is checked for null for every shelf, not only for shelves with
                // valid models.
                Intrinsics.checkNotNullParameter(hashMap, "uniqueServiceIds");
                Collection serviceListAfterFilter = homeShelfModel.getServiceListAfterFilter();
                // Checks the stored list; null or empty means the shelf shows nothing.
                if (serviceListAfterFilter == null || serviceListAfterFilter.isEmpty()) {
                    hasShowList = false;
                }
                // Nothing is shown: release the reserved service ids of this page.
                if (!hasShowList) {
                    List<String> reservedIds = hashMap.get(homeShelfModel.getPageCode());
                    if (reservedIds != null) {
                        // Removes each filtered model's unique id from the page's list; the filter
                        // list holds at most one item here, since two or more would have been
                        // shown.
                        Iterator iterator = filterList.iterator();
                        while (iterator.hasNext()) {
                            String uniqueId = CategoryServiceKt.getUniqueId((CategoryService) iterator.next());
                            if (uniqueId != null) {
                                reservedIds.remove(uniqueId);
                            }
                        }
                    }
                }
            }
        }
        // Never suspends: the continuation goes unused and Unit is returned directly.
        return Unit.INSTANCE;
    }

    @Override
    public final void updateRefreshState(boolean z) {
    }

    @Override
    public final void updateSource(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
    }

    @Override
    public final List<UniformModel> filterUniformModels(List<UniformModel> list) {
        return null;
    }

    /**
     * Wraps each uniform model in a HomeShortPlayModel with a null second argument and the fixed
     * string 880603010010 as the third; order is kept and a null input returns null.
     */
    @Override
    public final List<CategoryService> transformHomeShelfService(List<UniformModel> list, String str) {
        ArrayList<CategoryService> arrayList;
        if (list != null) {
            // Presizes the list to the input's size; the default of 10 applies only to iterables
            // that are not collections.
            arrayList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
            for (UniformModel uniformModel : list) {
                arrayList.add(new HomeShortPlayModel(uniformModel, null, "880603010010"));
            }
        } else {
            arrayList = null;
        }
        return arrayList;
    }

    /**
     * Returns the single lazily created Helper; the first call builds it.
     */
    public final Helper getHelper() {
        return (Helper) this.helper.getValue();
    }
}
