/*
 * Coroutine body that asks an IPC client for an install-method result and passes one int back to a
 * waiting thread. It sends a CPRequest naming the method and parses the response's string data as
 * a JSON integer with Moshi. It stores that integer, or 400004 when there is no code 200 with
 * data, in the shared MutableInt. It then logs the time elapsed since startTime and counts down
 * the latch. create and invoke rebuild the lambda with the same holder and latch and run it
 * straight through.
 */
package unnamed;

import com.hihonor.hos.ipc.model.CPResponse;

import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.hihonor.hos.core.utils.OperationResUtil$undefinedType$1", f = "OperationResUtil.kt", l = {}, m = "invokeSuspend")
public final class UndefinedTypeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Counted down after resultHolder is written, so a thread that awaits the latch then sees the
    // stored value.
    public final CountDownLatch latch;
    public final String method;
    public final MutableInt resultHolder;
    public final long startTime;

    @Override
    public final Object invokeSuspend(Object obj) {
        CPResponse cPResponse;
        kotlin.ResultKt.throwOnFailure(obj);
        String str = this.method;
        CPRequest cPRequest = new CPRequest("hosInstallAppMethod", str);
        String startMessage = "AIDLCallImp->execute->start request:" + cPRequest;
        Object[] objArr = new Object[0];
        LogUtils4.Companion companion = LogUtils4.Companion;
        companion.debug("log_hos_sdk->" + startMessage, Arrays.copyOf(objArr, 0));
        CPClientManager.Companion clientCompanion = CPClientManager.LOCK;
        CPResponse doCall = ((CPClientManager) CPClientManager.instance.getValue()).doCall(cPRequest);
        String endMessage = "AIDLCallImp->execute->end response:" + doCall;
        Object[] objArr2 = new Object[0];
        companion.debug("log_hos_sdk->" + endMessage, Arrays.copyOf(objArr2, 0));
        try {
            Object num = null;
            int i = doCall.code;
            String str2 = doCall.message;
            String str3 = (String) doCall.data;
            // Missing data leaves num null, which later resolves to 400004.
            if (str3 != null) {
                num = JsonAdapters.moshi.adapter(new IntegerTypeToken().getType()).fromJson(str3);
            }
            cPResponse = new CPResponse(i, str2, num);
        } catch (Throwable e) {
            Object[] objArr3 = {e.getMessage()};
            LogUtils4.Companion.warn("log_hos_sdk->" + "ExpansionMethodUtil->toResult:%s", Arrays.copyOf(objArr3, 1));
            LogUtils4.Companion.error(e);
            // Any parse or cast failure becomes code 308 with the original message and no data, so
            // the holder also gets 400004.
            cPResponse = new CPResponse(308, doCall.message, null, 4, null);
        }
        // Example: code 200 with data "5" stores 5. Code 200 with no data, or code 308 from a
        // failed parse, stores 400004.
        this.resultHolder.value = ((cPResponse.code == 200) && (cPResponse.data != null) ? 1 : 0) != 0 ? ((Integer) cPResponse.data).intValue() : 400004;
        String timeMessage = ResultKt.builderOf("OperationResUtil->isNeedInterceptClickEvent->time:").append(System.currentTimeMillis() - this.startTime).toString();
        Object[] objArr4 = new Object[0];
        LogUtils4.Companion.info("log_hos_sdk->" + timeMessage, Arrays.copyOf(objArr4, 0));
        // No finally surrounds the earlier steps, so the countdown happens only when everything
        // before it completes without throwing.
        this.latch.countDown();
        return Unit.INSTANCE;
    }

    public UndefinedTypeCoroutine(String str, MutableInt counter2, long j, CountDownLatch countDownLatch, Continuation<? super UndefinedTypeCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.method = str;
        this.resultHolder = counter2;
        this.startTime = j;
        this.latch = countDownLatch;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new UndefinedTypeCoroutine(this.method, this.resultHolder, this.startTime, this.latch, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance and runs invokeSuspend synchronously with Unit. The body has no
        // suspension points, so it finishes on the caller's thread.
        UndefinedTypeCoroutine undefinedTypeCoroutine = (UndefinedTypeCoroutine) (Object) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        undefinedTypeCoroutine.invokeSuspend(unit);
        return unit;
    }
}
