/*
 * Abstract descriptor base for a package fragment. It hands its module and the short name of its
 * FqName to DescriptorBase and sends visitors to visitPackageFragment. It exposes the full FqName
 * through repository and Resettable.NONE through source. Those three overrides and accept are
 * final, so subclasses cannot change them.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.name.FqName

abstract class PackageFragmentBase(module: ModuleDescriptor, private val fqName: FqName) : DescriptorBase(module, ComputeContext.Companion.DEFAULT, fqName.shortName(), Resettable.NONE), ServiceComponent {
    public final override fun <R, D> accept(visitor: DescriptorVisitor<R, D>, data: D): R {
        return visitor.visitPackageFragment(this, data)
    }

    public final override val substitute: ModuleDescriptor
        get() {
            // Narrows the inherited substitute to ModuleDescriptor through a cast.
            return super.substitute as ModuleDescriptor
        }
    public final override val repository: FqName
        get() {
            return fqName
        }
    public override val source: Resettable
        get() {
            return Resettable.NONE
        }

    /**
     * Built once at construction, so toString returns the same string without rebuilding it.
     */
    private val description: String = "package ${fqName} of $module"

    public override fun toString(): String {
        return description
    }
}
