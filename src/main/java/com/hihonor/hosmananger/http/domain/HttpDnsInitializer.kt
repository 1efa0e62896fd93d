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
import unnamed.AppConfig
import unnamed.AppContextHolder
import unnamed.CharsetConfig
import unnamed.DnsToken
import unnamed.HttpDnsClientConfig
import unnamed.HttpDnsManager
import unnamed.HttpDnsOptions
import unnamed.IoUtils
import unnamed.gi2

class HttpDnsInitializer : gi2<Any> {
    override fun dependencies(): List<Class<out gi2<*>>> {
        return emptyList()
    }

    override fun create(context: Context): Any {
        // Stored in hours, with "24" as the default. A non-numeric value makes toLong throw when
        // the config is built.
        val cacheTimeout:String? =  SPUtils.getString(AppContextHolder.get(), "hosDnsFile", "HosHttpDnsCacheTimeOut","24")


        // A stored token is used as it is. Only the token from the assets goes through
        // DnsToken.parse.
        var token = SPUtils.getString(AppContextHolder.get(), "hosDnsFile", "HosHttpDnsToken", null)
        if (token.isNullOrEmpty()) {
            LogUtils.i("Hos HttpDns token is null")
            // No stored token: fall back to the one bundled in the assets
            token = try {
                // A missing asset or a missing "token" key is caught below, and the token ends up
                // null.
                AppContextHolder.get().assets?.open("dns_config.json")?.let {
                    BufferedReader(
                        InputStreamReader(it, CharsetConfig.charset), 8 * 1024
                    ).use { reader ->
                        JSONObject(IoUtils.readAll(reader)).getString("token")
                    }
                }
            } catch (e: IOException) {
                LogUtils.e("Hos HttpDns token load error:${e.message}")
                null
            } catch (e: JSONException) {
                LogUtils.e("Hos HttpDns token parse error:${e.message}")
                null
            }
            // If parsing gives null, HttpDNS is still enabled, just with a null token.
            token = token?.let { DnsToken.parse(it)?.token }
        }

        val options = HttpDnsOptions().apply {
            enabled = true
            this.token = token
        }

        // With a null timeout no config is built, so HttpDnsManager is never initialised.
        val httpDnsClientConfig: HttpDnsClientConfig? = cacheTimeout?.let {
            HttpDnsClientConfig.Builder().run {
                this.options = options
                debugDisabled = ! AppConfig.instance.isEnabled()
                region = AppContextHolder.region?.code
                // For example, "24" hours becomes 86400 seconds.
                cacheTimeSeconds = TimeUnit.HOURS.toSeconds(it.toLong())
                build()
            }
        }


       LogUtils.i("Hos httpDns init.")

        httpDnsClientConfig?.let { HttpDnsManager.instance.init(AppContextHolder.get(), it) }
        return this
    }
}
