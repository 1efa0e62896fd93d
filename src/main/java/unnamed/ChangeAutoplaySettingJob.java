/*
 * Coroutine body that saves a new video-autoplay state and broadcasts it.
 * VideoAutoplaySettingViewModel launches it. invoke builds a fresh copy through create and runs
 * invokeSuspend, which writes the state to the local switch "service_center_video_auto_play" and
 * then posts the same string on the LiveEventBus channel with that key.
 */
package unnamed;

import com.hihonor.servicecore.liveeventbus.LiveEventBus;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.hihonor.servicecardcenter.feature.person.presentation.model.VideoAutoplaySettingViewModel$changeVideoAutoplaySetting$1", f = "VideoAutoplaySettingViewModel.kt", l = {}, m = "invokeSuspend")
public final class ChangeAutoplaySettingJob extends SuspendLambda implements TwoArgFunction<Object, Object, Object> {
    public final String state;

    public ChangeAutoplaySettingJob(String str, Continuation<? super ChangeAutoplaySettingJob> continuation) {
        super(2, (Continuation) continuation);
        this.state = str;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ChangeAutoplaySettingJob(this.state, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create returns a new job on every call; the state captured in this instance carries
        // over, while the given continuation is swapped in.
        ChangeAutoplaySettingJob job = (ChangeAutoplaySettingJob) (Object) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed prior result is rethrown before anything is written.
        kotlin.ResultKt.throwOnFailure(obj);
        SwitchesManager.INSTANCE.updateOneLocalSwitch2(AppContext.getContext(), "service_center_video_auto_play", this.state);
        LiveEventBus.INSTANCE.get("service_center_video_auto_play", String.class).post(this.state);
        return Unit.INSTANCE;
    }
}
