/*
 * Provides a Kodein module that imports dataModule, the empty presentation module and
 * DomainModule.INSTANCE_DESCRIPTOR. The object is also DIAware itself, reading its container
 * lazily from the application so that it can resolve floorManager.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package unnamed

import com.hihonor.servicecardcenter.contract.feature.DIModuleProvider
import com.hihonor.servicecardcenter.feature.cardshelf.data.dataModule
import org.kodein.di.AnyDIContext
import org.kodein.di.DIAware
import org.kodein.di.DI as DiContainer
import org.kodein.di.DITrigger as ValueTracker
import org.kodein.di.DI
import org.kodein.di.DIContext
import org.kodein.type.typeToken
import org.kodein.di.instance
import com.hihonor.servicecardcenter.contract.floor.IFloorManager

object CardShelfModule : DIModuleProvider, DIAware {
    override fun getDiModule() = diModule
    @JvmField val diModule: DI.Module = DI.Module("CardShelfModule") {
        import(dataModule)
        import(module)
        import(DomainModule.INSTANCE_DESCRIPTOR)
    }
    /**
     * AnyDIContext leaves lookups unscoped to any context.
     */
    override val diContext: DIContext<*>
        get() = AnyDIContext
    /**
     * The application object must implement DIAware or this cast fails. The cast is only evaluated
     * on the first read of di.
     */
    private val diLazy = lazy { (AppContext.get() as DIAware).di }

    override val di: DiContainer by diLazy

    override val diTrigger: ValueTracker? = null

    /**
     * Resolved through di, so the first access triggers the lazy lookup of the application's
     * container.
     */
    private val floorManager: IFloorManager by instance()

    /**
     * Module named CardShelfPresentationModule, whose configurator registers nothing (moved here
     * from CardShelfModule.java, which stays out of the build).
     */
    @JvmField val module: DI.Module = DI.Module("CardShelfPresentationModule") {}
}
