/*
 * Forwards every lifecycle event to its DelegatingLifecycleOwner by calling syncState. The source
 * owner and the event are null-checked but otherwise unused.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.internal.Intrinsics;

public final class LifecycleObserverAdapter implements LifecycleEventObserver {

    public final DelegatingLifecycleOwner owner;

    public LifecycleObserverAdapter(DelegatingLifecycleOwner delegatingLifecycleOwner) {
        this.owner = delegatingLifecycleOwner;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        DelegatingLifecycleOwner owner = this.owner;
        // These are Kotlin parameter checks: a null owner, source or event throws before syncState
        // runs.
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(event, "<anonymous parameter 1>");
        owner.syncState();
    }
}
