package unnamed

import org.kodein.di.DI

/*
 * The news feature's data, domain and presentation DI modules, imported by NewsModuleConfigurer.
 * The news classes build their repositories and managers directly (NewsCardRepositoryImpl.getInstance,
 * DailyNewsListManager, WeiboListManager) and look nothing of their own up in DI, so the modules hold
 * no bindings yet.
 */
object NewsDataDiModule {
    val module = DI.Module("NewsDataModule") {}
}

object NewsDomainDiModule {
    val module = DI.Module("NewsDomainModule") {}
}

object NewsPresentationDiModule {
    val module = DI.Module("NewsPresentationModule") {}
}
