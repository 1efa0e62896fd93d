/*
 * Routes permanent-card requests to one child factory per card type (widget, quick-engine and
 * native), kept in a map keyed by each child's cardType. The map is filled lazily on the first
 * createView or loadFactoryThenSetAdapter. Until then, every per-item call finds nothing and every
 * broadcast loops over an empty map. Foreground state and the last visible page are recorded on
 * the object, so the quick-engine factory, built later, starts in the current state.
 */
package com.hihonor.servicecardcenter.cardfactory

import android.view.View
import com.hihonor.servicecardcenter.cardfactory.native_.NativeViewFactory
import com.hihonor.servicecardcenter.cardfactory.quickengine.QuickEngineViewFactory
import com.hihonor.servicecardcenter.cardfactory.widget.HiAppWidgetViewFactory
import com.hihonor.servicecore.utils.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.PermanentCardInfo

object PermanentFactory : IPermanentFactory {

    private const val TAG = "PermanentFactory"

    /**
     * Filled only by initFactory. A non-empty map means initialisation is done, so entries are not
     * added twice.
     */
    private val permanentFactoryMap = HashMap<Int, IPermanentFactory>()

    /**
     * 0 identifies the dispatcher itself; the children register under their own cardType values.
     */
    override val cardType: Int
        get() = 0

    override fun preLoad(item: PermanentCardInfo) {
        Logger.d(TAG, "preLoad: %s", item)
        // Does not call initFactory, so a preLoad before the first createView or
        // loadFactoryThenSetAdapter finds no factory and does nothing.
        permanentFactoryMap[item.type()]?.preLoad(item)

    }

    override suspend fun createView(item: PermanentCardInfo, forceUpdate: Boolean): View? {
        Logger.d(TAG, "bindData Permanent: $item")
        initFactory()
        // initFactory runs on the caller's thread; only the child's createView moves to the IO
        // dispatcher. An item type with no registered factory yields null.
        return withContext(Dispatchers.IO) {
            permanentFactoryMap[item.type()]?.createView(item, forceUpdate)
        }
    }

    override fun destroyView(item: PermanentCardInfo, force: Boolean) {

        permanentFactoryMap[item.type()]?.destroyView(item, force)
    }

    override fun destroyAllView() {
        permanentFactoryMap.values.forEach {
            it.destroyAllView()
        }
    }

    override fun destroyView(pageId: String, cardType: Int) {
        permanentFactoryMap.values.forEach {
            // -1 matches every card type
            if (cardType == -1 || it.cardType == cardType) {
                it.destroyView(pageId)
            }
        }
    }

    private fun initFactory() {
        // Any entry counts as done, so the three factories are built once for the life of this
        // object.
        if (permanentFactoryMap.size > 0) return
        HiAppWidgetViewFactory().also {
            permanentFactoryMap[it.cardType] = it
        }
        QuickEngineViewFactory().also {
            permanentFactoryMap[it.cardType] = it
            // Replays lifecycle state recorded before the map existed. For example, after
            // appOnFront and setCardVisibleByPage(true, "p"), the new factory gets
            // onResumePage("p") and then appOnFront.
            if (onResume) {
                it.onResumePage(onResumePageId)
                it.appOnFront()
            } else {
                it.appOnBack()
            }
        }
        NativeViewFactory().also {
            permanentFactoryMap[it.cardType] = it
        }
    }

    /**
     * Ids of the live cards made for the page that the quick-engine factory still holds.
     */
    fun getCacheCards(pageId: String): List<String> =
        permanentFactoryMap.values.filterIsInstance<QuickEngineViewFactory>().flatMap { it.getCardIds(pageId) }

    /**
     * Ensures the factories exist before the runnable runs, synchronously on the same thread.
     */
    fun loadFactoryThenSetAdapter(then: Runnable) {
        initFactory()
        then.run()
    }

    private var onResume = false
    private var onResumePageId: String? = null

    override fun appOnBack() {
        onResume = false
        permanentFactoryMap.values.forEach {
            it.appOnBack()
        }
    }

    override fun appOnFront() {
        onResume = true
        permanentFactoryMap.values.forEach {
            it.appOnFront()
        }
    }

    override fun setCardVisibleByPage(visible: Boolean, pageId: String) {
        if (visible) {
            // Only a visible page is remembered; hiding a page leaves the previous id in place.
            onResumePageId = pageId
        }
        permanentFactoryMap.values.forEach {
            it.setCardVisibleByPage(visible, pageId)
        }
    }

    override fun setCardVisibleBySubPage(visible: Boolean, subPageId: String) {
        permanentFactoryMap.values.forEach {
            it.setCardVisibleBySubPage(visible, subPageId)
        }
    }

    override fun setCardVisible(cardId: String?, pageId: String) {
        permanentFactoryMap.values.forEach {
            it.setCardVisible(cardId, pageId)
        }
    }

    override fun refreshView(cardId: String?, cardType: Int) {
        permanentFactoryMap.values.forEach {
            // -1 matches every card type
            if (cardType == -1 || it.cardType == cardType) {
                // The type filter is applied here, and the child receives -1, the match-all value.
                it.refreshView(cardId, -1)
            }
        }
    }

    override fun cardReload() {
        // A reload marks the app as resumed, which a later initFactory replays.
        onResume = true
        permanentFactoryMap.values.forEach {
            it.cardReload()
        }
    }

}
