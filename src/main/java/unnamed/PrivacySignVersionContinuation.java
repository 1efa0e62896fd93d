/*
 * Continuation state for PrivacyControlManager's suspending sign-version lookup: the L$ fields
 * keep its locals across a suspension, result holds the value it resumes with, and label records
 * where to continue.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function5;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.hihonor.servicecardcenter.feature.privacyprotocol.presentation.PrivacyControlManager", f = "PrivacyControlManager.kt", l = {379}, m = "getNeedSignVersion")
public final class PrivacySignVersionContinuation extends ContinuationImpl {
    public String L$0;
    public Function5 L$1;
    public List L$2;
    public ArrayList L$3;
    public ArrayList L$4;
    public Object result;
    public int label;
    public final PrivacyControlManager this$0;

    public PrivacySignVersionContinuation(PrivacyControlManager privacyControlManager, Continuation<? super PrivacySignVersionContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = privacyControlManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells resolveSignState it is being resumed, so it reuses
        // this object and its saved fields rather than starting a fresh call.
        this.label |= Integer.MIN_VALUE;
        return PrivacyControlManager.resolveSignState(this.this$0, null, null, null, this);
    }
}
