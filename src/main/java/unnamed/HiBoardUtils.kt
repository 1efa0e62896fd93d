/*
 * Decides whether the package named by HIBOARD_PACKAGE_NAME is newer than a given version and
 * reports protocol agreement. It reads the version from that package's manifest metadata and reads
 * the agreement from a content provider call. The version check runs first, so the provider is
 * queried only when the version passes.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import com.hihonor.servicecore.utils.Logger

object HiBoardUtils {
    private const val REQ_HIBOARD_AUTHORITY = "content://com.hihonor.hiboard.provider.getFastAppInfo"
    private const val PATH_PROTOCOL_AGREEMENT_STATE = "hiboard_state"
    private const val HIBOARD_PACKAGE_NAME = "com.hihonor.hiboard"
    private const val HIBOARD_VERSION_META_NAME = "com.hihonor.hiboard.VERSION_INFO"
    private const val MAGIC_MODULE_HIBOARD_SERVICE_VER = 60030203

    private const val TAG = "HiBoardUtil"

    /**
     * Returns false without querying the provider when the version check fails.
     */
    suspend fun isHiBoardAgreeAndVersionMatch(context: Context, matchVersion: Int): Boolean {
        Logger.d(TAG, "isHiBoardAgreeAndVersionMatch")
        if (!isHiBoardVersionMatch(context, matchVersion)) {
            return false
        }
        val existHiBoardAgree = isHiBoardProtocolAgree(context)
        Logger.i(TAG, "isHiBoardAgree: $existHiBoardAgree")
        return existHiBoardAgree
    }

    suspend fun checkHiBoardAgree(
        context: Context,
    ): Boolean {
        return isHiBoardAgreeAndVersionMatch(
            context,
            MAGIC_MODULE_HIBOARD_SERVICE_VER
        )
    }

    suspend fun isHiBoardProtocolAgree(context: Context): Boolean {
        val bundle = ContentProviderHelper.call(
            context,
            REQ_HIBOARD_AUTHORITY,
            PATH_PROTOCOL_AGREEMENT_STATE,
            null,
            null
        )
        val resultCode = bundle?.getString("resultCode")
        Logger.d(TAG, "isHiBoardProtocolAgree: resultCode$resultCode")
        // Any result code other than "10001" counts as agreement, including a missing bundle or
        // key.
        return resultCode != "10001"
    }

    suspend fun isHiBoardVersionMatch(context: Context, matchVersion: Int): Boolean {
        var version = -1
        try {
            Logger.d(TAG, "getHiboardVersion applicationInfo:$context")
            version = context.packageManager.getApplicationInfo(
                HIBOARD_PACKAGE_NAME,
                PackageManager.GET_META_DATA
            ).metaData.getInt(HIBOARD_VERSION_META_NAME)
        } catch (e: Exception) {
            Logger.e(TAG, "getHiBoardVersion fail: ${e.message}")
        }
        // The comparison is strictly greater. If the package is absent, its metadata is missing or
        // the read throws, the version stays -1, which fails any non-negative matchVersion.
        return version > matchVersion
    }
}
