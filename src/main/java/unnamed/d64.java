/*
 * Resolves the coroutine main dispatcher once, in the static initializer. It service-loads every
 * MainDispatcherFactory visible to that interface's class loader, picks the one with the highest
 * getLoadPriority and asks it to create the dispatcher from the full factory list. Finding no
 * factory throws IllegalStateException from the initializer; an exception from createDispatcher is
 * caught after calling hintOnError, leaving the field null.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.ServiceLoader;

import kotlinx.coroutines.internal.MainDispatcherFactory;

/**
 * Holds the main dispatcher created by the service-loaded {@link MainDispatcherFactory}
 * with the highest load priority, or null when creating it failed.
 */
public final class d64 {
    public static final c64 mainDispatcher;

    static {
        String fastServiceLoader = SharedUtils.systemProp("kotlinx.coroutines.fast.service.loader");
        if (fastServiceLoader != null) {
            Boolean.parseBoolean(fastServiceLoader);
        }
        c64 dispatcher = null;
        // The loaded factories are gathered into a List so they can be walked here and also passed
        // to createDispatcher.
        List factories = pfa.N(ev6.Q0(bv6.B0(ServiceLoader.load(MainDispatcherFactory.class,
                MainDispatcherFactory.class.getClassLoader()).iterator())));
        Iterator iterator = factories.iterator();
        MainDispatcherFactory factory = null;
        if (iterator.hasNext()) {
            factory = (MainDispatcherFactory) iterator.next();
            if (iterator.hasNext()) {
                // Pick the factory with the highest load priority; the first one wins ties.
                int loadPriority = factory.getLoadPriority();
                do {
                    MainDispatcherFactory candidate = (MainDispatcherFactory) iterator.next();
                    int candidatePriority = candidate.getLoadPriority();
                    // Strict less-than keeps the earlier factory on equal priorities, e.g.
                    // priorities 2, 5, 5 select the second factory.
                    if (loadPriority < candidatePriority) {
                        factory = candidate;
                        loadPriority = candidatePriority;
                    }
                } while (iterator.hasNext());
            }
        }
        if (factory == null) {
            throw new IllegalStateException("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
        }
        try {
            dispatcher = factory.createDispatcher(factories);
        } catch (Throwable e) {
            factory.hintOnError();
        }
        mainDispatcher = dispatcher;
    }
}
