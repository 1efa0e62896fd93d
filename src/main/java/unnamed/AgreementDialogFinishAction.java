/*
 * Coroutine body that closes the agreement dialog activity. The Kotlin coroutine machinery calls
 * invoke with a scope and a continuation. invoke builds a fresh copy through create and runs
 * invokeSuspend on it once. That step finishes the activity and returns Unit without suspending.
 */
package unnamed;

import com.hihonor.servicecardcenter.feature.privacyprotocol.presentation.ui.AgreementDialogActivity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.hihonor.servicecardcenter.feature.privacyprotocol.presentation.ui.AgreementDialogActivity$showProtocolDialog$2$1", f = "AgreementDialogActivity.kt", l = {}, m = "invokeSuspend")
public final class AgreementDialogFinishAction extends SuspendLambda implements Function2<Object, Object, Object> {
    // Activity that invokeSuspend finishes; create passes it into every copy so each run acts on
    // the same screen.
    public final AgreementDialogActivity activity;

    public AgreementDialogFinishAction(AgreementDialogActivity agreementDialogActivity, Continuation<? super AgreementDialogFinishAction> continuation) {
        // Arity 2 matches the two arguments, scope and continuation, that invoke receives.
        super(2, (Continuation) continuation);
        this.activity = agreementDialogActivity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new AgreementDialogFinishAction(this.activity, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AgreementDialogFinishAction agreementDialogFinishAction = (AgreementDialogFinishAction) (Object) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        agreementDialogFinishAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure result passed in on resumption, so the activity is finished only on a
        // normal result.
        kotlin.ResultKt.throwOnFailure(obj);
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
