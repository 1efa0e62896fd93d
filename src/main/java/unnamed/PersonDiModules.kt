package unnamed

import com.hihonor.servicecardcenter.contract.account.IAccountBindManager
import com.hihonor.servicecardcenter.contract.person.IJumpManager
import com.hihonor.servicecardcenter.contract.person.ISwitchesManager
import com.hihonor.servicecardcenter.contracts.person.IRecentServiceManager
import com.hihonor.servicecardcenter.feature.person.data.dataModule
import com.hihonor.servicecardcenter.feature.person.presentation.JumpManager
import com.hihonor.servicecardcenter.feature.person.presentation.MineManager
import com.hihonor.servicecardcenter.feature.person.presentation.SwitchesManager
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.instance
import org.kodein.di.provider
import org.kodein.di.singleton

/*
 * The person feature's data, domain and presentation DI modules, imported by PersonModuleConfigurer.
 * Data is the feature's PersonDataModule. The presentation module binds what the "mine" tab looks
 * up: its manager (LauncherFragmentManager.mineManager), its view model (MineFragment.viewModel, a
 * new one per lookup), the jump manager (MineViewModel.jumpManager) and the account-bind manager
 * (the account-bind pages, their view models and MineViewModel.accountBindManager).
 */
object PersonDataDiModule {
    val module = dataModule
}

object PersonDomainDiModule {
    val module = DI.Module("PersonDomainModule") {}
}

object PersonPresentationDiModule {
    val module = DI.Module("PersonPresentationModule") {
        bind<IMineManager>() with singleton { MineManager() }
        bind<MineViewModel>() with provider { MineViewModel() }
        bind<IJumpManager>() with singleton { JumpManager() }
        bind<AccountBindManager>() with singleton { AccountBindManager() }
        bind<IAccountBindManager>() with singleton { instance<AccountBindManager>() }
        bind<ISwitchesManager>() with singleton { SwitchesManager() }
        bind<PermanentRecentCardRepository>() with singleton { RecentServiceManager() }
        bind<IRecentServiceManager>() with singleton { instance<PermanentRecentCardRepository>() }
    }
}
