package unnamed

class KodeinBindingFactory(
    private val di: DiAware,
    private val type: TypeToken<*>,
) : (DiContext<*>, String) -> Any? {

    private val tag: Any? = null

    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    override fun invoke(ctx: DiContext<*>, propertyName: String): Any? {
        // The key combines the context type, a Unit argument, the target type and a null tag. A
        // missing binding returns null.
        val factory = di.di.getScope().getFactory(
            DI.Key(ctx.type as TypeToken<in Any>, TypeToken.Unit, type, tag),
            ctx.value
        )
        return factory?.invoke()
    }
}
