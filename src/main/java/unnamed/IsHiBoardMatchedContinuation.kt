/*
 * Decides whether the board app qualifies: its manifest version metadata must exceed a fixed
 * threshold, and only then does the view model's privacy check run on a background dispatcher. The
 * outcome is logged and returned.
 */
package unnamed

import android.content.pm.PackageManager
import com.hihonor.servicecore.utils.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class IsHiBoardMatchedContinuation(private val viewModel: FastAppSearchViewModel) {
    suspend operator fun invoke(): Boolean {
        val context = viewModel.context
        // A missing package is caught and gives false. A missing key reads as 0 through
        // Bundle.getInt, which also fails the comparison.
        val metaData = try {
            context.packageManager.getApplicationInfo(
                "com.hihonor.hiboard",
                PackageManager.GET_META_DATA
            ).metaData.getInt("com.hihonor.hiboard.VERSION_INFO").apply {
                Logger.d("FastAppUtils", "getHiBoardPrivacyState applicationInfo:$this")
            } > 60030203
        } catch (e: PackageManager.NameNotFoundException) {
            Logger.e("FastAppUtils", e)
            false
        }
        if (!metaData) {
            Logger.d("FastAppSearchViewModel", "isHiBoardMatched is false")
            return false
        }
        // Suspends the caller until the check finishes on Dispatchers.Default.
        val hiBoard: Boolean = withContext(Dispatchers.Default) {
            viewModel.checkHiBoardPrivacy()
        }
        Logger.d("FastAppSearchViewModel", "isHiBoardMatched is $hiBoard")
        return hiBoard
    }
}
