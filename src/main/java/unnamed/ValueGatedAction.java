/*
 * Callback on a Boolean: false answers the string callback at once with an empty string, and true
 * launches GatedValueTask with $auto and the callback in a scope built from AppConstants.handler.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class ValueGatedAction extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final Boolean $auto;
    public final Function1<String, Unit> callback;

    @Override
    public final Unit invoke(Boolean obj) {
        // Unboxing a null Boolean here throws NullPointerException.
        if (!obj) {
            this.callback.invoke("");
        } else {
            BuildersKt.launch(SystemUtils2.createScope(AppConstants.handler), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GatedValueTask(this.$auto, this.callback, null));
        }
        return Unit.INSTANCE;
    }

    public ValueGatedAction(Function1<? super String, Unit> function1, Boolean bool) {
        super(1);
        this.callback = (Function1<String, Unit>) function1;
        this.$auto = bool;
    }
}
