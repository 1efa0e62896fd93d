/*
 * Combines a list of package fragment providers into one provider by querying each in list order
 * and merging their answers. Fragment lookups append every provider's fragments for a package name
 * into one collection. The emptiness check reports a package empty only when no provider has
 * fragments for it. Sub-package queries return the union of each provider's results, and the debug
 * name only serves as the toString result.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProvider;
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProviderKt;
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProviderOptimized;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.Name;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class CompositePackageFragmentProvider implements PackageFragmentProviderOptimized {

    public final List<PackageFragmentProvider> providers;

    public final String debugName;

    public CompositePackageFragmentProvider(List<? extends PackageFragmentProvider> list, String str) {
        Intrinsics.checkNotNullParameter(str, "debugName");
        // The list is kept by reference, and every query walks it in its stored order.
        this.providers = (List<PackageFragmentProvider>) list;
        this.debugName = str;
        list.size();
        CollectionsKt.toSet(list).size();
    }

    @Override
    public void collectPackageFragments(FqName fqName, Collection<PackageFragmentDescriptor> collection) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        for (PackageFragmentProvider provider : this.providers) {
            PackageFragmentProviderKt.collectPackageFragmentsOptimizedIfPossible(provider, fqName, collection);
        }
    }

    @Override
    public List<PackageFragmentDescriptor> getPackageFragments(FqName fqName) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        ArrayList arrayList = new ArrayList();
        for (PackageFragmentProvider provider : this.providers) {
            // Each provider appends into the same list, so fragments come out grouped by provider,
            // in provider order, before the final conversion with toList.
            PackageFragmentProviderKt.collectPackageFragmentsOptimizedIfPossible(provider, fqName, arrayList);
        }
        return CollectionsKt.toList(arrayList);
    }

    @Override
    public boolean isEmpty(FqName fqName) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        List<PackageFragmentProvider> list = this.providers;
        if (list instanceof Collection) {
            // With no providers there is nothing to find, so the package counts as empty.
            if (list.isEmpty()) {
                return true;
            }
        }
        for (PackageFragmentProvider provider : list) {
            // Stops at the first provider that has fragments for this name; only when all
            // providers report empty does the loop fall through to true.
            if (!PackageFragmentProviderKt.isEmpty(provider, fqName)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public Collection<FqName> getSubPackagesOf(FqName fqName, Function1<? super Name, Boolean> function1) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        Intrinsics.checkNotNullParameter(function1, "nameFilter");
        // A hash set drops names reported by more than one provider, so the result holds no
        // duplicates and has no defined order.
        HashSet hashSet = new HashSet();
        for (PackageFragmentProvider provider : this.providers) {
            hashSet.addAll(provider.getSubPackagesOf(fqName, function1));
        }
        return hashSet;
    }

    @Override
    public String toString() {
        return this.debugName;
    }
}
