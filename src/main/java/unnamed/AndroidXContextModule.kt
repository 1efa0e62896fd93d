/*
 * Builds a Kodein DI module that passes the shared context translators module to one builder call
 * and three fragment, activity and application type translators to another.
 */
package unnamed

import org.kodein.type.typeToken

val ANDROIDX_CONTEXT_MODULE = DiModule(name = "\u2063androidXContextTranslators") {
    b(ContextTranslatorsModule.module)
    // Each TypeTranslator pairs a source type token, a target type token and the translation
    // object that applies between them.
    e(
        TypeTranslator(
            typeToken(FragmentTypeToken().superType),
            typeToken(FragmentTargetTypeToken().superType),
            FragmentTranslation
        )
    )
    e(
        TypeTranslator(
            typeToken(ActivityTypeToken().superType),
            typeToken(ActivityTargetTypeToken().superType),
            ActivityTranslation
        )
    )
    e(
        TypeTranslator(
            typeToken(ApplicationTypeToken().superType),
            typeToken(ApplicationTargetTypeToken().superType),
            ApplicationTranslation
        )
    )
}
