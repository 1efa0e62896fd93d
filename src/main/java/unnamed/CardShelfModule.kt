package unnamed

import com.hihonor.servicecardcenter.feature.cardshelf.data.getDataModule

object CardShelfModule : DiModuleProvider, DiHolder {
    override val diModule: DiModule = DiModule("CardShelfModule") {
        importModule(getDataModule())
        importModule(CardModuleImpl)
        importModule(DomainModule)
    }
    override val diContext: DiContext<*>
        get() = DiContexts.anyContext
    /**
     * Resolved on first use, once, even under concurrent access; AppContext.get() must implement
     * DiHolder.
     */
    private val diLazy = ValueParamUtils.createSynchronizedLazy { (AppContext.get() as DiHolder).di }

    override val di: DiContainer by diLazy

    override val diTrigger: ValueTracker? = null

    /**
     * Looked up by type in the application container.
     */
    private val floorManager: IFloorManager by instance(type = typeToken<IFloorManager>())
}
