/*
 * Adds token values to outgoing OkHttp requests and retries once with force-refreshed tokens.
 * intercept collects tokens named by the header constant, reads their values and passes them to
 * rebuildRequest, which places each "token" entry in a header, a query parameter or the body. Body
 * placement parses the body as JSON first, searching nested objects and arrays for the object to
 * write into, and falls back to key=value form encoding. DeviceTokenRequestParams carries the
 * token map, expiry results and current request from the first attempt to the retry, so the retry
 * rebuilds from the already rebuilt request.
 */
package unnamed

import com.hihonor.servicecore.network.token.IAccessToken
import com.hihonor.servicecore.network.token.presentation.TokenManager
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.MoshiUtils
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation
import java.nio.charset.Charset
import java.util.TreeMap
import java.util.regex.Pattern
import org.json.JSONArray
import org.json.JSONObject
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.Response
import okio.Buffer

/**
 * 设备token拦截器，按位置把token追加到请求头、路径或请求体中
 */
@NBSInstrumented
class DeviceTokenInterceptor2 : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originRequest: Request = chain.request()

        val requestBody: RequestBody? = originRequest.body
        // Media type comes from the body, then the Content-Type header, then application/json; a
        // bodiless GET with no header therefore ends up as JSON.
        var mediaType: MediaType? = requestBody?.contentType()
        if (mediaType == null) {
            // 如果在header中指定contentMediaType
            mediaType = originRequest.header("Content-Type")?.toMediaTypeOrNull()

            if (mediaType == null) {
                mediaType = "application/json".toMediaTypeOrNull()
            }
        }
        LogUtils.d("DeviceTokenInterceptor host: %s, contentType: %s", originRequest.url, mediaType)

        val tokenParams = DeviceTokenRequestParams(HashMap<IAccessToken, String?>(),
                HashMap<IAccessToken, Boolean>(), originRequest)

        // 追加合作方的token信息
        val headers = originRequest.headers

        // Only tokens whose name() equals the literal "JWT_TOKEN_NAME" are used; the header of
        // that name supplies the value kept for the token, and empty or missing headers leave it
        // out.
        TokenManager.accessTokens().forEach {
            it.name()
            if ("JWT_TOKEN_NAME" == it.name()) {
                it.name()
                val cooperationJwtToken = headers[it.name()]
                if (!cooperationJwtToken.isNullOrEmpty()) {
                    tokenParams.tokenMap[it] = cooperationJwtToken
                }
            }
        }

        LogUtils.d("hos_manager_" + "createTokenParams:%s", tokenParams)

        var request: Request = originRequest
        //这里仅处理请求体格式为json或者GET请求的
        if (mediaType?.let { it.type == "text" || it.subtype == "json" } == true || (originRequest.method?.equals("get", true) == true)) {
            val tokenMap = HashMap<IAccessToken, Map<String, String>?>()
            tokenParams.tokenMap.keys.forEach {
                val token = it.readToken(false)
                // Tokens with no value from a normal read are left out, so rebuildRequest neither
                // strips nor replaces their header.
                if (!token.isNullOrEmpty()) {
                    tokenMap[it] = token
                }
            }

            LogUtils.d("DeviceTokenInterceptor createToken: " + tokenMap.size)

            request = rebuildRequest(tokenParams, tokenMap, false)
        } else {
            request = originRequest
        }

        // Stored so a retry rebuild starts from the request that was actually sent, not the
        // original.
        tokenParams.request = request

        var response = chain.proceed(request)

        var tokenExpired = false
        // Expiry is asked of every collected token after the first response, whatever its status,
        // and kept per token for the retry below.
        run {
            tokenParams.tokenMap.keys.onEach {
                val isReady = it.isExpired()
                tokenParams.tokenExpiredResult[it] = isReady
                if (isReady) {
                    tokenExpired = true
                }
            }
        }
        LogUtils.d("DeviceTokenInterceptor isTokenExpired: " + tokenExpired)
        if (tokenExpired) {
            LogUtils.d("DeviceTokenInterceptor responseExpired")
            val tokenMap = HashMap<IAccessToken, Map<String, String>?>()
            var ready = true
            tokenParams.tokenMap.keys.onEach {
                if (tokenParams.tokenExpiredResult[it] == true) {
                    LogUtils.d("DeviceTokenInterceptor responseExpired, readToken forceUpdate")
                    val readSuccess = it.readToken(true)
                    // ready stays true only if every expired token returns a non-empty forced
                    // read; one failure returns the first response untouched.
                    ready = ready && !readSuccess.isNullOrEmpty()
                    if (!readSuccess.isNullOrEmpty()) {
                        tokenMap[it] = readSuccess
                    }
                }
            }

            if (ready) {
                request = rebuildRequest(tokenParams, tokenMap, true)
                // The first response is closed before proceeding again so its body and connection
                // are released.
                response.close()
                response = chain.proceed(request)
            } else {
                LogUtils.d("responseExpired, try to readToken failed, return old response")
                // error token, return old response
                return response
            }
        }

        return response
    }

    private fun rebuildRequest(tokenParams: DeviceTokenRequestParams,
                               tokenList: Map<IAccessToken, Map<String, String>?>,
                               isResponseExpired: Boolean): Request {
        val request = tokenParams.request
        val newBuilder = request.newBuilder()
        val httpUrlBuilder = request.url.newBuilder()

        LogUtils.d("RequestRebuild isResponseExpired: $isResponseExpired , request url : %s", request.url)

        val categorized = HashMap<String, Map<String, String>>()
        // Only entries keyed "token" are placed; the value held for that token in
        // tokenParams.tokenMap picks the placement, with "BODY" when absent. Every token for one
        // placement writes the same "token" key, so with two tokens in BODY only one value
        // survives.
        tokenList.forEach { entry ->
            entry.value?.forEach {
                if (it.key == "token") {
                    val tokenLocation = tokenParams.tokenMap[entry.key] ?: "BODY"
                    val typedMap = categorized[tokenLocation] as? MutableMap<String, String>
                            ?: HashMap<String, String>().apply {
                                categorized[tokenLocation] = this
                            }
                    typedMap[it.key] = it.value
                }
            }

            // The incoming header named after the token is removed for each token in tokenList, so
            // its value is replaced rather than sent twice.
            newBuilder.removeHeader(entry.key.name())
        }

        // header() and setQueryParameter() replace existing values of the same name instead of
        // adding duplicates.
        categorized["HEAD"]?.forEach {
            newBuilder.header(it.key, it.value)
        }

        categorized["PATH"]?.forEach {
            httpUrlBuilder.setQueryParameter(it.key, it.value)
        }

        categorized["BODY"]?.let { body ->
            val oldMethodName = request.method
            val oldBody = request.body

            // Without a body, a GET gets body tokens as query parameters and other methods get
            // them as added headers.
            if (oldBody == null) {
                // 没有oldBody，有可能是get
                if (oldMethodName.equals("GET", true)) {
                    body.forEach {
                        httpUrlBuilder.setQueryParameter(it.key, it.value)
                    }
                } else {
                    LogUtils.d("buildRequest without body, return original request")
                    body.forEach {
                        newBuilder.addHeader(it.key, it.value)
                    }
                }
            } else {
                val createRequestFromBody = createRequestFromBody(body, oldBody)
                // If the body is neither JSON nor matching form text, the old body is sent as it
                // was, without the token.
                newBuilder.method(oldMethodName, createRequestFromBody ?: oldBody)
            }
        }

        // The URL is set last so that both PATH tokens and GET body tokens land in the rebuilt
        // URL.
        newBuilder.url(httpUrlBuilder.build())
        val newRequest = newBuilder.build()
        return newRequest
    }

    /**
     * 读取body内容，失败时返回空字符串
     */
    private fun readContent(body: RequestBody): String {
        // Charset comes from the content type with UTF-8 as default; any failure writing or
        // decoding yields an empty string.
        return try {
            val buffer = Buffer()
            body.writeTo(buffer)
            var charset: Charset = Charsets.UTF_8
            body.contentType()?.charset(Charsets.UTF_8)?.let {
                charset = it
            }
            buffer.readString(charset)
        } catch (e: Throwable) {
            LogUtils.e(e)
            ""
        }
    }

    /**
     * 重新构建一个新的body
     * @param data 要追加的参数
     * @param oldBody 原来的参数
     * @return 带有新参数的body
     */
    private fun createRequestFromBody(data: Map<String, String>, oldBody: RequestBody): RequestBody? {

        // 先确保转化成json格式成功了，才采用这种格式
        var content = readContent(oldBody)

        try {
            val type = MoshiUtils.moshiBuild.adapter<Any>(DefaultTypeToken().type)
            // A parsed value that is not a JSONObject makes the cast throw and sends the body to
            // the form path; a null result becomes an empty object.
            val jsonBody = type.fromJson(content) as JSONObject? ?: JSONObject()
            val tokenJsonObject = findTokenInJsonObject(jsonBody, data)
            data.forEach {
                // Keys are written into the object found by the search, which may be nested, and
                // the root is then serialized so nested changes are included.
                tokenJsonObject.put(it.key, it.value)
            }
            content = NBSJSONObjectInstrumentation.toString(jsonBody)
            LogUtils.d("buildRequest createRequestFromBody jsonBody length:%s", content.length)

            return RequestBody.create(oldBody.contentType(), content)
        } catch (e: Throwable) {
            // 不是json格式，继续按表单处理
        }

        // 只支持xxx=xxx&&xxx=xx的格式，不支持类似于json，xml格式
        val patterStr = "^(\\s*[^；，,; =\\f\\n\\r\\t\\v]+\\s*=\\s*[^，；,; =\\f\\n\\r\\t\\v]+\\s*&?)*$"
        // An empty body throws in the JSON parser and then matches here as zero pairs, so the form
        // ends up holding only the token.
        val matchResult = Pattern.compile(patterStr)
                .matcher(content)
                .matches()
        // Keys and values may not contain spaces, ASCII or full-width commas and semicolons, or
        // control whitespace; "a=1&b=2" matches, "a=1, b=2" does not and yields null.
        if (!matchResult) {
            // unknown body，it can't be json and form, return null
            LogUtils.d("buildRequest createRequestFromBody unknown format body")
            return null
        } else {
            // Pieces with no "=" are dropped and "a=b=c" keeps only a→b; addEncoded treats the
            // text as already percent-encoded.
            val keyValuePairs: List<String> = content.split("&")
            val paramMap = TreeMap<String, String>()
            val oldFormBuilder = FormBody.Builder()
            keyValuePairs
                    .map { keyValue: String -> keyValue.split("=") }
                    .filter { arrays -> arrays.size >= 2 }
                    .forEach { arrays ->
                        paramMap[arrays[0]] = arrays[1]
                        oldFormBuilder.addEncoded(arrays[0], arrays[1])
                    }
            val oldFormBody = oldFormBuilder.build()
            val formBuilder = FormBody.Builder()
            for (i in 0 until oldFormBody.size) {
                formBuilder.addEncoded(oldFormBody.encodedName(i), oldFormBody.encodedValue(i))
            }
            // New entries are appended after the existing fields, so "a=1" with token x becomes
            // "a=1&token=x", and an existing token field is kept alongside rather than replaced.
            data.forEach {
                formBuilder.addEncoded(it.key, it.value)
            }
            val formBody = formBuilder.build()
            content = readContent(formBody)
            LogUtils.d("buildRequest createRequestFromBody formBody length:%s", content.length)
            // The rebuilt text is sent with the old body's content type, not the form body's.
            return RequestBody.create(oldBody.contentType(), content)
        }
    }

    private fun findTokenInJsonArray(jsonArray: JSONArray, data: Map<String, String>): JSONObject? {
        var result: JSONObject? = null
        val progression = run {
            0 until jsonArray.length()
        }
        val iterator = progression.iterator()
        // Elements are scanned in order: nested arrays recurse and stop on the first non-null
        // result, the first JSONObject ends the scan with its search result, and an array of only
        // primitives gives null.
        while (iterator.hasNext()) {
            val index = iterator.next()
            val obj = jsonArray[index]
            if (obj is JSONArray) {
                LogUtils.d("findTokenFromJsonObject, try to find sub JsonArray")

                result = findTokenInJsonArray(obj, data)
                if (result != null) {
                    break
                }
            } else if (obj is JSONObject) {

                LogUtils.d("findTokenFromJsonObject, try to find sub JSONObject")
                result = findTokenInJsonObject(obj, data)
                break
            }
        }
        return result
    }

    private fun findTokenInJsonObject(jsonObject: JSONObject, data: Map<String, String>): JSONObject {
        LogUtils.d("findTokenFromJsonObject: %s", jsonObject)
        var result = jsonObject
        val keys: Iterator<String> = jsonObject.keys()
        // Returns this object as soon as one of its keys is a data key; otherwise the first nested
        // object found takes over the search, and a nested array only if it yields an object. For
        // {"a":1,"b":{"c":2}} with a token key, the token is written into {"c":2}; for
        // {"token":"old"} the root is returned and its value replaced.
        while (keys.hasNext()) {
            val key = keys.next()
            if (data.containsKey(key)) {
                LogUtils.d("findTokenFromJsonObject: %s, match key:%s", jsonObject, key)
                result = jsonObject
                break
            } else {
                val obj = jsonObject[key]
                if (obj is JSONObject) {
                    LogUtils.d("findTokenFromJsonObject, try to find sub JSONObject")
                    result = findTokenInJsonObject(obj, data)
                    break
                } else if (obj is JSONArray) {
                    LogUtils.d("findTokenFromJsonObject, try to find sub JsonArray")
                    val dataTokenJson = findTokenInJsonArray(obj, data)
                    if (dataTokenJson != null) {
                        result = dataTokenJson
                        break
                    }
                }
            }
        }

        return result
    }

}
