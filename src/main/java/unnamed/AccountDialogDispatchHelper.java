package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.hihonor.servicecardcenter.base.dispatch.IDispatchPresenter;
import com.hihonor.servicecardcenter.dispatch.presentation.DispatchManager;
import com.hihonor.servicecore.utils.Logger;

/**
 * Keeps at most one account-check job. A request made while that job is still running is dropped.
 */
public final class AccountDialogDispatchHelper {
    public static z87 checkJob;
    public static boolean checkPending;

    public static final void startCheckIfIdle(Activity activity) {
        id3.g(activity, "activity");
        z87 coroutineJob = checkJob;
        ct7 unit;
        if (coroutineJob != null) {
            // A finished or cancelled job is replaced. One still running makes this request a
            // no-op, as the log says.
            if (!coroutineJob.Q() && (coroutineJob.a() || !coroutineJob.isCancelled())) {
                Logger.Companion.d("AccountDialogDispatchHelper", "current job is running, drop the new one");
            } else {
                Logger.Companion.d("AccountDialogDispatchHelper", "current check job is completed or canceled so create a new job");
                createNewJob(activity);
            }
            unit = ct7.a;
        } else {
            unit = null;
        }
        // unit stays null only when no job has been created yet, so the first job is started here.
        if (unit == null) {
            Logger.Companion.d("AccountDialogDispatchHelper", "there are no jobs, create a new one");
            createNewJob(activity);
        }
    }

    public static final void createNewJob(Activity activity) {
        // Replaces the stored reference, so the next call checks this job's state rather than an
        // older one's.
        checkJob = (z87) xx.h(jd8.d(qb1.c), null, new CheckAccountBlock(activity, null), 3);
    }

    @wz0(c = "com.hihonor.servicecardcenter.dispatch.util.AccountDialogDispatchHelper$createNewJob$1", f = "AccountDialogDispatchHelper.kt", l = {}, m = "invokeSuspend")
    static final class CheckAccountBlock extends cf7 implements sf2 {
        final Activity activity;

        CheckAccountBlock(Activity activity, vq0<? super CheckAccountBlock> continuation) {
            super(2, (vq0) continuation);
            this.activity = activity;
        }

        @Override
        public final vq0<ct7> create(Object value, vq0<?> continuation) {
            return (vq0<ct7>) (vq0) new CheckAccountBlock(this.activity, (vq0) continuation);
        }

        @Override
        public final Object invoke(Object scope, Object continuation) {
            CheckAccountBlock block = (CheckAccountBlock) (Object) create((mr0) scope, (vq0) continuation);
            ct7 unit = ct7.a;
            // Runs the block body once, directly, and always returns unit.
            block.invokeSuspend(unit);
            return unit;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            xc8.N(obj);
            // The "checkAccount" extra set to 1 selects the presenter. If none is registered,
            // nothing is dispatched and the job simply completes.
            Intent intentPutExtra = new Intent().putExtra("checkAccount", 1);
            id3.f(intentPutExtra, "Intent().putExtra(Consta…XTRA_STATE_ACCOUNT_CHECK)");
            IDispatchPresenter presenter = DispatchManager.Companion.getPresenter(intentPutExtra);
            if (presenter != null) {
                presenter.dispatch(this.activity, intentPutExtra);
            }
            return ct7.a;
        }
    }
}
