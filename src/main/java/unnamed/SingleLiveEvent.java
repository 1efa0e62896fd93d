/*
 * LiveData that delivers each set value at most once: setValue raises the pending flag, and each
 * observer wrapper forwards a value only if it can clear that flag. With several observers only
 * the first to run receives the value, which is why a debug log is written when one is already
 * active.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.hihonor.servicecore.utils.Logger;

import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SingleLiveEvent<T> extends MutableLiveData<T> {

    public final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public void observe(LifecycleOwner owner, final Observer<? super T> observer) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(observer, "observer");
        // hasActiveObservers counts only observers whose owner is at least started, so registering
        // beside an inactive observer is not logged.
        if (hasActiveObservers()) {
            Logger.Companion.d("SingleLiveEvent", "Multiple observers registered but only one will be notified of changes.");
        }
        // Forwards a value only once per setValue call
        final class PendingValueHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object value) {
                // compareAndSet makes the claim atomic, so one setValue is forwarded to one
                // observer at most.
                if (pending.compareAndSet(true, false)) {
                    observer.onChanged((T) value);
                }
                return Unit.INSTANCE;
            }

            public PendingValueHandler() {
                super(1);
            }
        }
        PendingValueHandler handler = new PendingValueHandler();
        // The value passed to the constructor is not flagged pending, so a new observer does not
        // receive it.
        super.observe(owner, (Observer<T>) handler::invoke);
    }

    public SingleLiveEvent(T t) {
        super(t);
    }

    @Override
    public void setValue(T t) {
        this.pending.set(true);
        super.setValue(t);
    }
}
