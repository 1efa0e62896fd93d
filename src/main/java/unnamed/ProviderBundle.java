/*
 * Provider that assembles a DatabaseHelper from four sub-providers and fetches each one again on
 * every get call. The provider constructor wires in the two clock holders, the EmProvider holder
 * and a caller-supplied provider. The int constructor instead fills the four slots with holders or
 * collections, depending on type.
 */
package unnamed;

import android.util.SparseArray;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.constraintlayout.core.SolverVariable;

public final class ProviderBundle implements ValueProvider2 {
    public Object secondProvider;
    public Object firstProvider;
    public Object thirdProvider;
    public Object fourthProvider;

    public ProviderBundle(int type) {
        // Any type other than 1 gets three GenericHolder instances and a 32-slot SolverVariable
        // array; type 1 gets two ArrayMaps, a SparseArray and a LongSparseArray.
        if (type != 1) {
            this.firstProvider = new GenericHolder();
            this.secondProvider = new GenericHolder();
            this.thirdProvider = new GenericHolder();
            this.fourthProvider = new SolverVariable[32];
        } else {
            this.firstProvider = new ArrayMap();
            this.secondProvider = new SparseArray();
            this.thirdProvider = new LongSparseArray();
            this.fourthProvider = new ArrayMap();
        }
    }

    @Override
    public final Object get() {
        // Every slot is cast to ValueProvider2, so each must hold a provider; the order first,
        // second, third, fourth is the order of the DatabaseHelper constructor arguments.
        return new DatabaseHelper(
                (ClockSource) ((ValueProvider2) this.firstProvider).get(),
                (ClockSource) ((ValueProvider2) this.secondProvider).get(),
                (StoreConfig) ((ValueProvider2) this.thirdProvider).get(),
                (SchemaHelper) ((ValueProvider2) this.fourthProvider).get());
    }

    public ProviderBundle(ValueProvider2 provider) {
        PrimaryClockProvider primaryClock = PrimaryClockProvider.Holder.INSTANCE;
        SecondaryClockProvider secondaryClock = SecondaryClockProvider.Holder.INSTANCE;
        EmProvider emProvider = EmProvider.Holder.INSTANCE;
        this.firstProvider = primaryClock;
        this.secondProvider = secondaryClock;
        this.thirdProvider = emProvider;
        this.fourthProvider = provider;
    }
}
