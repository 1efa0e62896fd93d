package unnamed;

import java.util.Collection;
import java.util.List;
import kotlin.jvm.functions.Function1;

public interface CompiledModule extends BaseProvider {
    BuiltIns getBuiltIns();

    List<CompiledModule> getExpectedByModules();

    <T> T getCapability(CapabilityKey capability);

    PackageView getPackageFragment(QualifiedName fqName);

    /**
     * Returns names under fqName; nameFilter maps each Key2 to a Boolean.
     */
    Collection<QualifiedName> getSubPackagesOf(QualifiedName fqName, Function1<? super Key2, Boolean> nameFilter);

    boolean isFriendOf(CompiledModule other);
}
