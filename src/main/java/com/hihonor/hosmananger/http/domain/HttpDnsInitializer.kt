/*
 * Configures the HTTP DNS client at app startup through the AndroidX Startup Initializer contract.
 * It reads a cache lifetime in hours and a token from the hosDnsFile shared preferences. When no
 * token is stored, it falls back to one read from the dns_config.json asset and decoded through
 * TokenCodec. Both values feed an HttpDns.Config builder, and the built config is handed to
 * HttpDns.instance.init.
 */
package com.hihonor.hosmananger.http.domain

import android.content.Context
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.SPUtils
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.concurrent.TimeUnit
import org.json.JSONException
import org.json.JSONObject
import androidx.startup.Initializer
import unnamed.AppContext
import unnamed.HttpDns
import unnamed.TokenCodec

class HttpDnsInitializer : Initializer<Any> {
    /**
     * No other initializer has to run before this one.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }

    override fun create(context: Context): Any {
        // Lifetime in hours, with "24" as the default; it is converted to seconds when the config
        // is built.
        val cacheTimeout:String? =  SPUtils.getString(AppContext.getContext(), "hosDnsFile", "HosHttpDnsCacheTimeOut","24")


        var token = SPUtils.getString(AppContext.getContext(), "hosDnsFile", "HosHttpDnsToken", null)
        if (token.isNullOrEmpty()) {
            LogUtils.i("Hos HttpDns token is null")
            // No stored token: fall back to the one bundled in the assets
            token = try {
                AppContext.getContext().assets?.open("dns_config.json")?.let {
                    BufferedReader(
                        InputStreamReader(it, Charsets.UTF_8), 8 * 1024
                    ).use { reader ->
                        JSONObject(reader.readText()).getString("token")
                    }
                }
            } catch (e: IOException) {
                LogUtils.e("Hos HttpDns token load error:${e.message}")
                null
            } catch (e: JSONException) {
                LogUtils.e("Hos HttpDns token parse error:${e.message}")
                null
            }
            // Only the asset token goes through TokenCodec; a token read from preferences is used
            // as stored. A failed read, parse or decode leaves token null.
            token = token?.let { TokenCodec.decode(it)?.text() }
        }

        val options = HttpDns.Config.Builder().apply {
            openHttpDns = true
            // listOfNotNull gives an empty list when no token was found, so HTTP DNS is still
            // switched on without one.
            tokens = listOfNotNull(token)
        }

        // If the preference lookup yields null, no config is built and init is skipped below.
        val httpDnsClientConfig: HttpDns.Config? = cacheTimeout?.let {
            options.run {
                // For example, "24" hours becomes 86400 seconds; a non-numeric string makes toLong
                // throw NumberFormatException here.
                cacheTimeSeconds = TimeUnit.HOURS.toSeconds(it.toLong())
                build()
            }
        }


       LogUtils.i("Hos httpDns init.")

        httpDnsClientConfig?.let { HttpDns.instance.init(AppContext.getContext(), it) }
        // The initializer itself is returned as the created component.
        return this
    }
}
