/*
 * Re-encrypts the phone number inside an outgoing JSON request body under the current key of the
 * shared encryption manager. refreshBody reads the body into a buffer and parses it as JSON. It
 * swaps the "phoneNumber" value for a freshly encrypted copy and returns a new body, or returns
 * null when the body is unreadable, isn't JSON, or has no phone number.
 */
package com.hihonor.servicecardcenter.feature.express.data

import com.hihonor.servicecore.utils.LogUtils
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okio.Buffer
import com.hihonor.servicecardcenter.feature.express.presentation.manager.ExpressEncryptionManager
import com.hihonor.servicecore.network.request.IRequestProcessor
import org.json.JSONException
import org.json.JSONObject

class ExpressRequestProcessor : IRequestProcessor {

    companion object {
        const val REQUEST_URL_BIND = "/honorboard/uic/v3/express/bind"
        const val REQUEST_URL_UNBIND = "/honorboard/uic/v3/express/unbind"
        const val REQUEST_URL_VERIFICATION_CODE_VERIFY =
            "/honorboard/uic/v3/verificationCode/verifyAndBind"
        const val REQUEST_URL_VERIFICATION_CODE_SEND =
            "/honorboard/uic/v3/verificationCode/send"
        const val PHONE_NUM_KEY = "phoneNumber"
    }

    /**
     * The manager is the shared singleton instance, so its keys are shared with all of its other
     * users.
     */
    private val encryptionManager = ExpressEncryptionManager.instance

    override fun refreshBody(request: Request): RequestBody? {
        val body = request.body
        // A read failure is logged and yields "", and so does a null body, which writes nothing.
        // JSONObject("") then throws, so both cases end in null.
        val requestString = try {
            val buffer = Buffer()
            body?.writeTo(buffer)
            // The charset comes from the body's content type and falls back to UTF-8 when the type
            // or its charset is absent.
            buffer.readString(body?.contentType()?.charset(Charsets.UTF_8) ?: Charsets.UTF_8)
        } catch (t: Throwable) {
            LogUtils.e(t)
            ""
        }
        val jsonObject = try {
            JSONObject(requestString)
        } catch (e: JSONException) {
            return null
        }
        // optString gives "" for a missing key, so an absent or empty number skips the rewrite.
        val phoneNumber = jsonObject.optString(PHONE_NUM_KEY)
        if (phoneNumber.isNotEmpty()) {
            // The value is decrypted with the cached secretKey via AES-GCM, then re-encrypted with
            // encryptionManager before being put back.
            val decryptPhoneNumber = encryptionManager.decryptMsgByOldKey(phoneNumber)
            LogUtils.d("RequestRebuild refreshBody phoneNumber decrypted")
            jsonObject.put(PHONE_NUM_KEY, encryptionManager.encryptMsg(decryptPhoneNumber))
            val newRequestString = jsonObject.toString() ?: "{}"
            // The rebuilt body is always typed as UTF-8 JSON, whatever the original content type
            // was.
            return newRequestString.toRequestBody("application/json; charset=utf-8".toMediaType())
        }
        return null
    }
}
