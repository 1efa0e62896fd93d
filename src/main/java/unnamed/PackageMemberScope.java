/*
 * Name-based lookup of fields, methods and components. There are three name sets and three
 * finders. EmptyScope is a null object that matches nothing.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.Name;

import java.util.Collection;
import java.util.Set;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public interface PackageMemberScope {
    Set<Name> getMethodNames();

    FieldMember findField(Name key2);

    Collection<MethodMember> findMethods(Name key2);

    ComponentMember findComponent(Name key2);

    Set<Name> getFieldNames();

    Set<Name> getComponentNames();

    /**
     * Shared stateless instance: every name set is empty, findField and findComponent return null,
     * and findMethods returns an empty list, so callers need no special case for an absent scope.
     */
    final class EmptyScope implements PackageMemberScope {
        public static final EmptyScope INSTANCE = new EmptyScope();

        @Override // unnamed.PackageMemberScope
        public final Set<Name> getMethodNames() {
            return EmptySet.INSTANCE;
        }

        @Override // unnamed.PackageMemberScope
        public final FieldMember findField(Name name) {
            // A null name still throws NullPointerException, even though the answer never depends
            // on it.
            Intrinsics.checkNotNullParameter(name, "name");
            return null;
        }

        @Override // unnamed.PackageMemberScope
        public final Collection findMethods(Name name) {
            Intrinsics.checkNotNullParameter(name, "name");
            return EmptyList.INSTANCE;
        }

        @Override // unnamed.PackageMemberScope
        public final ComponentMember findComponent(Name name) {
            Intrinsics.checkNotNullParameter(name, "name");
            return null;
        }

        @Override // unnamed.PackageMemberScope
        public final Set<Name> getFieldNames() {
            return EmptySet.INSTANCE;
        }

        @Override // unnamed.PackageMemberScope
        public final Set<Name> getComponentNames() {
            return EmptySet.INSTANCE;
        }
    }
}
