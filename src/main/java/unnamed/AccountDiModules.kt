package unnamed

import com.hihonor.servicecardcenter.contract.account.IAccountManager
import com.hihonor.servicecardcenter.feature.account.domain.usecase.TeenageUseCase
import com.hihonor.servicecardcenter.feature.account.presentation.AccountManager
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.singleton

/*
 * The account feature's common, service and data DI modules, imported by the account
 * FeatureDIModule. The service module binds the account manager as IAccountManager, in place of
 * the contract's mock (its import allows that override), and the teenage use case it looks up.
 */
object CommonDiModule {
    val module = DI.Module("AccountCommonModule") {}
}

object ServiceDiModule {
    val module = DI.Module("AccountServiceModule", allowSilentOverride = true) {
        bind<IAccountManager>() with singleton { AccountManager }
        bind<TeenageUseCase>() with singleton { TeenageUseCase() }
    }
}

object DataDiModule {
    val module = DI.Module("AccountDataModule") {}
}
