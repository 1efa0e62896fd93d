/*
 * Keeps a least-recently-used record of widget IDs in two SharedPreferences files: one maps a
 * cache key to a widget ID, the other maps "key/widgetId" to the time it was last saved. save
 * writes both files, or only refreshes the timestamp when that ID already appears in the timestamp
 * file. deleteDataTimestamp purges entries older than a given age, but only on first use or once a
 * limit window has passed since the last purge, which is tracked in a third file, and it returns
 * the removed IDs. Every access goes through getSharedPreferences, and when that yields null each
 * read and edit is skipped silently.
 */
package com.hihonor.servicecore.utils

import android.content.Context
import android.content.SharedPreferences
import kotlin.math.abs

object WidgetIDLruCache {

    const val SP_LRU_CACHE_WIDGET_ID_FILE = "sp_lru_cache_hiboard_widget_id"
    private const val SP_LRU_CACHE_WIDGET_ID_FILE_TIME_STAMP = "sp_lru_cache_widget_id_time_stamp"
    private const val SP_LRU_UPDATE_TIME_STAMP = "sp_lru_update_time_stamp"
    private const val KEY_LRU_UP_DATE_TIME = "key_lru_update_time"
    /**
     * Three days in milliseconds (259,200,000).
     */
    const val DEFAULT_TIME_DAYS = 3 * 24 * 3600 * 1000L
    /**
     * One day in milliseconds (86,400,000); checkTime24 uses it when the caller's limitTime is
     * zero or negative.
     */
    const val DEFAULT_SP_SECONDS = 24 * 3600 * 1000L
    /**
     * key: cache key,
     * value: widgetId
     *
     */
    fun save(ctx: Context, key: String, value: Int?) {
        if (key.isEmpty() || value == null) {
            return
        }
        val widgetIdSp =
            getSharedPreferences(
                ctx,
                SP_LRU_CACHE_WIDGET_ID_FILE
            )
        val widgetTimestampSp =
            getSharedPreferences(
                ctx,
                SP_LRU_CACHE_WIDGET_ID_FILE_TIME_STAMP
            )
        val wEditor = widgetIdSp?.edit()
        val tEditor = widgetTimestampSp?.edit()
        // find matches on the widget ID alone, whatever key it was stored under; on a match only a
        // timestamp for this key/value pair is written, and the widget-ID file is left unchanged.
        if (find(ctx, value)) {
            saveUpdateTimeStamp(ctx, key, value)
            return
        }
        // The timestamp key joins the cache key and the ID, e.g. key "weather" with value 12 gives
        // "weather/12", which find and deleteDataTimestampRelationShip later split on the last
        // '/'.
        tEditor?.putLong(key + "/" + value, System.currentTimeMillis())
        wEditor?.putInt(key, value)
        // Both editors apply asynchronously and independently, so the two files are not updated
        // atomically.
        wEditor?.apply()
        tEditor?.apply()
    }

    private fun saveUpdateTimeStamp(ctx: Context, key: String, value: Any?) {
        if (key.isEmpty()) {
            return
        }
        val widgetTimestampSp =
            getSharedPreferences(
                ctx,
                SP_LRU_CACHE_WIDGET_ID_FILE_TIME_STAMP
            )
        val tEditor = widgetTimestampSp?.edit()
        tEditor?.putLong(key + "/" + value, System.currentTimeMillis())
        tEditor?.apply()
    }

    private fun find(ctx: Context, value: Any?): Boolean {
        val map =
            getAll(
                ctx,
                SP_LRU_CACHE_WIDGET_ID_FILE_TIME_STAMP
            )
        if (map == null || map.isEmpty()) {
            return false
        }
        for ((key) in map) {
            // Compared as strings, so ID 12 matches "weather/12" and also a key with no '/' that
            // is exactly "12".
            if (getSubstringAfterLast(key) == value.toString()) {
                return true
            }
        }
        return false
    }

    fun deleteDataTimestamp(
        context: Context,
        time: Long,
        limitTime: Long
    ): List<Int>? {
        val prefUpdateTime =
            getLong(
                context,
                SP_LRU_UPDATE_TIME_STAMP,
                KEY_LRU_UP_DATE_TIME,
                0L
            )
        // With no stored purge time (default 0) the purge always runs; otherwise it runs only when
        // more than limitTime ms have passed since the last one, and null means it was skipped.
        return if (prefUpdateTime == 0L) {
            deleteHours(context, time)
        } else {
            if (checkTime24(prefUpdateTime, limitTime)) {
                deleteHours(context, time)
            } else {
                null
            }
        }
    }

    private fun deleteHours(context: Context, time: Long): List<Int>? {
        val currentTime = System.currentTimeMillis()
        val deleteTime = currentTime - time
        val deleteSet: MutableList<Int> = ArrayList()
        // Save the timestamp of the widgetTimestampSp update
        saveTime(context, KEY_LRU_UP_DATE_TIME, currentTime)
        if (time <= 0) {
            return null
        }
        try {
            // Example: time = 259,200,000 and now = 1,000,000,000 gives deleteTime = 740,800,000,
            // so entries stamped earlier are removed; a non-Long value fails at the comparison and
            // the catch below keeps the IDs collected so far.
            val map =
                getAll(
                    context,
                    SP_LRU_CACHE_WIDGET_ID_FILE_TIME_STAMP
                ) as Map<String, Long>
            if (map.isEmpty()) {
                return deleteSet
            }
            for ((key, value) in map) {
                if (value < deleteTime) {
                    deleteDataTimestampRelationShip(context, key)?.let { deleteSet.add(it) }
                }
            }
        } catch (e: Exception) {
            LogUtils.e("deleteHours", e.message.toString())
        }
        return deleteSet
    }

    /**
     * For "weather/12" it removes the first widget-ID entry whose value is 12, under whatever key,
     * plus this timestamp entry, and returns 12; with no such ID it returns null and the timestamp
     * entry stays.
     */
    private fun deleteDataTimestampRelationShip(context: Context, mapKey: String): Int? {
        val needDeleteKey = getSubstringAfterLast(mapKey)
        // Empty only when the key ends with '/'.
        if (needDeleteKey.isEmpty()) {
            return null
        }
        try {
            val map =
                getAll(
                    context,
                    SP_LRU_CACHE_WIDGET_ID_FILE
                ) as Map<String, Int>
            if (map.isEmpty()) {
                return null
            }
            for ((key, value) in map) {
                if (needDeleteKey == value.toString()) {
                    delete(
                        context, SP_LRU_CACHE_WIDGET_ID_FILE, key
                    )
                    delete(
                        context, SP_LRU_CACHE_WIDGET_ID_FILE_TIME_STAMP, mapKey
                    )
                    return value
                }
            }
        } catch (e: Exception) {
            LogUtils.e("deleteDataRelationShip", e.message.toString())
        }
        return null
    }

    /**
     * Returns the text after the last '/', or the whole key when there is none, e.g. "a/b/7" gives
     * "7".
     */
    private fun getSubstringAfterLast(key: String): String {
        var returnStr: String = key
        val lastIndexOf = key.lastIndexOf("/")
        if (lastIndexOf != -1) {
            returnStr = key.substring(lastIndexOf + 1, key.length)
        }
        return returnStr
    }

    private fun getLong(
        ctx: Context,
        sp: String,
        key: String,
        defValue: Long
    ): Long {
        if (sp.isEmpty() || key.isEmpty()) {
            return defValue
        }
        return getSharedPreferences(ctx, sp)?.getLong(key, defValue) ?: defValue
    }

    private fun saveTime(
        context: Context,
        key: String,
        value: Long
    ) {
        if (key.isEmpty()) {
            return
        }
        val widgetIdSp =
            getSharedPreferences(
                context, SP_LRU_UPDATE_TIME_STAMP
            )
        val wEditor = widgetIdSp?.edit()
        wEditor?.putLong(key, value)
        wEditor?.apply()
    }

    private fun checkTime24(
        timeStamp: Long,
        limitTime: Long
    ): Boolean {
        val currentTime = System.currentTimeMillis()
        // abs makes a clock moved backwards count as elapsed time too; with limitTime 0 the
        // threshold is 86,400,000 ms.
        return abs(currentTime - timeStamp) >
                if (limitTime <= 0) DEFAULT_SP_SECONDS else limitTime
    }

    private fun getAll(
        ctx: Context,
        sp: String
    ): Map<String, *>? {
        // An empty file name gives an empty map, so null only means the preferences could not be
        // opened.
        if (sp.isEmpty()) {
            return HashMap<String, Any?>()
        }
        val widgetTimestampSp = getSharedPreferences(ctx, sp)
        return widgetTimestampSp?.all
    }

    private fun delete(
        context: Context,
        sp: String,
        key: String
    ) {
        if (sp.isEmpty()) {
            return
        }
        val setSp = getSharedPreferences(context, sp)
        val editor = setSp?.edit()
        editor?.remove(key)?.apply()
    }

    private fun getSharedPreferences(
        context: Context,
        sp: String
    ): SharedPreferences? {
        // Only IllegalStateException is caught and turned into null; other exceptions propagate to
        // the caller.
        return try {
            context.getSharedPreferences(sp, Context.MODE_PRIVATE)
        } catch (e: IllegalStateException) {
            LogUtils.e("getSharedPreferences", e.message.toString())
            null
        }
    }
}
