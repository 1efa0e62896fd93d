/*
 * Two-argument suspend lambda that logs a failed expire-list query. invoke builds a fresh instance
 * holding its first argument and runs it at once, and invokeSuspend logs "queryAllExpirelist
 * fail:" joined with that argument through ExecuteInsertFunction.concat. It has no suspension
 * point, so it returns Unit as soon as the line is logged.
 */
package unnamed;

import com.hihonor.servicecore.utils.LogUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/* compiled from: OperationRepository.kt */
@DebugMetadata(c = "com.hihonor.servicecore.reddot.model.OperationRepository$queryAllExpireList$2", f = "OperationRepository.kt", l = {}, m = "invokeSuspend")
public final class QueryExpireListLogger extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object keyword;

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        QueryExpireListLogger queryExpireList = new QueryExpireListLogger((Continuation) continuation);
        queryExpireList.keyword = obj;
        return (Continuation<Unit>) (Continuation) queryExpireList;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a String or the cast throws; the second is the continuation
        // handed to the new instance.
        return ((QueryExpireListLogger) (Object) create((String) obj, (Continuation<?>) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure result passed in is rethrown before anything is logged.
        kotlin.ResultKt.throwOnFailure(obj);
        String str = (String)keyword;
        LogUtils.Companion.e(ExecuteInsertFunction.concat("queryAllExpirelist fail:", str));
        return Unit.INSTANCE;
    }

    public QueryExpireListLogger(Continuation<? super QueryExpireListLogger> continuation) {
        super(2, (Continuation) continuation);
    }
}
