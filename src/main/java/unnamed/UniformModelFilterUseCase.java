/*
 * Filters UniformModel card lists on a coroutine dispatcher. filterCardServices runs
 * FilterOnlyCardServicesCoroutine under withContext, and that coroutine keeps each model that
 * passes both matchesCardFilter and the caller's predicate. matchesCardFilter reads widget,
 * native, base-info and JS parameters from the model's card info, null-safely. It packs them into
 * a CardFilterInput, asks CardFilterRegistry for the verdict and logs the result.
 */
package unnamed;

import android.content.Context;

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.CardBaseInfo;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.CardInfo;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.CardParam;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.JsParam;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.NativeParamOfBanner;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.PresentInfo;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.WidgetParam;
import com.hihonor.servicecore.utils.LogUtils;

import java.util.List;
import java.util.Objects;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;

public final class UniformModelFilterUseCase {
    
    /**
     * Fixed at construction; every filterCardServices call runs its filtering on this dispatcher.
     */
    public final CoroutineDispatcher dispatcher;

    public UniformModelFilterUseCase() {
        // The no-argument form takes the application instance and the shared dispatcher from
        // AppConstants.
        this(AppContext.getInstance(), AppConstants.dispatcher);
    }

    public UniformModelFilterUseCase(Context context, CoroutineDispatcher dispatcher) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        this.dispatcher = dispatcher;
        context.getApplicationContext();
    }

    public final Object filterCardServices(List<UniformModel> list, Function1<? super UniformModel, Boolean> function1, Continuation<? super List<UniformModel>> continuation) {
        // Suspends the caller until the list has been filtered on the dispatcher, then returns the
        // filtered list. The lambda is built with a null completion because withContext starts it
        // through create with its own completion.
        return BuildersKt.withContext(dispatcher, new FilterOnlyCardServicesCoroutine(list, this, function1, null), continuation);
    }

    public static final boolean matchesCardFilter(UniformModelFilterUseCase useCase, UniformModel uniformModel) {
        // Only the use case is null-checked; a null model fails on getCardInfo, while a missing
        // nested node just yields null fields.
        Objects.requireNonNull(useCase);
        CardInfo cardInfo = uniformModel.getCardInfo();
        CardParam cardParam = cardInfo != null ? cardInfo.getCardParam() : null;
        Integer cardType = cardParam != null ? cardParam.getCardType() : null;

        WidgetParam widgetParam;
        // The package name is read only for card type 2, while the other widget fields are read
        // for any type. For example, card type 1 with a widget param gives a null package name but
        // keeps the class name and min version.
        String showPackageName = cardType != null && cardType.intValue() == 2
                && (cardParam = cardInfo.getCardParam()) != null
                && (widgetParam = cardParam.getWidgetParam()) != null ? widgetParam.getShowPackageName() : null;
        // Each chain re-reads cardParam from cardInfo and yields null at the first missing node.
        String showClassName = cardInfo != null && (cardParam = cardInfo.getCardParam()) != null
                && (widgetParam = cardParam.getWidgetParam()) != null ? widgetParam.getShowClassName() : null;
        String minVersion = cardInfo != null && (cardParam = cardInfo.getCardParam()) != null
                && (widgetParam = cardParam.getWidgetParam()) != null ? widgetParam.getMinVersion() : null;
        NativeParamOfBanner nativeParam;
        String serviceKey = cardInfo != null && (cardParam = cardInfo.getCardParam()) != null
                && (nativeParam = cardParam.getNativeParam()) != null ? nativeParam.getServiceKey() : null;
        CardBaseInfo cardBaseInfo;
        String cardSize = cardInfo != null && (cardBaseInfo = cardInfo.getCardBaseInfo()) != null
                ? cardBaseInfo.getCardSize() : null;
        JsParam jsParam;
        String minPlatformVersion = cardInfo != null && (cardParam = cardInfo.getCardParam()) != null
                && (jsParam = cardParam.getJsParam()) != null ? jsParam.getMinPlatformVersion() : null;

        // Slots four to seven are fixed as null, false, null and false, and slot ten is true; the
        // remaining slots carry the values read above, nulls included.
        CardFilterInput filterParams = new CardFilterInput(
                showPackageName, showClassName, minVersion, null,
                false, null, false,
                cardType,
                serviceKey,
                true,
                cardSize,
                minPlatformVersion
        );
        
        // The verdict comes from CardFilterRegistry alone; this method only gathers the inputs and
        // logs the outcome.
        boolean matches = CardFilterRegistry.INSTANCE.matches(filterParams);
        
        LogUtils.Companion logger = LogUtils.Companion;
        PresentInfo presentInfo;
        String serviceName = cardInfo != null && (presentInfo = cardInfo.getPresentInfo()) != null
                ? presentInfo.getServiceName() : null;
		
        // Logged once per checked model, so filtering a long list writes one debug line per item.
        logger.d("cardType = " + cardType + " " + serviceName + "  is match = " + matches);
        return matches;
    }

}
