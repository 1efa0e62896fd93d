package unnamed;

import android.os.BaseBundle;

import com.hihonor.servicecore.utils.LogUtils;

import java.util.List;

/**
 * Coroutine body that decides whether task reporting is on and stores the result.
 */
@wz0(c = "com.hihonor.servicecore.taskeventreport.presentation.TaskReportManager$queryWelfareSwitch$1", f = "TaskReportManager.kt", l = {}, m = "invokeSuspend")
public final class QueryWelfareSwitchContinuation extends cf7 implements sf2 {
    public QueryWelfareSwitchContinuation(vq0<? super QueryWelfareSwitchContinuation> completion) {
        super(2, (vq0) completion);
    }

    @Override
    public final vq0<ct7> create(Object obj, vq0<?> continuation) {
        return (vq0<ct7>) (vq0) new QueryWelfareSwitchContinuation((vq0) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body at once on a new instance and returns Unit.
        QueryWelfareSwitchContinuation continuation = new QueryWelfareSwitchContinuation((vq0) obj2);
        ct7 unit = ct7.a;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        BaseBundle state;
        boolean isQuery;
        boolean switchOn = false;
        xc8.N(obj);
        TaskReportManager taskReportManager = TaskReportManager.instance;
        // The host package always queries. Other apps need a non-blank signing hash that is in the
        // allowed list, and reported support.
        boolean isHostApp = id3.b("com.hihonor.servicecenter", taskReportManager.getApplication().getPackageName());
        if (isHostApp) {
            isQuery = true;
        } else {
            String signHash = SignatureUtils.getSignHash(taskReportManager.getApplication(), "com.hihonor.servicecenter");
            LogUtils.Companion.d(ExecuteInsertFunction.concat("taskReportTag signHash = ", signHash));
            boolean isSupported = NetworkUtils2.isTaskReportSupported(taskReportManager.getApplication());
            isQuery = (StringUtilsKt.isBlank(signHash) ^ true) && ((List) TaskReportManager.signListLazy.getValue()).contains(signHash) && isSupported;
        }
        LogUtils.Companion.d(BoolFormatter.concat("taskReportTag isQuery = ", isQuery));
        // The switch is on only when querying is allowed, a state bundle comes back, and its flag
        // is true. Anything else turns reporting off.
        if (isQuery && (state = NetworkUtils2.getWelfareSwitchState(taskReportManager.getApplication().getApplicationContext())) != null && state.getBoolean("get_welfare_switch_state")) {
            switchOn = true;
        }
        taskReportManager.setReportSwitch(switchOn);
        return ct7.a;
    }
}
