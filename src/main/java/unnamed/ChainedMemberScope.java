/*
 * Builds one member scope from the member scopes of several Kotlin types. When more than one valid
 * scope remains, it wraps the combination so that lookups collapse overridable duplicates.
 * createScope collects each type's scope, filters the list, and then returns an empty scope, the
 * single scope, or a CombinedMemberScope. The wrapper narrows the base lookups for functions,
 * variables and function descriptors to the most specific member in each overridable group. All
 * other descriptors pass through unchanged.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor;

import kotlin.reflect.jvm.internal.impl.incremental.components.LookupLocation;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.DescriptorKindFilter;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

import java.util.ArrayList;
import java.util.Collection;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class ChainedMemberScope extends DelegatingScope {
    public static final Companion3 Companion = new Companion3();
    public final MemberScope scope;

    public static final class Companion3 {

        /**
         * message only labels a CombinedMemberScope and is unused when zero or one scope survives
         * filtering. Example: three types whose scopes all pass the filter give a combined scope
         * wrapped in a ChainedMemberScope, while one surviving scope is returned bare.
         */
        public final MemberScope createScope(final String message, final Collection<? extends KotlinType> types) {
            Intrinsics.checkNotNullParameter(message, "message");
            Intrinsics.checkNotNullParameter(types, "types");
            Collection memberScopes = new ArrayList(CollectionUtils.sizeOf(types));
            for (final KotlinType type : types) {
                memberScopes.add(type.getMemberScope());
            }

            // The branches below use the size after filtering, not the number of input types.
            CompactList scopes = ScopeUtils.filterValid(memberScopes);
            final MemberScope combinedScope = scopes.size == 0 ? MemberScope.EmptyMemberScope.INSTANCE : (scopes.size != 1 ? (MemberScope) new CombinedMemberScope(message, (MemberScope[]) scopes.toArray(new MemberScope[0])) : (MemberScope) scopes.get(0));
            // Only an actual combination is wrapped; the empty scope and a lone scope are returned
            // as they are.
            if (scopes.size > 1) {
                return (MemberScope) new ChainedMemberScope(combinedScope);
            }
            return combinedScope;
        }
    }

    public ChainedMemberScope(final MemberScope scope) {
        super();
        this.scope = scope;
    }

    @Override
    public final Collection<Controllable> getContributedFunctions(final Name name2, final LookupLocation location2) {
        Intrinsics.checkNotNullParameter(name2, "name");
        // The base result is narrowed to the most specific member per overridable group.
        // PropertySelector maps each member to itself, so members are compared directly.
        return CollectionUtilsKt.selectMostSpecificInEachOverridableGroup(super.getContributedFunctions(name2, location2), PropertySelector.INSTANCE);
    }

    @Override
    public final Collection<PropertyDescriptor> getContributedVariables(final Name name2, final LookupLocation location2) {
        Intrinsics.checkNotNullParameter(name2, "name");
        return CollectionUtilsKt.selectMostSpecificInEachOverridableGroup(super.getContributedVariables(name2, location2), VariableSelector.INSTANCE);
    }

    @Override
    public final Collection<NamedDeclaration> getContributedDescriptors(final DescriptorKindFilter kindFilter, final Function1<? super Name, Boolean> nameFilter) {
        Intrinsics.checkNotNullParameter(kindFilter, "kindFilter");
        Intrinsics.checkNotNullParameter(nameFilter, "nameFilter");
        // Only FunctionDescriptor2 elements are narrowed. Everything else is appended after them
        // unchanged, so the result lists the selected functions first and then the other
        // descriptors in their original order.
        Iterable baseResult = super.getContributedDescriptors(kindFilter, nameFilter);
        Collection functions = new ArrayList();
        Collection other = new ArrayList();
        for (final Object element : baseResult) {
            if ((NamedDeclaration) element instanceof FunctionDescriptor2) {
                functions.add(element);
            } else {
                other.add(element);
            }
        }

        return CollectionsKt.plus(CollectionUtilsKt.selectMostSpecificInEachOverridableGroup(functions, FunctionSelector.INSTANCE), other);
    }

    @Override
    public final MemberScope getWorkerScope() {
        // Returns the scope given at construction, which createScope supplies as the combined
        // scope.
        return this.scope;
    }
}
