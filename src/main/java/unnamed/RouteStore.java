/*
 * Contract keyed by a JavaResolverContext and a ClassDescriptor. getRoutes, getPendingRoutes and
 * listRoutes return Name lists. attachRoutes takes RouteEntry items. The listener methods take a
 * Name with a Controllable collection, and updateRoute takes a Name with descriptors. Companion
 * gives Kotlin-style access to Singletons.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;

import kotlin.reflect.jvm.internal.impl.name.Name;

import java.util.Collection;
import java.util.List;

public interface RouteStore {
    Singletons Companion = Singletons.INSTANCE;

    /**
     * Both static instances are created once, when the nested class is initialized, and
     * DEFAULT_CODEC is the shared DefaultRouteStore.
     */
    final class Singletons {

        public static final Singletons INSTANCE = new Singletons();

        public static final DefaultRouteStore DEFAULT_CODEC = new DefaultRouteStore();
    }

    void attachRoutes(JavaResolverContext javaResolverContext, ClassDescriptor classDescriptor, List<RouteEntry> list);

    void addRouteListeners(JavaResolverContext javaResolverContext, ClassDescriptor classDescriptor, Name key2, Collection<Controllable> collection);

    List<Name> getRoutes(JavaResolverContext javaResolverContext, ClassDescriptor classDescriptor);

    List<Name> getPendingRoutes(JavaResolverContext javaResolverContext, ClassDescriptor classDescriptor);

    void removeRouteListeners(JavaResolverContext javaResolverContext, ClassDescriptor classDescriptor, Name key2, Collection<Controllable> collection);

    void updateRoute(JavaResolverContext javaResolverContext, ClassDescriptor classDescriptor, Name key2, List<ClassDescriptor> list);

    List<Name> listRoutes(JavaResolverContext javaResolverContext, ClassDescriptor classDescriptor);

}
