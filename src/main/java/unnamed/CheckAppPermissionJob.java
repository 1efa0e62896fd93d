/*
 * Coroutine body that sends a permission-check request carrying a package name through the CP
 * client, records the outcome in a shared RetryCounter and then releases a CountDownLatch. A
 * thread waiting on the latch then reads result.value, which is 200 if the response code was 200
 * and -5 otherwise. invoke takes a fresh copy from create and runs it straight through, so the
 * request runs on the calling thread.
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
import kotlinx.coroutines.CoroutineScope;

/**
 * 检测当前App是否有权限.
 */
@DebugMetadata(c="com.hihonor.hos.core.utils.OperationResUtil$checkAppPermission$1", f="OperationResUtil.kt", l={}, m="invokeSuspend")
public final class CheckAppPermissionJob extends SuspendLambda implements Function2<Object, Object, Object> {
	public final String packageName;
	public final RetryCounter result;
	public final long startTime;
	public final CountDownLatch latch;

	@Override
	public final Object invokeSuspend(Object obj) {
		kotlin.ResultKt.throwOnFailure(obj);
		String packageName=this.packageName;
		CPRequest request = new CPRequest("hosCheckAppPermission", packageName);
		String startMessage="AIDLCallImp->execute->start request:"+request;
		Object[] startArgs=new Object[0];
		LogUtils4.Tree logger=LogUtils4.forest;
		logger.debug("log_hos_sdk->" + startMessage, Arrays.copyOf(startArgs, 0));
		CPClientManager.Companion companion=CPClientManager.Companion;
		// The returned response is used below with no null check, so doCall must return one.
		CPResponse response = ((CPClientManager) CPClientManager.Lock2.getValue()).doCall(request);
		String endMessage="AIDLCallImp->execute->end response:"+response;
		Object[] endArgs=new Object[0];
		logger.debug("log_hos_sdk->" + endMessage, Arrays.copyOf(endArgs, 0));
		int granted=1;
		CPResponse response1;
		try {
			int code=response.code;
			String message=response.message;
			// A payload that is not a String fails this cast and falls into the catch branch.
			String json=(String) response.data;
			Object data;
			if (json!=null) {
				MoshiHolder holder=MoshiHolder.INSTANCE;
				data=MoshiHolder.moshi.adapter(new IntegerToken().getType()).fromJson(json);
			}
			else {
				data=null;
			}
			response1=new CPResponse<>(code, message, data);
		}
		catch (Throwable e) {
			Object[] errorArgs={e.getMessage()};
			LogUtils4.Companion.error("log_hos_sdk->" + "ExpansionMethodUtil->toResult:%s", Arrays.copyOf(errorArgs, 1));
			LogUtils4.Companion.error(e);
			String message=response.message;
			// Any parse or cast failure is logged and replaced by a response with code 308 and no
			// data, which maps to -5 below.
			response1=new CPResponse<>(308, message, null, 4, null);
		}
		// Only the response code counts. 200 stays 200; anything else, such as 404 or the 308
		// fallback, gives 0 and then -5.
		this.result.value=(response1.code!=200?0:granted)==0?-5:200;
		String resultMessage=new StringBuilder("CAP-> checkAppPermission retResult:").append(this.result.value).append(", time:")
				.append(System.currentTimeMillis()-this.startTime).toString();
		Object[] resultArgs=new Object[0];
		LogUtils4.Companion.debug("log_hos_sdk->" + resultMessage, Arrays.copyOf(resultArgs, 0));
		// The latch is counted down only after result.value is set, so waiters see the final
		// value. If doCall throws, this line is never reached.
		this.latch.countDown();
		return Unit.INSTANCE;
	}

	@Override
	public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
		// The new instance shares the same counter and latch references as this one.
		return (Continuation<Unit>) (Continuation)new CheckAppPermissionJob(this.packageName, this.result, this.startTime, this.latch, (Continuation<? super CheckAppPermissionJob>)continuation);
	}

	public CheckAppPermissionJob(String packageName, RetryCounter result, long startTime, CountDownLatch latch, Continuation<? super CheckAppPermissionJob> continuation) {
		this.packageName = packageName;
		this.result = result;
		this.startTime = startTime;
		this.latch = latch;
		super(2, (Continuation) continuation);
	}

	@Override
	public final Object invoke(Object coroutineScope, Object continuation) {
		CheckAppPermissionJob job=(CheckAppPermissionJob)(Object)this.create((CoroutineScope) coroutineScope, (Continuation) continuation);
		Unit unit=Unit.INSTANCE;
		job.invokeSuspend(unit);
		return unit;
	}

	// Gives the Moshi adapter Integer as its target type.
	public static final class IntegerToken extends TypeToken3<Integer> {
	}
}
