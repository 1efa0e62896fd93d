package unnamed;

import java.util.Collection;
import java.util.List;

/**
 * Per-class route operations; every method takes the resolver context and class descriptor it acts
 * on.
 */
public interface RouteStore {
    /**
     * Companion points at the shared Singletons instance, whose DEFAULT_CODEC is created once when
     * Singletons loads.
     */
    Singletons Companion = Singletons.INSTANCE;

    final class Singletons {

        public static final Singletons INSTANCE = new Singletons();

        public static final DefaultRouteStore DEFAULT_CODEC = new DefaultRouteStore();
    }

    void attachRoutes(JavaResolverContext javaResolverContext, bj0 classDescriptor, List<RouteEntry> list);

    void addRouteListeners(JavaResolverContext javaResolverContext, bj0 classDescriptor, Key2 key2, Collection<Controllable> collection);

    List<Key2> getRoutes(JavaResolverContext javaResolverContext, bj0 classDescriptor);

    List<Key2> getPendingRoutes(JavaResolverContext javaResolverContext, bj0 classDescriptor);

    void removeRouteListeners(JavaResolverContext javaResolverContext, bj0 classDescriptor, Key2 key2, Collection<Controllable> collection);

    void updateRoute(JavaResolverContext javaResolverContext, bj0 classDescriptor, Key2 key2, List<bj0> list);

    List<Key2> listRoutes(JavaResolverContext javaResolverContext, bj0 classDescriptor);

}
