package unnamed

import com.hihonor.servicecardcenter.contract.feature.DIModuleProvider
import org.kodein.di.DI
import org.kodein.di.bindings.Provider
import org.kodein.type.TypeToken
import org.kodein.type.typeToken

internal object SubjectDiModule : DIModuleProvider {
    /**
     * allowSilentOverride = false makes a second ServiceCard binding fail instead of replacing
     * this one.
     */
    override fun getDiModule() = diModule
    @JvmField val diModule: DI.Module = DI.Module(
        "SubjectModule",
        allowSilentOverride = false, init = {
            Bind(
                typeToken(CardServiceTypeToken().superType) as TypeToken<ServiceCard>,
                null,
                null
            ) with Provider(
                contextType,
                typeToken(CardServiceViewTypeToken().superType) as TypeToken<ServiceCard>,
                ViewModelProviderFactory
            )
        }
    )
}
