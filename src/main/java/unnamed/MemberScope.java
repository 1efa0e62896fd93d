/*
 * Declares lookups over a Kotlin reflection member scope: contributed functions and properties by
 * name and location, and the sets of function, variable and classifier names. EmptyMemberScope
 * returns the shared empty set for all three name sets. The companion exposes a filter that
 * accepts any non-null name.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor;

import kotlin.reflect.jvm.internal.impl.incremental.components.LookupLocation;
import kotlin.reflect.jvm.internal.impl.name.Name;

import java.util.Collection;
import java.util.Set;
import kotlin.collections.EmptySet;

public interface MemberScope extends ScopeBase {
    public static final MemberScope.Companion Companion = MemberScope.Companion.INSTANCE;


    final class Companion {
        public static final MemberScope.Companion INSTANCE = new MemberScope.Companion();
        /**
         * Shared TrueFilter instance that returns true for any non-null Name.
         */
        public static final TrueFilter ALWAYS_TRUE_FILTER = TrueFilter.INSTANCE;
    }

    final class EmptyMemberScope extends BaseMemberScope {
        /**
         * A single shared instance, since the scope holds no state.
         */
        public static final EmptyMemberScope INSTANCE = new EmptyMemberScope();

        @Override
        public final Set<Name> getFunctionNames() {
            return EmptySet.INSTANCE;
        }

        @Override
        public final Set<Name> getVariableNames() {
            return EmptySet.INSTANCE;
        }

        @Override
        public final Set<Name> getClassifierNames() {
            return EmptySet.INSTANCE;
        }
    }

    Collection<? extends FunctionDescriptor2> getContributedFunctions(Name name, LookupLocation location);

    Set<Name> getFunctionNames();

    Collection<? extends PropertyDescriptor> getContributedVariables(Name name, LookupLocation location);

    Set<Name> getVariableNames();

    Set<Name> getClassifierNames();

}
