package unnamed

import com.hihonor.servicecardcenter.contract.feature.DIModuleProvider
import org.kodein.di.DI

internal object SubjectDiModule : DIModuleProvider {
    /**
     * allowSilentOverride = false makes a second ServiceCard binding fail instead of replacing
     * this one.
     */
    override fun getDiModule() = diModule
    // (The decompiled binding, of types declared nowhere, is in SubjectDiModuleUnused.kt.)
    @JvmField val diModule: DI.Module = DI.Module(
        "SubjectModule",
        allowSilentOverride = false, init = {
        }
    )
}
