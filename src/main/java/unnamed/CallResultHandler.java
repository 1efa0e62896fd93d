package unnamed;

import java.util.Arrays;
import kotlin.Unit;

public final class CallResultHandler extends ResultListener2 {
    public final TwoArgFunction<String, CallbackResult, Unit> handler;

    public CallResultHandler(TwoArgFunction<? super String, ? super CallbackResult, Unit> function) {
        this.handler = (TwoArgFunction<String, CallbackResult, Unit>) function;
    }

    @Override
    public final void onCallResult(String str, CallbackResult callbackResult) {
        String message = BuilderUtils.newStringBuilder("callResult ").append(callbackResult.result).toString();
        Object[] args = new Object[0];
        Logger2.companion.d(ConcatUtils.concat("log_hos_sdk->", message), Arrays.copyOf(args, 0));
        this.handler.invoke(str, callbackResult);
    }
}
