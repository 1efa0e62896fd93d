/*
 * Answers two questions about the device's current connection through ConnectivityManager: whether
 * it is usable, and what kind of link it is. isNetworkConnected inspects the capabilities of the
 * active network. getNetworkType reads the active NetworkInfo and maps its type and mobile subtype
 * onto the NetworkType labels. A null Context gives false or UNKNOWN rather than an exception.
 */
package com.hihonor.servicecore.utils

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.telephony.TelephonyManager

/**
 * network utils
 *
 */
object NetworkUtils {
    /**
     * String labels returned by getNetworkType. UNKNOWN covers no connection, a missing Context,
     * and any type or subtype not listed.
     */
    object NetworkType {
        const val NETWORK_TYPE_UNKNOWN = "UNKNOWN"

        const val WIFI = "WIFI"

        const val SECOND_GENERATION = "2G"

        const val THIRD_GENERATION = "3G"

        const val FOURTH_GENERATION = "4G"

        const val FIFTH_GENERATION = "5G"
    }

    /**
     * Determines whether the current network is connected
     *
     * @param context Context, thr context, if context = null, it will return false
     * @return boolean, {@code true}:network connected; @{code false}:network disconnected
     */
    @SuppressLint("MissingPermission")
    fun isNetworkConnected(context: Context?): Boolean {
        try {
            // Every step is null-safe, so a null Context, a missing service or no active network
            // flows on as null capabilities.
            val connectivity = context?.getSystemService(Context.CONNECTIVITY_SERVICE)
            val connectivityManager: ConnectivityManager? =
                connectivity as? ConnectivityManager
            val network = connectivityManager?.activeNetwork
            val networkCapabilities =
                connectivityManager?.getNetworkCapabilities(network)
            // With null capabilities this is true and the internet flag below is false, which
            // makes the result false.
            val hasNoCapabilityValidated =
                networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)?.not() ?: true
            val hasCapabilityMmtp =
                networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                ?: false
            // Equivalent to validated || internet: a network counts as connected if it has either
            // capability, so internet without validation gives true.
            return !(hasNoCapabilityValidated && !hasCapabilityMmtp)
        } catch (exception: Exception) {
            Logger.e("NetworkUtils is ${exception.message},context is ${context?.packageName}")
        }
        // Reached only after an exception, which is logged; in that case the method reports the
        // network as connected.
        return true
    }

    /**
     * get current network type
     *
     */
    @SuppressLint("MissingPermission")
    fun getNetworkType(context: Context?): String {

        val connectivity = context?.getSystemService(Context.CONNECTIVITY_SERVICE)
        val connectivityManager = connectivity as? ConnectivityManager
        val info = connectivityManager?.activeNetworkInfo
        // A missing or disconnected NetworkInfo, including the null-Context case, ends here with
        // UNKNOWN.
        if (info == null || !info.isConnected) {
            LogUtils.w("Some exception occurred, no network type returned ")
            return NetworkType.NETWORK_TYPE_UNKNOWN
        }
        return when (info.type) {
            ConnectivityManager.TYPE_WIFI -> NetworkType.WIFI
            // Mobile links are graded by radio subtype; for example NETWORK_TYPE_LTE maps to 4G
            // and NETWORK_TYPE_HSPA to 3G, and unlisted subtypes give UNKNOWN.
            ConnectivityManager.TYPE_MOBILE -> {
                when (info.subtype) {
                    TelephonyManager.NETWORK_TYPE_GPRS,
                    TelephonyManager.NETWORK_TYPE_EDGE,
                    TelephonyManager.NETWORK_TYPE_CDMA,
                    TelephonyManager.NETWORK_TYPE_1xRTT,
                    TelephonyManager.NETWORK_TYPE_IDEN -> NetworkType.SECOND_GENERATION

                    TelephonyManager.NETWORK_TYPE_UMTS,
                    TelephonyManager.NETWORK_TYPE_HSDPA,
                    TelephonyManager.NETWORK_TYPE_EVDO_0,
                    TelephonyManager.NETWORK_TYPE_EVDO_A,
                    TelephonyManager.NETWORK_TYPE_HSUPA,
                    TelephonyManager.NETWORK_TYPE_HSPA,
                    TelephonyManager.NETWORK_TYPE_EVDO_B,
                    TelephonyManager.NETWORK_TYPE_EHRPD,
                    TelephonyManager.NETWORK_TYPE_HSPAP -> NetworkType.THIRD_GENERATION

                    TelephonyManager.NETWORK_TYPE_LTE -> NetworkType.FOURTH_GENERATION

                    TelephonyManager.NETWORK_TYPE_NR -> NetworkType.FIFTH_GENERATION

                    else -> NetworkType.NETWORK_TYPE_UNKNOWN
                }
            }

            else -> NetworkType.NETWORK_TYPE_UNKNOWN
        }
    }
}
