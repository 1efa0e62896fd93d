/*
 * Coroutine body that serializes a list of card categories to JSON and sends it as one tracking
 * event. The constructor captures the list, create copies that reference into a fresh instance
 * bound to a new continuation, and invoke builds that instance and runs invokeSuspend with Unit
 * right away. invokeSuspend never suspends: it rethrows any failure passed in, builds a one-entry
 * map, logs it, hands it to the tracker and returns Unit.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import com.hihonor.servicecardcenter.feature.mainpage.domain.usecase.CardShelfFilterUseCase;
import com.hihonor.servicecore.utils.Logger;
import com.hihonor.servicecore.utils.MoshiUtilsKtKt;

import java.util.LinkedHashMap;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.hihonor.servicecardcenter.feature.mainpage.domain.usecase.CardShelfFilterUseCase$cardFilterReport$1", f = "CardShelfFilterUseCase.kt", l = {}, m = "invokeSuspend")
public final class CardFilterReportCoroutine extends SuspendLambda implements TwoArgFunction<Object, Object, Object> {
    // Every instance that create makes holds this same list reference, and it is serialized as
    // given.
    public final List<CardShelfFilterUseCase.CategoryBean> $categories;

    public CardFilterReportCoroutine(List<CardShelfFilterUseCase.CategoryBean> list, Continuation<? super CardFilterReportCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$categories = list;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CardFilterReportCoroutine(this.$categories, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((CardFilterReportCoroutine) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed value is a failure, so a failed start never reaches the report.
        kotlin.ResultKt.throwOnFailure(result);
        // Holds only the category_list key, whose value is the JSON string, and insertion order is
        // kept.
        LinkedHashMap reportData = new LinkedHashMap();
        reportData.put("category_list", MoshiUtilsKtKt.toJson(this.$categories, List.class));
        Logger.Companion.i("CardShelfFilterUseCase", "cardFilterReportMapData = " + reportData);
        // Sends the same map that was just logged.
        TrackManagerImpl.instance.trackEvent(0, "880601158", reportData);
        return Unit.INSTANCE;
    }
}
