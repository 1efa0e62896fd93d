/*
 * Checkers that accept a function descriptor only when its return type equals a built-in type
 * fixed by each object: Int, Unit or Boolean. The description reads "must return" followed by that
 * type's name.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor

import kotlin.reflect.jvm.internal.impl.types.KotlinType

abstract class ReturnTypeChecker(
    typeName: String,
    private val typeProvider: (builtIns: KotlinBuiltIns) -> KotlinType
) : Checker {
    object IntChecker : ReturnTypeChecker(
        "Int",
        typeProvider = { builtIns -> builtIns.intType }
    )

    object UnitChecker : ReturnTypeChecker(
        "Unit",
        typeProvider = { builtIns -> builtIns.unitType }
    )

    object BooleanChecker : ReturnTypeChecker(
        "Boolean",
        typeProvider = { builtIns -> builtIns.primitiveType(PrimitiveType.BOOLEAN) }
    )

    private val message = "must return $typeName"

    override fun isSupported(functionDescriptor: FunctionDescriptor): Boolean {
        // The expected type is looked up from the descriptor's own builtIns on every call and
        // compared with KotlinType equality, so it is never cached across descriptors.
        return functionDescriptor.returnType == typeProvider(functionDescriptor.builtIns)
    }

    override val description: String
        get() = message
}
