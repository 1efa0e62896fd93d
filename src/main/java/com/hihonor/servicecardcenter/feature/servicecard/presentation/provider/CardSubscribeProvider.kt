package com.hihonor.servicecardcenter.feature.servicecard.presentation.provider

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import com.hihonor.servicecardcenter.feature.servicecard.data.network.model.CardSubscribeRequestBean
import com.hihonor.servicecardcenter.feature.servicecard.data.network.model.CardSubscribeServiceCardBean
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.Logger
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.CardSubscribeLambda
import unnamed.CardUnsubscribeContinuation
import unnamed.NetworkMonitor as NetworkStateManager2

/**
 * Content provider for handling card subscription operations.
 *
 * This provider handles card subscribe and unsubscribe requests passed
 * through [call] and starts the matching request in the background.
 */
class CardSubscribeProvider : ContentProvider() {
    /**
     * No-op query method.
     *
     * @return null as this provider does not support queries.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor? = null

    /**
     * No-op insert method.
     *
     * @return The original URI as this provider does not support insertions.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri? = uri

    /**
     * No-op getType method.
     *
     * @return An empty string as this provider does not support type retrieval.
     */
    override fun getType(uri: Uri): String = ""

    /**
     * No-op update method.
     *
     * @return 0 as this provider does not support updates.
     */
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?): Int = 0

    /**
     * No-op delete method.
     *
     * @return 0 as this provider does not support deletions.
     */
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int = 0

    /**
     * Initializes the content provider.
     *
     * @return always true.
     */
    override fun onCreate(): Boolean {
        return true
    }

    /**
     * Handles subscribe and unsubscribe card requests.
     *
     * This method processes the call request and performs the appropriate
     * action (subscribe or unsubscribe) based on the method parameter.
     *
     * @param authority The provider authority.
     * @param method METHOD_BIND_SERVICE subscribes; any other method unsubscribes.
     * @param arg Additional argument (not used).
     * @param extras Bundle containing the serviceId and cardId.
     * @return A Bundle containing the result of the operation.
     */
    override fun call(
        authority: String,
        method: String,
        arg: String?,
        extras: Bundle?
    ): Bundle? {
        LogUtils.d("CardSubscribeProvider: method = $method ")
        val bundle = Bundle()
        // Result starts as true and is cleared only for missing ids or no network. The bundle is
        // returned right after the launch, so true means the request was started, not that it
        // succeeded.
        bundle.putBoolean("result", true)

        // A null extras makes both ids null, which returns a false result below.
        val serviceId = extras?.getString("serviceId")
        val cardId = extras?.getString("cardId")
        var subscribeCardBean: CardSubscribeServiceCardBean? = null
        if (cardId != null) {
            // Only the text before the first "-" is kept. For example, "1001-2" becomes "1001",
            // and an id with no "-" is used whole.
            val newCardId = Regex("-").split(cardId)[0]
            if (serviceId != null) {
                LogUtils.d("serviceId = $serviceId && cardId = $cardId && newCardId = $newCardId")
                subscribeCardBean = CardSubscribeServiceCardBean(newCardId, serviceId)
            }
        }

        val serviceCards: MutableList<CardSubscribeServiceCardBean> = ArrayList()
        // Uppercasing with Locale.ENGLISH makes the method match case-insensitive and independent
        // of the device locale. Both branches require a bean, so a missing serviceId or cardId
        // always returns false.
        when (method.uppercase(Locale.ENGLISH)) {
            METHOD_BIND_SERVICE -> if (subscribeCardBean != null) {
                serviceCards.add(subscribeCardBean)
            } else {
                bundle.putBoolean("result", false)
                return bundle
            }

            else -> if (subscribeCardBean != null) {
                serviceCards.add(subscribeCardBean)
            } else {
                bundle.putBoolean("result", false)
                return bundle
            }
        }


        // The request always holds exactly one card, with "desktop" as its source.
        val cardSubscribeBean = CardSubscribeRequestBean("desktop", serviceCards)


        when (method.uppercase(Locale.ENGLISH)) {
            METHOD_BIND_SERVICE -> {
                val defaultSubscribeCallback = CardSubscribeCallback(bundle)

                // Without a network, the call fails at once and no background request is started.
                if (!NetworkStateManager2.isNetworkAvailable2()) {
                    Logger.d("cardSubscribe network connect fail")
                    defaultSubscribeCallback.markFailed()
                    return bundle
                } else {
                    Logger.d("cardSubscribe network connect success")
                }

                CardSubscribeLambda(
                    request = cardSubscribeBean,
                    callback = defaultSubscribeCallback
                ).let {
                    // GlobalScope is not tied to the provider, so call returns without waiting for
                    // the subscribe request to finish.
                    GlobalScope.launch(
                        context = Dispatchers.IO,
                        block = it
                    )
                }
            }

            else -> {
                val defaultUnSubscribeCallback = CardUnsubscribeCallback(bundle)

                if (!NetworkStateManager2.isNetworkAvailable2()) {
                    Logger.d("cardUnSubscribe network connect fail")
                    defaultUnSubscribeCallback.markFailed()
                    return bundle
                } else {
                    Logger.d("cardUnSubscribe network connect success")
                }

                CardUnsubscribeContinuation(
                    request = cardSubscribeBean,
                    callback = defaultUnSubscribeCallback
                ).let {
                    // The unsubscribe request is also launched on GlobalScope, and call does not
                    // wait for it.
                    GlobalScope.launch(
                        context = Dispatchers.IO,
                        block = it
                    )
                }
            }
        }
        return bundle
    }

    companion object {
        /**
         * Method name for binding (subscribe) a service card.
         */
        const val METHOD_BIND_SERVICE: String = "METHOD_BIND_SERVICE"
    }
}
