/*
 * Kotlin coroutine body that reports a list of card categories as one tracking event: the list is
 * serialized to JSON under "category_list", logged, and sent with event id "880601138". invoke
 * builds a fresh copy through create and runs its body at once. The body has no suspension point,
 * so the whole report happens within that call.
 */
package unnamed;

import com.hihonor.servicecardcenter.feature.cardshelf.Constants;
import com.hihonor.servicecore.utils.LogUtils;
import com.hihonor.servicecore.utils.MoshiUtilsKtKt;

import java.util.LinkedHashMap;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.hihonor.servicecardcenter.feature.cardshelf.CardShelfUtil$cardFilterReport$1", f = "CardShelfUtil.kt", l = {}, m = "invokeSuspend")
public final class CardFilterReportJob extends SuspendLambda implements TwoArgFunction<Object, Object, Object> {
    public final List<Constants.CategoryBean> categories;

    public CardFilterReportJob(List<Constants.CategoryBean> list, Continuation<? super CardFilterReportJob> continuation) {
        super(2, (Continuation) continuation);
        this.categories = list;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each start gets a new instance that carries the same category list and is bound to the
        // caller's continuation. The value argument is ignored.
        return (Continuation<Unit>) (Continuation) new CardFilterReportJob(this.categories, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CardFilterReportJob job = (CardFilterReportJob) (Object) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If the coroutine was resumed with a failure, that failure is rethrown before anything is
        // reported.
        kotlin.ResultKt.throwOnFailure(result);
        LinkedHashMap parameters = new LinkedHashMap<>();
        parameters.put("category_list", MoshiUtilsKtKt.toJson(this.categories));
        LogUtils.Companion.i("mapData = " + parameters);
        TrackManagerImpl.instance.trackEvent(0, "880601138", parameters);
        return Unit.INSTANCE;
    }
}
