/*
 * Starts a background check that looks up a dispatch presenter for an account-check intent and
 * hands it the activity. startCheckIfIdle reads the shared static checkJob and drops the request
 * while that job is still running. Otherwise createNewJob launches a new coroutine on the IO
 * dispatcher and stores it back into checkJob. CheckAccountBlock is the coroutine body: it builds
 * the intent, asks DispatchManager for a presenter and calls dispatch only if one is returned.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.hihonor.servicecardcenter.base.dispatch.IDispatchPresenter;
import com.hihonor.servicecardcenter.dispatch.presentation.DispatchManager;
import com.hihonor.servicecore.utils.Logger;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class AccountDialogDispatchHelper {
    /**
     * Most recently launched check coroutine; null until the first createNewJob call, and
     * overwritten by each later launch.
     */
    public static Job checkJob;
    public static boolean checkPending;

    /**
     * Launches a new check when no job is stored, or when the stored job is completed or
     * cancelled; otherwise it only logs.
     */
    public static final void startCheckIfIdle(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Job coroutineJob = checkJob;
        Unit unit;
        if (coroutineJob != null) {
            // A job counts as running if it is not completed and is either active or not
            // cancelled. A cancelled job that has not yet completed (isCompleted false, isActive
            // false, isCancelled true) fails this test, so it is replaced by a new job.
            if (!coroutineJob.isCompleted() && (coroutineJob.isActive() || !coroutineJob.isCancelled())) {
                Logger.Companion.d("AccountDialogDispatchHelper", "current job is running, drop the new one");
            } else {
                Logger.Companion.d("AccountDialogDispatchHelper", "current check job is completed or canceled so create a new job");
                createNewJob(activity);
            }
            // unit is non-null only when a job was stored, so the null check below handles just
            // the no-job case and the two launches never both happen.
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        if (unit == null) {
            Logger.Companion.d("AccountDialogDispatchHelper", "there are no jobs, create a new one");
            createNewJob(activity);
        }
    }

    public static final void createNewJob(Activity activity) {
        // The scope is built on Dispatchers.IO, and CoroutineStart.DEFAULT schedules the block at
        // once; the returned Job is kept so the next startCheckIfIdle call can test it.
        checkJob = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CheckAccountBlock(activity, null));
    }

    /**
     * Coroutine body run by createNewJob, holding the activity to pass on to the presenter.
     */
    @DebugMetadata(c = "com.hihonor.servicecardcenter.dispatch.util.AccountDialogDispatchHelper$createNewJob$1", f = "AccountDialogDispatchHelper.kt", l = {}, m = "invokeSuspend")
    static final class CheckAccountBlock extends SuspendLambda implements Function2<Object, Object, Object> {
        final Activity activity;

        CheckAccountBlock(Activity activity, Continuation<? super CheckAccountBlock> continuation) {
            super(2, (Continuation) continuation);
            this.activity = activity;
        }

        // Builds a fresh block for the same activity, bound to the given continuation; the value
        // argument is ignored.
        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
            return (Continuation<Unit>) (Continuation) new CheckAccountBlock(this.activity, (Continuation) continuation);
        }

        // Creates a new block, runs invokeSuspend on it directly with Unit and returns Unit.
        @Override
        public final Object invoke(Object scope, Object continuation) {
            CheckAccountBlock block = (CheckAccountBlock) (Object) create((CoroutineScope) scope, (Continuation) continuation);
            Unit unit = Unit.INSTANCE;
            block.invokeSuspend(unit);
            return unit;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            // Rethrows when the resumed value carries a failure, before any intent is built.
            kotlin.ResultKt.throwOnFailure(obj);
            // The intent carries only the extra "checkAccount" = 1, with no action or component;
            // findPresenter receives this intent.
            Intent intentPutExtra = new Intent().putExtra("checkAccount", 1);
            Intrinsics.checkNotNullExpressionValue(intentPutExtra, "Intent().putExtra(Consta…XTRA_STATE_ACCOUNT_CHECK)");
            IDispatchPresenter presenter = DispatchManager.Companion.findPresenter(intentPutExtra);
            // When no presenter is found, the block ends without dispatching anything.
            if (presenter != null) {
                presenter.dispatch(this.activity, intentPutExtra);
            }
            return Unit.INSTANCE;
        }
    }
}
