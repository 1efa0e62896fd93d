/*
 * Builds an IoService from a Context, a name and an int, each read from its own ValueProvider2 on
 * every get(). Only the ValueProvider2 constructor sets this up, pairing the given Context
 * provider with the EventsPackageName and DefaultIntProvider singletons. The other two
 * constructors store a Pair2 in context, which invokeWith needs and get() cannot cast.
 */
package unnamed;

import android.content.Context;

public class IoServiceProvider implements ValueProvider2 {
    public final Object context;
    public Object size;
    public Object name;

    public final Object invokeWith(Object first, Object second) {
        Pair2 pair2 = (Pair2) this.context;
        pair2.first = first;
        pair2.second = second;
        // The shared Pair2 is overwritten on each call; resolve ignores it and returns size.
        return resolve(pair2);
    }

    @Override
    public final Object get() {
        Context appContext = (Context) ((ValueProvider2) this.context).get();
        String value = (String) ((ValueProvider2) this.name).get();
        int intValue = (Integer) ((ValueProvider2) this.size).get();
        return new IoService(appContext, value, intValue);
    }

    public IoServiceProvider() {
        this.context = new Pair2<>();
        this.size = null;
    }

    public IoServiceProvider(Object size) {
        this.context = new Pair2<>();
        this.size = size;
    }

    public IoServiceProvider(ValueProvider2 valueProvider2) {
        EventsPackageName eventsPackageName = EventsPackageName.InstanceHolder.INSTANCE;
        DefaultIntProvider defaultIntProvider = DefaultIntProvider.InstanceHolder.INSTANCE;
        this.context = valueProvider2;
        this.name = eventsPackageName;
        this.size = defaultIntProvider;
    }

    public Object resolve(Pair2 pair2) {
        return this.size;
    }
}
