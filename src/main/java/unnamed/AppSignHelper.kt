package unnamed

import android.content.Context
import android.content.pm.PackageManager
import java.security.MessageDigest
import java.util.Locale

/** The SHA-256 of an installed package's first signature, as uppercase hex (null if unknown). */
object AppSignHelper {
    @JvmStatic
    fun getSignUpperCase(context: Context?, pkgName: String?): String? {
        if (context == null || pkgName.isNullOrEmpty()) return null
        return try {
            @Suppress("DEPRECATION")
            val info = context.packageManager.getPackageInfo(pkgName, PackageManager.GET_SIGNATURES)
            val sig = info.signatures?.firstOrNull() ?: return null
            val digest = MessageDigest.getInstance("SHA-256").digest(sig.toByteArray())
            HexUtils.byteArray2HexStr(digest).uppercase(Locale.ROOT)
        } catch (e: Exception) {
            null
        }
    }
}
