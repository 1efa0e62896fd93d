/*
 * Creates one EngineGroup for each name in initialEngineGroups and stores it in engineMap under
 * that name. Every group shares the same messenger and the DefaultEngineFactory singleton. If the
 * supplied messenger is not an EngineMessenger, a new one bound to the main handler is created.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Objects;
import java.util.Set;

public final class EngineRegistry implements Plugin {
    /**
     * Maps each group name to its EngineGroup. An empty name set leaves the map empty.
     */
    public final HashMap engineMap;
    public final EngineFactory factory;

    public EngineRegistry(Context context, Object binaryMessenger, Set<String> initialEngineGroups) throws WrappedException2 {
        DefaultEngineFactory defaultFactory = DefaultEngineFactory.INSTANCE;
        this.engineMap = new HashMap<>();
        this.factory = defaultFactory;

        EngineMessenger validBinaryMessenger;
        if (binaryMessenger instanceof EngineMessenger) {
            validBinaryMessenger = (EngineMessenger) binaryMessenger;
        } else {
            // Obtain a default instance when binaryMessenger is null or not of the right type
            validBinaryMessenger = EngineMessenger.create(context, MainHandler.getMainHandler());
        }

        Objects.requireNonNull(context);

        // Names come from a Set, so each one yields exactly one group and no entry is overwritten.
        for (String entry : initialEngineGroups) {
            engineMap.put(entry, new EngineGroup(context, entry, validBinaryMessenger, factory));
        }
    }
}
