/*
 * Serializes a RequestParam to JSON with Moshi. It returns an empty string when serialization
 * throws or yields null, and logs the exception.
 */
package com.hihonor.servicecore.recommendcard.presentation.util

import android.util.Log
import com.hihonor.assistant.cardmgrsdk.model.recommend.RequestParam
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.TypeToken

object RecommendCardJsonUtils {
    fun objToJson(request: RequestParam): String {
        return try {
            // The anonymous subclass lets TypeToken capture the RequestParam type used to look up
            // the adapter.
            val type = object : TypeToken<RequestParam>() {}.type
            val json = MoshiUtils.getMoshiBuild().adapter<RequestParam>(type).toJson(request)
            // A null result also becomes "", so callers receive "" in both failure cases.
            json ?: ""
        } catch (e: Exception) {
            Log.e("log_recommend_card", "YOYO Interface -> request:$request, e:$e")
            ""
        }
    }
}
