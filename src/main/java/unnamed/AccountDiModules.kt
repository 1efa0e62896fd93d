package unnamed

import org.kodein.di.DI

/*
 * The account feature's common, service and data DI modules, imported by the account
 * FeatureDIModule. The built account classes look up only what other features bind
 * (IAccountManager, IPrivacyProtocol, IGrsControl); the teenage-mode request's service and
 * repository appear in no file, so the modules hold no bindings yet.
 */
object CommonDiModule {
    val module = DI.Module("AccountCommonModule") {}
}

object ServiceDiModule {
    val module = DI.Module("AccountServiceModule") {}
}

object DataDiModule {
    val module = DI.Module("AccountDataModule") {}
}
