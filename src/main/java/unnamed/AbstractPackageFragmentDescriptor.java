package unnamed;

public abstract class AbstractPackageFragmentDescriptor extends PackageFragmentBase {
    public final StorageProvider storageManager;

    public abstract void addPackageFragments(PackageComponents components);

    public abstract ClassFinderBase getMemberScope();

    /**
     * All three arguments must be non-null; the checks throw before the superclass is built.
     * storageManager is kept for subclasses.
     */
    public AbstractPackageFragmentDescriptor(QualifiedName fqName, StorageProvider storageManager, ModuleInfo module) {
        IntrinsicChecks.checkNotNullParameter(fqName, "fqName");
        IntrinsicChecks.checkNotNullParameter(storageManager, "storageManager");
        IntrinsicChecks.checkNotNullParameter(module, "module");
        super(module, fqName);
        this.storageManager = storageManager;
    }
}
