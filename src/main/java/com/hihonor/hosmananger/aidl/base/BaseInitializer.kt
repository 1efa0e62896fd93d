/*
 * Single-method hook that receives a Context to run setup work.
 */
package com.hihonor.hosmananger.aidl.base

import android.content.Context

fun interface BaseInitializer {
    /**
     * 如果有初始化, 在这个方法内进行初始化.
     */
    fun onCreate(context: Context)
}
