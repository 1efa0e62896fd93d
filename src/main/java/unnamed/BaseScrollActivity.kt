package unnamed

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.hihonor.servicecardcenter.activity.BaseLauncherActivity
import com.hihonor.servicecardcenter.contract.mainpage.ILauncherScrollListener

/**
 * Base of the launcher swipe-up screen: the launcher tab host, seen as the faded content layout,
 * its tab pages and the gesture listener. Names as LauncherScrollActivity reads them.
 */
open class BaseScrollActivity : BaseLauncherActivity() {
    /** The layout whose alpha follows the finger. */
    val contentLayout: View?
        get() = backgroundView

    val fragments: Map<Int, Fragment>
        get() = launcherFragmentManager.tabFragmentMap

    val currentTab: Int
        get() = launcherFragmentManager.showBottomPosition

    /** Shows the blurred launcher screenshot posted to WallPaper as the background. */
    val backgroundObserver: Observer<Bitmap?> by lazy {
        Observer<Bitmap?> { bitmap -> bitmap?.let { contentLayout?.background = BitmapDrawable(resources, it) } }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        BackPressGuard.canGoBack = true
        super.onCreate(savedInstanceState)
        WallPaper.backgroundLiveData().observeForever(backgroundObserver)
    }

    fun parseIntent(intent: Intent?) = parseIntentData(intent, false)

    fun getLauncherScrollListener(): ILauncherScrollListener? = launcherScrollListener

    /** End of the fade-in: the page counts as shown, then the sign and agreement checks run. */
    open fun onStartAnimationEnd() {
        StateFormatter.isLauncherScreenShowPage = true
        contentLayout?.alpha = 1f
        if (AccountInfoManager.getAccountInfo() == null) {
            AccountInfoManager.loadAccountInfo()
        }
        checkAmsAgreement()
        checkSignRule()
    }

    open fun onLauncherScrollDestroy() {
        WallPaper.isLauncherScrollCreated = false
    }
}
