/*
 * Exposes its own Lifecycle that mirrors a wrapped owner's state. RESUMED is passed through only
 * when stateOnResume is set; otherwise it is reported as CREATED. The constructor creates the
 * registry and then subscribes a lazily built adapter observer to the owner's lifecycle, and
 * syncState copies the owner's current state into the registry.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class DelegatingLifecycleOwner implements LifecycleOwner {
    public final LifecycleRegistry registry;
    public final Lazy observerLazy;
    public LifecycleOwner owner;
    public boolean stateOnResume;

    @Override
    public final Lifecycle getLifecycle() {
        return this.registry;
    }

    public final void syncState() {
        Lifecycle.State currentState = this.owner.getLifecycle().getCurrentState();
        if (currentState == Lifecycle.State.RESUMED) {
            // With stateOnResume false, an owner in RESUMED is reported as CREATED, so this
            // lifecycle stays in CREATED while the owner is resumed.
            this.registry.setCurrentState(this.stateOnResume ? Lifecycle.State.RESUMED : Lifecycle.State.CREATED);
        } else {
            this.registry.setCurrentState(currentState);
        }

    }

    public final LifecycleEventObserver getObserver() {
        return (LifecycleEventObserver)this.observerLazy.getValue();
    }

    public DelegatingLifecycleOwner(LifecycleOwner owner, boolean stateOnResume) {
        this.owner = owner;
        this.stateOnResume = stateOnResume;
        this.registry = new LifecycleRegistry(this);
        // 观察者延迟创建
        this.observerLazy = (Lazy) LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return new LifecycleObserverAdapter(DelegatingLifecycleOwner.this);
            }
        });
        // Runs last, after registry and observerLazy are assigned, because addObserver can
        // dispatch catch-up events to the new observer right away.
        this.owner.getLifecycle().addObserver(this.getObserver());
    }
}
