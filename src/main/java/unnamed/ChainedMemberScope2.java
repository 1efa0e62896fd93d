/*
 * Presents several member scopes as one: every lookup asks the inner scopes in array order and
 * combines what they return. Function, variable and descriptor lookups fold the per-scope
 * collections together, name queries union them into insertion-ordered sets, and classifier lookup
 * picks one winner. The Factory is the intended entry point: it drops empty scopes, flattens
 * nested chains and avoids wrapping when zero or one scope remains. toString yields the debug
 * name, so the chain prints as its label.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotated;
import kotlin.reflect.jvm.internal.impl.incremental.components.LookupLocation;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.DescriptorKindFilter;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;

public final class ChainedMemberScope2 implements MemberScope {
    /**
     * Shared factory; it holds no state.
     */
    public static final Factory Companion2 = new Factory();
    /**
     * Label returned by toString; it takes no part in lookups.
     */
    public final String debugName;
    /**
     * Inner scopes in query order; earlier scopes win classifier lookups.
     */
    public final MemberScope[] scopes;

    public static final class Factory {

        /**
         * Flattens one level per input: empty scopes are skipped and a chained scope contributes
         * its own inner array rather than itself, keeping order. Example: [A, Empty, Chain(B, C),
         * D] becomes [A, B, C, D].
         */
        public final MemberScope createScope(String debugName, Iterable<? extends MemberScope> scopes) {
            Intrinsics.checkNotNullParameter(debugName, "debugName");
            CompactList members = new CompactList<>();
            for (MemberScope memberScope : scopes) {
                // Compared by identity against the shared empty instance.
                if (memberScope != MemberScope.EmptyMemberScope.INSTANCE) {
                    if (memberScope instanceof ChainedMemberScope2) {
                        CollectionExtensions.addAllElements(members, ((ChainedMemberScope2) memberScope).scopes);
                    } else {
                        members.add(memberScope);
                    }
                }
            }
            return createScopeFromList(debugName, members);
        }

        public final MemberScope createScopeFromList(String str, List<? extends MemberScope> list) {
            Intrinsics.checkNotNullParameter(str, "debugName");
            int size = list.size();
            // Zero scopes yield EmptyMemberScope.INSTANCE, one yields that scope unwrapped, and
            // two or more yield a new chain over an array copied from the list.
            return size != 0 ? size != 1 ? new ChainedMemberScope2(str, (MemberScope[]) list.toArray(new MemberScope[0])) : list.get(0) : MemberScope.EmptyMemberScope.INSTANCE;
        }
    }

    public ChainedMemberScope2(String str, MemberScope[] memberScopeArr) {
        this.debugName = str;
        this.scopes = memberScopeArr;
    }

    @Override
    public Set<Name> getClassifierNames() {
        // Delegates the union of classifier names across all inner scopes to MemberScopeUtils.
        return MemberScopeUtils.flatMapClassifierNames(ArraysKt.asIterable(this.scopes));
    }

    @Override
    public Collection<Controllable> getContributedFunctions(Name name, LookupLocation location) {
        Collection collectionMerge;
        Intrinsics.checkNotNullParameter(name, "name");
        MemberScope[] memberScopeArr = this.scopes;
        int length = memberScopeArr.length;
        // Zero scopes give an empty list and one scope's collection is returned as is, unmerged.
        // With more, each scope's result is merged into an accumulator that starts at null; if it
        // is still null after the loop, an empty set is returned instead.
        if (length == 0) {
            collectionMerge = EmptyList.INSTANCE;
        } else if (length != 1) {
            Collection collectionMerge2 = null;
            for (MemberScope memberScope : memberScopeArr) {
                collectionMerge2 = CollectionUtilsKt.merge(collectionMerge2, memberScope.getContributedFunctions(name, location));
            }
            if (collectionMerge2 == null) {
                collectionMerge2 = EmptySet.INSTANCE;
            }
            collectionMerge = collectionMerge2;
        } else {
            collectionMerge = memberScopeArr[0].getContributedFunctions(name, location);
        }
        return collectionMerge;
    }

    @Override
    public Set<Name> getFunctionNames() {
        MemberScope[] memberScopeArr = this.scopes;
        // Insertion order follows scope order, and a name offered by several scopes appears once.
        LinkedHashSet<Name> linkedHashSet = new LinkedHashSet<>();
        for (MemberScope memberScope : memberScopeArr) {
            CollectionExtensions.addAll(linkedHashSet, memberScope.getFunctionNames());
        }
        return linkedHashSet;
    }

    @Override
    public Collection<NamedDeclaration> getContributedDescriptors(DescriptorKindFilter kindFilter, Function1<? super Name, Boolean> nameFilter) {
        Collection collectionMerge;
        Intrinsics.checkNotNullParameter(kindFilter, "kindFilter");
        Intrinsics.checkNotNullParameter(nameFilter, "nameFilter");
        MemberScope[] memberScopeArr = this.scopes;
        int length = memberScopeArr.length;
        // Same zero, one and many handling as getContributedFunctions, applied with the kind and
        // name filters.
        if (length == 0) {
            collectionMerge = EmptyList.INSTANCE;
        } else if (length != 1) {
            Collection collectionMerge2 = null;
            for (MemberScope memberScope : memberScopeArr) {
                collectionMerge2 = CollectionUtilsKt.merge(collectionMerge2, memberScope.getContributedDescriptors(kindFilter, nameFilter));
            }
            if (collectionMerge2 == null) {
                collectionMerge2 = EmptySet.INSTANCE;
            }
            collectionMerge = collectionMerge2;
        } else {
            collectionMerge = memberScopeArr[0].getContributedDescriptors(kindFilter, nameFilter);
        }
        return collectionMerge;
    }

    @Override
    public Collection<PropertyDescriptor> getContributedVariables(Name name, LookupLocation location) {
        Collection collectionMerge;
        Intrinsics.checkNotNullParameter(name, "name");
        MemberScope[] memberScopeArr = this.scopes;
        int length = memberScopeArr.length;
        // Same pattern again, for variables with the given name.
        if (length == 0) {
            collectionMerge = EmptyList.INSTANCE;
        } else if (length != 1) {
            Collection collectionMerge2 = null;
            for (MemberScope memberScope : memberScopeArr) {
                collectionMerge2 = CollectionUtilsKt.merge(collectionMerge2, memberScope.getContributedVariables(name, location));
            }
            if (collectionMerge2 == null) {
                collectionMerge2 = EmptySet.INSTANCE;
            }
            collectionMerge = collectionMerge2;
        } else {
            collectionMerge = memberScopeArr[0].getContributedVariables(name, location);
        }
        return collectionMerge;
    }

    @Override
    public Set<Name> getVariableNames() {
        MemberScope[] memberScopeArr = this.scopes;
        // Same ordered union as getFunctionNames, over variable names.
        LinkedHashSet<Name> linkedHashSet = new LinkedHashSet<>();
        for (MemberScope memberScope : memberScopeArr) {
            CollectionExtensions.addAll(linkedHashSet, memberScope.getVariableNames());
        }
        return linkedHashSet;
    }

    @Override
    public Annotated getContributedClassifier(Name name, LookupLocation location) {
        Intrinsics.checkNotNullParameter(name, "name");
        // Holds the first deferred classifier seen, returned only if the loop finds no other.
        // Example: scopes giving [deferred X, plain Y] return Y; [deferred X, deferred Z] return
        // X; none return null.
        Annotated annotatedG = null;
        for (MemberScope memberScope : this.scopes) {
            Annotated contributedClassifier = memberScope.getContributedClassifier(name, location);
            if (contributedClassifier != null) {
                // Deferred classifiers are only used when no other scope provides one.
                if (!(contributedClassifier instanceof DeferrableClassifier) || !((DeferrableClassifier) contributedClassifier).isDeferred()) {
                    return contributedClassifier;
                }
                if (annotatedG == null) {
                    annotatedG = contributedClassifier;
                }
            }
        }
        return annotatedG;
    }

    @Override
    public String toString() {
        // Returns only the label, not the inner scopes.
        return this.debugName;
    }
}
