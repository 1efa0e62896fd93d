/*
 * Continuation object for the suspend function getNeedSignVersion of
 * PrivacySignWithoutLoginManager; its fields hold the values that function keeps across a
 * suspension, and resuming re-enters the function with this object.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.hihonor.servicecardcenter.feature.privacyprotocol.presentation.PrivacySignWithoutLoginManager", f = "PrivacySignWithoutLoginManager.kt", l = 334, m = "getNeedSignVersion")
public final class NeedSignVersionContinuation extends ContinuationImpl {
    public Object result;
    public SignStateCallback signState;
    public List signVersions;
    public ArrayList pendingSignVersions;
    public ArrayList needSignVersions;
    public int label;
    public final PrivacySignWithoutLoginManager manager;

    public NeedSignVersionContinuation(PrivacySignWithoutLoginManager privacySignWithoutLoginManager, Continuation<? super NeedSignVersionContinuation> continuation) {
        super((Continuation) continuation);
        this.manager = privacySignWithoutLoginManager;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit of label marks this continuation as resuming, so getNeedSignVersion
        // continues from its saved label instead of starting again.
        this.label |= Integer.MIN_VALUE;
        return PrivacySignWithoutLoginManager.getNeedSignVersion(this.manager, null, null, this);
    }
}
