/*
 * Lists the declared functions of a function class descriptor. Kind ordinals 0 and 1 each yield
 * one invoke descriptor, and any other kind yields none.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor

import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionClassDescriptor
import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionInvokeDescriptor

class FunctionClassScope(storageManager: StorageManager2, containingClass: FunctionClassDescriptor) : FunctionsMemberScope(storageManager, containingClass) {
    override fun computeDeclaredFunctions(): List<FunctionDescriptor> {
        val descriptor = containingClass as FunctionClassDescriptor
        // Ordinal 0 passes false and ordinal 1 passes true as the second factory argument. Any
        // other ordinal returns an empty list before reaching listOf.
        val invokeDescriptor = when (descriptor.functionKind.ordinal) {
            0 -> FunctionInvokeDescriptor.Factory.create(containingClass as FunctionClassDescriptor, false)
            1 -> FunctionInvokeDescriptor.Factory.create(containingClass as FunctionClassDescriptor, true)
            else -> return emptyList()
        }
        return listOf(invokeDescriptor)
    }
}
