/*
 * Turns a UniformModel into flat card records by reading each field through null-safe chains over
 * its card info, card params, base info, present info and app info. toRecentServicePermanent
 * builds a RecentServicePermanent and returns it through the EBookRecord type. It replaces a
 * missing card id, service id or card name with an empty string and writes the launch classify
 * info out as JSON. toPreloadModel builds a PermanentCardModel keyed by a joined id. Both methods
 * take the shown package name from the JS params for card type 3 and from the widget params
 * otherwise. Each chain calls getCardInfo again, so a missing node only nulls the fields read
 * through it.
 */
package unnamed;

import com.hihonor.servicecardcenter.bean.RecentServicePermanent;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.BelongAppInfo;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.CardBaseInfo;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.CardInfo;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.CardParam;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.ClassifyInfo;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.JsParam;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.LaunchInfo;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.NativeParamOfBanner;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.PresentInfo;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.WidgetParam;
import com.hihonor.servicecore.utils.Logger;
import com.hihonor.servicecore.utils.MoshiUtilsKtKt;

import java.lang.reflect.ParameterizedType;
import java.util.List;
import com.squareup.moshi.Types;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds only static mappers with no shared state, so calls are independent of each other.
 */
public final class UniformModelMapper {
    public static final EBookRecord toRecentServicePermanent(UniformModel $this$toRecentServicePermanent) {
        // A null model throws here at once, and "<this>" is the name reported in the exception.
        Intrinsics.checkNotNullParameter($this$toRecentServicePermanent, "<this>");
        CardInfo cardInfo = $this$toRecentServicePermanent.getCardInfo();
        // num is never assigned, so the second constructor argument is always null.
        Integer num = null;
        CardBaseInfo cardBaseInfo = cardInfo != null ? cardInfo.getCardBaseInfo() : null;
        String cardId = cardBaseInfo != null ? cardBaseInfo.getCardId() : null;
        // Falls back to an empty string, not null: a model with no card info or base info gets
        // cardId "".
        String cardId2 = cardId == null ? "" : cardId;
        CardInfo cardInfo2 = $this$toRecentServicePermanent.getCardInfo();
        CardParam cardParam2 = cardInfo2 != null ? cardInfo2.getCardParam() : null;
        // The same card type is read again below to pick the package-name source, and both reads
        // return the same value.
        Integer cardType = cardParam2 != null ? cardParam2.getCardType() : null;
        CardInfo cardInfo3 = $this$toRecentServicePermanent.getCardInfo();
        CardBaseInfo cardBaseInfo3 = cardInfo3 != null ? cardInfo3.getCardBaseInfo() : null;
        String serviceId = cardBaseInfo3 != null ? cardBaseInfo3.getServiceId() : null;
        // Service id gets the same empty-string fallback as card id, while the next fields stay
        // null when missing.
        String serviceId2 = serviceId == null ? "" : serviceId;
        CardInfo cardInfo4 = $this$toRecentServicePermanent.getCardInfo();
        CardParam cardParam4 = cardInfo4 != null ? cardInfo4.getCardParam() : null;
        NativeParamOfBanner nativeParam4 = cardParam4 != null ? cardParam4.getNativeParam() : null;
        // Only card params that carry a native param supply a service key; for any other card,
        // serviceKey is null.
        String serviceKey = nativeParam4 != null ? nativeParam4.getServiceKey() : null;
        CardInfo cardInfo5 = $this$toRecentServicePermanent.getCardInfo();
        CardBaseInfo cardBaseInfo5 = cardInfo5 != null ? cardInfo5.getCardBaseInfo() : null;
        String cardSize = cardBaseInfo5 != null ? cardBaseInfo5.getCardSize() : null;
        CardInfo cardInfo6 = $this$toRecentServicePermanent.getCardInfo();
        PresentInfo presentInfo6 = cardInfo6 != null ? cardInfo6.getPresentInfo() : null;
        String serviceName = presentInfo6 != null ? presentInfo6.getServiceName() : null;
        CardInfo cardInfoType = $this$toRecentServicePermanent.getCardInfo();
        CardParam cardParamType = cardInfoType != null ? cardInfoType.getCardParam() : null;
        Integer typeOfCard = cardParamType != null ? cardParamType.getCardType() : null;
        // card type 3 takes its package name from the JS params, others from the widget params
        boolean currentData = typeOfCard != null && typeOfCard.intValue() == 3;
        CardInfo cardInfo7 = $this$toRecentServicePermanent.getCardInfo();
        CardParam cardParam7 = cardInfo7 != null ? cardInfo7.getCardParam() : null;
        String showPkg;
        // Example: typeOfCard 3 with a JS showPackageName "a" gives showPkg "a" even if the widget
        // params also hold a name. Type 2 or a null type reads the widget params and ignores the
        // JS one.
        if (currentData) {
            JsParam jsParam7 = cardParam7 != null ? cardParam7.getJsParam() : null;
            showPkg = jsParam7 != null ? jsParam7.getShowPackageName() : null;
        } else {
            WidgetParam widgetParam7 = cardParam7 != null ? cardParam7.getWidgetParam() : null;
            showPkg = widgetParam7 != null ? widgetParam7.getShowPackageName() : null;
        }
        CardInfo cardInfo8 = $this$toRecentServicePermanent.getCardInfo();
        CardParam cardParam8 = cardInfo8 != null ? cardInfo8.getCardParam() : null;
        WidgetParam widgetParam8 = cardParam8 != null ? cardParam8.getWidgetParam() : null;
        // The widget class name and the JS URL, version code and minimum platform version are read
        // whatever the card type, so a type-3 card can still carry a widget class name.
        String widgetShowClassName = widgetParam8 != null ? widgetParam8.getShowClassName() : null;
        CardInfo cardInfo9 = $this$toRecentServicePermanent.getCardInfo();
        CardParam cardParam9 = cardInfo9 != null ? cardInfo9.getCardParam() : null;
        JsParam jsParam9 = cardParam9 != null ? cardParam9.getJsParam() : null;
        String jsShowUrl = jsParam9 != null ? jsParam9.getShowUrl() : null;
        CardInfo cardInfo10 = $this$toRecentServicePermanent.getCardInfo();
        PresentInfo presentInfo10 = cardInfo10 != null ? cardInfo10.getPresentInfo() : null;
        String previewImg = presentInfo10 != null ? presentInfo10.getPreviewImg() : null;
        CardInfo cardInfo11 = $this$toRecentServicePermanent.getCardInfo();
        CardParam cardParam11 = cardInfo11 != null ? cardInfo11.getCardParam() : null;
        JsParam jsParam11 = cardParam11 != null ? cardParam11.getJsParam() : null;
        String jsVersionCode = jsParam11 != null ? jsParam11.getVersionCode() : null;
        CardInfo cardInfo12 = $this$toRecentServicePermanent.getCardInfo();
        CardBaseInfo cardBaseInfo12 = cardInfo12 != null ? cardInfo12.getCardBaseInfo() : null;
        // pState and appName are copied as they are, with no default when missing.
        String pState = cardBaseInfo12 != null ? cardBaseInfo12.getPState() : null;
        CardInfo cardInfo13 = $this$toRecentServicePermanent.getCardInfo();
        BelongAppInfo belongAppInfo13 = cardInfo13 != null ? cardInfo13.getBelongAppInfo() : null;
        String appName = belongAppInfo13 != null ? belongAppInfo13.getAppName() : null;
        CardInfo cardInfo14 = $this$toRecentServicePermanent.getCardInfo();
        PresentInfo presentInfo14 = cardInfo14 != null ? cardInfo14.getPresentInfo() : null;
        String cardName = presentInfo14 != null ? presentInfo14.getCardName() : null;
        // Card name is the third field that falls back to "" instead of null.
        String cardName2 = cardName == null ? "" : cardName;
        CardInfo cardInfo15 = $this$toRecentServicePermanent.getCardInfo();
        CardParam cardParam15 = cardInfo15 != null ? cardInfo15.getCardParam() : null;
        JsParam jsParam15 = cardParam15 != null ? cardParam15.getJsParam() : null;
        String jsMinPlatformVersion = jsParam15 != null ? jsParam15.getMinPlatformVersion() : null;
        // str stays null if launch info or classify info is missing, or if serialization throws.
        String str = null;
        try {
            // Moshi needs this List<ClassifyInfo> type token so the generic list is written out
            // with its element type.
            ParameterizedType listRegion_type = Types.newParameterizedType(List.class, ClassifyInfo.class);
            LaunchInfo launchInfo = $this$toRecentServicePermanent.getLaunchInfo();
            List<ClassifyInfo> classifyInfo = launchInfo != null ? launchInfo.getClassifyInfo() : null;
            // Only a null list skips serialization; an empty list is still written, as an empty
            // JSON array.
            if (classifyInfo != null) {
                str = MoshiUtilsKtKt.toJson(classifyInfo, listRegion_type);
            }
        } catch (Exception e) {
            Logger.Companion.e("UniformModel", "classifyInfo Exception: " + e.getMessage());
        }
        // Arguments are positional and must match the RecentServicePermanent constructor order;
        // swapping two String arguments still compiles but puts values in the wrong fields.
        return new RecentServicePermanent(cardId2, num, serviceId2, cardType, serviceKey, cardSize, serviceName, null, null, null, null, previewImg, showPkg, widgetShowClassName, jsShowUrl, null, null, jsVersionCode, null, jsMinPlatformVersion, cardName2, appName, pState, null, 0, str, 25528194, null);
    }

    /**
     * parentTag is not null-checked; only the receiver and modelTag are required.
     */
    public static final PermanentCardModel toPreloadModel(UniformModel $this$toPreloadModel, String parentTag, String modelTag) {
        Intrinsics.checkNotNullParameter($this$toPreloadModel, "<this>");
        // A null modelTag throws, and "tag" is the name reported in the exception.
        Intrinsics.checkNotNullParameter(modelTag, "tag");
        CardInfo cardInfo = $this$toPreloadModel.getCardInfo();
        CardBaseInfo cardBaseInfo = cardInfo != null ? cardInfo.getCardBaseInfo() : null;
        // Unlike toRecentServicePermanent, there is no empty-string fallback here, so a missing
        // card id stays null.
        String cardId = cardBaseInfo != null ? cardBaseInfo.getCardId() : null;
        // Concatenation turns null into the text "null": cardId "c1", parentTag "home", modelTag
        // "A" give "c1homeA", and a missing card id gives "nullhomeA".
        String serviceId = cardId + parentTag + modelTag;
        CardInfo cardInfo2 = $this$toPreloadModel.getCardInfo();
        CardParam cardParam2 = cardInfo2 != null ? cardInfo2.getCardParam() : null;
        Integer cardType = cardParam2 != null ? cardParam2.getCardType() : null;
        CardInfo cardInfo3 = $this$toPreloadModel.getCardInfo();
        CardParam cardParam3 = cardInfo3 != null ? cardInfo3.getCardParam() : null;
        NativeParamOfBanner nativeParam3 = cardParam3 != null ? cardParam3.getNativeParam() : null;
        String serviceKey = nativeParam3 != null ? nativeParam3.getServiceKey() : null;
        CardInfo cardInfo4 = $this$toPreloadModel.getCardInfo();
        CardBaseInfo cardBaseInfo4 = cardInfo4 != null ? cardInfo4.getCardBaseInfo() : null;
        String cardSize = cardBaseInfo4 != null ? cardBaseInfo4.getCardSize() : null;
        CardInfo cardInfo5 = $this$toPreloadModel.getCardInfo();
        PresentInfo presentInfo5 = cardInfo5 != null ? cardInfo5.getPresentInfo() : null;
        String serviceName = presentInfo5 != null ? presentInfo5.getServiceName() : null;
        CardInfo cardInfoType = $this$toPreloadModel.getCardInfo();
        CardParam cardParamType = cardInfoType != null ? cardInfoType.getCardParam() : null;
        Integer typeOfCard = cardParamType != null ? cardParamType.getCardType() : null;
        // card type 3 takes its package name from the JS params, others from the widget params
        boolean currentData = typeOfCard != null && typeOfCard.intValue() == 3;
        CardInfo cardInfo6 = $this$toPreloadModel.getCardInfo();
        CardParam cardParam6 = cardInfo6 != null ? cardInfo6.getCardParam() : null;
        String showPkg;
        if (currentData) {
            JsParam jsParam6 = cardParam6 != null ? cardParam6.getJsParam() : null;
            showPkg = jsParam6 != null ? jsParam6.getShowPackageName() : null;
        } else {
            WidgetParam widgetParam6 = cardParam6 != null ? cardParam6.getWidgetParam() : null;
            showPkg = widgetParam6 != null ? widgetParam6.getShowPackageName() : null;
        }
        CardInfo cardInfo7 = $this$toPreloadModel.getCardInfo();
        CardParam cardParam7 = cardInfo7 != null ? cardInfo7.getCardParam() : null;
        WidgetParam widgetParam7 = cardParam7 != null ? cardParam7.getWidgetParam() : null;
        String widgetShowClassName = widgetParam7 != null ? widgetParam7.getShowClassName() : null;
        CardInfo cardInfo8 = $this$toPreloadModel.getCardInfo();
        CardParam cardParam8 = cardInfo8 != null ? cardInfo8.getCardParam() : null;
        JsParam jsParam8 = cardParam8 != null ? cardParam8.getJsParam() : null;
        String jsShowUrl = jsParam8 != null ? jsParam8.getShowUrl() : null;
        CardInfo cardInfo9 = $this$toPreloadModel.getCardInfo();
        CardParam cardParam9 = cardInfo9 != null ? cardInfo9.getCardParam() : null;
        JsParam jsParam9 = cardParam9 != null ? cardParam9.getJsParam() : null;
        String jsVersionCode = jsParam9 != null ? jsParam9.getVersionCode() : null;
        CardInfo cardInfo10 = $this$toPreloadModel.getCardInfo();
        CardBaseInfo cardBaseInfo10 = cardInfo10 != null ? cardInfo10.getCardBaseInfo() : null;
        String pState = cardBaseInfo10 != null ? cardBaseInfo10.getPState() : null;
        CardInfo cardInfo11 = $this$toPreloadModel.getCardInfo();
        CardParam cardParam11 = cardInfo11 != null ? cardInfo11.getCardParam() : null;
        JsParam jsParam11 = cardParam11 != null ? cardParam11.getJsParam() : null;
        String jsMinPlatformVersion = jsParam11 != null ? jsParam11.getMinPlatformVersion() : null;
        CardInfo cardInfo12 = $this$toPreloadModel.getCardInfo();
        PresentInfo presentInfo12 = cardInfo12 != null ? cardInfo12.getPresentInfo() : null;
        String previewImg = presentInfo12 != null ? presentInfo12.getPreviewImg() : null;
        CardInfo cardInfo13 = $this$toPreloadModel.getCardInfo();
        CardParam cardParam13 = cardInfo13 != null ? cardInfo13.getCardParam() : null;
        JsParam jsParam13 = cardParam13 != null ? cardParam13.getJsParam() : null;
        // parentTag goes into the joined id and also into its own field. preLoad is read from the
        // JS params whatever the card type.
        return new PermanentCardModel(serviceId, parentTag, cardType, serviceKey, cardSize, serviceName, previewImg, showPkg, widgetShowClassName, jsShowUrl, jsVersionCode, jsMinPlatformVersion, pState, null, null, jsParam13 != null ? jsParam13.getPreLoad() : null, 64325508);
    }
}
