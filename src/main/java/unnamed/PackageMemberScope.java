package unnamed;

import java.util.Collection;
import java.util.Set;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public interface PackageMemberScope {
    Set<Key2> getMethodNames();

    FieldMember findField(Key2 key2);

    Collection<MethodMember> findMethods(Key2 key2);

    ComponentMember findComponent(Key2 key2);

    Set<Key2> getFieldNames();

    Set<Key2> getComponentNames();

    /**
     * A null object scope: no names are listed and no lookup ever finds a member.
     */
    final class EmptyScope implements PackageMemberScope {
        public static final EmptyScope INSTANCE = new EmptyScope();

        @Override // unnamed.PackageMemberScope
        public final Set<Key2> getMethodNames() {
            return EmptySet.INSTANCE;
        }

        @Override // unnamed.PackageMemberScope
        public final FieldMember findField(Key2 name) {
            // Lookups still reject a null name, although the result never depends on it.
            Intrinsics.checkNotNullParameter(name, "name");
            return null;
        }

        @Override // unnamed.PackageMemberScope
        public final Collection findMethods(Key2 name) {
            Intrinsics.checkNotNullParameter(name, "name");
            return EmptyList.INSTANCE;
        }

        @Override // unnamed.PackageMemberScope
        public final ComponentMember findComponent(Key2 name) {
            Intrinsics.checkNotNullParameter(name, "name");
            return null;
        }

        @Override // unnamed.PackageMemberScope
        public final Set<Key2> getFieldNames() {
            return EmptySet.INSTANCE;
        }

        @Override // unnamed.PackageMemberScope
        public final Set<Key2> getComponentNames() {
            return EmptySet.INSTANCE;
        }
    }
}
