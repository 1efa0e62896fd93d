/*
 * Exposes package-added and package-removed events as LiveData. Each LiveData is created on first
 * access: its factory subscribes an observer built around the new MutableLiveData to the matching
 * LiveEventBus channel with observeForever. It also registers a completion handler on the
 * viewModelScope job that removes the observer, so the subscription lasts until the view model is
 * cleared. Before the first getter call, no subscription exists and no events are captured.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.hihonor.servicecore.liveeventbus.LiveEventBus;
import com.hihonor.servicecore.liveeventbus.core.Observable;
import com.hihonor.servicecore.utils.LogUtils;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;

public class PackageEventViewModel extends AndroidViewModel {
    /**
     * Lazy, so the bus subscription starts only when getPackageAdded is first called.
     */
    public final Lazy packageAdded;
    public final Lazy packageRemoved;

    public final class PackageAddedFactory extends Lambda implements Function0 {
        PackageAddedFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(PackageEventViewModel.this);
            // This check only logs a warning. Setup continues either way.
            if (viewModelScope instanceof GlobalCoroutineScope) {
                LogUtils.Companion.w("GlobalScope is prohibited in this method,This will cause the internal monitoring of the method to not be removed normally");
            }
            Observable observable = LiveEventBus.INSTANCE.get("android.intent.action.PACKAGE_ADDED");
            MutableLiveData mutableLiveData = new MutableLiveData<>();
            LiveDataObserver liveDataObserver = new LiveDataObserver<>(mutableLiveData);
            // observeForever ignores lifecycles, so the observer is removed only by the completion
            // handler below.
            observable.observeForever(liveDataObserver);
            // Stop observing once the view model's scope completes
            JobKt.getJob(viewModelScope.getCoroutineContext()).invokeOnCompletion((Function1<Throwable, Unit>) cause -> {
                observable.removeObserver(liveDataObserver);
                return Unit.INSTANCE;
            });
            return mutableLiveData;
        }
    }

    public final class PackageRemovedFactory extends Lambda implements Function0 {
        PackageRemovedFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(PackageEventViewModel.this);
            if (viewModelScope instanceof GlobalCoroutineScope) {
                LogUtils.Companion.w("GlobalScope is prohibited in this method,This will cause the internal monitoring of the method to not be removed normally");
            }
            // Same setup as the added factory, but on the package-removed channel.
            Observable observable = LiveEventBus.INSTANCE.get("android.intent.action.PACKAGE_REMOVED");
            MutableLiveData mutableLiveData = new MutableLiveData<>();
            LiveDataObserver removedEventObserver = new LiveDataObserver<>(mutableLiveData);
            observable.observeForever(removedEventObserver);
            // Stop observing once the view model's scope completes
            JobKt.getJob(viewModelScope.getCoroutineContext()).invokeOnCompletion((Function1<Throwable, Unit>) cause -> {
                observable.removeObserver(removedEventObserver);
                return Unit.INSTANCE;
            });
            return mutableLiveData;
        }
    }

    public PackageEventViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        // kotlin lazy uses synchronized mode by default, so concurrent first calls create only one
        // LiveData and one subscription.
        this.packageAdded = (Lazy) LazyKt.lazy(new PackageAddedFactory());
        this.packageRemoved = (Lazy) LazyKt.lazy(new PackageRemovedFactory());
    }

    public final LiveData<String> getPackageAdded() {
        // The first call runs the factory and subscribes. Later calls return the same LiveData.
        return (LiveData) this.packageAdded.getValue();
    }

    public final LiveData<String> getPackageRemoved() {
        return (LiveData) this.packageRemoved.getValue();
    }
}
