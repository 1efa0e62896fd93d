package com.hihonor.servicecardcenter.feature.appconfig

import org.kodein.di.DI

/**
 * The app config feature's DI module. It binds nothing yet: the client config is fetched and read
 * through the app's own repository, not through this feature.
 */
val appConfigDiModule = DI.Module(name = "AppConfigModule") {}
