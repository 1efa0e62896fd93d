/*
 * A Kotlin suspend lambda that reports how an Intent launched the app by passing the intent and a
 * map of tracking parameters to IntentTracker. If no activity is counted as resumed, it first
 * tells the track manager that the app has entered the background. The body never suspends, so
 * invoking the lambda runs all of it at once.
 */
package unnamed;

import android.content.Intent;

import java.util.LinkedHashMap;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.hihonor.servicecardcenter.activity.LauncherActivity$intentSrcTrackEvent$1", f = "LauncherActivity.kt", l = {}, m = "invokeSuspend")
public final class IntentTrackingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Intent intent;

    public final LinkedHashMap<String, String> trackParams;

    public IntentTrackingCoroutine(Intent intent, LinkedHashMap<String, String> linkedHashMap, Continuation<? super IntentTrackingCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.intent = intent;
        this.trackParams = linkedHashMap;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each start builds a new copy bound to the same intent and parameter map.
        return (Continuation<Unit>) (Continuation) new IntentTrackingCoroutine(this.intent, this.trackParams, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        IntentTrackingCoroutine coroutine = (IntentTrackingCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is dropped and Unit is returned. This matches its outcome
        // because the body always finishes with Unit.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        TrackManagerImpl trackManagerImpl = TrackManagerImpl.instance;
        Intent intent = this.intent;
        LinkedHashMap<String, String> linkedHashMap = this.trackParams;
        // A resumed count of zero or below means no activity is in the foreground. For example, a
        // count of 0 calls enterBackground before the event is tracked, while a count of 1 skips
        // that call.
        if (ForegroundTracker.resumedCount <= 0) {
            trackManagerImpl.enterBackground();
        }
        IntentTracker.track(intent, linkedHashMap);
        return Unit.INSTANCE;
    }
}
