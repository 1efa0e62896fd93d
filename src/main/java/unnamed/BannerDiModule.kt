/*
 * Supplies a Kodein module named BannerModule that only imports dataModule. The object resolves
 * its own bindings from the container held by the application context, fetched lazily on first use
 * of di, so floorManager is looked up only when first read.
 */
package unnamed

import com.hihonor.servicecardcenter.contract.feature.DIModuleProvider
import com.hihonor.servicecardcenter.feature.banner.data.dataModule
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.DIContext
import org.kodein.di.DITrigger
import org.kodein.di.instance
import com.hihonor.servicecardcenter.contract.floor.IFloorManager

object BannerDiModule : DIModuleProvider, DIAware {

    override val diContext: DIContext<*>
        get() = DefaultKeyHolder.DEFAULT_KEY

    /**
     * Requires the application context to implement DIAware; otherwise this cast fails on first
     * access.
     */
    override val di: DI by lazy {
        (AppContext.appContext() as DIAware).di
    }

    private val floorManager: IFloorManager by instance()

    override fun getDiModule() = diModule
    /**
     * As a JvmField on an object this is a static field, and getDiModule returns this same
     * instance.
     */
    @JvmField val diModule: DI.Module = DI.Module("BannerModule") {
        import(dataModule)
    }

    override val diTrigger: DITrigger? = null
}
