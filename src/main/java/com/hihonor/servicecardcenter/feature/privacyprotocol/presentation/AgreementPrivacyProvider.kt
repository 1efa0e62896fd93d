/*
 * Answers cross-process call() requests to record whether the privacy protocol was accepted. Only
 * the update_servicecenter_protocol_state method does any work. It reads a boolean from the
 * extras, passes it to WidgetUtils.setTmsStatus, and replies with a confirmation flag. The table
 * operations store nothing.
 */
package com.hihonor.servicecardcenter.feature.privacyprotocol.presentation

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import com.hihonor.servicecore.utils.LogUtils
import unnamed.HonorWidgetUtils as WidgetUtils

/**
 * ContentProvider through which the launcher reports the privacy protocol state.
 */
class AgreementPrivacyProvider : ContentProvider() {
    override fun call(
        method: String,
        arg: String?,
        extras: Bundle?
    ): Bundle? {
        LogUtils.d("launcher call pkgname is $callingPackage")
        val ctx: Context? = context
        // When the provider has no Context, the request gets null instead of a Bundle.
        if (ctx == null) {
            LogUtils.e("context is not ready")
            return null
        }
        if (method.isEmpty()) {
            LogUtils.e("launcher call empty method name, return")
            return null
        }
        val bundle = Bundle()
        LogUtils.d("launcher call %s", method)
        if ("update_servicecenter_protocol_state" == method) {
            if (extras != null) {
                // Bundle.getBoolean returns false when the key is absent, so extras without this
                // key record the protocol as not accepted.
                val accept: Boolean = extras.getBoolean("update_protocol_state_result")
                LogUtils.d("launcher Agree protocol: $accept")
                WidgetUtils.setTmsStatus(accept)
            }
            // The reply flag is true whenever the method name matches, even when extras were null
            // and no state was set.
            bundle.putBoolean("key_servicecenter_protocol_state", true)
        } else {
            LogUtils.e("launcher call method error")
        }
        // An unknown method gets an empty Bundle rather than null, so callers must check for the
        // reply key.
        return bundle
    }

    override fun delete(
        uri: Uri,
        selection: String?,
        selectionArgs: Array<String?>?
    ): Int {
        return 0
    }

    override fun getType(uri: Uri): String = ""

    override fun insert(
        uri: Uri,
        values: ContentValues?
    ): Uri? {
        return uri
    }

    override fun onCreate(): Boolean = false

    override fun query(
        uri: Uri,
        projection: Array<String?>?,
        selection: String?,
        selectionArgs: Array<String?>?,
        sortOrder: String?
    ): Cursor? {
        return null
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<String?>?
    ): Int {
        return 0
    }
}
