/*
 * Turns the outcome of a remote booth-config call into exactly one BoothConfigListener call: one
 * success call or one failure call.
 */
package unnamed;

import com.hihonor.hos.api.global.BoothConfigListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class BoothConfigCallback extends Lambda<Unit> implements Function2<String, CallbackResult, Unit> {
        /**
         * Receives the outcome. It is set once in the constructor and never replaced.
         */
        public final BoothConfigListener delegate;

        public BoothConfigCallback(BoothConfigListener boothConfigListener) {
            // The arity of 2 matches the two arguments that invoke takes.
            super(2);
            this.delegate = boothConfigListener;
        }

        @Override
        public final Unit invoke(String str, CallbackResult callbackResult) {
            LogUtils4.Companion.debug("log_hos_sdk->" + "HosGlobal->getBoothConfig->LoadRemoteBoothCallBack->code:%s,message:%s,data:%s", new Object[]{callbackResult != null ? callbackResult.code : null, callbackResult != null ? callbackResult.message : null, callbackResult != null ? callbackResult.data : null});
            // Stays null unless a non-null failure code has been passed on. The fallback below
            // uses this to decide whether to report 256.
            Unit handled = null;
            if (callbackResult != null) {
                if (callbackResult.isSuccess()) {
                    BoothConfigListener boothConfigListener = this.delegate;
                    String data = callbackResult.data;
                    // A success with no payload is delivered as an empty string, so the listener
                    // never receives null.
                    if (data == null) {
                        data = "";
                    }
                    boothConfigListener.onBoothConfigLoaded(data);
                } else {
                    Number code = callbackResult.code;
                    if (code != null) {
                        this.delegate.onBothConfigFailed(code.intValue());
                        handled = Unit.INSTANCE;
                    }
                    if (handled == null) {
                        this.delegate.onBothConfigFailed(256);
                    }
                }
            } else {
                // A null result is reported the same way as a failure that has no code.
                this.delegate.onBothConfigFailed(256);
            }
            return Unit.INSTANCE;
        }
    }
