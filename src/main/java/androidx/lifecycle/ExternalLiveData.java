package androidx.lifecycle;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

/**
 * A MutableLiveData whose lifecycle observers count as active from {@link #observerActiveLevel()}
 * on (CREATED here; subclasses choose), instead of LiveData's fixed STARTED. Lives in
 * androidx.lifecycle to read LiveData's data version.
 */
public class ExternalLiveData<T> extends MutableLiveData<T> {
    public static final int START_VERSION = -1;

    private final Map<Observer<? super T>, BoundObserver> boundObservers = new HashMap<>();

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        if (boundObservers.containsKey(observer)) {
            return;
        }
        BoundObserver bound = new BoundObserver(owner, observer);
        boundObservers.put(observer, bound);
        owner.getLifecycle().addObserver(bound);
        super.observeForever(bound);
    }

    @Override
    public void removeObserver(@NonNull Observer<? super T> observer) {
        BoundObserver bound = boundObservers.remove(observer);
        if (bound != null) {
            bound.owner.getLifecycle().removeObserver(bound);
            super.removeObserver(bound);
        } else {
            super.removeObserver(observer);
        }
    }

    @Override
    public int getVersion() {
        return super.getVersion();
    }

    /** The lowest owner state at which lifecycle observers receive values. */
    protected Lifecycle.State observerActiveLevel() {
        return Lifecycle.State.CREATED;
    }

    private final class BoundObserver implements Observer<T>, LifecycleEventObserver {
        final LifecycleOwner owner;
        final Observer<? super T> observer;
        int lastVersion = START_VERSION;

        BoundObserver(LifecycleOwner owner, Observer<? super T> observer) {
            this.owner = owner;
            this.observer = observer;
        }

        private boolean isActive() {
            return owner.getLifecycle().getCurrentState().isAtLeast(observerActiveLevel());
        }

        @Override
        public void onChanged(T value) {
            if (isActive() && getVersion() > lastVersion) {
                lastVersion = getVersion();
                observer.onChanged(value);
            }
        }

        @Override
        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
            if (source.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                removeObserver(observer);
                return;
            }
            if (isActive() && getVersion() > lastVersion) {
                lastVersion = getVersion();
                observer.onChanged(getValue());
            }
        }
    }
}
