/*
 * Converts card models into fast app objects and fast app objects into storage entities. toFastApp
 * reads a UniformModel's links, icon and business info into a FastApp, building one FastAppAction
 * per link. toEntity and toRapidEntity flatten a FastApp into two entity types with the same
 * fields and turn its actions into one JSON string. Missing nested nodes become null, except
 * serviceId and category, which fall back to "".
 */
package unnamed;

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.AlgoInfo;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.BusinessInfo;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.H5Param;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.IconBaseInfo;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.IconInfo;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.Link;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.LinkInfo;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.NativeParam;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.PresentInfo;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.QuickAppParam;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.SdkParam;
import com.hihonor.servicecardcenter.feature.fastapp.data.database.model.FastAppEntity;
import com.hihonor.servicecardcenter.feature.fastapp.data.database.model.RapidFastAppEntity;
import com.hihonor.servicecardcenter.feature.fastapp.data.model.Parameters;
import com.hihonor.servicecardcenter.feature.fastapp.data.model.FeaturedCategoryKt;
import com.hihonor.servicecardcenter.feature.fastapp.domain.model.FastApp;
import com.hihonor.servicecardcenter.feature.fastapp.domain.model.FastAppAction;
import com.hihonor.servicecore.utils.MoshiUtilsKtKt;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class FastAppMapperKt {
   /**
    * The actions list keeps the order of the links; when link info or its list is null, the list
    * stays empty rather than null.
    */
   public static final FastApp toFastApp(final UniformModel model, final String categoryId) {
      Intrinsics.checkNotNullParameter(model, "<this>");
      List<FastAppAction> actions = new ArrayList<>();
      LinkInfo linkInfo = model.getLinkInfo();
      if (linkInfo != null) {
         Iterable linkList = linkInfo.getLinkList();
         if (linkList != null) {
            for (Link link : (Iterable<Link>)linkList) {
               // Throws NullPointerException if the link list holds a null element.
               Intrinsics.checkNotNullParameter(link, "<this>");
               Integer linkType = link.getLinkType();
               // type and typeKey are both the link type as a string: type is stored in the
               // action, and typeKey picks the branch.
               String type = linkType != null ? linkType.toString() : null;
               Integer linkTypeValue = link.getLinkType();
               String typeKey;
               if (linkTypeValue != null) {
                  typeKey = linkTypeValue.toString();
               } else {
                  typeKey = null;
               }

               Parameters parameters;
               String deepLink;
               String appName;
               String minAndroidApiLevel;
               String minPlatformVersion;
               String minVersionCode;
               String pkgName;
               // Types "2", "3" and "4" leave this labelled block with every field set. Type "1",
               // unknown types and a null type end the switch and reach the resets at its bottom.
               resolved: {
                  if (typeKey != null) {
                     switch (typeKey) {
                        // The plain break leaves only the switch, so an H5 link keeps deepLink and
                        // appName and gets every other field reset to null below.
                        case "1": {
                           H5Param h5Param = link.getH5Param();
                           deepLink = h5Param != null ? h5Param.getDeepLink() : null;
                           H5Param h5ParamForName = link.getH5Param();
                           appName = h5ParamForName != null ? h5ParamForName.getAppName() : null;
                           break;
                        }
                        // A native link takes deep link, app name, package, minimum version code
                        // and minimum API level from its native param; platform version and
                        // parameters stay null.
                        case "2": {
                           NativeParam nativeParam = link.getNativeParam();
                           deepLink = nativeParam != null ? nativeParam.getDeepLink() : null;
                           NativeParam nativeParamForName = link.getNativeParam();
                           appName = nativeParamForName != null ? nativeParamForName.getAppName() : null;
                           NativeParam nativeParamForPkg = link.getNativeParam();
                           pkgName = nativeParamForPkg != null ? nativeParamForPkg.getPkgName() : null;
                           NativeParam nativeParamForVersion = link.getNativeParam();
                           minVersionCode = nativeParamForVersion != null ? nativeParamForVersion.getMinVersionCode() : null;
                           NativeParam nativeParamForApi = link.getNativeParam();
                           minAndroidApiLevel = nativeParamForApi != null ? nativeParamForApi.getMinAndroidApiLevel() : null;
                           minPlatformVersion = null;
                           parameters = null;
                           break resolved;
                        }
                        // A quick app link takes platform version instead of API level; API level
                        // and parameters stay null.
                        case "3": {
                           QuickAppParam quickAppParam = link.getQuickAppParam();
                           deepLink = quickAppParam != null ? quickAppParam.getDeepLink() : null;
                           QuickAppParam quickAppParamForName = link.getQuickAppParam();
                           appName = quickAppParamForName != null ? quickAppParamForName.getAppName() : null;
                           QuickAppParam quickAppParamForPlatform = link.getQuickAppParam();
                           minPlatformVersion = quickAppParamForPlatform != null ? quickAppParamForPlatform.getMinPlatformVersion() : null;
                           QuickAppParam quickAppParamForVersion = link.getQuickAppParam();
                           minVersionCode = quickAppParamForVersion != null ? quickAppParamForVersion.getMinVersionCode() : null;
                           QuickAppParam quickAppParamForPkg = link.getQuickAppParam();
                           pkgName = quickAppParamForPkg != null ? quickAppParamForPkg.getPkgName() : null;
                           minAndroidApiLevel = null;
                           parameters = null;
                           break resolved;
                        }
                        // An SDK link is the only case that builds parameters; deep link, app
                        // name, API level and platform version are null.
                        case "4": {
                           SdkParam sdkParam = link.getSdkParam();
                           minVersionCode = sdkParam != null ? sdkParam.getMinVersionCode() : null;
                           SdkParam sdkParamForPkg = link.getSdkParam();
                           pkgName = sdkParamForPkg != null ? sdkParamForPkg.getPkgName() : null;
                           parameters = FeaturedCategoryKt.buildSdkParams(link);
                           deepLink = null;
                           appName = null;
                           minAndroidApiLevel = null;
                           minPlatformVersion = null;
                           break resolved;
                        }
                        // An unknown type, for example "7", yields an action that has only its
                        // type set.
                        default:
                           appName = null;
                           deepLink = null;
                           break;
                     }
                  } else {
                     appName = null;
                     deepLink = null;
                  }

                  // Reached only for type "1", unknown types and a null type.
                  pkgName = null;
                  minVersionCode = null;
                  minAndroidApiLevel = null;
                  minPlatformVersion = null;
                  parameters = null;
               }

               // Only type "4" can have parameters, so the other types pass null for both
               // converted values. For example, a type "2" link gives ("2", deepLink, appName,
               // pkg, minVersionCode, apiLevel, null, null, null).
               FastAppAction action = new FastAppAction(type, deepLink, appName, pkgName, minVersionCode, minAndroidApiLevel, minPlatformVersion,
                     parameters != null ? parameters.convertFastAppParameters() : null,
                     parameters != null ? parameters.convertSdkAction() : null);
               actions.add(action);
            }
         }
      }

      IconInfo iconInfo = model.getIconInfo();
      IconBaseInfo iconBaseInfo;
      String serviceId;
      // The chain stops at the first null, and a missing icon info, base info or service id each
      // give "".
      if (iconInfo == null || (iconBaseInfo = iconInfo.getIconBaseInfo()) == null
            || (serviceId = iconBaseInfo.getServiceId()) == null) {
         serviceId = "";
      }

      IconInfo iconInfoForUrl = model.getIconInfo();
      PresentInfo presentInfoForUrl;
      String iconUrl;
      // The icon URL has no default and stays null when icon or present info is missing; the same
      // holds for the fields read below.
      if (iconInfoForUrl != null && (presentInfoForUrl = iconInfoForUrl.getPresentInfo()) != null) {
         iconUrl = presentInfoForUrl.getIconUrl();
      } else {
         iconUrl = null;
      }

      IconInfo iconInfoForCorner = model.getIconInfo();
      PresentInfo presentInfoForCorner;
      String cornerMarkLargeUrl;
      if (iconInfoForCorner != null && (presentInfoForCorner = iconInfoForCorner.getPresentInfo()) != null) {
         cornerMarkLargeUrl = presentInfoForCorner.getCornerMarkLargeUrl();
      } else {
         cornerMarkLargeUrl = null;
      }

      IconInfo iconInfoForName = model.getIconInfo();
      PresentInfo presentInfoForName;
      String serviceName;
      if (iconInfoForName != null && (presentInfoForName = iconInfoForName.getPresentInfo()) != null) {
         serviceName = presentInfoForName.getServiceName();
      } else {
         serviceName = null;
      }

      IconInfo iconInfoForBrand = model.getIconInfo();
      PresentInfo presentInfoForBrand;
      String brandName;
      if (iconInfoForBrand != null && (presentInfoForBrand = iconInfoForBrand.getPresentInfo()) != null) {
         brandName = presentInfoForBrand.getBrandName();
      } else {
         brandName = null;
      }

      // A null categoryId is stored as "".
      String category = categoryId == null ? "" : categoryId;
      BusinessInfo businessInfo = model.getBusinessInfo();
      AlgoInfo algoInfo;
      String algoId;
      // Both algorithm ids are null when business info or algo info is missing.
      if (businessInfo != null && (algoInfo = businessInfo.getAlgoInfo()) != null) {
         algoId = algoInfo.getAlgoId();
      } else {
         algoId = null;
      }

      BusinessInfo businessInfoForTrace = model.getBusinessInfo();
      AlgoInfo algoInfoForTrace;
      String algoTraceId;
      if (businessInfoForTrace != null && (algoInfoForTrace = businessInfoForTrace.getAlgoInfo()) != null) {
         algoTraceId = algoInfoForTrace.getAlgoTraceId();
      } else {
         algoTraceId = null;
      }

      IconInfo iconInfoForBrief = model.getIconInfo();
      PresentInfo presentInfoForBrief;
      String brief;
      if (iconInfoForBrief != null && (presentInfoForBrief = iconInfoForBrief.getPresentInfo()) != null) {
         brief = presentInfoForBrief.getBrief();
      } else {
         brief = null;
      }

      // FastApp takes algoTraceId before algoId, the opposite of the order in which they were
      // read.
      return new FastApp(serviceId, iconUrl, cornerMarkLargeUrl, serviceName, brandName, category, algoTraceId, algoId,
            brief, actions);
   }

   /**
    * Copies the FastApp fields to a FastAppEntity and maps each action through toActionJson before
    * serializing the list into one JSON string. A null action list gives null JSON.
    */
   public static final FastAppEntity toEntity(final FastApp app) {
      Intrinsics.checkNotNullParameter(app, "<this>");
      String serviceId = app.getServiceId();
      String picIconSmallUrl = app.getPicIconSmallUrl();
      String cornerMarkUrl = app.getCornerMarkUrl();
      String serviceName = app.getServiceName();
      String brandName = app.getBrandName();
      String categoryId = app.getCategoryId();
      String algoTraceId = app.getAlgoTraceId();
      String algoId = app.getAlgoId();
      String brief = app.getBrief();
      Iterable actionList = app.getActionlist();
      String actionsJson;
      if (actionList != null) {
         // Sizes the list from the collection's size, or 10 when the iterable is not a Collection.
         ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(actionList, 10));
         for (FastAppAction action : (Iterable<FastAppAction>)actionList) {
            list.add(FastAppActionMapperKt.toActionJson(action));
         }

         actionsJson = MoshiUtilsKtKt.toJson(list);
      } else {
         actionsJson = null;
      }

      // The entity takes categoryId before brandName and puts two "" values between brief and the
      // actions JSON.
      return new FastAppEntity(serviceId, picIconSmallUrl, cornerMarkUrl, serviceName, categoryId, brandName, algoTraceId, algoId, brief, "", "", actionsJson);
   }

   /**
    * Does the same as toEntity but builds a RapidFastAppEntity; the two methods must be kept in
    * step.
    */
   public static final RapidFastAppEntity toRapidEntity(final FastApp app) {
      Intrinsics.checkNotNullParameter(app, "<this>");
      String serviceId = app.getServiceId();
      String picIconSmallUrl = app.getPicIconSmallUrl();
      String cornerMarkUrl = app.getCornerMarkUrl();
      String serviceName = app.getServiceName();
      String brandName = app.getBrandName();
      String categoryId = app.getCategoryId();
      String algoTraceId = app.getAlgoTraceId();
      String algoId = app.getAlgoId();
      String brief = app.getBrief();
      Iterable actionList = app.getActionlist();
      String actionsJson;
      if (actionList != null) {
         ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(actionList, 10));
         for (FastAppAction action : (Iterable<FastAppAction>)actionList) {
            list.add(FastAppActionMapperKt.toActionJson(action));
         }

         actionsJson = MoshiUtilsKtKt.toJson(list);
      } else {
         actionsJson = null;
      }

      // Uses the same argument order and the same two "" values as toEntity.
      return new RapidFastAppEntity(serviceId, picIconSmallUrl, cornerMarkUrl, serviceName, categoryId, brandName, algoTraceId, algoId, brief, "", "", actionsJson);
   }
}
