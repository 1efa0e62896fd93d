/*
 * Abstract base for a package fragment that keeps a storage provider and leaves adding package
 * fragments and supplying the member scope to subclasses. The constructor null-checks its three
 * arguments before the superclass gets the module and name.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.FqName;

import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractPackageFragmentDescriptor extends PackageFragmentBase {
    public final StorageProvider storageManager;

    public abstract void addPackageFragments(PackageComponents components);

    public abstract ClassFinderBase getMemberScope();

    public AbstractPackageFragmentDescriptor(FqName fqName, StorageProvider storageManager, ModuleInfo module) {
        // checkArgs runs inside the super call, so a null argument fails before the superclass
        // constructor runs.
        super(checkArgs(fqName, storageManager, module), fqName);
        this.storageManager = storageManager;
    }

    private static ModuleInfo checkArgs(FqName fqName, StorageProvider storageManager, ModuleInfo module) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        Intrinsics.checkNotNullParameter(storageManager, "storageManager");
        Intrinsics.checkNotNullParameter(module, "module");
        return module;
    }
}
