/*
 * Suspend lambda that queries expired operation entries through an OperationRepository's DAO.
 * create copies the lambda with the same repository and a new continuation, and invoke runs that
 * copy's body at once with Unit. The body never suspends, so its return value is the query result.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

@DebugMetadata(c = "com.hihonor.servicecore.reddot.model.OperationRepository$queryAllExpireList$3", f = "OperationRepository.kt", l = {}, m = "invokeSuspend")
public final class ExpireListQueryContinuation extends SuspendLambda implements Function1<Object, Object> {
    public final OperationRepository this$0;

    public ExpireListQueryContinuation(OperationRepository operationRepository, Continuation<? super ExpireListQueryContinuation> continuation) {
        super(1, (Continuation) continuation);
        this.this$0 = operationRepository;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ExpireListQueryContinuation(this.this$0, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        return ((ExpireListQueryContinuation) (Object) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows when the resumed result carries a failure.
        kotlin.ResultKt.throwOnFailure(result);
        OperationDao operationDataSource = this.this$0.getDao();
        // getDao may return null, and the lambda then yields null rather than calling getExpired.
        return operationDataSource != null ? operationDataSource.getExpired() : null;
    }
}
