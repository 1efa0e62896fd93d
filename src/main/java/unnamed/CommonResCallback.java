/*
 * Turns the outcome of a remote common-resources call into exactly one RecommendResListener call,
 * either onCommonResLoaded or onCommonResFailed.
 */
package unnamed;

import com.hihonor.hos.api.global.RecommendResListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class CommonResCallback extends Lambda<Unit> implements Function2<String, CallbackResult, Unit> {
        /**
         * Receives the outcome. It is assigned only in the constructor.
         */
        public final RecommendResListener delegate;

        public CommonResCallback(RecommendResListener recommendResListener) {
            // The arity of 2 matches the (String, CallbackResult) signature of invoke.
            super(2);
            this.delegate = recommendResListener;
        }

        @Override
        public final Unit invoke(String str, CallbackResult callbackResult) {
            LogUtils4.Companion.debug("log_hos_sdk->" + "HosGlobal->getCommonResources->LoadRemoteCommonResourceCallBack->code:%s,message:%s,data:%s", new Object[]{callbackResult != null ? callbackResult.code : null, callbackResult != null ? callbackResult.message : null, callbackResult != null ? callbackResult.data : null});
            // Becomes non-null only after the result's own code has been reported. This stops the
            // 256 fallback from sending a second failure call.
            Unit handled = null;
            if (callbackResult != null) {
                if (callbackResult.isSuccess()) {
                    RecommendResListener recommendResListener = this.delegate;
                    String data = callbackResult.data;
                    // A successful result whose data is null is passed on as an empty string.
                    if (data == null) {
                        data = "";
                    }
                    recommendResListener.onCommonResLoaded(data);
                } else {
                    Number code = callbackResult.code;
                    if (code != null) {
                        this.delegate.onCommonResFailed(code.intValue());
                        handled = Unit.INSTANCE;
                    }
                    if (handled == null) {
                        this.delegate.onCommonResFailed(256);
                    }
                }
            } else {
                // With no result object there is no code to forward, so the listener gets 256.
                this.delegate.onCommonResFailed(256);
            }
            return Unit.INSTANCE;
        }
    }
