/*
 * Coroutine body that decides whether a remote refresh is due. It reads the last remote request
 * time from shared preferences, with 0 as the default, and the interval from the use case's lazily
 * held value. It returns true when more time than that interval has passed. invoke takes a fresh
 * copy from create, runs it straight through and returns the Boolean directly.
 */
package unnamed;

import android.content.Context;

import com.hihonor.servicecore.utils.Logger;
import com.hihonor.servicecore.utils.SPUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * 检测是否需要更新（判断轮询是否到轮询周期）.
 */
@DebugMetadata(c="com.hihonor.servicecardcenter.feature.smallgame.domain.usecase.CustomGameCategoryUseCase$checkNeedRefresh$2", f="CustomGameCategoryUseCase.kt", l={}, m="invokeSuspend")
public final class RefreshIntervalCheck extends SuspendLambda implements Function2<Object, Object, Object> {
	public final CustomGameCategoryUseCase useCase;

	@Override
	public final Object invokeSuspend(Object obj) {
		kotlin.ResultKt.throwOnFailure(obj);
		SPUtils utils=SPUtils.INSTANCE;
		Context context=this.useCase.appContext;
		// The use case's context must be non-null, or the check throws.
		Intrinsics.checkNotNullExpressionValue(context, "mContext");
		// With no stored time, the default 0 makes the elapsed time equal to the current epoch
		// milliseconds, so the check passes unless the interval is larger than that.
		long lastRemoteTime=utils.getLong(context, "sp_game_feature_fragment", "key_feature_last_remote_time_millis", 0L);
		long longValue=((Number)this.useCase.lazyState.getValue()).longValue();
		StringBuilder sb=new StringBuilder();
		sb.append("requestInterval = ");
		sb.append(longValue);
		Logger.Companion.d("SmallGameTag->", sb.toString());
		// abs treats a stored time ahead of now the same as one behind it. For example, now 10000,
		// last 4000 and interval 5000 give 6000 > 5000, which is true.
		return Math.abs(System.currentTimeMillis()-lastRemoteTime)>longValue;
	}

	@Override
	public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
		return (Continuation<Unit>) (Continuation)new RefreshIntervalCheck(this.useCase, (Continuation<? super RefreshIntervalCheck>)continuation);
	}

	public RefreshIntervalCheck(CustomGameCategoryUseCase customGameCategoryUseCase, Continuation<? super RefreshIntervalCheck> continuation) {
		this.useCase = customGameCategoryUseCase;
		super(2, (Continuation) continuation);
	}

	@Override
	public final Object invoke(Object coroutineScope, Object continuation) {
		return ((RefreshIntervalCheck)(Object)this.create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
	}
}
