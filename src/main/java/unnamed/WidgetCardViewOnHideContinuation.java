/*
 * A coroutine body for a WidgetCardView that calls finishExposure on its view, passing the view
 * itself as the argument, and completes without suspending. create makes a fresh instance bound to
 * the same view for each start, and invoke creates it and runs invokeSuspend at once with Unit.
 */
package unnamed;

import com.hihonor.servicecore.recommendcard.presentation.ui.WidgetCardView;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.hihonor.servicecore.recommendcard.presentation.ui.WidgetCardView$onHide$1", f = "WidgetCardView.kt", l = {}, m = "invokeSuspend")
public final class WidgetCardViewOnHideContinuation extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final WidgetCardView view;

    public WidgetCardViewOnHideContinuation(WidgetCardView vw, Continuation<? super WidgetCardViewOnHideContinuation> continuation) {
        // The arity 2 matches the (scope, continuation) pair that invoke receives.
        super(2, (Continuation) continuation);
        this.view = vw;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new WidgetCardViewOnHideContinuation(this.view, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((WidgetCardViewOnHideContinuation) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the value passed in is a failure result, so finishExposure is skipped in
        // that case.
        kotlin.ResultKt.throwOnFailure(obj);
        this.view.finishExposure(this.view);
        return Unit.INSTANCE;
    }
}
