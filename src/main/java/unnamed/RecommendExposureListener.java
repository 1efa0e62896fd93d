/*
 * Turns item-exposure callbacks into analytics events sent through TrackManagerImpl.instance.
 * onExposure first branches on the string tag, then for other tags on the runtime type of the
 * exposed object, and builds a LinkedHashMap of parameters for each case. Events are sent only
 * when the boolean flag is false; when it is true the object is only logged. Several cases send
 * both a trackEvent with the full map and a trackEventNow with a filtered or trimmed copy, and an
 * object of none of the handled types sends nothing.
 */
package unnamed;

import com.hihonor.hos.api.operation.OperationResource;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModelEtxKt;
import com.hihonor.servicecardcenter.feature.mainpage.data.bean.CategoryBeanObj;
import com.hihonor.servicecardcenter.feature.mainpage.data.bean.CategoryLayoutInfoBean;
import com.hihonor.servicecardcenter.feature.mainpage.data.bean.ExpInfoBean;
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.AdSDKModel;
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.AgAdModel;
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.FastServiceModel;
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.HomeCardModel;
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.HomeShortPlayModel;
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.MiniGameModel;
import com.hihonor.servicecore.utils.Logger;

import java.util.LinkedHashMap;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class RecommendExposureListener implements ItemExposureListener<Object> {
    /**
     * Used for filterReportParams on home-card events and for the view-model lookup in the
     * fast-service branch.
     */
    public final RecommendCategoryFragment fragment;

    public RecommendExposureListener(RecommendCategoryFragment recommendCategoryFragment) {
        this.fragment = recommendCategoryFragment;
    }

    @Override
    public final void onExposure(Object obj, String str, int i, boolean z, ExposureItem exposureItem) {
        // Both checks throw before any branching, so a null object or exposure item never reaches
        // the tag checks.
        Intrinsics.checkNotNullParameter(obj, "exposureData");
        Intrinsics.checkNotNullParameter(exposureItem, "iProvideExposureData");
        // Intrinsics.areEqual is null-safe, so a null tag skips the three named branches and falls
        // to the type-based branch.
        if (Intrinsics.areEqual(str, "kingkongclient") && !z) {
            Logger.Companion.d("RecommendCategoryFragment->", "recyclerViewExposureHelper kingkongclient position = " + i);
            RecommendCategoryFragment recommendCategoryFragment = this.fragment;
            RecommendCategoryFragment.Companion companion = RecommendCategoryFragment.Companion;
            Objects.requireNonNull(recommendCategoryFragment);
            // A non-map payload is logged and then ignored rather than cast.
            LinkedHashMap linkedHashMap = (LinkedHashMap) (!(obj instanceof LinkedHashMap) ? null : obj);
            if (linkedHashMap != null) {
                TrackManagerImpl.instance.trackEvent(0, "880601136", linkedHashMap);
            }
        } else if (Intrinsics.areEqual(str, "recentCategory") && !z) {
            // Unlike the kingkong branch, this cast is unchecked, so the payload must be a
            // LinkedHashMap or a ClassCastException is thrown.
            LinkedHashMap linkedHashMap2 = (LinkedHashMap) obj;
            if (!linkedHashMap2.isEmpty()) {
                String valueOf = String.valueOf(exposureItem.getExposureTime());
                Intrinsics.checkNotNullParameter(valueOf, "exposureDuration");
                // The payload is copied into a new map so adding exposure_duration leaves the
                // caller's map as it was; an exposure time of 1500 is stored as "1500".
                LinkedHashMap linkedHashMap3 = new LinkedHashMap();
                linkedHashMap3.putAll(linkedHashMap2);
                linkedHashMap3.put("exposure_duration", valueOf);
                TrackManagerImpl.instance.trackEvent(0, "880601123", linkedHashMap3);
            }
        } else if (Intrinsics.areEqual(str, "recentClient") && !z) {
            LinkedHashMap linkedHashMap4 = (LinkedHashMap) obj;
            if (!linkedHashMap4.isEmpty()) {
                // Defaults go in first and putAll follows, so any key the caller supplies
                // overrides its default; for example, a caller service_id of "s1" replaces the
                // empty default.
                LinkedHashMap linkedHashMap5 = new LinkedHashMap();
                linkedHashMap5.put("floor", "27");
                linkedHashMap5.put("tp_id", "SB7");
                linkedHashMap5.put("tp_name", "home_new_page");
                linkedHashMap5.put("event_type", "0");
                linkedHashMap5.put("category_name", "\u6700\u8fd1\u5728\u7528");
                linkedHashMap5.put("service_id", "");
                linkedHashMap5.put("service_name", "");
                linkedHashMap5.put("service_source", "0");
                linkedHashMap5.put("click_source", "20");
                linkedHashMap5.putAll(linkedHashMap4);
                TrackManagerImpl instance = TrackManagerImpl.instance;
                instance.trackEvent(0, "880601114", linkedHashMap5);
                // A second, trimmed map is built from the merged one for the trackEventNow call;
                // each lookup casts to String, so a non-String value under these keys throws
                // ClassCastException.
                LinkedHashMap eventParams = new LinkedHashMap();
                // Because floor has a default, it is copied unless the caller mapped it to null.
                String str2 = (String) linkedHashMap5.get("floor");
                if (str2 != null) {
                    eventParams.put("floor", str2);
                }
                // tp_id, service_id, service_name, event_type and service_type always appear here,
                // falling back to an empty string; service_type has no default, so it is empty
                // unless the caller supplies it.
                String str3 = (String) linkedHashMap5.get("tp_id");
                if (str3 == null) {
                    str3 = "";
                }
                eventParams.put("tp_id", str3);
                String str4 = (String) linkedHashMap5.get("service_id");
                if (str4 == null) {
                    str4 = "";
                }
                eventParams.put("service_id", str4);
                String str5 = (String) linkedHashMap5.get("service_name");
                if (str5 == null) {
                    str5 = "";
                }
                eventParams.put("service_name", str5);
                String str6 = (String) linkedHashMap5.get("event_type");
                if (str6 == null) {
                    str6 = "";
                }
                eventParams.put("event_type", str6);
                // Always the fixed constant, even if the caller's map carried a different
                // category_name.
                eventParams.put("category_name", "\u6700\u8fd1\u5728\u7528");
                String str7 = (String) linkedHashMap5.get("service_type");
                if (str7 == null) {
                    str7 = "";
                }
                eventParams.put("service_type", str7);
                // The merged map's category_id is renamed to category_code here; this and the keys
                // below are copied only when present.
                String str8 = (String) linkedHashMap5.get("category_id");
                if (str8 != null) {
                    eventParams.put("category_code", str8);
                }
                String str9 = (String) linkedHashMap5.get("kingkong_id");
                if (str9 != null) {
                    eventParams.put("kingkong_id", str9);
                }
                String str10 = (String) linkedHashMap5.get("position");
                if (str10 != null) {
                    eventParams.put("position", str10);
                }
                String str11 = (String) linkedHashMap5.get("algo_id");
                if (str11 != null) {
                    eventParams.put("algo_id", str11);
                }
                String str12 = (String) linkedHashMap5.get("algo_trace_id");
                if (str12 != null) {
                    eventParams.put("algo_trace_id", str12);
                }
                String str13 = (String) linkedHashMap5.get("channel_id");
                if (str13 != null) {
                    eventParams.put("channel_id", str13);
                }
                String str14 = (String) linkedHashMap5.get("search_tab_id");
                if (str14 != null) {
                    eventParams.put("search_tab_id", str14);
                }
                instance.trackEventNow(0, "880601149", eventParams);
            }
        } else if (!z) {
            // Computed once and reused by every type branch below.
            String valueOf2 = String.valueOf(exposureItem.getExposureTime());
            Logger.Companion.d("RecommendCategoryFragment->", "setRecycleExposure position = " + i);
            if (obj instanceof HomeCardModel) {
                HomeCardModel homeCardModel = (HomeCardModel) obj;
                String eventId = homeCardModel.getEventId();
                // The cast requires HomeCardModel to also be an ExposureEventSource; toMap
                // receives the same fixed defaults used throughout this method.
                LinkedHashMap mapWithDefaults = ((ExposureEventSource) obj).toMap(0, "SB7", "home_new_page", "", "", "");
                mapWithDefaults.put("exposure_ratio", String.valueOf(exposureItem.getVisiblePercent()));
                mapWithDefaults.put("exposure_duration", valueOf2);
                TrackManagerImpl instance2 = TrackManagerImpl.instance;
                // A null or blank id such as "  " falls back to the default id, and the filtered
                // event always follows. A non-blank id is sent as is, and the filtered event
                // follows only when that id equals the default.
                if (eventId == null || StringsKt.isBlank(eventId)) {
                    instance2.trackEvent(0, "880601102", mapWithDefaults);
                    instance2.trackEventNow(0, "880601150", this.fragment.filterReportParams(mapWithDefaults));
                } else {
                    instance2.trackEvent(0, eventId, mapWithDefaults);
                    if (Intrinsics.areEqual(eventId, "880601102")) {
                        instance2.trackEventNow(0, "880601150", this.fragment.filterReportParams(mapWithDefaults));
                    }
                }
                // Runs after tracking in both id cases, followed by a frequency-control report
                // with source "0" and the same duration string.
                homeCardModel.recordExposureEvent();
                new FreqCtrlReporter().report("0", homeCardModel.getResourceFreqCtrlList(), valueOf2);
            } else if (obj instanceof CategoryModel) {
                CategoryModel categoryModel = (CategoryModel) obj;
                Intrinsics.checkNotNullParameter(valueOf2, "exposureDuration");
                Logger.Companion.d("ExposureCategoryUtil", "exposureCategory " + categoryModel);
                // Reports under the same event id the recentCategory branch uses for maps.
                LinkedHashMap mapWithDefaults2 = categoryModel.toMap(0, "SB7", "home_new_page", "", "", "");
                LinkedHashMap linkedHashMap6 = mapWithDefaults2;
                linkedHashMap6.put("exposure_duration", valueOf2);
                TrackManagerImpl.instance.trackEvent(0, "880601123", mapWithDefaults2);
            } else if (obj instanceof MiniGameModel) {
                IconServiceClickUtils iconServiceClickUtils = IconServiceClickUtils.INSTANCE;
                MiniGameModel miniGameModel = (MiniGameModel) obj;
                int visiblePercent = exposureItem.getVisiblePercent();
                Objects.requireNonNull(iconServiceClickUtils);
                Logger.Companion.d("IconServiceClickUtils", "exposureMiniGame");
                CategoryBeanObj category = miniGameModel.getCategory();
                String resourceType = category != null ? category.getResourceType() : null;
                String str15 = null;
                if (resourceType != null) {
                    // String switch by hashCode, with equals guarding against collisions; "2"
                    // hashes to 50, matches, and yields "23". Values not listed, and a missing
                    // category, leave the code null.
                    switch (resourceType.hashCode()) {

                        case 49:
                            if (resourceType.equals("1")) {
                                str15 = "25";
                                break;
                            }
                            break;
                        case 50:
                            if (resourceType.equals("2")) {
                                str15 = "23";
                                break;
                            }
                            break;
                        case 51:
                            if (resourceType.equals("3")) {
                                str15 = "24";
                                break;
                            }
                            break;

                        case 53:
                            if (resourceType.equals("5")) {
                                // For "5" the code comes from the category's layout mapping rather
                                // than a fixed value.
                                str15 = IconServiceUtils.mapLayoutType(category, miniGameModel);
                                break;
                            }
                            break;
                        case 55:
                            if (resourceType.equals("7")) {
                                str15 = "23";
                                break;
                            }
                            break;
                        case -1396342996:
                            if (resourceType.equals("banner")) {
                                str15 = "26";
                                break;
                            }
                            break;
                    }
                }
                // The mapped code, or an empty string, becomes toMap's last argument.
                LinkedHashMap mapWithDefaults3 = miniGameModel.toMap(0, "SB7", "home_new_page", "", "", str15 == null ? "" : str15);
                // Keys put after this call replace any same keys this helper added.
                iconServiceClickUtils.putIconParams(miniGameModel.getUniformModel(), mapWithDefaults3);
                CategoryBeanObj category2 = miniGameModel.getCategory();
                String categoryCode = category2 != null ? category2.getCategoryCode() : null;
                mapWithDefaults3.put("category_code", categoryCode != null ? categoryCode : "");
                CategoryBeanObj category3 = miniGameModel.getCategory();
                String categoryName = category3 != null ? category3.getCategoryName() : null;
                mapWithDefaults3.put("category_name", categoryName != null ? categoryName : "");
                // Position and indices are reported unshifted here; the AgAdModel branch adds one
                // to each.
                mapWithDefaults3.put("position", String.valueOf(miniGameModel.getPosition()));
                mapWithDefaults3.put("service_source", "0");
                String buildPayloadCode = ReportHelper.buildPayloadCode("SB7", iconServiceClickUtils.formatChannelIndex(miniGameModel.getDisplayIndex()), miniGameModel.getRealIndex());
                // channel_id is set only when a payload code is produced; otherwise it keeps
                // whatever the map already held.
                if (buildPayloadCode != null) {
                    mapWithDefaults3.put("channel_id", buildPayloadCode);
                }
                String layoutId = miniGameModel.getLayoutId();
                mapWithDefaults3.put("layout_id", layoutId != null ? layoutId : "");
                mapWithDefaults3.put("exposure_duration", valueOf2 != null ? valueOf2 : "");
                CategoryBeanObj category4 = miniGameModel.getCategory();
                ExpInfoBean expInfo;
                String expPolicyCode = (category4 == null || (expInfo = category4.getExpInfo()) == null) ? null : expInfo.getExpPolicyCode();
                mapWithDefaults3.put("exp_policy_code", expPolicyCode != null ? expPolicyCode : "");
                CategoryBeanObj category5 = miniGameModel.getCategory();
                CategoryLayoutInfoBean layoutInfo2;
                // The category's layout type, or null when the category or its layout info is
                // missing, chooses how the material id is added.
                iconServiceClickUtils.putMaterialId((category5 == null || (layoutInfo2 = category5.getLayoutInfo()) == null) ? null : layoutInfo2.getLayoutType(), miniGameModel.getUniformModel(), mapWithDefaults3);
                mapWithDefaults3.put("exposure_ratio", String.valueOf(visiblePercent));
                TrackManagerImpl instance3 = TrackManagerImpl.instance;
                // The full map is tracked, then the copy returned by the filter is sent via
                // trackEventNow.
                instance3.trackEvent(0, "880601114", mapWithDefaults3);
                instance3.trackEventNow(0, "880601149", iconServiceClickUtils.filterReportParams(mapWithDefaults3));
                OperationResource operationResource = UniformModelEtxKt.toOperationResource(miniGameModel.getUniformModel(), "ServiceCenterHomePageCardShelf");
                // The exposure record is made only when the uniform model converts to an
                // OperationResource for this shelf name.
                if (operationResource != null) {
                    iconServiceClickUtils.recordHosExposureEvent(operationResource, valueOf2);
                }
            } else if (obj instanceof FastServiceModel) {
                IconServiceClickUtils iconServiceClickUtils2 = IconServiceClickUtils.INSTANCE;
                FastServiceModel fastServiceModel = (FastServiceModel) obj;
                int visiblePercent2 = exposureItem.getVisiblePercent();
                Objects.requireNonNull(iconServiceClickUtils2);
                Logger.Companion.d("IconServiceClickUtils", "exposureFastService");
                // Follows the mini-game flow, but the last toMap argument is always empty and
                // recall parameters from the model's resource are added.
                LinkedHashMap mapWithDefaults4 = fastServiceModel.toMap(0, "SB7", "home_new_page", "", "", "");
                iconServiceClickUtils2.putIconParams(fastServiceModel.getUniformModel(), mapWithDefaults4);
                CategoryBeanObj category6 = fastServiceModel.getCategory();
                String categoryCode2 = category6 != null ? category6.getCategoryCode() : null;
                mapWithDefaults4.put("category_code", categoryCode2 != null ? categoryCode2 : "");
                CategoryBeanObj category7 = fastServiceModel.getCategory();
                String categoryName2 = category7 != null ? category7.getCategoryName() : null;
                mapWithDefaults4.put("category_name", categoryName2 != null ? categoryName2 : "");
                mapWithDefaults4.put("position", String.valueOf(fastServiceModel.getPosition()));
                mapWithDefaults4.put("service_source", "0");
                String buildPayloadCode2 = ReportHelper.buildPayloadCode("SB7", iconServiceClickUtils2.formatChannelIndex(fastServiceModel.getDisplayIndex()), fastServiceModel.getRealIndex());
                if (buildPayloadCode2 != null) {
                    mapWithDefaults4.put("channel_id", buildPayloadCode2);
                }
                String layoutId2 = fastServiceModel.getLayoutId();
                mapWithDefaults4.put("layout_id", layoutId2 != null ? layoutId2 : "");
                CategoryBeanObj category8 = fastServiceModel.getCategory();
                ExpInfoBean expInfo2;
                String expPolicyCode2 = (category8 == null || (expInfo2 = category8.getExpInfo()) == null) ? null : expInfo2.getExpPolicyCode();
                mapWithDefaults4.put("exp_policy_code", expPolicyCode2 != null ? expPolicyCode2 : "");
                iconServiceClickUtils2.putRecallParams(fastServiceModel.getUniformModel(), fastServiceModel.getResource(), mapWithDefaults4);
                CategoryBeanObj category9 = fastServiceModel.getCategory();
                CategoryLayoutInfoBean layoutInfo3;
                iconServiceClickUtils2.putMaterialId((category9 == null || (layoutInfo3 = category9.getLayoutInfo()) == null) ? null : layoutInfo3.getLayoutType(), fastServiceModel.getUniformModel(), mapWithDefaults4);
                // Duration and ratio are added after putMaterialId here, so they replace any same
                // keys that call set.
                mapWithDefaults4.put("exposure_duration", valueOf2 != null ? valueOf2 : "");
                mapWithDefaults4.put("exposure_ratio", String.valueOf(visiblePercent2));
                TrackManagerImpl instance4 = TrackManagerImpl.instance;
                instance4.trackEvent(0, "880601114", mapWithDefaults4);
                instance4.trackEventNow(0, "880601149", iconServiceClickUtils2.filterReportParams(mapWithDefaults4));
                OperationResource resource3 = fastServiceModel.getResource();
                // A model without a resource skips the exposure record but still gets the
                // frequency-control report below.
                if (resource3 != null) {
                    iconServiceClickUtils2.recordHosExposureEvent(resource3, valueOf2);
                }
                RecommendCategoryFragment recommendCategoryFragment3 = this.fragment;
                RecommendCategoryFragment.Companion companion2 = RecommendCategoryFragment.Companion;
                RecommendCategoryViewModel viewModel = recommendCategoryFragment3.getViewModel();
                // Throws NullPointerException if the fragment has no view model, which stops the
                // frequency-control report.
                Objects.requireNonNull(viewModel);
                new FreqCtrlReporter().report("0", fastServiceModel.getResourceFreqCtrlList(), valueOf2);
            } else if (obj instanceof AdSDKModel) {
                // The whole report is delegated, with the duration string and visible percent.
                IconServiceClickUtils.INSTANCE.reportFastServiceExposure((AdSDKModel) obj, valueOf2, exposureItem.getVisiblePercent());
            } else if (obj instanceof AgAdModel) {
                IconServiceClickUtils iconServiceClickUtils3 = IconServiceClickUtils.INSTANCE;
                AgAdModel agAdModel = (AgAdModel) obj;
                int visiblePercent3 = exposureItem.getVisiblePercent();
                Objects.requireNonNull(iconServiceClickUtils3);
                Logger.Companion.d("IconServiceClickUtils", "exposureAgService");
                LinkedHashMap mapWithDefaults5 = agAdModel.toMap(0, "SB7", "home_new_page", "", "", "");
                // Ad parameters come from the model's resource instead of the icon parameters the
                // other service branches use.
                iconServiceClickUtils3.putHwAdParams(agAdModel.getResource(), mapWithDefaults5);
                CategoryBeanObj category10 = agAdModel.getCategory();
                String categoryCode3 = category10 != null ? category10.getCategoryCode() : null;
                mapWithDefaults5.put("category_code", categoryCode3 != null ? categoryCode3 : "");
                CategoryBeanObj category11 = agAdModel.getCategory();
                String categoryName3 = category11 != null ? category11.getCategoryName() : null;
                mapWithDefaults5.put("category_name", categoryName3 != null ? categoryName3 : "");
                // Position and both indices are shifted by one, so position 0 is reported as "1";
                // this branch makes no exposure record and no frequency-control report.
                mapWithDefaults5.put("position", String.valueOf(agAdModel.getPosition() + 1));
                mapWithDefaults5.put("service_source", "0");
                String buildPayloadCode3 = ReportHelper.buildPayloadCode("SB7", iconServiceClickUtils3.formatChannelIndex(agAdModel.getDisplayIndex() + 1), agAdModel.getRealIndex() + 1);
                if (buildPayloadCode3 != null) {
                    mapWithDefaults5.put("channel_id", buildPayloadCode3);
                }
                String layoutId3 = agAdModel.getLayoutId();
                mapWithDefaults5.put("layout_id", layoutId3 != null ? layoutId3 : "");
                CategoryBeanObj category12 = agAdModel.getCategory();
                ExpInfoBean expInfo3;
                String expPolicyCode3 = (category12 == null || (expInfo3 = category12.getExpInfo()) == null) ? null : expInfo3.getExpPolicyCode();
                mapWithDefaults5.put("exp_policy_code", expPolicyCode3 != null ? expPolicyCode3 : "");
                mapWithDefaults5.put("exposure_duration", valueOf2 != null ? valueOf2 : "");
                mapWithDefaults5.put("exposure_ratio", String.valueOf(visiblePercent3));
                TrackManagerImpl instance5 = TrackManagerImpl.instance;
                instance5.trackEvent(0, "880601114", mapWithDefaults5);
                instance5.trackEventNow(0, "880601149", iconServiceClickUtils3.filterReportParams(mapWithDefaults5));
            } else if (obj instanceof HomeShortPlayModel) {
                // The cast requires HomeShortPlayModel to be an ExposureEventSource; only the
                // buffered event is sent, with no filtered copy.
                LinkedHashMap mapWithDefaults6 = ((ExposureEventSource) obj).toMap(0, "SB7", "home_new_page", "", "", "");
                mapWithDefaults6.put("exposure_duration", valueOf2);
                TrackManagerImpl instance6 = TrackManagerImpl.instance;
                String eventId2 = ((HomeShortPlayModel) obj).getEventId();
                // Only a null id falls back to the default, so unlike the home-card branch a blank
                // id is sent unchanged.
                instance6.trackEvent(0, eventId2 == null ? "880603010010" : eventId2, mapWithDefaults6);
            } else if (obj instanceof EventParams) {
                ((EventParams) obj).putCount(valueOf2, exposureItem.getVisiblePercent());
            }
        } else {
            // Reached only when the flag is true, so nothing is tracked for this callback.
            Logger.Companion.d("RecommendCategoryFragment->", z ? "Exposure_tg main_pager_view recycleView exposure start->%s" : "Exposure_tg main_pager_view recycleView exposure end->%s", String.valueOf(obj));
        }
    }
}
