/*
 * Routes taps and long presses on category items to a game handler or a short-video handler,
 * chosen by the category's resource type. It also builds ordered string maps of tracking fields
 * for those interactions. Every map builder reads page identity from the shared tpInfo and walks
 * the item's nested model with short-circuit null checks, putting an empty string in place of any
 * missing nested value. Click paths hand the external manager a callback holding this navigator,
 * the item, its position and a click timestamp. Long presses snapshot the icon into a bitmap and
 * pass it to longClickHandler with a lazily resolved corner radius.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.AlgoInfo;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.BaseInfo;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.BusinessInfo;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.CardBaseInfo;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.CardInfo;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.ClassifyInfo;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.IconBaseInfo;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.IconInfo;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.LaunchInfo;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.PresentInfo;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.ReportInfo;
import com.hihonor.servicecardcenter.eventreport.domain.model.EventInfo;
import com.hihonor.servicecardcenter.feature.mainpage.data.bean.CategoryBeanObj;
import com.hihonor.servicecardcenter.feature.mainpage.data.bean.CategoryLayoutInfoBean;
import com.hihonor.servicecardcenter.feature.mainpage.data.bean.CommonInfoBean;
import com.hihonor.servicecardcenter.feature.mainpage.data.bean.ExpInfoBean;
import com.hihonor.servicecore.utils.LogUtils;
import com.hihonor.servicecore.utils.Logger;
import com.hihonor.servicecore.utils.MoshiUtilsKtKt;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stateless apart from the four injected collaborators and the lazy radius, so one instance can
 * serve every item in a page.
 */
public final class CategoryNavigator {
    /**
     * Shared converter from exposure items to event records; it holds no state, so a single static
     * instance serves all callers.
     */
    public static final ExposureEventFactory factory = new ExposureEventFactory();
    public final BlurFragmentHost fastAppManager;
    public final SmallGameManager smallGameManager;
    public final IconServiceClickHandler longClickHandler;
    public final PageInfo2 tpInfo;
    /**
     * Lazy wrapper around CornerRadiusProvider; the resource lookup runs on the first long press
     * that reads it, and the boxed Number result is converted to float at each use.
     */
    public final Lazy cornerRadius$delegate;

    /**
     * Static form that takes the navigator explicitly instead of using this; it yields 13 keys in
     * a fixed order. Unlike createBaseTrackMap it includes tp_name and category_code and takes
     * floor and service type from the caller.
     */
    public static final LinkedHashMap createCommonTrackMap(CategoryNavigator navigator, CategoryBeanObj categoryInfo,
            UniformModel itemData, int position, String floor, String eventType, String serviceType) {
        // The array size must equal the number of slots filled below, since every element is
        // handed to linkedMapOf.
        Pair[] pairs = new Pair[13];
        PageInfo2 tpInfo = navigator.tpInfo;
        String tpId = tpInfo.tpId;
        pairs[0] = new Pair<>("tp_id", tpId);
        String tpName = tpInfo.tpName;
        pairs[1] = new Pair<>("tp_name", tpName);
        pairs[2] = new Pair<>("floor", floor);
        IconInfo iconInfo = itemData.getIconInfo();
        // Stays empty unless the whole business, algo and group-id chain is present.
        String algoGroupIdValue = "";
        IconBaseInfo iconBaseInfo;
        String serviceId;
        // Each getter runs only if the one before returned non-null; a null at any level leaves
        // the field as an empty string.
        if (iconInfo == null || (iconBaseInfo = iconInfo.getIconBaseInfo()) == null
                || (serviceId = iconBaseInfo.getServiceId()) == null) {
            serviceId = "";
        }
        pairs[3] = new Pair<>("service_id", serviceId);
        IconInfo iconInfo2 = itemData.getIconInfo();
        PresentInfo presentInfo;
        String serviceName;
        if (iconInfo2 == null || (presentInfo = iconInfo2.getPresentInfo()) == null
                || (serviceName = presentInfo.getServiceName()) == null) {
            serviceName = "";
        }
        pairs[4] = new Pair<>("service_name", serviceName);
        String categoryCode;
        // A null categoryInfo is allowed here and simply gives empty category fields.
        if (categoryInfo == null || (categoryCode = categoryInfo.getCategoryCode()) == null) {
            categoryCode = "";
        }
        pairs[5] = new Pair<>("category_code", categoryCode);
        String categoryName;
        if (categoryInfo == null || (categoryName = categoryInfo.getCategoryName()) == null) {
            categoryName = "";
        }
        pairs[6] = new Pair<>("category_name", categoryName);
        // Stored as text so every map value is a string, e.g. position 3 becomes "3".
        String positionText = String.valueOf(position);
        pairs[7] = new Pair<>("position", positionText);
        pairs[8] = new Pair<>("event_type", eventType);
        BusinessInfo businessInfo = itemData.getBusinessInfo();
        AlgoInfo algoInfo;
        String algoTraceId;
        if (businessInfo == null || (algoInfo = businessInfo.getAlgoInfo()) == null
                || (algoTraceId = algoInfo.getAlgoTraceId()) == null) {
            algoTraceId = "";
        }
        pairs[9] = new Pair<>("algo_trace_id", algoTraceId);
        BusinessInfo businessInfo2 = itemData.getBusinessInfo();
        AlgoInfo algoInfo2;
        String algoId;
        if (businessInfo2 == null || (algoInfo2 = businessInfo2.getAlgoInfo()) == null
                || (algoId = algoInfo2.getAlgoId()) == null) {
            algoId = "";
        }
        pairs[10] = new Pair<>("algo_id", algoId);
        BusinessInfo businessInfo3 = itemData.getBusinessInfo();
        if (businessInfo3 != null) {
            AlgoInfo algoInfo3 = businessInfo3.getAlgoInfo();
            if (algoInfo3 != null) {
                String algoGroupId = algoInfo3.getAlgoGroupId();
                if (algoGroupId != null) {
                    algoGroupIdValue = algoGroupId;
                }
            }
        }
        pairs[11] = new Pair<>("algo_group_id", algoGroupIdValue);
        pairs[12] = new Pair<>("service_type", serviceType);
        // linkedMapOf keeps insertion order, so keys come out in the same order as the pairs
        // array.
        return kotlin.collections.MapsKt.linkedMapOf(pairs);
    }

    /**
     * Only the small-game and short-video resource types trigger anything; any other type, or a
     * null categoryInfo, makes the click a no-op. Reporting is left to the callback objects built
     * here.
     */
    public final void onItemClick(Context context, CategoryBeanObj categoryInfo, UniformModel itemData, int position,
            int categoryIndex, boolean isIconClick) {
        Intrinsics.checkNotNullParameter(context, "context");
        // A null category yields a null type, which equals neither string below, so neither branch
        // runs.
        String resourceType = categoryInfo == null ? null : categoryInfo.getResourceType();
        // resource type "5" is a small game, "7" is a short video (skit)
        if (Intrinsics.areEqual(resourceType, "5")) {
            Logger.Companion companion = Logger.Companion;
            IconInfo iconInfo = itemData.getIconInfo();
            // Stays null when the icon or present info is missing; string concatenation then logs
            // the text "null".
            String serviceName = null;
            if (iconInfo != null) {
                PresentInfo presentInfo = iconInfo.getPresentInfo();
                if (presentInfo != null) {
                    serviceName = presentInfo.getServiceName();
                }
            }
            companion.d("VerticalVideoUseCase",
                    "click game," + serviceName + ",clickBtn:" + isIconClick + ",position:" + position);
            // Taken at click time and handed to the callback along with the click details.
            long currentTimeMillis = System.currentTimeMillis();
            // The page's tpId goes with the item so the game manager can attribute the launch.
            smallGameManager.handleSmallGameClick(context, itemData, tpInfo.tpId, false,
                    new GameClickReportAction(this, categoryInfo, itemData, position, isIconClick, categoryIndex,
                            context, currentTimeMillis));
        } else if (Intrinsics.areEqual(resourceType, "7")) {
            Logger.Companion companion = Logger.Companion;
            IconInfo iconInfo = itemData.getIconInfo();
            PresentInfo presentInfo;
            String serviceName;
            if (iconInfo != null && (presentInfo = iconInfo.getPresentInfo()) != null) {
                serviceName = presentInfo.getServiceName();
            } else {
                serviceName = null;
            }
            companion.d("VerticalVideoUseCase",
                    "click skit:" + serviceName + ",clickBtn:" + isIconClick + ",position:" + position);
            long currentTimeMillis = System.currentTimeMillis();
            // Category code is null when there is no category info, in contrast to the track maps,
            // which use an empty string.
            fastAppManager.showServiceCard(context, itemData, categoryInfo != null ? categoryInfo.getCategoryCode() : null,
                    new VerticalVideoUseCaseCallback(this, categoryInfo, itemData, position, isIconClick, categoryIndex,
                            context, currentTimeMillis));
        }
    }

    /**
     * Builds the 14-key exposure map with floor fixed at "34" and a JSON "extra" field.
     * resource_type in extra is 1 when any classify entry has the matching code. bottom_bar in
     * extra is 1 only when hasBottomBar equals "yes" exactly.
     */
    public final LinkedHashMap<String, String> createExposureMap(CategoryBeanObj categoryInfo, UniformModel itemData,
            int position) {
        JSONObject ext = new JSONObject();
        try {
            LaunchInfo launchInfo = itemData.getLaunchInfo();
            String hasBottomBar = null;
            Iterable classifyInfoList;
            ClassifyInfo playletClassify;
            // Missing launch info or classify list counts the same as no match.
            if (launchInfo != null && (classifyInfoList = launchInfo.getClassifyInfo()) != null) {
                Iterator iterator = classifyInfoList.iterator();
                Object candidate;
                // Linear search: it stops at the first entry whose code matches, or sets candidate
                // to null once the iterator runs out, so an empty list gives null.
                do {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                } while (!Intrinsics.areEqual(((ClassifyInfo) candidate).getClassifyCode(), "yybPlaylet"));
                playletClassify = (ClassifyInfo) candidate;
            } else {
                playletClassify = null;
            }
            // Only presence matters: one matching entry or several both give 1.
            ext.put("resource_type", playletClassify != null ? 1 : 0);
            if (categoryInfo != null) {
                CategoryLayoutInfoBean layoutInfo = categoryInfo.getLayoutInfo();
                if (layoutInfo != null) {
                    CommonInfoBean commonInfo = layoutInfo.getCommonInfo();
                    if (commonInfo != null) {
                        hasBottomBar = commonInfo.getHasBottomBar();
                    }
                }
            }
            // areEqual is null-safe, so a null or any other text such as "Yes" gives 0.
            ext.put("bottom_bar", Intrinsics.areEqual(hasBottomBar, "yes") ? 1 : 0);
        } catch (JSONException e) {
            Logger.Companion.e("VerticalVideoUseCase", "exposureSkit");
        }
        Pair[] pairs = new Pair[14];
        PageInfo2 tpInfo = this.tpInfo;
        String tpId = tpInfo.tpId;
        pairs[0] = new Pair<>("tp_id", tpId);
        String tpName = tpInfo.tpName;
        pairs[1] = new Pair<>("tp_name", tpName);
        // Exposure events use a fixed floor value instead of one supplied by the caller.
        pairs[2] = new Pair<>("floor", "34");
        IconInfo iconInfo = itemData.getIconInfo();
        String cardNameValue = "";
        IconBaseInfo iconBaseInfo;
        String serviceId;
        if (iconInfo == null || (iconBaseInfo = iconInfo.getIconBaseInfo()) == null
                || (serviceId = iconBaseInfo.getServiceId()) == null) {
            serviceId = "";
        }
        pairs[3] = new Pair<>("service_id", serviceId);
        IconInfo iconInfo2 = itemData.getIconInfo();
        PresentInfo presentInfo;
        String serviceName;
        if (iconInfo2 == null || (presentInfo = iconInfo2.getPresentInfo()) == null
                || (serviceName = presentInfo.getServiceName()) == null) {
            serviceName = "";
        }
        pairs[4] = new Pair<>("service_name", serviceName);
        // material_id comes from the item's base info, a key the click track maps built by the
        // static helper and createBaseTrackMap do not carry.
        BaseInfo baseInfo = itemData.getBaseInfo();
        String materialId;
        if (baseInfo == null || (materialId = baseInfo.getMaterialId()) == null) {
            materialId = "";
        }
        pairs[5] = new Pair<>("material_id", materialId);
        String categoryCode;
        if (categoryInfo == null || (categoryCode = categoryInfo.getCategoryCode()) == null) {
            categoryCode = "";
        }
        pairs[6] = new Pair<>("category_code", categoryCode);
        String categoryName;
        if (categoryInfo == null || (categoryName = categoryInfo.getCategoryName()) == null) {
            categoryName = "";
        }
        pairs[7] = new Pair<>("category_name", categoryName);
        String positionText = String.valueOf(position);
        pairs[8] = new Pair<>("position", positionText);
        ExpInfoBean expInfo;
        String expPolicyCode;
        if (categoryInfo == null || (expInfo = categoryInfo.getExpInfo()) == null
                || (expPolicyCode = expInfo.getExpPolicyCode()) == null) {
            expPolicyCode = "";
        }
        pairs[9] = new Pair<>("exp_policy_code", expPolicyCode);
        CategoryLayoutInfoBean layoutInfo;
        String layoutType;
        if (categoryInfo == null || (layoutInfo = categoryInfo.getLayoutInfo()) == null
                || (layoutType = layoutInfo.getLayoutType()) == null) {
            layoutType = "";
        }
        pairs[10] = new Pair<>("layout_type", layoutType);
        // Serialized once into a single string value, e.g. {"resource_type":1,"bottom_bar":0}.
        String extText = ext.toString();
        pairs[11] = new Pair<>("extra", extText);
        // Card fields come from the item's card info rather than its icon info, so an icon-only
        // item gets empty card_id and card_name.
        CardInfo cardInfo = itemData.getCardInfo();
        CardBaseInfo cardBaseInfo;
        String cardId;
        if (cardInfo == null || (cardBaseInfo = cardInfo.getCardBaseInfo()) == null
                || (cardId = cardBaseInfo.getCardId()) == null) {
            cardId = "";
        }
        pairs[12] = new Pair<>("card_id", cardId);
        CardInfo cardInfo2 = itemData.getCardInfo();
        if (cardInfo2 != null) {
            PresentInfo cardPresentInfo = cardInfo2.getPresentInfo();
            if (cardPresentInfo != null) {
                String cardName = cardPresentInfo.getCardName();
                if (cardName != null) {
                    cardNameValue = cardName;
                }
            }
        }
        pairs[13] = new Pair<>("card_name", cardNameValue);
        return kotlin.collections.MapsKt.linkedMapOf(pairs);
    }

    /**
     * Builds the 19-key game track map: floor fixed at "32", service_type fixed at "1", a
     * serialized report info, a brand name, and an extra JSON holding only bottom_bar. The caller
     * chooses the event type.
     */
    public final LinkedHashMap<String, String> createGameTrackMap(CategoryBeanObj categoryInfo, UniformModel itemData,
            int position, String eventType) {
        JSONObject ext = new JSONObject();
        try {
            CategoryLayoutInfoBean categoryLayoutInfoBean;
            CommonInfoBean commonInfo;
            String hasBottomBar;
            if (categoryInfo != null && (categoryLayoutInfoBean = categoryInfo.getLayoutInfo()) != null
                    && (commonInfo = categoryLayoutInfoBean.getCommonInfo()) != null) {
                hasBottomBar = commonInfo.getHasBottomBar();
            } else {
                hasBottomBar = null;
            }
            // Same bottom_bar rule as the exposure map: 1 only for the exact text "yes".
            ext.put("bottom_bar", Intrinsics.areEqual(hasBottomBar, "yes") ? 1 : 0);
        } catch (JSONException e) {
            Logger.Companion.e("VerticalVideoUseCase", "createGameBaseTrackMap");
        }
        Pair[] pairs = new Pair[19];
        PageInfo2 tpInfo = this.tpInfo;
        String tpId = tpInfo.tpId;
        pairs[0] = new Pair<>("tp_id", tpId);
        String tpName = tpInfo.tpName;
        pairs[1] = new Pair<>("tp_name", tpName);
        pairs[2] = new Pair<>("floor", "32");
        IconInfo iconInfo = itemData.getIconInfo();
        String brandNameValue = "";
        IconBaseInfo iconBaseInfo;
        String serviceId;
        if (iconInfo == null || (iconBaseInfo = iconInfo.getIconBaseInfo()) == null
                || (serviceId = iconBaseInfo.getServiceId()) == null) {
            serviceId = "";
        }
        pairs[3] = new Pair<>("service_id", serviceId);
        IconInfo iconInfo2 = itemData.getIconInfo();
        PresentInfo presentInfo;
        String serviceName;
        if (iconInfo2 == null || (presentInfo = iconInfo2.getPresentInfo()) == null
                || (serviceName = presentInfo.getServiceName()) == null) {
            serviceName = "";
        }
        pairs[4] = new Pair<>("service_name", serviceName);
        BaseInfo baseInfo = itemData.getBaseInfo();
        String materialId;
        if (baseInfo == null || (materialId = baseInfo.getMaterialId()) == null) {
            materialId = "";
        }
        pairs[5] = new Pair<>("material_id", materialId);
        String categoryCode;
        if (categoryInfo == null || (categoryCode = categoryInfo.getCategoryCode()) == null) {
            categoryCode = "";
        }
        pairs[6] = new Pair<>("category_code", categoryCode);
        String categoryName;
        if (categoryInfo == null || (categoryName = categoryInfo.getCategoryName()) == null) {
            categoryName = "";
        }
        pairs[7] = new Pair<>("category_name", categoryName);
        String positionText = String.valueOf(position);
        pairs[8] = new Pair<>("position", positionText);
        pairs[9] = new Pair<>("event_type", eventType);
        ExpInfoBean expInfo;
        String expPolicyCode;
        if (categoryInfo == null || (expInfo = categoryInfo.getExpInfo()) == null
                || (expPolicyCode = expInfo.getExpPolicyCode()) == null) {
            expPolicyCode = "";
        }
        pairs[10] = new Pair<>("exp_policy_code", expPolicyCode);
        CategoryLayoutInfoBean layoutInfo;
        String layoutType;
        if (categoryInfo == null || (layoutInfo = categoryInfo.getLayoutInfo()) == null
                || (layoutType = layoutInfo.getLayoutType()) == null) {
            layoutType = "";
        }
        // The layout type value is stored under the key layout_id in this map, while the exposure
        // map uses layout_type for the same value.
        pairs[11] = new Pair<>("layout_id", layoutType);
        BusinessInfo businessInfo = itemData.getBusinessInfo();
        AlgoInfo algoInfo;
        String algoTraceId;
        if (businessInfo == null || (algoInfo = businessInfo.getAlgoInfo()) == null
                || (algoTraceId = algoInfo.getAlgoTraceId()) == null) {
            algoTraceId = "";
        }
        pairs[12] = new Pair<>("algo_trace_id", algoTraceId);
        BusinessInfo businessInfo2 = itemData.getBusinessInfo();
        AlgoInfo algoInfo2;
        String algoId;
        if (businessInfo2 == null || (algoInfo2 = businessInfo2.getAlgoInfo()) == null
                || (algoId = algoInfo2.getAlgoId()) == null) {
            algoId = "";
        }
        pairs[13] = new Pair<>("algo_id", algoId);
        BusinessInfo businessInfo3 = itemData.getBusinessInfo();
        AlgoInfo algoInfo3;
        String algoGroupId;
        if (businessInfo3 == null || (algoInfo3 = businessInfo3.getAlgoInfo()) == null
                || (algoGroupId = algoInfo3.getAlgoGroupId()) == null) {
            algoGroupId = "";
        }
        pairs[14] = new Pair<>("algo_group_id", algoGroupId);
        pairs[15] = new Pair<>("service_type", "1");
        LaunchInfo launchInfo = itemData.getLaunchInfo();
        ReportInfo reportInfo;
        String reportInfoJson;
        // The report info is serialized to JSON with the Moshi helper; if it is absent, or
        // serialization returns null, the key gets an empty string.
        if (launchInfo == null || (reportInfo = launchInfo.getReportInfo()) == null
                || (reportInfoJson = MoshiUtilsKtKt.toJson(reportInfo, ReportInfo.class)) == null) {
            reportInfoJson = "";
        }
        pairs[16] = new Pair<>("repo_info", reportInfoJson);
        IconInfo iconInfo3 = itemData.getIconInfo();
        if (iconInfo3 != null) {
            PresentInfo presentInfo2 = iconInfo3.getPresentInfo();
            if (presentInfo2 != null) {
                String brandName = presentInfo2.getBrandName();
                if (brandName != null) {
                    brandNameValue = brandName;
                }
            }
        }
        // Defaults to empty unless the icon's present info carries a brand name.
        pairs[17] = new Pair<>("brand_name", brandNameValue);
        String extText = ext.toString();
        pairs[18] = new Pair<>("extra", extText);
        return kotlin.collections.MapsKt.linkedMapOf(pairs);
    }

    /**
     * Builds the 11-key map: a subset of the game map with floor "32" and service_type "1". It has
     * no tp_name, category_code, material_id or extra fields.
     */
    public final LinkedHashMap<String, String> createBaseTrackMap(CategoryBeanObj categoryInfo, UniformModel itemData,
            int position, String eventType) {
        Pair[] pairs = new Pair[11];
        // Read straight from the field, so tpInfo must be non-null when this runs.
        String tpId = tpInfo.tpId;
        pairs[0] = new Pair<>("tp_id", tpId);
        pairs[1] = new Pair<>("floor", "32");
        IconInfo iconInfo = itemData.getIconInfo();
        String algoGroupIdValue = "";
        IconBaseInfo iconBaseInfo;
        String serviceId;
        if (iconInfo == null || (iconBaseInfo = iconInfo.getIconBaseInfo()) == null
                || (serviceId = iconBaseInfo.getServiceId()) == null) {
            serviceId = "";
        }
        pairs[2] = new Pair<>("service_id", serviceId);
        IconInfo iconInfo2 = itemData.getIconInfo();
        PresentInfo presentInfo;
        String serviceName;
        if (iconInfo2 == null || (presentInfo = iconInfo2.getPresentInfo()) == null
                || (serviceName = presentInfo.getServiceName()) == null) {
            serviceName = "";
        }
        pairs[3] = new Pair<>("service_name", serviceName);
        String categoryName;
        if (categoryInfo == null || (categoryName = categoryInfo.getCategoryName()) == null) {
            categoryName = "";
        }
        pairs[4] = new Pair<>("category_name", categoryName);
        pairs[5] = new Pair<>("event_type", eventType);
        String positionText = String.valueOf(position);
        pairs[6] = new Pair<>("position", positionText);
        BusinessInfo businessInfo = itemData.getBusinessInfo();
        AlgoInfo algoInfo;
        String algoTraceId;
        if (businessInfo == null || (algoInfo = businessInfo.getAlgoInfo()) == null
                || (algoTraceId = algoInfo.getAlgoTraceId()) == null) {
            algoTraceId = "";
        }
        pairs[7] = new Pair<>("algo_trace_id", algoTraceId);
        BusinessInfo businessInfo2 = itemData.getBusinessInfo();
        AlgoInfo algoInfo2;
        String algoId;
        if (businessInfo2 == null || (algoInfo2 = businessInfo2.getAlgoInfo()) == null
                || (algoId = algoInfo2.getAlgoId()) == null) {
            algoId = "";
        }
        pairs[8] = new Pair<>("algo_id", algoId);
        BusinessInfo businessInfo3 = itemData.getBusinessInfo();
        if (businessInfo3 != null) {
            AlgoInfo algoInfo3 = businessInfo3.getAlgoInfo();
            if (algoInfo3 != null) {
                String algoGroupId = algoInfo3.getAlgoGroupId();
                if (algoGroupId != null) {
                    algoGroupIdValue = algoGroupId;
                }
            }
        }
        pairs[9] = new Pair<>("algo_group_id", algoGroupIdValue);
        pairs[10] = new Pair<>("service_type", "1");
        return kotlin.collections.MapsKt.linkedMapOf(pairs);
    }

    /**
     * Only container is null-checked; serviceIcon is used directly for the snapshot and animation.
     * As with clicks, only the small-game and short-video types react, and any other type is
     * ignored.
     */
    public final void onLongClick(ImageView serviceIcon, ViewGroup container, CategoryBeanObj itemInfo,
            UniformModel itemData, int position) {
        Intrinsics.checkNotNullParameter(container, "container");
        String resourceType = itemInfo == null ? null : itemInfo.getResourceType();
        if (Intrinsics.areEqual(resourceType, "5")) {
            Logger.Companion companion = Logger.Companion;
            IconInfo iconInfo = itemData.getIconInfo();
            PresentInfo presentInfo;
            String serviceName;
            if (iconInfo != null && (presentInfo = iconInfo.getPresentInfo()) != null) {
                serviceName = presentInfo.getServiceName();
            } else {
                serviceName = null;
            }
            companion.d("VerticalVideoUseCase", "game long click:" + serviceName);
            // Copied to a local before the bitmap is built; the handler call below is the same
            // either way.
            IconServiceClickHandler longClickHandler = this.longClickHandler;
            // snapshot of the icon view
            Bitmap bitmap;
            // Bitmap.createBitmap throws when width or height is 0, e.g. for an icon not yet laid
            // out. The catch then logs the error and passes a null bitmap on, so the animation
            // still starts.
            try {
                bitmap = Bitmap.createBitmap(serviceIcon.getWidth(), serviceIcon.getHeight(),
                        Bitmap.Config.ARGB_8888);
                // Drawing the view into a canvas backed by the bitmap copies its current pixels at
                // full size.
                serviceIcon.draw(new Canvas(bitmap));
            } catch (Exception e) {
                LogUtils.Companion.e("viewToBitmap(), Exception = " + e);
                bitmap = null;
            }
            // Reading the lazy here triggers the resource lookup on the first long press only.
            // ModelReportAction carries the item details for reporting.
            longClickHandler.startIconAnimation(bitmap, serviceIcon, container, itemData,
                    ((Number) cornerRadius$delegate.getValue()).floatValue(),
                    new ModelReportAction(this, itemInfo, itemData, position));
        } else if (Intrinsics.areEqual(resourceType, "7")) {
            // The short-video pop-up menu needs a host activity; without one the long press is
            // silently dropped, with no log and no snapshot.
            FragmentActivity activity = tpInfo.activity;
            if (activity != null) {
                Logger.Companion companion = Logger.Companion;
                IconInfo iconInfo = itemData.getIconInfo();
                PresentInfo presentInfo;
                String serviceName;
                if (iconInfo != null && (presentInfo = iconInfo.getPresentInfo()) != null) {
                    serviceName = presentInfo.getServiceName();
                } else {
                    serviceName = null;
                }
                companion.d("VerticalVideoUseCase", "skit long click:" + serviceName);
                IconServiceClickHandler longClickHandler = this.longClickHandler;
                // snapshot of the icon view
                Bitmap bitmap;
                try {
                    bitmap = Bitmap.createBitmap(serviceIcon.getWidth(), serviceIcon.getHeight(),
                            Bitmap.Config.ARGB_8888);
                    serviceIcon.draw(new Canvas(bitmap));
                } catch (Exception e) {
                    LogUtils.Companion.e("viewToBitmap(), Exception = " + e);
                    bitmap = null;
                }
                // Same snapshot and radius as the game branch, but a pop-up menu tied to the
                // activity is shown instead of the icon animation.
                longClickHandler.showPopMenu(bitmap, serviceIcon, container, itemData, activity,
                        ((Number) cornerRadius$delegate.getValue()).floatValue(),
                        new CategoryReportLambda(this, itemInfo, itemData, position));
            }
        }
    }

    /**
     * The three managers are checked non-null; tpInfo is stored as given, and every map builder
     * and click path reads its fields.
     */
    public CategoryNavigator(BlurFragmentHost fastAppManager, SmallGameManager smallGameManager,
            IconServiceClickHandler longClickHandler, PageInfo2 tpInfo) {
        Intrinsics.checkNotNullParameter(fastAppManager, "fastAppManager");
        Intrinsics.checkNotNullParameter(smallGameManager, "smallGameManager");
        Intrinsics.checkNotNullParameter(longClickHandler, "longClickHandler");
        this.fastAppManager = fastAppManager;
        this.smallGameManager = smallGameManager;
        this.longClickHandler = longClickHandler;
        this.tpInfo = tpInfo;
        // The lazy is created here but not evaluated, so building a navigator does no resource
        // lookup.
        this.cornerRadius$delegate = (Lazy) LazyKt.lazy(CornerRadiusProvider.INSTANCE);
    }

    // copy of the track map without the tp name and category code
    public static final LinkedHashMap copyWithoutTpInfo(CategoryNavigator navigator, LinkedHashMap map) {
        // Putting the entries into a new map leaves the caller's map unchanged, and the copy keeps
        // its insertion order; removing a key that is absent does nothing.
        LinkedHashMap copy = new LinkedHashMap<>();
        copy.putAll(map);
        copy.remove("tp_name");
        copy.remove("category_code");
        return copy;
    }

    /**
     * Returns null instead of an event whenever the payload is not an EventParams, its data is not
     * a String event id, or its params map is null.
     */
    public static final class ExposureEventFactory {
        public final EventInfo invoke(ExposureItem data) {
            Intrinsics.checkNotNullParameter(data, "data");
            Object payload = data.getData();
            // A payload of any other type is treated as missing.
            EventParams eventParams = payload instanceof EventParams ? (EventParams) payload : null;
            if (eventParams == null) {
                return null;
            }
            Object eventData = eventParams.getData();
            String eventId = eventData instanceof String ? (String) eventData : null;
            if (eventId == null) {
                return null;
            }
            Map<String, Object> params = eventParams.getParams();
            if (params == null) {
                return null;
            }
            // Both a missing key and a value of another boxed type fall back to 0, e.g. a Long 5
            // is not an Integer and gives position 0.
            Object value = params.getOrDefault("position", 0);
            Integer it = value instanceof Integer ? (Integer) value : null;
            int position = it == null ? 0 : it.intValue();
            Object value2 = params.getOrDefault("category_index", 0);
            Integer it2 = value2 instanceof Integer ? (Integer) value2 : null;
            int categoryIndex = it2 == null ? 0 : it2.intValue();
            // A non-String category code, or none, becomes an empty string.
            Object value3 = params.getOrDefault("category_code", "");
            String categoryCode = value3 instanceof String ? (String) value3 : null;
            String code = categoryCode == null ? "" : categoryCode;
            WxGameReportUtils reportUtils = WxGameReportUtils.INSTANCE;
            // The category index and position travel as one pair. Whether the exposure counts is
            // decided from the exposure time, passed as text, and the visible percent.
            return reportUtils.buildExposureEvent(eventId, code, new Pair<>(categoryIndex, position),
                    System.currentTimeMillis(),
                    reportUtils.shouldReportExposure(String.valueOf(data.getExposureTime()), data.getVisiblePercent()),
                    false);
        }
    }
}
