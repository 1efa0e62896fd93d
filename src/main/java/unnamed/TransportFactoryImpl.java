/*
 * Process-wide transport factory, reached through a lazily built singleton component. initialize
 * creates the component once from a context, and getInstance then obtains the factory from it,
 * throwing if initialize was never called. The constructor keeps the two clocks, the config and
 * the uploader, and at once submits a startup task to the provider host's executor. getTransport
 * builds a transport for a destination by pairing its supported encodings with a fetch request for
 * the "cct" backend that carries the destination's extras.
 */
package unnamed;

import android.content.Context;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;

public final class TransportFactoryImpl implements TransportFactory {
    public static volatile AppComponent instance;
    public final Uploader uploader;
    public final Clock wallClock;
    public final Clock monotonicClock;
    public final ResultCallback7 schedulerConfig;

    public TransportFactoryImpl(Clock wallClock, Clock monotonicClock, ResultCallback7 resultCallback7, Uploader uploader, ProviderHost providerHost) {
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
        this.schedulerConfig = resultCallback7;
        this.uploader = uploader;
        providerHost.executor.execute(new DispatchRunnable(providerHost));
    }

    public static TransportFactoryImpl getInstance() {
        AppComponent appComponent = instance;
        if (appComponent != null) {
            return appComponent.serviceProvider.get();
        }
        throw new IllegalStateException("Not initialized!");
    }

    public static void initialize(Context context) {
        // The volatile field and the second check inside the lock make concurrent first calls
        // build only one component.
        if (instance == null) {
            synchronized (TransportFactoryImpl.class) {
                if (instance == null) {
                    Objects.requireNonNull(context);
                    instance = new AppComponent(context);
                }
            }
        }
    }

    public final TransportProvider getTransport(Destination destination) {
        Set set;
        if (destination instanceof Destination) {
            Objects.requireNonNull((CctDestination) destination);
            set = Collections.unmodifiableSet(CctDestination.SUPPORTED_ENCODINGS);
        } else {
            set = Collections.singleton(new MigrationLogger("proto"));
        }
        FetchRequest.Builder builder = FetchRequest.builder();
        Objects.requireNonNull(destination);
        FetchRequestImpl.Builder requestBuilder = (FetchRequestImpl.Builder) builder;
        requestBuilder.backendName = "cct";
        requestBuilder.extras = ((CctDestination) destination).getExtras();
        return new TransportProvider(set, requestBuilder.build(), this);
    }
}
