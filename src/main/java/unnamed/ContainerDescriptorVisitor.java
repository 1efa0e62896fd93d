/*
 * Maps Kotlin descriptors to runtime objects bound to one DescriptorContainer. Function
 * descriptors become ClassRefDescriptor, and property descriptors become one of six property
 * types. Every other kind of descriptor gives null. Both the function and property visits expect a
 * Unit (or null) as the extra argument.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.PackageViewDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.VariableDescriptor;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public class ContainerDescriptorVisitor implements DescriptorVisitor {
    /**
     * Shared by every object this visitor creates, so all results refer to the same container.
     */
    public final DescriptorContainer container;

    public ContainerDescriptorVisitor(DescriptorContainer descriptorContainer) {
        Intrinsics.checkNotNullParameter(descriptorContainer, "container");
        this.container = descriptorContainer;
    }

    /**
     * Only functions and properties produce a value. Classes and every other descriptor kind give
     * null.
     */
    @Override // unnamed.DescriptorVisitor
    public final Object visitClass(ClassDescriptor comparatorContext, Object obj) {
        return null;
    }

    @Override // unnamed.DescriptorVisitor
    public Object visitCallable(CallableDescriptor callableDescriptor, Object obj) {
        // Callables that are functions take the function path and get a ClassRefDescriptor;
        // other callables give null.
        return callableDescriptor instanceof FunctionDescriptor ? visitFunction((FunctionDescriptor) callableDescriptor, obj) : null;
    }

    @Override // unnamed.DescriptorVisitor
    public final Object visitFunction(FunctionDescriptor functionDescriptor4, Object obj) {
        // The extra argument must be a Unit or null; any other object throws ClassCastException
        // here.
        Unit unit = (Unit) obj;
        Intrinsics.checkNotNullParameter(functionDescriptor4, "descriptor");
        return new ClassRefDescriptor(this.container, functionDescriptor4);
    }

    @Override // unnamed.DescriptorVisitor
    public final Object visitVariable(VariableDescriptor variableDescriptor, Object obj) {
        return null;
    }

    @Override // unnamed.DescriptorVisitor
    public final Object visitProperty(PropertyDescriptor fieldDescriptor2, Object obj) {
        Unit unit = (Unit) obj;
        Intrinsics.checkNotNullParameter(fieldDescriptor2, "descriptor");
        // Counts how many of f0() and k0() are non-null, which gives 0, 1 or 2. For example, f0
        // set and k0 null gives 1.
        int i = (fieldDescriptor2.f0() != null ? 1 : 0) + (fieldDescriptor2.k0() != null ? 1 : 0);
        // i0() picks the mutable family. Within each family, the count from the previous line
        // picks one of three classes.
        if (fieldDescriptor2.i0()) {
            if (i == 0) {
                return new MutableProperty(this.container, fieldDescriptor2);
            }
            if (i == 1) {
                return new MutableProperty2(this.container, fieldDescriptor2);
            }
            if (i == 2) {
                return new MutableMemberProperty(this.container, fieldDescriptor2);
            }
        } else {
            if (i == 0) {
                return new LazyProperty(this.container, fieldDescriptor2);
            }
            if (i == 1) {
                return new PropertyImpl(this.container, fieldDescriptor2);
            }
            if (i == 2) {
                return new LazyMemberProperty(this.container, fieldDescriptor2);
            }
        }
        // Because the count is always 0, 1 or 2 and each branch covers all three, both branches
        // return before this line.
        throw new UnsupportedPropertyException("Unsupported property: " + fieldDescriptor2);
    }

    @Override // unnamed.DescriptorVisitor
    public final Object visitValueParameter(ValueParameterDescriptor valueParameterDescriptor, Object obj) {
        return null;
    }

    @Override // unnamed.DescriptorVisitor
    public final Object visitModule(ModuleDescriptor moduleDescriptor, Object obj) {
        return null;
    }

    @Override // unnamed.DescriptorVisitor
    public final Object visitPackage(PackageViewDescriptor packageViewDescriptor, Object obj) {
        return null;
    }

    @Override // unnamed.DescriptorVisitor
    public final Object visitPackageFragment(ObservableValue observableValue, Object obj) {
        return null;
    }

    @Override // unnamed.DescriptorVisitor
    public final Object visitComponent(ServiceComponent serviceComponent, Object obj) {
        return null;
    }

    @Override // unnamed.DescriptorVisitor
    public final Object visitTypeParameter(TypeParameterDescriptor typeParameterDescriptor, Object obj) {
        return null;
    }

    @Override // unnamed.DescriptorVisitor
    public final Object visitReceiver(ReceiverDescriptor receiverDescriptor, Object obj) {
        return null;
    }

    @Override // unnamed.DescriptorVisitor
    public final Object visitTreeNode(TreeNode3 treeNode3, Object obj) {
        return null;
    }
}
