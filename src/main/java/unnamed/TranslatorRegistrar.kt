/*
 * Registers five context translators with the DI builder, each a TypedContextTranslator built from
 * two type tokens and a getter object. Each token's superType is turned into a Kodein TypeToken
 * through typeToken, so the captured generic type survives erasure.
 */
package unnamed

import org.kodein.type.typeToken

/**
 * Passed as the init of contextTranslatorsModule, so these registrations run as part of that
 * module's setup.
 */
object TranslatorRegistrar : (Builder) -> Unit {

    override fun invoke(builder: Builder) {
        // Each call pairs the first token's type with the second token's type and the getter
        // object.
        builder.registerTranslator(
            TypedContextTranslator(
                typeToken(FragmentTypeRef().superType),
                typeToken(ActivityTypeToken().superType),
                AppContextGetter
            )
        )
        builder.registerTranslator(
            TypedContextTranslator(
                typeToken(ServiceTypeToken().superType),
                typeToken(ProviderTypeToken().superType),
                ServiceContextGetter
            )
        )
        builder.registerTranslator(
            TypedContextTranslator(
                typeToken(ViewTypeToken().superType),
                typeToken(ContextTypeToken().superType),
                ProviderContextGetter
            )
        )
        builder.registerTranslator(
            TypedContextTranslator(
                typeToken(LoaderTypeToken().superType),
                typeToken(ContextTypeToken3().superType),
                LoaderContextGetter
            )
        )
        builder.registerTranslator(
            TypedContextTranslator(
                typeToken(SyncAdapterHolder().superType),
                typeToken(ContextTypeHolder().superType),
                SyncAdapterContextGetter
            )
        )
    }
}
