package unnamed

import com.hihonor.android.app.usage.UsageStatsEx
import com.hihonor.android.support.utils.common.StringUtils
import com.hihonor.servicecore.utils.LogUtils
import android.app.usage.UsageStats
import android.app.usage.UsageStatsManager
import android.provider.Settings
import org.json.JSONArray
import org.json.JSONObject
import java.util.Calendar
import java.util.FormatterClosedException
import java.util.IllegalFormatException
import java.util.Random
import java.util.TimeZone

/** Body of the coroutine started by AppCollectManagerImpl.collectData. */
internal fun AppCollectDataContinuation() {
    // Everything below runs only when the agreement check passes; otherwise nothing is read, sent
    // or scheduled.
    if (HonorWidgetUtils.checkAgreementStatus()) {
        // A and B are separate channels, each with its own Settings.Global date marker, so each
        // reports at most once per day.
        val isAppInfosDateSameA = Settings.Global.getString(AppContext.getContext().getContentResolver(), "D-INSTALLED-DATA-A") == DateStrings.getCurrentDateString()
        if (isAppInfosDateSameA) {
            LogUtils.i("get current day installapp uuid data equals settings data ,recorded")
        } else {
            LogUtils.i("current day installapp uuid data not recorded")
        }
        val isAppInfosDateSameB = Settings.Global.getString(AppContext.getContext().getContentResolver(), "D-INSTALLED-DATA-B") == DateStrings.getCurrentDateString()
        if (isAppInfosDateSameB) {
            LogUtils.i("get current day installapp udid data equals settings data ,recorded")
        } else {
            LogUtils.i("current day installapp udid data not recorded")
        }
        // The installed-app list is built once and shared by whichever channels are still pending
        // today.
        if (!isAppInfosDateSameA || !isAppInfosDateSameB) {
            val packageManager = AppContext.getContext().getPackageManager()
            val installedApplications = packageManager.getInstalledApplications(0)
            val hashMap = LinkedHashMap<String, String>()
            val jsonArray = JSONArray()
            for (applicationInfo in installedApplications) {
                val packageName = applicationInfo.packageName
                // The "android" prefix also matches any package name beginning with those letters,
                // not just "android." ones.
                val shouldSkip = StringUtils.isBlank(packageName) || packageName.startsWith("android", false) || packageName.startsWith("com.android", false)
                if (!shouldSkip) {
                    try {
                        val packageInfo = packageManager.getPackageInfo(packageName, 0)
                        val jsonObject = JSONObject()
                        jsonObject.put("pn", packageName)
                        jsonObject.put("vr", packageInfo.versionName)
                        jsonArray.put(jsonObject)
                    } catch (e: Throwable) {
                        LogUtils.d("getInstalledAppHashMap exception")
                    }
                }
            }
            // An empty list, or one matched by isCurrentPackageEntry, leaves the map empty, so
            // nothing is sent below.
            if (jsonArray.length() != 0 && !SyncTrigger.INSTANCE.isCurrentPackageEntry(jsonArray)) {
                val appList = jsonArray.toString()
                hashMap["applist"] = appList
                hashMap["date"] = DayHourRecords.currentDayKey()
            }
            if (!isAppInfosDateSameA) {
                // Each channel gets its own copy so one tracking call cannot see changes made by
                // the other.
                val linkedHashMap = LinkedHashMap<String, String>()
                linkedHashMap.putAll(hashMap)
                if ("UUID" == "UUID") {
                    if (!linkedHashMap.isEmpty()) {
                        TrackManagerImpl.instance.trackEventNow(1, "880602114", linkedHashMap)
                    }
                } else if ("UUID" == "udid" && !linkedHashMap.isEmpty()) {
                    TrackManagerImpl.instance.trackEvent(1, "880602111", linkedHashMap)
                }
                val currentDateString = DateStrings.getCurrentDateString()
                // The marker is written even when nothing was sent, so an empty day is not
                // retried.
                Settings.Global.putString(AppContext.getContext().getContentResolver(), "D-INSTALLED-DATA-A", currentDateString)
            }
            if (!isAppInfosDateSameB) {
                val linkedHashMap2 = LinkedHashMap<String, String>()
                linkedHashMap2.putAll(hashMap)
                if ("udid" == "UUID") {
                    if (!linkedHashMap2.isEmpty()) {
                        TrackManagerImpl.instance.trackEventNow(1, "880602114", linkedHashMap2)
                    }
                } else if ("udid" == "udid" && !linkedHashMap2.isEmpty()) {
                    TrackManagerImpl.instance.trackEvent(1, "880602111", linkedHashMap2)
                }
                val currentDateString2 = DateStrings.getCurrentDateString()
                Settings.Global.putString(AppContext.getContext().getContentResolver(), "D-INSTALLED-DATA-B", currentDateString2)
            }
        }
        // Usage markers hold yesterday's date because this report covers the previous full day.
        val isDailyDateSameA = Settings.Global.getString(AppContext.getContext().getContentResolver(), "D-USAGE-DATA-A") == DateStrings.getYesterdayDateString()
        if (isDailyDateSameA) {
            LogUtils.i("get yesterday usage uuid data equals settings data ,recorded")
        } else {
            LogUtils.i("yesterday usage uuid not recorded")
        }
        val isDailyDateSameB = Settings.Global.getString(AppContext.getContext().getContentResolver(), "D-USAGE-DATA-B") == DateStrings.getYesterdayDateString()
        if (isDailyDateSameB) {
            LogUtils.i("get yesterday usage udid data equals settings data ,recorded")
        } else {
            LogUtils.i("yesterday usage udid not recorded")
        }
        if (!isDailyDateSameA || !isDailyDateSameB) {
            val context = AppContext.getContext()
            val usageStatsList = ArrayList<UsageStats>()
            // Calendar is lenient by default, so day 0 on January 1 rolls back to the last day of
            // the previous year.
            val dayOfYear = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
            val calendar = Calendar.getInstance(TimeZone.getDefault())
            calendar.set(Calendar.DAY_OF_YEAR, dayOfYear - 1)
            calendar.set(Calendar.HOUR_OF_DAY, 0)
            calendar.set(Calendar.MINUTE, 2)
            calendar.set(Calendar.SECOND, 0)
            val usageStatsManager = context.getSystemService("usagestats") as UsageStatsManager
            // MILLISECOND is never reset, so startTime keeps the current millisecond. 86,400,000 −
            // 240,000 = 86,160,000 ms, so the window runs from 00:02 to 23:58.
            val startTime = calendar.timeInMillis
            // Yesterday from 00:02, one day minus four minutes long
            val endTime = startTime + 86400000L - 240000L
            usageStatsList.addAll(usageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_DAILY, startTime, endTime))
            val dailyUsageHashMap = LinkedHashMap<String, String>()
            val jsonArray = JSONArray()
            // An exception stops the loop, but entries already added stay in the array.
            try {
                for (usageStats in usageStatsList) {
                    val totalTimeInForeground = usageStats.totalTimeInForeground
                    val appLaunchCount = UsageStatsEx.getAppLaunchCount(usageStats)
                    val lastTimeUsed = usageStats.lastTimeUsed
                    // Apps with neither foreground time nor launches are left out.
                    if (totalTimeInForeground != 0L || appLaunchCount != 0) {
                        val packageName = usageStats.packageName
                        val jsonObject = JSONObject()
                        jsonObject.put("pn", packageName)
                        jsonObject.put("count", appLaunchCount)
                        jsonObject.put("duration", totalTimeInForeground)
                        jsonObject.put("last_use", lastTimeUsed)
                        jsonArray.put(jsonObject)
                    }
                }
            } catch (e: Exception) {
                LogUtils.i("getDailyUsageHashMap exception")
            }
            if (jsonArray.length() != 0 && !SyncTrigger.INSTANCE.isCurrentPackageEntry(jsonArray)) {
                dailyUsageHashMap["content"] = jsonArray.toString()
                // Calendar.MONTH is zero-based, hence the +1; year 5, month index 0, day 7 gives
                // "0005-01-07". A format failure leaves the date empty.
                val yesterdayDate = try {
                    val yesterdayCalendar = Calendar.getInstance()
                    yesterdayCalendar.set(Calendar.DAY_OF_YEAR, yesterdayCalendar.get(Calendar.DAY_OF_YEAR) - 1)
                    val year = yesterdayCalendar.get(Calendar.YEAR)
                    val month = yesterdayCalendar.get(Calendar.MONTH) + 1
                    val day = yesterdayCalendar.get(Calendar.DAY_OF_MONTH)
                    String.format("%04d-%02d-%02d", year, month, day)
                } catch (e: IllegalFormatException) {
                    LogUtils.i("yesterdayTimes IllegalFormatException exception")
                    ""
                } catch (e: FormatterClosedException) {
                    LogUtils.i("yesterdayTimes FormatterClosedException exception")
                    ""
                }
                dailyUsageHashMap["date"] = yesterdayDate
            }
            // Same per-channel pattern as the install list: copy, send if non-empty, then mark
            // yesterday as done.
            if (!isDailyDateSameA) {
                val linkedHashMap3 = LinkedHashMap<String, String>()
                linkedHashMap3.putAll(dailyUsageHashMap)
                if ("UUID" == "UUID") {
                    if (!linkedHashMap3.isEmpty()) {
                        TrackManagerImpl.instance.trackEventNow(1, "880602115", linkedHashMap3)
                    }
                } else if ("UUID" == "udid" && !linkedHashMap3.isEmpty()) {
                    TrackManagerImpl.instance.trackEvent(1, "880602112", linkedHashMap3)
                }
                val yesterdayDateString = DateStrings.getYesterdayDateString()
                Settings.Global.putString(AppContext.getContext().getContentResolver(), "D-USAGE-DATA-A", yesterdayDateString)
            }
            if (!isDailyDateSameB) {
                val linkedHashMap4 = LinkedHashMap<String, String>()
                linkedHashMap4.putAll(dailyUsageHashMap)
                if ("udid" == "UUID") {
                    if (!linkedHashMap4.isEmpty()) {
                        TrackManagerImpl.instance.trackEventNow(1, "880602115", linkedHashMap4)
                    }
                } else if ("udid" == "udid" && !linkedHashMap4.isEmpty()) {
                    TrackManagerImpl.instance.trackEvent(1, "880602112", linkedHashMap4)
                }
                val yesterdayDateString2 = DateStrings.getYesterdayDateString()
                Settings.Global.putString(AppContext.getContext().getContentResolver(), "D-USAGE-DATA-B", yesterdayDateString2)
            }
        }
        // Hourly data covers today from 00:02 up to now and is gated by the DayHourRecords checks,
        // not by date markers.
        if (!DayHourRecords.isHourDataRecorded() || !DayHourRecords.isHourUdidRecorded()) {
            val context = AppContext.getContext()
            val usageStatsList = ArrayList<UsageStats>()
            val dayOfYear = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
            val calendar = Calendar.getInstance(TimeZone.getDefault())
            calendar.set(Calendar.DAY_OF_YEAR, dayOfYear)
            calendar.set(Calendar.HOUR_OF_DAY, 0)
            calendar.set(Calendar.MINUTE, 2)
            calendar.set(Calendar.SECOND, 0)
            val startTime = calendar.timeInMillis
            val usageStatsManager = context.getSystemService("usagestats") as UsageStatsManager
            usageStatsList.addAll(usageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_DAILY, startTime, System.currentTimeMillis()))
            LogUtils.i("usageStatsList.size()== " + usageStatsList.size)
            val hourUsageHashMap = LinkedHashMap<String, String>()
            val jsonArray = JSONArray()
            try {
                for (usageStats in usageStatsList) {
                    val totalTimeInForeground = usageStats.totalTimeInForeground
                    val appLaunchCount = UsageStatsEx.getAppLaunchCount(usageStats)
                    if (totalTimeInForeground == 0L && appLaunchCount == 0) {
                        continue
                    }
                    val packageName = usageStats.packageName
                    val lastTimeUsed = usageStats.lastTimeUsed
                    val jsonObject = JSONObject()
                    jsonObject.put("pn", packageName)
                    jsonObject.put("count", appLaunchCount)
                    jsonObject.put("duration", totalTimeInForeground)
                    jsonObject.put("last_use", lastTimeUsed)
                    jsonArray.put(jsonObject)
                }
            } catch (e: Exception) {
                LogUtils.d("getHourUsageHashMap exception")
            }
            // This count is after filtering, so it can be lower than the size logged above.
            LogUtils.i("need to record  usageStatsList.size()== " + jsonArray.length())
            if (jsonArray.length() != 0 && !SyncTrigger.INSTANCE.isCurrentPackageEntry(jsonArray)) {
                hourUsageHashMap["content"] = jsonArray.toString()
                hourUsageHashMap["date"] = DayHourRecords.currentDayKey()
                // Hour of day is zero-padded, e.g. 9 becomes "09"; a format failure gives "".
                val currentHour = try {
                    val hourCalendar = Calendar.getInstance()
                    hourCalendar.set(Calendar.DAY_OF_YEAR, hourCalendar.get(Calendar.DAY_OF_YEAR))
                    val hour = hourCalendar.get(Calendar.HOUR_OF_DAY)
                    String.format("%02d", hour)
                } catch (e: IllegalFormatException) {
                    LogUtils.i("currentHour IllegalFormatException exception")
                    ""
                } catch (e: FormatterClosedException) {
                    LogUtils.i("currentHour FormatterClosedException exception")
                    ""
                }
                hourUsageHashMap["hour"] = currentHour
            }
            // The check is called again here rather than reusing the value from the outer
            // condition.
            if (!DayHourRecords.isHourDataRecorded()) {
                val linkedHashMap5 = LinkedHashMap<String, String>()
                linkedHashMap5.putAll(hourUsageHashMap)
                if ("UUID" == "UUID") {
                    if (!linkedHashMap5.isEmpty()) {
                        TrackManagerImpl.instance.trackEventNow(1, "880602116", linkedHashMap5)
                    }
                } else if ("UUID" == "udid" && !linkedHashMap5.isEmpty()) {
                    TrackManagerImpl.instance.trackEvent(1, "880602113", linkedHashMap5)
                }
                val currentHourKey = DayHourRecords.currentHourKey()
                // Written even when nothing was sent, like the daily markers.
                Settings.Global.putString(AppContext.getContext().getContentResolver(), "H-DATA-A", currentHourKey)
            }
            if (!DayHourRecords.isHourUdidRecorded()) {
                val linkedHashMap6 = LinkedHashMap<String, String>()
                linkedHashMap6.putAll(hourUsageHashMap)
                if ("udid" == "UUID") {
                    if (!linkedHashMap6.isEmpty()) {
                        TrackManagerImpl.instance.trackEventNow(1, "880602116", linkedHashMap6)
                    }
                } else if ("udid" == "udid" && !linkedHashMap6.isEmpty()) {
                    TrackManagerImpl.instance.trackEvent(1, "880602113", linkedHashMap6)
                }
                val currentHourKey2 = DayHourRecords.currentHourKey()
                Settings.Global.putString(AppContext.getContext().getContentResolver(), "H-DATA-B", currentHourKey2)
            }
        }
        // Only one pending message 0 is allowed, so repeated runs do not stack scheduled runs.
        if (!SyncTrigger.handler.hasMessages(0)) {
            LogUtils.d("not  has message ,need send next message")
            val calendar = Calendar.getInstance()
            val minute = calendar.get(Calendar.MINUTE)
            // nextInt(56) gives 0 to 55 minutes.
            val random = Random().nextInt(56)
            LogUtils.i("set alarm random:$random   minute:$minute")
            // Next run: past the coming full hour, at a random minute
            SyncTrigger.handler.sendEmptyMessageDelayed(0, ((60 - minute) + random + 2) * 60000L)
        }
    }
}
