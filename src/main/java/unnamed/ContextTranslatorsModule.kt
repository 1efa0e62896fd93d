package unnamed

import org.kodein.di.DI

/**
 * A DI module whose builder is TranslatorRegistrar, so building it registers the context
 * translators.
 */
val contextTranslatorsModule = DiModule2(
    name = "\u2063androidCoreContextTranslators",
    initBuilder = TranslatorRegistrar
)
