/*
 * Keeps a lazily loaded app permission cache, read from a shared-preferences JSON string or, if
 * that is absent, from a bundled asset. isContainsPermission uses this cache. When it is still
 * empty, the method starts a background load, waits briefly, and then checks whether any requested
 * permission string matches a cached entry. The object also launches the permission activity and
 * offers an http/https prefix check.
 */
package unnamed

import android.content.Context
import android.content.Intent

import com.hihonor.hosmananger.appinstall.activity.AppPermissionActivity
import com.hihonor.hosmananger.appinstall.model.AppPermission
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.SPUtils
import com.hihonor.servicecore.utils.startActivitySafely

import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.squareup.moshi.Types

object HmAppPermissionUtils {
    /**
     * Null means not loaded yet or every source failed; any non-null value, even an empty list,
     * stops further loading.
     */
    private var appPermissions: List<AppPermission>? = null

    fun loadAppPermissions(): List<AppPermission>? {
        if (null == appPermissions) {
            appPermissions = AppContext.getContext().getAllPermissionsFromSP()
            if (null == appPermissions) {
                try {
                    appPermissions =
                        AppContext
                            .getContext()
                            .assets
                            ?.open("hos_AppPermissions.json")
                            ?.bufferedReader()
                            ?.use {
                                // JSON that parses to null becomes an empty list, so the cache is
                                // set and the asset is not read again; an exception instead leaves
                                // it null, so the next call retries.
                                MoshiUtils.fromJson(
                                    it.readText(),
                                    Types.newParameterizedType(List::class.java, AppPermission::class.java)
                                ) as List<AppPermission>? ?: ArrayList()
                            }
                } catch (ex: Throwable) {
                    LogUtils4.error(" HmAppPermissionUtils-> ex:$ex")
                }
            }
        }
        return appPermissions
    }

    private fun Context.getAllPermissionsFromSP(): List<AppPermission>? {
        // A missing key returns null so the caller falls back to the asset; a stored value that
        // parses to null yields an empty list.
        val json = SPUtils.getString(this, "APP_CONFIG_FILE", "appApkPermissions", null)
        if (json == null) {
            LogUtils4.info("HmAppPermissionUtils-> getAllPermissionsFromSP return null")
            return null
        }
        val permissions =
            MoshiUtils.fromJson(
                json,
                Types.newParameterizedType(List::class.java, AppPermission::class.java)
            ) as List<AppPermission>? ?: ArrayList()
        LogUtils4.info("HmAppPermissionUtils-> getAllPermissionsFromSP size:${permissions.size}")
        return permissions
    }

    /**
     * 判断给定的权限中是否包含本地配置的应用权限，未加载时最多等待 100ms
     */
    fun isContainsPermission(permissionList: List<String>?): Boolean {
        // This local copy is what the background job writes; the field itself is filled inside
        // loadAppPermissions.
        var appPermissions: List<AppPermission>? = this.appPermissions
        if (null == appPermissions) {
            try {
                val latch = CountDownLatch(1)
                SystemUtils2.createDefaultScope().launch(Dispatchers.IO) {
                    appPermissions = loadAppPermissions()
                    latch.countDown()
                }
                // Waits at most 100 ms; if loading is slower, the local stays null, the match list
                // is empty and the method returns false while the load carries on.
                latch.await(100L, TimeUnit.MILLISECONDS)
            } catch (ex: Exception) {
                LogUtils4.error(" HmAppPermissionUtils-> ex:$ex")
                return false
            }
        }

        val appPermissionList: List<String> =
            appPermissions?.map { appPermission -> appPermission.permissions } ?: emptyList()
        permissionList?.forEach { permission ->
            if (appPermissionList.contains(permission)) {
                return true
            }
        }

        return false
    }

    fun startAppPermissionActivity(
        context: Context,
        permissionArray: List<String>,
    ): Int {
        val intent = Intent(context, AppPermissionActivity::class.java)
        intent.setPackage(AppContext.getContext().packageName)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        val permissions: Array<String> = permissionArray.toTypedArray()
        intent.putExtra("appPermission", permissions)

        var code: Int
        // 200 is returned once the intent resolves to an activity in this package, -6 when nothing
        // matches.
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivitySafely(intent)
            code = 200
            LogUtils4.info("hos_manager_" + "HmAppPermissionUtils: startAppPermissionActivity success")
        } else {
            code = -6

            LogUtils4.info("hos_manager_" + "HmAppPermissionUtils: startAppPermissionActivity failed")
        }
        return code
    }

    fun isHttpUrl(url: String?): Boolean {
        if (url.isNullOrEmpty()) {
            return false
        }
        return url.startsWith("https://") || url.startsWith("http://")
    }
}
