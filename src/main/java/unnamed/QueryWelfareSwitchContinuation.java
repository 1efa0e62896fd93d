/*
 * Coroutine body that decides whether task reporting is switched on and stores the answer through
 * setReportSwitch. Inside the host app the switch may be queried straight away. Any other app may
 * query only when the host's signing hash is non-blank, appears in the allowed list, and
 * NetworkUtils2 reports the feature as supported. The switch is on only when that query returns a
 * bundle whose get_welfare_switch_state is true; every other path turns it off. The body has no
 * suspension points, so it runs to completion in one call.
 */
package unnamed;

import android.os.BaseBundle;

import com.hihonor.servicecore.utils.LogUtils;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.hihonor.servicecore.taskeventreport.presentation.TaskReportManager$queryWelfareSwitch$1", f = "TaskReportManager.kt", l = {}, m = "invokeSuspend")
public final class QueryWelfareSwitchContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public QueryWelfareSwitchContinuation(Continuation<? super QueryWelfareSwitchContinuation> completion) {
        super(2, (Continuation) completion);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new QueryWelfareSwitchContinuation((Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a fresh instance and runs its body at once; the result is always
        // Unit.
        QueryWelfareSwitchContinuation continuation = new QueryWelfareSwitchContinuation((Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        BaseBundle state;
        boolean isQuery;
        boolean switchOn = false;
        // Rethrows if the coroutine was resumed with a failure instead of a normal value.
        kotlin.ResultKt.throwOnFailure(obj);
        TaskReportManager taskReportManager = TaskReportManager.instance;
        boolean isHostApp = Intrinsics.areEqual("com.hihonor.servicecenter", taskReportManager.getApplication().getPackageName());
        if (isHostApp) {
            isQuery = true;
        } else {
            String signHash = SignatureUtils.getSignHash(taskReportManager.getApplication(), "com.hihonor.servicecenter");
            LogUtils.Companion.d(ExecuteInsertFunction.concat("taskReportTag signHash = ", signHash));
            // Computed before the checks below, so it is evaluated even when the hash is blank.
            boolean isSupported = NetworkUtils2.isTaskReportSupported(taskReportManager.getApplication());
            // isBlank ^ true means the hash is not blank. && stops at the first false, so the
            // allowed list is read only for a non-blank hash.
            isQuery = (StringUtilsKt.isBlank(signHash) ^ true) && ((List) TaskReportManager.signListLazy.getValue()).contains(signHash) && isSupported;
        }
        LogUtils.Companion.d(BoolFormatter.concat("taskReportTag isQuery = ", isQuery));
        // The bundle is fetched only when isQuery holds; getBoolean yields false for a missing
        // key.
        if (isQuery && (state = NetworkUtils2.getWelfareSwitchState(taskReportManager.getApplication().getApplicationContext())) != null && state.getBoolean("get_welfare_switch_state")) {
            switchOn = true;
        }
        taskReportManager.setReportSwitch(switchOn);
        return Unit.INSTANCE;
    }
}
