/*
 * Registers singleton bindings for four repository interfaces on a Kodein DI builder, then pulls
 * in six other modules. Each implementation is built once, on first request, and gets its
 * constructor arguments from instance(), which Kodein resolves by type from the builder's
 * bindings, including those the imported modules supply.
 */
package com.hihonor.servicecardcenter.app

import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.instance
import org.kodein.di.singleton
import unnamed.AppInfoImpl
import unnamed.CardCenterDatabaseImpl
import unnamed.ExposureModelImpl
import unnamed.PackageManagerImpl
import unnamed.SmartMonitorImpl
import unnamed.SystemInfoImpl

object Bindings : DI.Builder.() -> Unit {
    override fun invoke(builder: DI.Builder) {
        builder.bind<CardRepository>() with builder.singleton { CardRepositoryImpl(instance(), instance()) }
        builder.bind<DeviceInfoRepository>() with builder.singleton { DeviceInfoRepositoryImpl(instance()) }
        builder.bind<EventRepository>() with builder.singleton { EventRepositoryImpl(instance(),instance()) }
        builder.bind<HeaderInfoRepository>() with builder.singleton { HeaderInfoRepositoryImpl(instance()) }

        // importOnce skips a module that is already imported into the same container, so these
        // modules can also be imported elsewhere.
        builder.importOnce(AppInfoImpl)
        builder.importOnce(CardCenterDatabaseImpl)
        builder.importOnce(ExposureModelImpl)
        builder.importOnce(PackageManagerImpl)
        builder.importOnce(SmartMonitorImpl)
        builder.importOnce(SystemInfoImpl)
    }
}
