package unnamed;

import java.util.Collection;
import java.util.Set;
import kotlin.collections.EmptySet;

public interface MemberScope extends ScopeBase {
    public static final MemberScope.Companion Companion = MemberScope.Companion.INSTANCE;


    final class Companion {
        public static final MemberScope.Companion INSTANCE = new MemberScope.Companion();
        /**
         * Filter that accepts every name, for callers that want all contributed members.
         */
        public static final TrueFilter ALWAYS_TRUE_FILTER = TrueFilter.INSTANCE;
    }

    /**
     * Scope with no members. Every name query returns the shared empty set.
     */
    final class EmptyMemberScope extends BaseMemberScope {
        public static final EmptyMemberScope INSTANCE = new EmptyMemberScope();

        @Override
        public final Set<Key2> getFunctionNames() {
            return EmptySet.INSTANCE;
        }

        @Override
        public final Set<Key2> getVariableNames() {
            return EmptySet.INSTANCE;
        }

        @Override
        public final Set<Key2> getClassifierNames() {
            return EmptySet.INSTANCE;
        }
    }

    Collection<? extends FunctionDescriptor2> getContributedFunctions(Key2 name, LookupLocation location);

    Set<Key2> getFunctionNames();

    Collection<? extends FieldDescriptor2> getContributedVariables(Key2 name, LookupLocation location);

    Set<Key2> getVariableNames();

    Set<Key2> getClassifierNames();

}
