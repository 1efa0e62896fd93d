/*
 * Supplies package fragments for fully qualified names. Each fragment is created through the
 * subclass's createPackageFragment and cached in a memoized function from the storage manager. A
 * created fragment receives the components field, which must be set before the first lookup that
 * creates a fragment, or an uninitialized-property exception is thrown. Lookups return zero or one
 * fragment per name and never report sub-packages.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProvider;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.Name;

import java.util.Collection;
import java.util.List;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class PackageFragmentProviderBase implements PackageFragmentProvider {
    /**
     * Set after construction; the loader reads it lazily, not the constructor.
     */
    public DeclarationComponents components;
    public final ModuleDescriptor module;
    public final MemoizedFunction<FqName, ServiceComponent> packageFragments;
    public final StorageManager2 storageManager;
    public final StreamSource source;

    public PackageFragmentProviderBase(
            final StorageManager2 storageManager,
            final StreamSource source,
            final ModuleDescriptor module
    ) {
        this.storageManager = storageManager;
        this.source = source;
        this.module = module;

        // Creates a fragment for the name and initializes it with the components.
        final class FragmentLoader extends Lambda implements Function1 {
            FragmentLoader() {
                super(1);
            }

            @Override
            public final Object invoke(Object object) {
                FqName fqName = (FqName) object;
                Intrinsics.checkNotNullParameter(fqName, "fqName");
                ServiceComponentImpl fragment = createPackageFragment(fqName);
                // A null fragment means there is no package for that name; it is returned without
                // touching components.
                if (fragment != null) {
                    DeclarationComponents declarationComponents = components;
                    if (declarationComponents != null) {
                        fragment.addPackageFragments(declarationComponents);
                        return fragment;
                    }

                    Intrinsics.throwUninitializedPropertyAccessException("components");
                    throw null;
                } else {
                    return null;
                }
            }
        }
        this.packageFragments = storageManager.createMemoizedFunction(new FragmentLoader());
    }

    @Override
    public final void collectPackageFragments(FqName fqName, Collection<ServiceComponent> collection) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        Object fragment = packageFragments.invoke(fqName);
        if (fragment != null) {
            ((Collection) collection).add(fragment);
        }
    }

    public abstract ServiceComponentImpl createPackageFragment(FqName fqName);

    @Override
    public final List<ServiceComponent> getPackageFragments(FqName fqName) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        // Yields an empty list when the name has no fragment, and a one-element list otherwise.
        return CloudAccountHelper.listOfNullable(packageFragments.invoke(fqName));
    }

    @Override
    public final Collection<FqName> getSubPackagesOf(FqName fqName, Function1<? super Name, Boolean> nameFilter) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        Intrinsics.checkNotNullParameter(nameFilter, "nameFilter");
        return EmptySet.INSTANCE;
    }

    @Override
    public final boolean hasPackageFragment(FqName fqName) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        // Peeks at the memo cache directly, which assumes the storage manager built a
        // MapBasedMemoizedFunction; otherwise the cast fails.
        Object mapBasedCache = ((LockBasedStorage.MapBasedMemoizedFunction) packageFragments).cache.get(fqName);

        // An entry that is present and not COMPUTING is already stored, so invoke returns it. If
        // the entry is absent or still computing, createPackageFragment is called directly, and
        // that fragment is neither cached nor given components.
        if (mapBasedCache != null && mapBasedCache != LockBasedStorage.CacheState.COMPUTING) {
            mapBasedCache = packageFragments.invoke(fqName);
        } else {
            mapBasedCache = createPackageFragment(fqName);
        }
        return mapBasedCache != null;
    }
}
