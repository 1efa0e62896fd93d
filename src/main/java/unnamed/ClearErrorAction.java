/*
 * Kotlin no-argument callback that resets AccountBindManager's server LiveData to null on each
 * call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClearErrorAction extends Lambda implements Function0 {
    public final AccountBindManager model;

    public ClearErrorAction(AccountBindManager model) {
        super(0);
        this.model = model;
    }

    @Override
    public final Object invoke() {
        // setValue must run on the main thread, as LiveData requires.
        model.getServerLiveData().setValue(null);
        return Unit.INSTANCE;
    }

}
