package unnamed

import com.hihonor.servicecardcenter.contract.feature.DIModuleProvider
import com.hihonor.servicecardcenter.feature.cardshelf.data.getDataModule
import org.kodein.di.DI
import org.kodein.di.DIContext
import org.kodein.type.typeToken
import org.kodein.di.instance
import com.hihonor.servicecardcenter.contract.floor.IFloorManager

object CardShelfModule : DIModuleProvider, DiHolder {
    override fun getDiModule() = diModule
    @JvmField val diModule: DI.Module = DI.Module("CardShelfModule") {
        importModule(getDataModule())
        importModule(CardModuleImpl)
        importModule(DomainModule)
    }
    override val diContext: DIContext<*>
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
