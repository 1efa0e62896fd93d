/*
 * A contract for a factory that builds, preloads, refreshes, shows, hides and destroys permanent
 * card views, addressed by card, card name or page.
 */
package com.hihonor.servicecardcenter.cardfactory

import android.view.View
import unnamed.PermanentCardInfo

interface IPermanentFactory {

    /**
     * Suspends while the view is built; a null result means no view was produced, and forceUpdate
     * defaults to false.
     */
    suspend fun createView(item: PermanentCardInfo, forceUpdate: Boolean = false): View?

    fun preLoad(card: PermanentCardInfo)

    fun destroyView(cardName: String, type: Int = -1)

    fun destroyAllView()

    fun appOnBack()

    fun appOnFront()

    fun cardReload()

    val cardType: Int

    fun refreshView(cardName: String?, type: Int)

    fun setCardVisibleByPage(visible: Boolean, pageId: String)

    fun setCardVisible(cardName: String?, pageId: String)

    fun setCardVisibleBySubPage(visible: Boolean, subPageId: String)

    fun destroyView(card: PermanentCardInfo, force: Boolean)
}
