package unnamed

import com.hihonor.servicecardcenter.feature.news.presentation.ui.CpSettingActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The block CpSettingActivity launches to fetch the content-provider list and open the sheet
 * (see jumpSelectCp). The second constructor argument is the unused completion of the compiled form.
 */
class CpListRequestCoroutine(
    private val activity: CpSettingActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.jumpSelectCp()
    }
}
