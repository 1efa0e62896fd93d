/*
 * One provider class that serves five dependency factories, chosen by the id set in the
 * constructor. The array parameters only select a constructor overload. Each get() takes its
 * inputs from the two wrapped providers and builds a new object. The exception is id 0, which
 * changes component enabled states in the app's own package and returns the asset pack manager it
 * received.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

public final class SwitchingProvider implements Provider<Object> {

    // selects which dependency get() builds
    public final int id;

    public final Provider first;

    public final Provider second;

    @Override
    public final Object get() {
        int id = this.id;
        if (id != 0) {
            if (id != 1) {
                if (id != 2) {
                    if (id != 3) {
                        // id 4 and any id above 3 end up here. The connector is fetched now, while
                        // first is passed through LazyFactory.of instead of being called.
                        Object o = this.second.get();
                        DeferredValue lazy = LazyFactory.of(first);
                        return new ConnectorHolder((BoundServiceConnector) o, lazy);
                    }
                    Context context = ((ContextProvider) first).get();
                    Object o = this.second.get();
                    return new BoundServiceConnector(context, (ConnectorConfig) o);
                }
                Context context = ((ContextProvider) first).get();
                Object o = this.second.get();
                return new ContextComponent(context, (ComponentConfig) o);
            }
            // For id 1 the roles are swapped: second supplies the Context and first the connector,
            // matching that constructor.
            Context context = ((ContextProvider) this.second).get();
            Object o = first.get();
            return new ConnectorClient(context, (BoundServiceConnector) o);
        }
        Object o = first.get();
        Context context = ((ContextProvider) this.second).get();
        AssetPackManagerImpl assetPackManager = (AssetPackManagerImpl) o;
        // The component names use the app's own package name, so these settings apply only to this
        // app's components.
        IntentTracker.setComponentEnabledSetting(context.getPackageManager(),
                new ComponentName(context.getPackageName(),
                "com.google.android.play.core.assetpacks.AssetPackExtractionService"), 4);
        IntentTracker.setComponentEnabledSetting(context.getPackageManager(),
                new ComponentName(context.getPackageName(),
                "com.google.android.play.core.assetpacks.ExtractionForegroundService"), 4);
        // value is not used
        int dialogWrapperValue = PlayCoreDialogWrapperActivity.b;
        IntentTracker.setComponentEnabledSetting(context.getPackageManager(),
                new ComponentName(context.getPackageName(),
                "com.google.android.play.core.common.PlayCoreDialogWrapperActivity"), 1);
        // After a non-null check, the same instance the first provider gave is returned.
        IntentTracker.checkNotNull(assetPackManager);
        return assetPackManager;
    }

    public SwitchingProvider(Provider<AssetPackManagerImpl> first, Provider<Context> second) {
        id = 0;
        this.first = first;
        this.second = second;
    }

    public SwitchingProvider(Provider<Context> second, Provider<BoundServiceConnector> first, byte[] marker) {
        id = 1;
        this.second = second;
        this.first = first;
    }

    public SwitchingProvider(Provider<Context> first, Provider<ComponentConfig> second, char[] marker) {
        id = 2;
        this.first = first;
        this.second = second;
    }

    /**
     * Sets id 4, which get() reaches through its final fall-through branch.
     */
    public SwitchingProvider(Provider<BoundServiceConnector> second, Provider<ConnectorDependency> first, int[] marker) {
        id = 4;
        this.second = second;
        this.first = first;
    }

    public SwitchingProvider(Provider<Context> first, Provider<ConnectorConfig> second, short[] marker) {
        id = 3;
        this.first = first;
        this.second = second;
    }
}
