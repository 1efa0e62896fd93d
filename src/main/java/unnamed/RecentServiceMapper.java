/*
 * Flattens a UniformModel into two storage shapes. toRecentService builds a
 * RecentServicePermanent, returned as an EBookRecord. toCardItem builds a PermanentCardModel keyed
 * by card id, page id and tag. Both methods read every field through its own null-guarded chain
 * that starts again from getCardInfo(), so a missing node such as CardBaseInfo, CardParam,
 * JsParam, WidgetParam, NativeParamOfBanner, PresentInfo or BelongAppInfo yields null for that
 * field instead of throwing. A card type of 3 marks a JS card, which changes where the package
 * name is read from.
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
import com.hihonor.servicecore.utils.LogUtils;
import com.hihonor.servicecore.utils.MoshiUtilsKtKt;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.ParameterizedType;
import java.util.List;
import com.squareup.moshi.Types;

public final class RecentServiceMapper {
    /**
     * Three fields get an empty-string default: card id, service id and card name. Every other
     * field stays null when its node is missing, and classify info from the launch info is stored
     * as a JSON string.
     */
    public static final EBookRecord toRecentService(UniformModel uniformModel){
        Intrinsics.checkNotNullParameter(uniformModel,"<this>");
        CardInfo ownObj=uniformModel.getCardInfo();
        String cardId;
        // Two fallbacks lead to the same empty id. A missing CardInfo sets it here, and a missing
        // CardBaseInfo or a null id is caught by the check after the branch.
        if(ownObj==null){
            cardId="";

        }else{
            CardBaseInfo cardBaseInfo=ownObj.getCardBaseInfo();
            String getCardId;
            if(cardBaseInfo==null){
                getCardId=null;

            }else{
                getCardId  = cardBaseInfo.getCardId();
            }
            cardId = getCardId;
        }
        if(cardId == null){
            cardId ="";
        }
        CardInfo cardInfo=uniformModel.getCardInfo();
        // The card type stays null when absent, and the boxed Integer is passed to the record
        // unchanged.
        Integer cardType;
        if(cardInfo==null){
            cardType=null;

        }else{
            CardParam cardParam=cardInfo.getCardParam();
            cardType=cardParam == null  ? null : cardParam.getCardType();
        }
        CardInfo cardInfo1 = uniformModel.getCardInfo();
        String serviceId;
        // Service id follows the same rule as card id: a missing CardInfo, CardBaseInfo or id all
        // end as an empty string.
        if(cardInfo1==null){
            serviceId="";
        }else{
            CardBaseInfo cardBaseInfo=cardInfo1.getCardBaseInfo();
            serviceId=cardBaseInfo == null ? null : cardBaseInfo.getServiceId();
        }
        if(serviceId == null){
            serviceId ="";
        }
        CardInfo cardInfo2= uniformModel.getCardInfo();
        // The service key comes only from the native banner parameters, so cards without a
        // NativeParamOfBanner store null.
        String serviceKey;
        if(cardInfo2 == null){
            serviceKey =null;
        }else {
            CardParam cardParam=cardInfo2.getCardParam();
            if(cardParam==null){
                serviceKey =null;
            }else {
                NativeParamOfBanner nativeParamOfBanner=cardParam.getNativeParam();
                serviceKey =nativeParamOfBanner==null ? null : nativeParamOfBanner.getServiceKey();
            }
        }
        CardInfo cardInfo3=uniformModel.getCardInfo();
        String cardSize;
        if(cardInfo3==null){
            cardSize=null;

        }else {
            CardBaseInfo cardBaseInfo=cardInfo3.getCardBaseInfo();
            cardSize=cardBaseInfo==null ? null : cardBaseInfo.getCardSize();
        }
        CardInfo cardInfo4=uniformModel.getCardInfo();
        String serviceName;
        if(cardInfo4 == null){
            serviceName = null;
        }else {
            PresentInfo presentInfo=cardInfo4.getPresentInfo();
            serviceName=presentInfo==null ? null:presentInfo.getServiceName();
        }
        CardInfo cardInfo5=uniformModel.getCardInfo();
        // This stays false unless the chain reaches a non-null card type equal to 3. The Integer
        // is unboxed for the comparison, so a type of 1 and a missing CardParam both give false.
        boolean isJsCard=false;
        if(cardInfo5==null){

        }else {
            CardParam cardParam=cardInfo5.getCardParam();
            if(cardParam==null){

            }else {
                Integer cardType1=cardParam.getCardType();
                if(cardType1==null){

                }else {
                    isJsCard = cardType1 ==3;
                }
            }
        }
        CardInfo cardInfo6=uniformModel.getCardInfo();
        String cardPackageName;
        // JS cards take the package name from JsParam and all other cards from WidgetParam. For
        // example, a type 3 card with only a WidgetParam ends with a null package name.
        if(isJsCard){
            if(cardInfo6==null){
                cardPackageName = null;
            }else {
                CardParam cardParam=cardInfo6.getCardParam();
                if(cardParam==null){
                    cardPackageName = null;
                }else {
                    JsParam jsParam=cardParam.getJsParam();
                    cardPackageName=jsParam == null ? null : jsParam.getShowPackageName();
                }
            }
        }else {
            if(cardInfo6==null){
                cardPackageName=null;
            }else {
                CardParam cardParam=cardInfo6.getCardParam();
                if(cardParam==null){
                    cardPackageName=null;
                }else {
                    WidgetParam widgetParam=cardParam.getWidgetParam();
                    cardPackageName=widgetParam == null ? null : widgetParam.getShowPackageName();
                }
            }
        }
        CardInfo cardInfo7=uniformModel.getCardInfo();
        // Unlike the package name, the class name is read from WidgetParam for every card type. A
        // JS card therefore still gets the widget's class name, or null when it has no
        // WidgetParam.
        String serviceClassName;
        if(cardInfo7==null){
            serviceClassName=null;
        }else {
            CardParam cardParam=cardInfo7.getCardParam();
            if(cardParam==null){
                serviceClassName=null;
            }else {
                WidgetParam widgetParam=cardParam.getWidgetParam();
                serviceClassName=widgetParam == null ? null : widgetParam.getShowClassName();
            }
        }
        CardInfo cardInfo8=uniformModel.getCardInfo();
        // The page name is the JsParam show URL, and it is filled in for any card type that has a
        // JsParam.
        String servicePageName;
        if(cardInfo8==null){
            servicePageName=null;

        }else {
            CardParam cardParam=cardInfo8.getCardParam();
            if(cardParam==null){
                servicePageName=null;
            }else {
                JsParam jsParam=cardParam.getJsParam();
                servicePageName=jsParam==null ? null:jsParam.getShowUrl();
            }
        }
        CardInfo cardInfo9=uniformModel.getCardInfo();
        // The logo is the PresentInfo preview image, the same source toCardItem uses for its
        // preview URL.
        String serviceLogo;
        if(cardInfo9==null){
            serviceLogo =null;
        }else {
            PresentInfo presentInfo=cardInfo9.getPresentInfo();
            serviceLogo=presentInfo==null ? null:presentInfo.getPreviewImg();
        }
        CardInfo cardInfo10=uniformModel.getCardInfo();
        // The version code is read only from JsParam, so a card with just a WidgetParam stores
        // null.
        String serviceVersionCode;
        if(cardInfo10==null){
            serviceVersionCode=null;
        }else {
            CardParam cardParam=cardInfo10.getCardParam();
            if(cardParam==null){
                serviceVersionCode=null;
            }else {
                JsParam jsParam=cardParam.getJsParam();
                serviceVersionCode= jsParam ==null ? null : jsParam.getVersionCode();
            }
        }
        CardInfo cardInfo11=uniformModel.getCardInfo();
        // The pState is copied from CardBaseInfo without a default.
        String cardPState;
        if(cardInfo11==null){
            cardPState=null;
        }else {
            CardBaseInfo cardBaseInfo=cardInfo11.getCardBaseInfo();
            cardPState=cardBaseInfo==null ? null:cardBaseInfo.getPState();
        }
        CardInfo cardInfo12=uniformModel.getCardInfo();
        String cardAppName;
        // The app name is the only field taken from BelongAppInfo.
        if(cardInfo12==null){
            cardAppName=null;
        }else {
            BelongAppInfo belongAppInfo=cardInfo12.getBelongAppInfo();
            cardAppName=belongAppInfo==null ? null:belongAppInfo.getAppName();
        }
        CardInfo cardInfo13=uniformModel.getCardInfo();
        String serviceCardName;
        if(cardInfo13==null){
            serviceCardName=null;

        }else {
            PresentInfo presentInfo=cardInfo13.getPresentInfo();
            serviceCardName=presentInfo==null ? null:presentInfo.getCardName();
        }
        // The card name gets an empty-string default, unlike the service name read from the same
        // PresentInfo.
        if(serviceCardName == null){
            serviceCardName ="";
        }
        CardInfo cardInfo14=uniformModel.getCardInfo();
        // This becomes the record's plugin version, taken from the JS minimum platform version.
        String pluginVersion;
        if(cardInfo14==null){
            pluginVersion=null;
        }else {
            CardParam cardParam=cardInfo14.getCardParam();
            if(cardParam==null){
                pluginVersion=null;
            }else {
                JsParam jsParam=cardParam.getJsParam();
                pluginVersion = jsParam == null ? null : jsParam.getMinPlatformVersion();

            }
        }
        // This starts null, so a model without launch info or classify info, or one whose
        // serialization throws, stores no classify string.
        String classifyInfoString2=null;
        try{
            // Moshi needs the full List<ClassifyInfo> type to choose an adapter for the list
            // elements; a raw List would lose the element type.
            ParameterizedType classifyInfoType= Types.newParameterizedType(List.class,ClassifyInfo.class);
            LaunchInfo launchInfo=uniformModel.getLaunchInfo();
            if(launchInfo != null){
                List<ClassifyInfo> classifyInfo=launchInfo.getClassifyInfo();
                if(classifyInfo != null){
                    classifyInfoString2 = MoshiUtilsKtKt.toJson(classifyInfo,classifyInfoType);
                }
            }
        }catch (Exception e){
            // Any exception while building the type or writing the JSON is logged and swallowed.
            // The record is still built, with a null classify string.
            LogUtils.Companion.e("classifyInfo Exception: "+e.getMessage());
        }
        // The arguments are positional. The nulls and the 0 fill slots this mapping does not
        // supply, and the trailing int constant and null are passed unchanged. Moving any argument
        // shifts values into other fields without a compile error whenever the types match.
        return new RecentServicePermanent(cardId,
                null,
                serviceId,
                cardType,
                serviceKey,
                cardSize,
                serviceName,
                null,
                null,
                null,
                null,
                serviceLogo,
                cardPackageName,
                serviceClassName,
                servicePageName,
                null,
                null,
                serviceVersionCode,
                null,
                pluginVersion,
                serviceCardName,
                cardAppName,
                cardPState,
                null,
                0,
                classifyInfoString2,
                25528194,
                null);

    }
    /**
     * Only pageId, subPageId and tag are checked for null here, and no field gets an empty-string
     * default. pageId and subPageId are stored directly, and tag only as part of the key.
     */
    public static final PermanentCardModel toCardItem(UniformModel uniformModel,String pageId,String subPageId,String tag){
        Intrinsics.checkNotNullParameter(pageId,"pageId");
        Intrinsics.checkNotNullParameter(subPageId,"subPageId");
        Intrinsics.checkNotNullParameter(tag,"tag");
        CardInfo cardInfo=uniformModel.getCardInfo();
        String key;
        if(cardInfo==null){
            key=null;
        }else {
            CardBaseInfo cardBaseInfo=cardInfo.getCardBaseInfo();
            key=cardBaseInfo==null ? null:cardBaseInfo.getCardId();
        }
        // String concatenation turns a null card id into the text "null". For example, card id
        // "c1", page "home" and tag "t" give "c1homet", while a missing id gives "nullhomet".
        // Changing the order of the parts changes every stored key.
        key=key+pageId+tag;
        CardInfo cardInfo1=uniformModel.getCardInfo();
        Integer cardType;
        if(cardInfo1==null){
            cardType=null;

        }else {
            CardParam cardParam=cardInfo1.getCardParam();
            cardType=cardParam==null ? null:cardParam.getCardType();
        }
        CardInfo cardInfo2=uniformModel.getCardInfo();
        String serviceKey;
        if(cardInfo2==null){
            serviceKey=null;

        }else {
            CardParam cardParam=cardInfo2.getCardParam();
            if(cardParam==null){
                serviceKey=null;
            }else {
                NativeParamOfBanner nativeParamOfBanner=cardParam.getNativeParam();
                serviceKey=nativeParamOfBanner==null ? null:nativeParamOfBanner.getServiceKey();
            }
        }
        CardInfo cardInfo3=uniformModel.getCardInfo();
        String cardSize;
        if(cardInfo3==null){
            cardSize=null;

        }else {
            CardBaseInfo cardBaseInfo=cardInfo3.getCardBaseInfo();
            cardSize=cardBaseInfo == null ? null:cardBaseInfo.getCardSize();
        }
        CardInfo cardInfo4=uniformModel.getCardInfo();
        String serviceName;
        if(cardInfo4==null){
            serviceName=null;
        }else {
            PresentInfo presentInfo=cardInfo4.getPresentInfo();
            serviceName=presentInfo==null ? null:presentInfo.getServiceName();
        }
        CardInfo cardInfo5=uniformModel.getCardInfo();
        // The same JS-card test as toRecentService: only a non-null card type of 3 sets it.
        boolean isJsCard=false;
        if(cardInfo5!=null){
            CardParam cardParam=cardInfo5.getCardParam();
            if(cardParam!=null){
                Integer type=cardParam.getCardType();
                if(type!=null){
                    isJsCard=type==3;
                }
            }
        }
        CardInfo cardInfo6=uniformModel.getCardInfo();
        String cardPackageName;
        // JS cards read the package from JsParam and others from WidgetParam, matching
        // toRecentService.
        if(isJsCard){
            if(cardInfo6==null){
                cardPackageName=null;

            }else {
                CardParam cardParam=cardInfo6.getCardParam();
                if(cardParam==null){
                    cardPackageName=null;
                }else {
                    JsParam jsParam=cardParam.getJsParam();
                    cardPackageName=jsParam==null ? null:jsParam.getShowPackageName();
                }
            }
        }else {
            if(cardInfo6==null){
                cardPackageName=null;
            }else {
                CardParam cardParam=cardInfo6.getCardParam();
                if(cardParam == null){
                    cardPackageName=null;
                }else {
                    WidgetParam widgetParam=cardParam.getWidgetParam();
                    cardPackageName=widgetParam==null ? null:widgetParam.getShowPackageName();
                }
            }
        }
        CardInfo cardInfo7=uniformModel.getCardInfo();
        String className;
        // As in toRecentService, the class name comes from WidgetParam for every card type.
        if(cardInfo7==null){
            className=null;

        }else {
            CardParam cardParam=cardInfo7.getCardParam();
            if(cardParam==null){
                className=null;
            }else {
                WidgetParam widgetParam=cardParam.getWidgetParam();
                className=widgetParam==null ? null:widgetParam.getShowClassName();
            }
        }
        CardInfo cardInfo8=uniformModel.getCardInfo();
        String url;
        // The URL is the JsParam show URL, stored for any card that has a JsParam.
        if(cardInfo8==null) {
            url=null;
        }else {
            CardParam cardParam=cardInfo8.getCardParam();
            if(cardParam==null) {
                url =null;
            }else {
                JsParam jsParam=cardParam.getJsParam();
                url=jsParam==null ? null:jsParam.getShowUrl();
            }
        }
        CardInfo cardInfo9=uniformModel.getCardInfo();
        String versionCode;
        if(cardInfo9==null){
            versionCode=null;

        }else {
            CardParam cardParam=cardInfo9.getCardParam();
            if(cardParam==null){
                versionCode=null;
            }else {
                JsParam jsParam=cardParam.getJsParam();
                versionCode=jsParam==null ? null:jsParam.getVersionCode();
            }
        }
        CardInfo cardInfo10=uniformModel.getCardInfo();
        String cardPState;
        if(cardInfo10==null){
            cardPState=null;
        }else {
            CardBaseInfo cardBaseInfo=cardInfo10.getCardBaseInfo();
            cardPState=cardBaseInfo==null ? null:cardBaseInfo.getPState();
        }
        CardInfo cardInfo11=uniformModel.getCardInfo();
        // This is the JsParam minimum platform version, stored after the version code in the
        // result.
        String pluginMinPlatformVersion;
        if(cardInfo11==null){
            pluginMinPlatformVersion=null;

        }else {
            CardParam cardParam=cardInfo11.getCardParam();
            if(cardParam==null){
                pluginMinPlatformVersion=null;
            }else {
                JsParam jsParam=cardParam.getJsParam();
                pluginMinPlatformVersion=jsParam==null ? null:jsParam.getMinPlatformVersion();
            }
        }
        CardInfo cardInfo12= uniformModel.getCardInfo();
        String previewPicUrl;
        // The preview picture is the PresentInfo preview image.
        if(cardInfo12==null){
            previewPicUrl=null;
        }else {
            PresentInfo presentInfo=cardInfo12.getPresentInfo();
            previewPicUrl=presentInfo==null ? null:presentInfo.getPreviewImg();
        }
        // Arguments in order: key, pageId, type, service key, size, name, preview, package, class,
        // URL, version code, minimum platform version and pState. They are followed by a null,
        // subPageId, a null and an int constant passed unchanged.
        return new PermanentCardModel(key,pageId,cardType,serviceKey,cardSize,serviceName,previewPicUrl,cardPackageName,className,url,versionCode,pluginMinPlatformVersion,cardPState,null,subPageId,null,97879940);
    }
}
