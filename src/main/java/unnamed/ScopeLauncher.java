/*
 * Callback that, when given false, launches HeadChangeRefreshContinuation in the fragment's
 * lifecycle scope on a shared dispatcher; given true, it does nothing. It returns Unit in both
 * cases.
 */
package unnamed;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;

public final class ScopeLauncher extends Lambda implements Function1 {
    public final MineFragment fragment;

    public ScopeLauncher(MineFragment mineFragment) {
        super(1);
        this.fragment = mineFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Boolean; unboxing null throws a NullPointerException.
        if (!(Boolean) obj) {
            LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this.fragment);
            CoroutineDispatcher defaultDispatcher = AppConstants.dispatcher;
            // Tied to the lifecycle scope, so the job is cancelled when the fragment's lifecycle
            // is destroyed.
            BuildersKt.launch(lifecycleScope, AppConstants.dispatcher, CoroutineStart.DEFAULT, new HeadChangeRefreshContinuation(this.fragment, null));
        }
        return Unit.INSTANCE;
    }
}
