/*
 * Kodein DI module whose init block is TranslatorRegistrar, which registers the context
 * translators.
 */
package unnamed

import org.kodein.di.DI

val contextTranslatorsModule = DI.Module(
    name = "\u2063androidCoreContextTranslators",
    init = TranslatorRegistrar
)
