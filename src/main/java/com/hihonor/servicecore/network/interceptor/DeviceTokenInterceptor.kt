/*
 * Attaches device tokens to outgoing requests and retries the call once with refreshed tokens when
 * a token turns out to be expired. intercept reads the JWT_TOKEN_NAME header through
 * createTokenParams, and that header's value picks where the token goes: HEAD, BODY or PATH.
 * createToken and buildRequest then place each token into headers, query parameters, a JSON body
 * or a form body. After the call, isTokenExpired records each token's state in the shared
 * TokenParams, and responseExpired force-refreshes the expired ones and sends the request again.
 * TokenParams carries the header mapping, the expiry results and the current request between these
 * steps.
 */
package com.hihonor.servicecore.network.interceptor

import com.hihonor.servicecore.network.innerContext
import com.hihonor.servicecore.network.request.IRequestReBuilder
import com.hihonor.servicecore.network.token.IAccessToken
import com.hihonor.servicecore.network.token.domain.model.TokenParams
import com.hihonor.servicecore.network.token.presentation.TokenManager
import com.hihonor.servicecore.network.utils.RequestBodyUtils
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.MoshiUtils
import java.io.IOException
import java.util.TreeMap
import java.util.regex.Pattern
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.kodein.di.DIAware
import org.kodein.di.direct
import org.kodein.di.instance
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

class DeviceTokenInterceptor : Interceptor {
    /**
     * Looked up once per interceptor instance from the DI container behind innerContext, which
     * must be DIAware or construction fails with a ClassCastException.
     */
    private val requestReBuilder: IRequestReBuilder =
        (innerContext as DIAware).di.direct.instance()

    /**
     * Create TokenParams to store token <IAccessToken, token> for later use.
     */
    private fun createTokenParams(request: Request): TokenParams {
        val tokenMap = HashMap<IAccessToken, String>()
        // tokenExpiredResult starts empty and is filled only by isTokenExpired, after the request
        // has been sent.
        val tokenParams = TokenParams(tokenMap, HashMap(), request)
        val tokenSet = request.headers
        val jwtToken = TokenManager.accessToken("JWT_TOKEN_NAME")
        // The same key names both the registered access token and the header; the header's value
        // is later read by buildRequest as the placement type, not as a token.
        val value = tokenSet.get("JWT_TOKEN_NAME")
        // only store token params when value and accessToken is not null or empty
        if (!value.isNullOrEmpty() && jwtToken != null) {
            tokenMap[jwtToken] = value
        }
        LogUtils.d("DeviceTokenInterceptor createTokenParams:%s", tokenParams)
        return tokenParams
    }

    /**
     * Judge whether any token is expired, and record the result of each token
     */
    private fun isTokenExpired(tokenParams: TokenParams): Boolean {
        var isExpired = false
        // With no header the map is empty, so this returns false and intercept hands back the
        // first response unchanged.
        for (token in tokenParams.tokenMap.keys) {
            val isTokenExpired = token.isExpired()
            tokenParams.tokenExpiredResult[token] = isTokenExpired
            if (isTokenExpired) {
                isExpired = true
            }
        }
        LogUtils.d("DeviceTokenInterceptor isTokenExpired: $isExpired")
        return isExpired
    }

    private fun responseExpired(
        tokenParams: TokenParams,
        chain: Interceptor.Chain,
        oldResponse: Response
    ): Response {
        LogUtils.d("DeviceTokenInterceptor responseExpired")
        val tokenMap = HashMap<IAccessToken, Map<String, String>>()
        // expired flag default be true, follow operation will modify flag
        var expiredFlag = true
        for (accessToken in tokenParams.tokenMap.keys) {
            if (java.lang.Boolean.TRUE == tokenParams.tokenExpiredResult[accessToken]) {
                LogUtils.d("DeviceTokenInterceptor responseExpired, readToken forceUpdate")
                // readToken(true) forces a refresh, and only tokens flagged expired are refreshed;
                // a still-valid token is left out of tokenMap, but its earlier value stays in the
                // stored request that is rebuilt below.
                val token = accessToken.readToken(true)
                // if refreshing any token failed, just return old response to caller
                expiredFlag = expiredFlag && token != null && token.isNotEmpty()
                if (token != null && token.isNotEmpty()) {
                    tokenMap[accessToken] = token
                }
            }
        }
        val newResponse: Response
        if (expiredFlag) {
            // updated token, and do new request, return new response
            val newRequest = buildRequest(tokenParams, tokenMap, true)
            // The old response is closed before the second call so its resources are released; the
            // new response is returned without another expiry check, so there is at most one
            // retry.
            oldResponse.close()
            newResponse = chain.proceed(newRequest)
        } else {
            // return old response to caller
            LogUtils.d("responseExpired, try to readToken failed, return old response")
            newResponse = oldResponse
        }
        return newResponse
    }

    /**
     * Read all token from IAccessToken
     */
    private fun createToken(tokenParams: TokenParams): Map<IAccessToken, Map<String, String>> {
        val tokenMap = HashMap<IAccessToken, Map<String, String>>()
        for (accessToken in tokenParams.tokenMap.keys) {
            // A null or empty map from readToken drops that token, so buildRequest adds nothing
            // for it.
            val token = accessToken.readToken()
            if (token != null && token.isNotEmpty()) {
                tokenMap[accessToken] = token
            }
        }
        LogUtils.d("DeviceTokenInterceptor createToken size: ${tokenMap.size}")
        return tokenMap
    }

    private fun isText(mediaType: MediaType?): Boolean {
        if (mediaType == null) {
            return false
        }
        if ("text" == mediaType.type) {
            return true
        }
        return "json" == mediaType.subtype
    }

    /**
     * add token to request if needed and create a new request
     */
    private fun buildRequest(
        tokenParams: TokenParams,
        tokenMap: Map<IAccessToken, Map<String, String>>,
        isResponseExpired: Boolean
    ): Request {
        val oldRequest = tokenParams.request
        val newBuilder = oldRequest.newBuilder()
        val builder = oldRequest.url.newBuilder()
        LogUtils.d(
            "RequestRebuild isResponseExpired: $isResponseExpired , request url : %s",
            oldRequest.url
        )
        /*
         * put token to their type(HEAD, BODY and PATH), and create new
         * request with these params
         */
        val tokenObjMap = HashMap<String, Any?>()
        for ((accessToken, tokenParameters) in tokenMap) {
            for ((key, value) in tokenParameters) {
                // Only the entry named token in each readToken map is placed, under the name
                // token, so two tokens of the same type overwrite each other and other entries are
                // ignored.
                if ("token" == key) {
                    // get the type of token (HEAD, BODY or PATH)
                    val urlName = tokenParams.tokenMap[accessToken] ?: "BODY"
                    val obj = tokenObjMap[urlName]
                    var namesAndValues: MutableMap<String?, String?>? =
                        obj as? MutableMap<String?, String?>
                    if (namesAndValues == null) {
                        namesAndValues = HashMap()
                        tokenObjMap[urlName] = namesAndValues
                    }
                    // put token to their type
                    namesAndValues[key] = value
                }
            }
            // Each call replaces the previous untyped tag, so only the last token's name remains
            // on the request.
            newBuilder.tag(accessToken.name())
        }
        // for PATH type token
        val pathTokens = tokenObjMap["PATH"]
        if (pathTokens is Map<*, *>) {
            for ((key, value) in pathTokens as Map<String, String>) {
                // setQueryParameter replaces an existing value, so rebuilding an already tokenised
                // request does not duplicate the parameter.
                builder.setQueryParameter(key, value)
            }
        }
        // for HEAD type token
        val headTokens = tokenObjMap["HEAD"] as Map<String, String>?
        headTokens?.let {
            for ((key, value) in headTokens) {
                // header() replaces any existing header of that name rather than adding a second
                // one.
                newBuilder.header(key, value)
            }
        }
        // for BODY type token
        val bodyTokens = tokenObjMap["BODY"] as Map<String, String>?
        bodyTokens?.let {
            val method = oldRequest.method
            val body = oldRequest.body
            if (body == null) {
                // without body: GET puts tokens into the url, other methods into the headers
                if ("GET".equals(method, ignoreCase = true)) {
                    for ((key, value) in bodyTokens) {
                        builder.setQueryParameter(key, value)
                    }
                } else {
                    LogUtils.d("buildRequest without body, return original request")
                    for ((key, value) in bodyTokens) {
                        newBuilder.header(key, value)
                    }
                }
            } else {
                // When the body cannot be rewritten, createRequestBody returns null and the
                // original body is sent unchanged.
                newBuilder.method(method, createRequestBody(body, bodyTokens) ?: body)
            }
        }
        // try to refresh body
        if (isResponseExpired && oldRequest.url.toString().isNotBlank()) {
            val urlKeyIndex = oldRequest.url.toString().indexOf(
                oldRequest.url.resolve("/").toString()
            )
            val urlKey =
                oldRequest.url.toString().substring(
                    urlKeyIndex + oldRequest.url.resolve("/").toString().length
                )
            LogUtils.d("RequestRebuild urlKey : %s", urlKey)
            // A processor registered for that key may rebuild the body for the retry, overriding
            // the body set above; with no processor or a null result the body stays as it is.
            val requestProcessor = requestReBuilder.getProcessor(urlKey)
            val newBody = requestProcessor?.refreshBody(oldRequest)
            newBody?.run {
                LogUtils.d("RequestRebuild refresh newBody")
                newBuilder.method(oldRequest.method, newBody)
            }
        }
        // The URL is applied last so query parameters from PATH tokens and from GET BODY tokens
        // are both included.
        newBuilder.url(builder.build())
        return newBuilder.build()
    }

    private fun createRequestBody(
        requestBody: RequestBody,
        bodyTokens: Map<String, String>
    ): RequestBody? {
        // try to extra json data from body
        var body = RequestBodyUtils.readBody(requestBody)
        try {
            val oldJsonObject = MoshiUtils.fromJson<JSONObject>(body)
            // If the parse yields null, an empty object is used, so the new body holds only the
            // tokens.
            val jsonObject = oldJsonObject ?: JSONObject()
            // Finds where the token belongs, e.g. {"data":{"token":"old"}} returns the inner data
            // object.
            val bodyJSON: JSONObject = findTokenFromJsonObject(jsonObject, bodyTokens)
            // put token to json body
            for ((key, value) in bodyTokens) {
                // put replaces an existing value, so a stale token is overwritten in place.
                bodyJSON.put(key, value)
            }
            // The outer object is serialised; the nested object found above was changed in place,
            // so the edit is included.
            body = jsonObject.toString()
            LogUtils.d("buildRequest createRequestFromBody jsonBody")
        } catch (throwable: Throwable) {
            // not a json body, try to extra form data from body
            val requestParamsFormat =
                "^(?:[ \\t]*[^；，,;=\\f\\n\\r\\t\\v]+[ \\t]*=[ \\t]*[^；，,;=\\f\\n\\r\\t\\v]+" + "(?:[ \\t]*&[ \\t]*[^；，,;=\\f\\n\\r\\t\\v]+[ \\t]*=[ \\t]*[^；，,;=\\f\\n\\r\\t\\v]+)*)?$"
            // Accepts name=value pairs joined by &, with spaces or tabs allowed around the
            // separators, where names and values hold no =, ASCII or full-width comma or
            // semicolon, or control whitespace; an empty body also matches.
            if (!Pattern.compile(requestParamsFormat).matcher(body).matches()) {
                LogUtils.d("buildRequest createRequestFromBody unknown format body")
                // A body that is neither JSON nor form-shaped yields null, and the caller then
                // keeps the original body.
                return null
            }
            val formBody = getRequestParams(body)
            val newFormBody = createNewFormBody(formBody, bodyTokens)
            // can't read form body directly, use RequestBodyUtils to resolve
            body = RequestBodyUtils.readBody(newFormBody)
            LogUtils.d("buildRequest createRequestFromBody formBody")
        }
        // The new body keeps the original content type, whether JSON or form.
        return body.toRequestBody(requestBody.contentType())
    }

    /**
     * extract json data from body
     */
    @Throws(JSONException::class)
    private fun findTokenFromJsonObject(
        jsonObject: JSONObject,
        bodyTokens: Map<String, String>
    ): JSONObject {

        LogUtils.d("findTokenFromJsonObject: %s", jsonObject)
        val keys: Iterator<String> = jsonObject.keys()
        var key: String
        while (keys.hasNext()) {
            key = keys.next()
            when {
                bodyTokens.containsKey(key) -> {
                    LogUtils.d(
                        "findTokenFromJsonObject: %s, match key:%s", jsonObject, key
                    )
                    return jsonObject
                }
                // try to find sub json object
                jsonObject.get(key) is JSONObject -> {
                    LogUtils.d("findTokenFromJsonObject, try to find sub JSONObject")
                    return findTokenFromJsonObject(jsonObject.get(key) as JSONObject, bodyTokens)
                }
                // try to find sub json array
                jsonObject.get(key) is JSONArray -> {
                    LogUtils.d("findTokenFromJsonObject, try to find sub JsonArray")
                    findTokenFromJsonArray(jsonObject.get(key) as JSONArray, bodyTokens)?.let {
                        return it
                    }
                }
            }
        }
        // With no token key found, the tokens go into this object.
        return jsonObject
    }

    @Throws(JSONException::class)
    private fun findTokenFromJsonArray(
        jsonArray: JSONArray,
        bodyTokens: Map<String, String>
    ): JSONObject? {
        // An empty array gives maxIndex -1, so the loop does not run and null is returned.
        val maxIndex = jsonArray.length() - 1
        for (index in 0..maxIndex) {
            when {
                jsonArray[index] is JSONArray -> {
                    LogUtils.d("findTokenFromJsonObject, try to find sub JsonArray")
                    findTokenFromJsonArray(jsonArray[index] as JSONArray, bodyTokens)?.let {
                        return it
                    }
                }
                jsonArray[index] is JSONObject -> {
                    LogUtils.d("findTokenFromJsonObject, try to find sub JSONObject")
                    // The first object element's result is returned whether it matched or not, so
                    // later elements are skipped.
                    return findTokenFromJsonObject(jsonArray[index] as JSONObject, bodyTokens)
                }
            }
            if (index == maxIndex) {
                break
            }
        }
        return null
    }

    /**
     * extract form data from body
     */
    private fun getRequestParams(requestParams: String?): FormBody? {
        requestParams ?: return null
        val params = requestParams.split("&")
        val paramsMap: MutableMap<String, String> = TreeMap()
        val formBuilder = FormBody.Builder()
        for (param in params) {
            // A pair with no = is dropped and anything after a second = is lost, e.g. a=1&b&c=x=y
            // keeps a=1 and c=x.
            val splitParam = param.split("=")
            if (splitParam.size < 2) {
                continue
            }
            paramsMap[splitParam[0]] = splitParam[1]
            // addEncoded treats the text as already percent-encoded, so values are not encoded
            // twice.
            formBuilder.addEncoded(splitParam[0], splitParam[1])
        }
        return formBuilder.build()
    }

    /**
     * add token to Form type body
     */
    private fun createNewFormBody(oldBody: FormBody?, tokenMap: Map<String, String>): FormBody {
        val newFormBuilder = FormBody.Builder()
        oldBody?.run {
            for (i in 0 until size) {
                // add old data to form body
                newFormBuilder.addEncoded(
                    encodedName(i),
                    encodedValue(i)
                )
            }
        }
        // add token
        for ((key, value) in tokenMap) {
            // Tokens are percent-encoded by add and appended after the old fields, so an old field
            // with the same name stays alongside the new one.
            newFormBuilder.add(key, value)
        }
        return newFormBuilder.build()
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Uses the body's type first, then the Content-Type header, and JSON when neither is
        // present, so a request with no type at all is treated as text.
        val contentType =
            request.body?.contentType()
                ?: request.header("Content-Type")
                    ?.toMediaTypeOrNull()
                ?: "application/json".toMediaTypeOrNull()

        LogUtils.d("DeviceTokenInterceptor host: %s, contentType: %s", request.url, contentType)

        val tokenParams = createTokenParams(request)
        // If the request not contains body, the contentType can be null, the request is often GET method
        // If the request contains body, the contentType should be text or json, then add token
        val newRequest = if (isText(contentType) || "GET".equals(
                request.method,
                ignoreCase = true
            )
        ) {
            // Add token to the new body
            val tokenMap = createToken(tokenParams)
            buildRequest(tokenParams, tokenMap, false)
        } else {
            request
        }
        // Stored so a retry in responseExpired rebuilds from the request that was actually sent,
        // keeping its tokens and edits.
        tokenParams.request = newRequest
        val newResponse = chain.proceed(newRequest)
        // Expiry is checked after every response, whatever its status code.
        return if (isTokenExpired(tokenParams)) {
            responseExpired(tokenParams, chain, newResponse)
        } else {
            newResponse
        }
    }
}
