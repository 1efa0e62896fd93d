package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleObserverAdapter implements LifecycleEventObserver {

    public final DelegatingLifecycleOwner owner;

    public LifecycleObserverAdapter(DelegatingLifecycleOwner delegatingLifecycleOwner) {
        this.owner = delegatingLifecycleOwner;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        DelegatingLifecycleOwner owner = this.owner;
        NullChecks.checkNotNullParameter(owner, "this$0");
        NullChecks.checkNotNullParameter(lifecycleOwner, "<anonymous parameter 0>");
        NullChecks.checkNotNullParameter(event, "<anonymous parameter 1>");
        owner.syncState();
    }
}
