package unnamed

import com.hihonor.servicecardcenter.cardfactory.PermanentFactory
import com.hihonor.servicecardcenter.feature.cardshelf.CardShelfUtil
import com.hihonor.servicecardcenter.feature.cardshelf.domain.model.RangeCard
import com.hihonor.servicecardcenter.widget.shadowlayout.CustomShadowLayout
import com.hihonor.servicecore.utils.LogUtils

/**
 * The live card of one shadow layout. The listener given to getPermanentCardModel().collect hears
 * of each card handed over by setPermanentCard, and onCreateCardView builds that card's view
 * through the permanent card factory and shows it in the layout, sized width by height.
 */
class CardWebViewManager(private val layout: CustomShadowLayout) {
    /** A card handed over for the layout; jobId names it in the logs. */
    class CardJob(val jobId: String?, val model: PermanentCardModel)

    /** The layout shows one card, so a later listener replaces the earlier one. */
    class CardJobSource {
        private var listener: ((CardJob?) -> Unit)? = null

        fun collect(listener: (CardJob?) -> Unit) {
            this.listener = listener
        }

        fun emit(job: CardJob?) {
            listener?.invoke(job)
        }
    }

    private val source = CardJobSource()
    private var model: PermanentCardModel? = null

    fun getPermanentCardModel(): CardJobSource = source

    fun setPermanentCard(model: PermanentCardModel) {
        this.model = model
        source.emit(CardJob(model.cardId, model))
    }

    /**
     * Nothing is shown when no card was handed over or the factory gives no view.
     */
    suspend fun onCreateCardView(width: Int, height: Int, card: RangeCard, categoryName: String, fromTag: String) {
        val model = this.model ?: return
        val view = PermanentFactory.createView(model) ?: return
        LogUtils.i("onCreateCardView ${card.serviceName} $categoryName")
        CardShelfUtil.showRealCard(layout, view, model.type(), width, height, fromTag)
    }
}
