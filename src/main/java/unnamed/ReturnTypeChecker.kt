package unnamed

/**
 * Accepts a function only when its return type equals the type picked from that function's own
 * builtIns.
 */
abstract class ReturnTypeChecker(
    typeName: String,
    private val typeProvider: (builtIns: BuiltIns) -> KotlinType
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
        typeProvider = { builtIns -> builtIns.primitiveType(PrimitiveKind.BOOLEAN) }
    )

    /**
     * e.g. "must return Int" for IntChecker.
     */
    private val message = "must return $typeName"

    override fun isSupported(functionDescriptor: FunctionDescriptor4): Boolean {
        return functionDescriptor.returnType == typeProvider(functionDescriptor.builtIns)
    }

    override val description: String
        get() = message
}
