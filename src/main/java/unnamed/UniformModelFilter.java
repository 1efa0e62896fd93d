/*
 * Filters lists of UniformModel on a fixed coroutine dispatcher. filter runs a FilterCoroutine
 * under withContext, which checks each model with matchesModel and then with an optional
 * predicate. matchesModel decides by resource type. Icon services must pass BoothClickManager's
 * link check, and one particular deep link also needs a minimum version code and a provider state
 * check. Card services are judged by CardFilterRegistry from fields of their card info. Any other
 * type passes.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.BaseInfo;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.CardInfo;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.CardParam;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.JsParam;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.LinkInfo;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.PresentInfo;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.WidgetParam;
import com.hihonor.servicecore.click.BoothClickManager;
import com.hihonor.servicecore.click.bean.Link;
import com.hihonor.servicecore.click.bean.NativeParam;
import com.hihonor.servicecore.utils.LogUtils;
import com.hihonor.servicecore.utils.MoshiUtilsKtKt;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * 统一模型过滤器,包含数据过滤
 */
public final class UniformModelFilter {

    /**
     * The application context, so this object does not keep an activity alive.
     */
    public final Context appContext;

    /**
     * Taken from AppConstants at construction; all filtering runs on it rather than on the
     * caller's context.
     */
    public final CoroutineDispatcher dispatcher;

    public UniformModelFilter(Context context) {
        this.dispatcher = AppConstants.dispatcher;
        // A null context throws NullPointerException here.
        this.appContext = context.getApplicationContext();
    }

    public final Object filter(
            List<UniformModel> list,
            Function1<? super UniformModel, Boolean> predicate,
            Continuation<? super List<UniformModel>> continuation
    ) {
        // Suspends until the coroutine returns the filtered list. A null input list yields an
        // empty list.
        return BuildersKt.withContext(
                dispatcher,
                new FilterCoroutine(list, this, predicate, null),
                continuation
        );
    }

    /**
     * 校验对应的 model
     */
    public static final boolean matchesModel(UniformModelFilter filter, UniformModel model) {
        String resourceType;
        String deepLink;

        // A null baseInfo or resource type reaches the final return, so such a model passes.
        BaseInfo baseInfo = model.getBaseInfo();
        if (baseInfo != null) {
            resourceType = baseInfo.getResourceType();
        } else {
            resourceType = null;
        }
        if (Intrinsics.areEqual("icon_service", resourceType)) {
            LinkInfo linkInfo = model.getLinkInfo();
            String linkJson;
            // A missing link info, or a null JSON result, is sent as an empty JSON object, so
            // BoothClickManager still decides.
            if (linkInfo == null || (linkJson = MoshiUtilsKtKt.toJson(linkInfo, LinkInfo.class)) == null) {
                linkJson = "{}";
            }
            ClickResult result = BoothClickManager.INSTANCE.checkLinkInfoData(
                    filter.appContext,
                    linkJson
            );
            // A failed link check drops the model. A successful one with a null link, or with no
            // native param, passes.
            if (!result.isSuccess) {
                return false;
            }
            Link link = result.link;
            if (link != null) {
                NativeParam nativeParam = link.getNativeParam();
                if (nativeParam != null) {
                    deepLink = nativeParam.getDeepLink();
                } else {
                    deepLink = null;
                }
                // Only this one deep link gets the extra checks. For example, a reported version
                // code of 60030202 drops the model, and 60030203 goes on to the provider check.
                if (Intrinsics.areEqual("hnnotepad://notepad-app.com/todo_new", deepLink)) {
                    Context context = filter.appContext;
                    Intrinsics.checkNotNullExpressionValue(context, "mContext");
                    HiboardUtils instance = HiboardUtils.INSTANCE;
                    // The provider call runs only when the version check passes, because || stops
                    // at its first true operand.
                    if (instance.getHiboardVersionCode() < 60030203
                            || !isHiBoardProtocolAgreed(context)
                    ) {
                        return false;
                    }
                }
            }
        } else if (Intrinsics.areEqual("card_service", resourceType)) {
            CardInfo cardInfo = model.getCardInfo();
            CardParam cardParam;
            Integer cardType;
            String num = null;
            if (cardInfo != null) {
                cardParam = cardInfo.getCardParam();
            } else {
                cardParam = null;
            }
            if (cardParam != null) {
                cardType = cardParam.getCardType();
            } else {
                cardType = null;
            }
            boolean isWidget = false;
            // Only cardType 2 counts as a widget. The show package name is read only for widgets
            // and stays null otherwise.
            if (cardType != null && cardType == 2) {
                isWidget = true;
            }
            String str = null;
            if (isWidget) {
                CardParam cardParam2;
                WidgetParam widgetParam;
                if (cardInfo != null) {
                    cardParam2 = cardInfo.getCardParam();
                } else {
                    cardParam2 = null;
                }
                if (cardParam2 != null && (widgetParam = cardParam2.getWidgetParam()) != null) {
                    str = widgetParam.getShowPackageName();
                }
            }
            String showClassName = null;
            // The class name, minimum version, service key and card size are read for every card
            // type. Each is null when any step of its chain is null.
            if (cardInfo != null && cardInfo.getCardParam() != null && cardInfo.getCardParam().getWidgetParam() != null) {
                showClassName = cardInfo.getCardParam().getWidgetParam().getShowClassName();
            }
            String minVersion = null;
            if (cardInfo != null && cardInfo.getCardParam() != null && cardInfo.getCardParam().getWidgetParam() != null) {
                minVersion = cardInfo.getCardParam().getWidgetParam().getMinVersion();
            }
            String str2 = null;
            if (cardInfo != null && cardInfo.getCardParam() != null && cardInfo.getCardParam().getNativeParam() != null) {
                str2 = cardInfo.getCardParam().getNativeParam().getServiceKey();
            }
            String cardSize = null;
            if (cardInfo != null && cardInfo.getCardBaseInfo() != null) {
                cardSize = cardInfo.getCardBaseInfo().getCardSize();
            }
            // z is always true and is passed to CardFilterInput as a fixed flag.
            boolean z = true;
            String str3 = cardSize;
            CardParam cardParam3;
            JsParam jsParam;
            String minPlatformVersion;
            if (cardInfo != null) {
                cardParam3 = cardInfo.getCardParam();
            } else {
                cardParam3 = null;
            }
            if (cardParam3 != null && (jsParam = cardParam3.getJsParam()) != null) {
                minPlatformVersion = jsParam.getMinPlatformVersion();
            } else {
                minPlatformVersion = null;
            }
            Integer cardType2 = cardType;
            // CardFilterInput takes twelve positional arguments. The null and false entries are
            // fixed, so only the card fields gathered above differ between models.
            CardFilterInput cardFilterInput = new CardFilterInput(str, showClassName, minVersion, null, false, null, false, cardType2, str2, z, str3, minPlatformVersion);
            // The registry's answer is returned as is. The service name is used only in the debug
            // log and may print as null.
            boolean isMatch = CardFilterRegistry.INSTANCE.matches(cardFilterInput);
            LogUtils.Companion companion = LogUtils.Companion;
            StringBuilder sb = new StringBuilder();
            sb.append("cardType = ").append(cardType2).append(" ");
            if (cardInfo != null) {
                PresentInfo presentInfo = cardInfo.getPresentInfo();
                if (presentInfo != null) {
                    num = presentInfo.getServiceName();
                }
            }
            sb.append(num).append("  is match = ").append(isMatch);
            companion.d(sb.toString());
            return isMatch;
        }
        // Models of any other resource type, or with none, pass.
        return true;
    }

    /**
     * GUESS (written for the missing provider check): the HiBoard provider answers hiboard_state;
     * only result code "10001" means its protocol is not agreed, as in HiBoardUtils.
     */
    private static boolean isHiBoardProtocolAgreed(Context context) {
        Bundle state = ContentProviderHelper.INSTANCE.call(context, "content://com.hihonor.hiboard.provider.getFastAppInfo", "hiboard_state", null, null);
        // A null bundle or a missing resultCode counts as agreed.
        return !"10001".equals(state != null ? state.getString("resultCode") : null);
    }

}
