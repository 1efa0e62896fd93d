/*
 * Module-level descriptor that exposes its built-in types, the modules it is expected by, typed
 * capabilities, package views by FqName, filtered sub-package names and a friend-module check.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleCapability;
import kotlin.reflect.jvm.internal.impl.descriptors.PackageViewDescriptor;

import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.Name;

import java.util.Collection;
import java.util.List;
import kotlin.jvm.functions.Function1;

public interface CompiledModule extends DeclarationDescriptor {
    KotlinBuiltIns getBuiltIns();

    /**
     * Lists the modules this one is expected by, as other CompiledModule instances.
     */
    List<CompiledModule> getExpectedByModules();

    <T> T getCapability(ModuleCapability capability);

    PackageViewDescriptor getPackageFragment(FqName fqName);

    /**
     * Returns names under fqName; nameFilter maps each Name to a Boolean.
     */
    Collection<FqName> getSubPackagesOf(FqName fqName, Function1<? super Name, Boolean> nameFilter);

    boolean isFriendOf(CompiledModule other);
}
