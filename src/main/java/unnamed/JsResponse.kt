package unnamed

import org.json.JSONObject

/**
 * A result on its way to the page: the page function to call, its data and the request id.
 */
class JsResponse {
    var responseName: String? = null
    var responseData: JSONObject? = null
    var responseId: String? = null

    override fun toString(): String =
        "JsResponse(responseName=$responseName, responseId=$responseId, responseData=$responseData)"
}
