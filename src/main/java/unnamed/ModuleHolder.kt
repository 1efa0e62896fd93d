package unnamed

import com.hihonor.servicecardcenter.contract.protocol.IPrivacyProtocol
import com.hihonor.servicecardcenter.feature.privacyprotocol.presentation.PrivacyProtocolManager
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.singleton

/** The privacy protocol's domain module: one [AmsUseCase] (built by [SingletonModuleFactory]). */
class ModuleHolder {
    companion object {
        @JvmField
        val INSTANCE: DI.Module = DI.Module("PrivacyProtocolDomainModule") {
            bind<AmsUseCase>() with singleton { SingletonModuleFactory.SINGLETON.invoke(this) as AmsUseCase }
            bind<IPrivacyProtocol>() with singleton { PrivacyProtocolManager() }
        }
    }
}
