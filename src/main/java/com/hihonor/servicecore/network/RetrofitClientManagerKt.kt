/*
 * Holds the module-wide Context that initModule sets and client creation reads.
 */
@file:JvmName("RetrofitClientManagerKt")

package com.hihonor.servicecore.network

import android.annotation.SuppressLint
import android.content.Context

@SuppressLint("StaticFieldLeak")
internal lateinit var innerContext: Context
