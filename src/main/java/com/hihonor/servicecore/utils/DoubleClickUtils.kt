/*
 * Suppresses repeated clicks: each isDoubleClick overload returns true when a click comes within
 * an interval (800 ms by default) of the last accepted click, and false otherwise. Menu items and
 * views share one LRU cache keyed by an int, which holds the time of the last accepted click in
 * milliseconds from System.nanoTime; the overload with no target keeps a single timestamp instead.
 * The stored time is refreshed only when a click is accepted, so the window is measured from the
 * last accepted click, not from the latest tap.
 */
package com.hihonor.servicecore.utils

import android.util.LruCache
import android.view.MenuItem
import android.view.View

object DoubleClickUtils {

    /**
     * The cache keeps at most 10 keys; once an older key is evicted, its next click counts as a
     * first click and is accepted.
     */
    private const val MAX_SIZE = 10
    private const val BREAK_TIME : Int = 800
    /**
     * Dividing System.nanoTime by this turns nanoseconds into milliseconds, the unit of every
     * stored time and interval.
     */
    private const val UNIT_TIME = 1000000

    /**
     * 连续点击的时间间隔控制
     */
    private val LAST_CLICK_MAP = LruCache<Int, Long?>(MAX_SIZE)

    /**
     * Zero means no click has been seen yet; only the overload with no target reads or writes
     * this.
     */
    private var lastTime: Long = 0L

    /**
     * 获取menu的点击跳转判断
     */
    fun isDoubleClick(view: MenuItem?): Boolean {
        var isDouble = true
        if(view != null){
            // A null item skips the check and returns true; passing true here makes a click inside
            // the window report true.
            isDouble = setDoubleClick(isDouble, view.hashCode(), BREAK_TIME)
        }
        LogUtils.d("isDoubleClick result:$isDouble")
        return isDouble
    }


    /**
     * 获取View的点击跳转判断
     * @param useHashCode 是否使用view.hashCode
     * @param intervalTime 自定义间隔
     */
    fun isDoubleClick(
        view: View?,
        useHashCode: Boolean = false,
        intervalTime: Int? = null
    ): Boolean {
        var isDouble = true
        if(view != null){
            //按需使用view.hashCode或view.id作为键
            val hashCode = if (useHashCode) view.hashCode() else view.id
            // With the default id key, views that share an id also share one entry.
            val lastClickTime: Long? = LAST_CLICK_MAP.get(hashCode)
            val currentTime = System.nanoTime() / UNIT_TIME
            LogUtils.d("isDoubleClick view:$hashCode, lastClickTime:$lastClickTime, " +
                " currentTime:$currentTime")
            if (lastClickTime != null) {
                // Example: stored 1000, now 1700, a gap of 700 ≤ 800 gives true and keeps 1000; at
                // 1900 the gap is 900, so 1900 is stored and false is returned.
                isDouble = if (currentTime - lastClickTime <= (intervalTime ?: BREAK_TIME)) {
                    true
                } else {
                    LAST_CLICK_MAP.put(hashCode, currentTime)
                    false
                }
                LogUtils.d("isDoubleClick gap:${currentTime - lastClickTime}," +
                    " BREAK_TIME:${intervalTime ?: BREAK_TIME}")
            } else {
                //首次点击
                LAST_CLICK_MAP.put(hashCode, currentTime)
                isDouble = false
            }
        }
        LogUtils.d("isDoubleClick result:$isDouble")
        return isDouble
    }

    private fun setDoubleClick(doubleClick: Boolean,viewId: Int, breakTime: Int): Boolean{
        var isDouble = doubleClick
        val lastClickTime: Long? = LAST_CLICK_MAP[viewId]
        val currentTime = System.nanoTime() / UNIT_TIME
        LogUtils.d("isDoubleClick view:$viewId, lastClickTime:$lastClickTime, " +
                " currentTime:$currentTime")
        if (lastClickTime != null) {
            isDouble = if (currentTime - lastClickTime <= (breakTime)) {
                doubleClick
            } else {
                LAST_CLICK_MAP.put(viewId, currentTime)
                false
            }
            LogUtils.d("isDoubleClick gap:${currentTime - lastClickTime}," +
                    " BREAK_TIME:$breakTime")
        } else {
            //首次点击
            LAST_CLICK_MAP.put(viewId, currentTime)
            isDouble = false
        }
        return isDouble
    }

    fun isDoubleClick(intervalTime: Int? = null): Boolean {
        var isDouble = false
        val currentTime = System.nanoTime() / UNIT_TIME
        if (lastTime != 0L) {
            val gap = currentTime - lastTime
            isDouble = if (gap <= (intervalTime ?: BREAK_TIME)) {
                true
            } else {
                lastTime = currentTime
                false
            }
            LogUtils.d("isDoubleClick gap:$gap," +
                    " BREAK_TIME:${intervalTime ?: BREAK_TIME}")
        } else {
            //首次点击
            lastTime = currentTime
        }
        return isDouble
    }


}
