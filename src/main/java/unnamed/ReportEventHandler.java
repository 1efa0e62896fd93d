/*
 * Event sender that hands a report on to ReportHolder and passes a coroutine suspension back to
 * its caller.
 */
package unnamed;

import com.hihonor.hosmananger.frecontrol.data.ReportEventExtra;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ReportEventHandler extends ReportEventSender {
    @Override
    public final Object send(String str, String str2, String str3, ReportEventExtra reportEventExtra, Continuation<? super Unit> continuation) {
        // The first argument moves to the last position in the call to ReportHolder.report.
        Object report = ReportHolder.report(str2, str3, reportEventExtra, str, continuation);
        // Returning the suspension marker as it is lets the caller suspend. Any other result is
        // replaced by Unit.
        if (report == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return report;
        }
        return Unit.INSTANCE;
    }
}
