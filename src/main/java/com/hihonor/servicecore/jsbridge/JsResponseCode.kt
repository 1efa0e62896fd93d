/*
 * Two fixed result codes, 0 for success and -1 for failure.
 */
package com.hihonor.servicecore.jsbridge

import androidx.annotation.Keep

@Keep
enum class JsResponseCode(val responseCode: Int, val responseMsg: String) {
    SUCCESS(0, "SUCCESS"),
    FAILURE(-1, "FAILURE");
}
