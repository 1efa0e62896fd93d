/*
 * Builds native assistant cards through NativeViewManager and tracks them in its shared
 * nativeViews list, linked back to the card info each was made for. Removal passes the card id to
 * the manager's client via setTag before dropping the entry. Lifecycle and visibility callbacks do
 * nothing, and refreshView only pushes the current device level to the client.
 */
package com.hihonor.servicecardcenter.cardfactory.native_

import android.view.View
import com.hihonor.servicecardcenter.cardfactory.IPermanentFactory
import com.hihonor.servicecore.utils.DeviceUtils
import com.hihonor.servicecore.utils.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.AppContext
import unnamed.ApplicationScope
import unnamed.NativeViewManager
import unnamed.PermanentCardInfo

class NativeViewFactory : IPermanentFactory {

    /**
     * Key under which PermanentFactory registers this factory and matches type-specific calls.
     */
    override val cardType: Int
        get() = 1

    override suspend fun createView(item: PermanentCardInfo, forceUpdate: Boolean): View? {
        Logger.d(TAG, ": createView")
        // Only service type CARD_TYPE_APP_ASSISTANT_NATIVE is built here; any other native service
        // type returns null.
        return if (item.nativeServiceType() == CARD_TYPE_APP_ASSISTANT_NATIVE) {
            NativeViewManager.createNativeView(item, forceUpdate)
        } else {
            null
        }
    }

    override fun destroyAllView() {
        Logger.d(TAG, "->destroyView")
        // When client is null, only the list is cleared.
        NativeViewManager.client?.release()
        NativeViewManager.nativeViews.clear()
    }

    override fun destroyView(item: PermanentCardInfo, force: Boolean) {
        // Matches by equality on the card info and removes at most the first match.
        NativeViewManager.nativeViews.find {
            it.permanent == item
        }?.let {
            NativeViewManager.client?.setTag(it.cardId)
            NativeViewManager.nativeViews.remove(it)
        }
    }

    override fun preLoad(item: PermanentCardInfo) {
        // Runs detached in the application scope, so the caller does not wait; forceUpdate is
        // always false here.
        ApplicationScope.instance.launch(Dispatchers.IO) {
            NativeViewManager.createNativeView(item, false)
        }
    }

    override fun destroyView(pageId: String, cardType: Int) {
        // filter copies the matching entries first, so removing from nativeViews inside forEach
        // does not change the list being walked. The cardType argument is not consulted.
        NativeViewManager.nativeViews.filter {
            it.permanent.pageId() == pageId
        }.forEach {
            NativeViewManager.client?.setTag(it.cardId)
            NativeViewManager.nativeViews.remove(it)
        }
    }

    override fun appOnBack() {
    }

    override fun appOnFront() {
    }

    override fun cardReload() {
    }

    override fun setCardVisible(cardId: String?, pageId: String) {
    }

    override fun setCardVisibleByPage(visible: Boolean, pageId: String) {
    }

    override fun setCardVisibleBySubPage(visible: Boolean, subPageId: String) {
    }

    override fun refreshView(cardId: String?, cardType: Int) {
        Logger.d(TAG,"->refreshView")
        // cardId and cardType are ignored; the client gets the level derived from the current
        // device type.
        val deviceType = DeviceUtils.whatEquipment(AppContext.getContext())
        NativeViewManager.client?.setLevel(deviceType)
        Logger.d(
            TAG,
            "*****************createNativeView, cardRedraw*******************")
    }

    companion object{
        private const val TAG = "NativeViewFactory"
        const val CARD_TYPE_APP_ASSISTANT_NATIVE = "6"
    }
}
