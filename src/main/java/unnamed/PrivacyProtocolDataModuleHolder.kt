/*
 * Exposes a named Kodein module whose bindings come from PrivacyProtocolBindings, rejecting silent
 * overrides.
 */
package unnamed

import org.kodein.di.DI

object PrivacyProtocolDataModuleHolder {
    val privacyProtocolDataModule: DI.Module =
        DI.Module(
            name = "PrivacyProtocolDataModule",
            allowSilentOverride = false,
            init = PrivacyProtocolBindings
        )
}
