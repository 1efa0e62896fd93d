/*
 * A Kotlin suspend lambda that tracks the intent which started an EmptyActivity, together with
 * extra parameters. It first switches tracking to background mode when no activity is resumed. It
 * never suspends: invokeSuspend does its work straight through and returns Unit. invoke builds a
 * fresh instance through create and runs it directly.
 */
package unnamed;

import android.app.Activity;

import com.hihonor.servicecardcenter.activity.EmptyActivity;

import java.util.LinkedHashMap;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.hihonor.servicecardcenter.activity.EmptyActivity$intentSrcTrackEvent$1", f = "EmptyActivity.kt", l = {}, m = "invokeSuspend")

public final class IntentSourceTrackingCoroutine extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object>  {

	public final EmptyActivity activity;
	public final LinkedHashMap<String, String> intentParams;

	@Override
	public final Object invokeSuspend( Object object) {
		// A failure result handed in by the coroutine machinery is rethrown before any tracking
		// work.
		kotlin.ResultKt.throwOnFailure(object);
		TrackManagerImpl instance = TrackManagerImpl.instance;
		Activity atcitivty = activity;
		LinkedHashMap<String, String> params = intentParams;
		// A resumed count of zero or less means nothing is in the foreground. The background state
		// is therefore entered before the intent is tracked.
		if (ForegroundTracker.resumedCount <= 0) {
			instance.enterBackground();
		}
		IntentTracker.track(atcitivty.getIntent(), params);
		return Unit.INSTANCE;
	}

	public IntentSourceTrackingCoroutine(EmptyActivity emptyActivity, LinkedHashMap<String, String> params, Continuation<? super IntentSourceTrackingCoroutine> continuation){
		super(2,(Continuation) continuation);
		activity = emptyActivity;
		intentParams = params;
	}

	@Override
	public final Continuation<Unit> create(Object object, Continuation<?> continuation) {
		// Each start gets its own instance and continuation. The activity and the parameter map
		// are passed by reference.
		return (Continuation<Unit>) (Continuation) new IntentSourceTrackingCoroutine(this.activity,
			this.intentParams, (Continuation) continuation);
	}

	@Override
	public final Object invoke( Object object0, Object object1) {
		// The scope argument is only cast; a non-CoroutineScope throws ClassCastException. invoke
		// always returns Unit, whatever invokeSuspend returns.
		IntentSourceTrackingCoroutine coroutine0 = (IntentSourceTrackingCoroutine)
			(Object)create((CoroutineScope)object0, (Continuation)object1);
		Unit unitAndroidCov = Unit.INSTANCE;
		coroutine0.invokeSuspend(unitAndroidCov);
		return unitAndroidCov;
	}
}
