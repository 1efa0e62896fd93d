/*
 * Coroutine body that unbinds an account for a server entry. It reads the bean's scope, app id and
 * channel and passes them, with the manager's host activity, to the unbind helper. Everything
 * happens in one step with no suspension.
 */
package unnamed;

import com.hihonor.servicecardcenter.feature.person.domain.model.ServerBean;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.hihonor.servicecardcenter.feature.person.presentation.AccountBindManager$commonUnbind$2", f = "AccountBindManager.kt", l = {}, m = "invokeSuspend")
public final class CommonUnbindContinuation extends SuspendLambda implements TwoArgFunction {
    public final ServerBean $bean;
    public final AccountBindManager this$0;

    public CommonUnbindContinuation(ServerBean bean, AccountBindManager manager, Continuation<? super CommonUnbindContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.$bean = bean;
        this.this$0 = manager;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Builds a fresh instance over the same captured bean and manager, since the coroutine
        // machinery needs one instance per start.
        return (Continuation<Unit>) (Continuation) new CommonUnbindContinuation(this.$bean, this.this$0, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CommonUnbindContinuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Integer num;
        // Rethrows if the resumed value carries a failure, before any work is done.
        ResultUtils.throwOnFailure(obj);
        AccountUnbindHelper helper = AccountUnbindHelper.INSTANCE;
        List<String> scope = this.$bean.getScope();
        String appId = this.$bean.getAppId();
        String channel = this.$bean.getChannel();
        if (channel == null) {
            num = null;
        } else {
            // The channel is kept as text in the bean and parsed here, so "12" becomes 12. A null
            // channel becomes a null id, while non-numeric text throws NumberFormatException out
            // of the coroutine.
            num = new Integer(Integer.parseInt(channel));
        }
        helper.unbind(scope, appId, num, this.this$0.hostActivity, null);
        return Unit.INSTANCE;
    }
}
