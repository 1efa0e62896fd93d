package com.hihonor.servicecardcenter.feature.person.presentation

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import com.hihonor.servicecore.utils.LogUtils
import unnamed.HonorWidgetUtils as AgreementUtils
import unnamed.RecommendSwitchManager as ConfigHolder

/**
 * Provides the welfare switch state.
 *
 * @constructor Creates a new [WelfareSwitchProvider] instance.
 */
class WelfareSwitchProvider : ContentProvider() {

    /**
     * Called when the provider is created. Returns true if the provider was created successfully.
     */
    override fun onCreate(): Boolean {
        LogUtils.d("WelfareSwitchProvider onCreate")
        return true
    }

    /**
     * Not used.
     */
    override fun query(
        uri: Uri, projection: Array<out String>?, selection: String?,
        selectionArgs: Array<out String>?, sortOrder: String?
    ): Cursor? {
        return null
    }

    /**
     * Not used.
     */
    override fun getType(uri: Uri): String? {
        return ""
    }

    /**
     * Not used.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return uri
    }

    /**
     * Not used.
     */
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        return 0
    }

    /**
     * Not used.
     */
    override fun update(
        uri: Uri, values: ContentValues?, selection: String?,
        selectionArgs: Array<out String>?
    ): Int {
        return 0
    }

    /**
     * Gets the welfare switch state.
     *
     * @param method The method to call.
     * @param arg The argument to pass to the method.
     * @param extras The extras to pass to the method.
     * @return A [Bundle] containing the welfare switch state.
     */
    override fun call(method: String, arg: String?, extras: Bundle?): Bundle {
        val result = Bundle()
        val key = "get_welfare_switch_state"
        // The result starts as false, so the early return and any method other than the key both
        // report the switch as off.
        result.putBoolean(key, false)
        // if user has not agreed, return false
        if (AgreementUtils.checkAgreementStatus().not()) {
            return result
        }
        if (method == key) {
            // Only the exact value "off" turns the switch off. A missing config map or a missing
            // key compares as null != "off", which gives true.
            val isOpen = ConfigHolder.instance.switchState.value
                ?.get("service_center_participate_activity") != "off"
            LogUtils.i("WelfareSwitchProvider isOpen=$isOpen")
            result.putBoolean(key, isOpen)
        }
        return result
    }
}
