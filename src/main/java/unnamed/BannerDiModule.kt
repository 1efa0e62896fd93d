package unnamed

import com.hihonor.servicecardcenter.feature.banner.data.dataModule

object BannerDiModule : DiModuleProvider, DiAware {

    override val diContext: DiContext<*>
        get() = DEFAULT_KEY

    /**
     * Requires the application context to implement DiAware; otherwise this cast fails on first
     * access.
     */
    override val di: DiContainer by lazy {
        (AppContextProvider.appContext() as DiAware).di
    }

    private val floorManager: IFloorManager by instance()

    /**
     * Registers the banner data bindings under the name "BannerModule".
     */
    override val diModule: DiContainer.DiModule = DiContainer.DiModule("BannerModule") {
        import(dataModule)
    }

    override val diTrigger: ValueTracker? = null
}
