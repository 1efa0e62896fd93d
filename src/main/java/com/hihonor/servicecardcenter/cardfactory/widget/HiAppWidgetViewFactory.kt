/*
 * Card factory for app-widget cards, acting on the shared HiAppWidgetManager.widgets list.
 * Creation and preloading go through HiAppWidgetManager.createWidget, and refreshes ask the
 * manager to push updates to widgets whose host view is still held. The destroy calls release each
 * entry through HiAppWidgetUtils before removing it from the list. Visibility and app lifecycle
 * callbacks do nothing for this card type.
 */
package com.hihonor.servicecardcenter.cardfactory.widget

import android.appwidget.AppWidgetManager
import android.view.View
import com.hihonor.servicecardcenter.cardfactory.IPermanentFactory
import com.hihonor.servicecore.utils.Logger
import kotlinx.coroutines.launch
import unnamed.AppContext
import kotlinx.coroutines.GlobalScope
import unnamed.HiAppWidgetManager
import unnamed.HiAppWidgetUtils
import unnamed.PermanentCardInfo
import unnamed.AppConstants.handler

class HiAppWidgetViewFactory : IPermanentFactory {

    override fun refreshView(pageId: String?, subCardType: Int) {
        // Runs on the handler dispatcher. subCardType is unused, and a null pageId refreshes every
        // widget whose host view is still held.
        GlobalScope.launch(handler) {
            Logger.d(TAG, "->refreshView")
            val manager = AppWidgetManager.getInstance(AppContext.getAppContext())
            HiAppWidgetManager.widgets.forEach {
                if (it.hostView?.get() != null && (pageId == null || it.pageId == pageId)) {
                    Logger.d("HiAppWidgetManager", "HiAppWidgetViewFactory->refresh data")
                    HiAppWidgetManager.notifyAppWidgetUpdate(manager, it)
                }
            }
        }
    }

    override suspend fun createView(
        card: PermanentCardInfo,
        forceUpdate: Boolean
    ): View? {
        Logger.d(TAG, ": createView")
        return HiAppWidgetManager.createWidget(card, forceUpdate)
    }

    override fun destroyView(pageId: String, subCardType: Int) {
        // filter builds a separate list, so removing from widgets inside the loop doesn't disturb
        // the iteration.
        val list = HiAppWidgetManager.widgets.filter { it.permanent.pageId() == pageId }
        list.map {
            HiAppWidgetUtils.destroyAppWidgetView(it)
            HiAppWidgetManager.widgets.remove(it)
        }
    }

    override fun destroyView(card: PermanentCardInfo, del: Boolean) {
        val ct = HiAppWidgetManager.widgets.firstOrNull { it.permanent == card }
        ct?.let {
            // When del is true the widget itself is deleted; when it is false only its view is
            // torn down. Either way the entry leaves the list.
            if (del) {
                HiAppWidgetUtils.deleteAppWidget(it)
            } else {
                HiAppWidgetUtils.destroyAppWidgetView(it)
            }
            HiAppWidgetManager.widgets.remove(it)
        }
    }

    override fun destroyAllView() {
        Logger.d(TAG, "->destroyView")
        // Every widget is deleted, not just its view destroyed, before the list is emptied.
        HiAppWidgetManager.widgets.map {
            HiAppWidgetUtils.deleteAppWidget(it)
        }
        HiAppWidgetManager.widgets.clear()
    }

    override fun preLoad(card: PermanentCardInfo) {
        GlobalScope.launch(handler) {
            //生成View,但不添加到界面
            HiAppWidgetManager.createWidget(card, false)
        }
    }

    override val cardType: Int = 2

    override fun setCardVisible(code: String?, pageId: String) {}

    override fun setCardVisibleByPage(visible: Boolean, pageId: String) {}

    override fun setCardVisibleBySubPage(visible: Boolean, subPageId: String) {}

    override fun cardReload() {
        //NOOP
    }

    override fun appOnBack() {
        //NOOP
    }

    override fun appOnFront() {
        //NOOP
    }

    companion object {
        private const val TAG = "HiAppWidgetViewFactory"
    }
}
