/*
 * Static entry point that forwards a report to the shared FreControlHelperImpl as a suspending
 * call and hides its result.
 */
package unnamed;

import com.hihonor.hosmananger.frecontrol.data.ReportEventExtra;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ReportHolder {
    public static final ReportHolder INSTANCE = null;
    public static FreControlHelperImpl reporter = new FreControlHelperImpl();

    public static final Object report(String str, String str2, ReportEventExtra reportEventExtra, String str3, Continuation continuation) {
        FreControlHelperImpl reporter = ReportHolder.reporter;
        // A null reporter turns the call into a no-op that returns Unit.
        if (reporter != null) {
            Object triggerControlRuleInfo = reporter.triggerControlRuleInfo(str, str2, reportEventExtra, str3, continuation);
            // If the helper suspends, the COROUTINE_SUSPENDED marker is passed up so the caller's
            // coroutine suspends too; otherwise the result is replaced by Unit.
            if (triggerControlRuleInfo == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return triggerControlRuleInfo;
            }
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
