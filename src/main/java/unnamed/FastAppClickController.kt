/*
 * Ties a per-view touch listener to an image-ready callback for fast app items. onImageReady sets
 * the shared pressed flag and hands the view either to the recent-service manager (legacy mode) or
 * to the BlurFragmentHost blur layer. Both call back into the listener with a string, the item and
 * the bitmap. TouchAnimationListener optionally runs the item click animation and releases the
 * host on touch up.
 */
package unnamed

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.view.MotionEvent
import android.view.View
import com.hihonor.servicecardcenter.click.AnimatorHelper
import com.hihonor.servicecardcenter.contracts.person.IRecentServiceManager
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.DIContext
import org.kodein.di.DITrigger
import org.kodein.di.instance

@SuppressLint("ClickableViewAccessibility")
class FastAppClickController<T>(
    private val fastAppManager: BlurFragmentHost,
    @JvmField val listener: ImageLoadListener<T>
) : DIAware {

    interface ImageLoadListener<T> {
        fun onLoaded(imageUrl: String, item: T, bitmap: Bitmap?)
    }

    /**
     * The Kodein graph is taken lazily from the application context, which must implement DIAware
     * or the cast throws on first use.
     */
    private val diInstance: DI by lazy {
        (AppContext.instance() as DIAware).di
    }

    private val recentServiceManager: IRecentServiceManager by instance()
    private var pressed = false

    override val di: DI
        get() = diInstance

    override val diTrigger: DITrigger?
        get() = null

    override val diContext: DIContext<*>
        get() = DefaultKeyHolder.DEFAULT_KEY

    fun onImageReady(bitmap: Bitmap?, defaultProminentView: View, item: Any?, isLegacyMode: Boolean) {
        pressed = true
        if (isLegacyMode) {
            recentServiceManager.applyViewStyle(defaultProminentView, true, true) { listener.onLoaded(it as String, item as T, bitmap) }
        } else {
            fastAppManager.applyBlurLayer(
                defaultProminentView,
                null,
                defaultProminentView.paddingBottom,
                true
            ) { listener.onLoaded(it, item as T, bitmap) }
        }
    }

    inner class TouchAnimationListener(
        private val targetView: View,
        private val shouldAnimateOnUp: Boolean
    ) : View.OnTouchListener {

        override fun onTouch(view: View, event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    pressed = false
                    if (shouldAnimateOnUp) {
                        AnimatorHelper.startItemClickAnim(view.context, targetView)
                    }
                }

                MotionEvent.ACTION_UP -> {
                    if (shouldAnimateOnUp) {
                        AnimatorHelper.stopItemClickAnim(view.context, targetView)
                    }
                    fastAppManager.release()
                    pressed = false
                }

                MotionEvent.ACTION_CANCEL -> {
                    targetView.clearAnimation()
                    // pressed is reset on ACTION_DOWN and ACTION_UP, so a cancel releases the host
                    // only if onImageReady ran during the current gesture.
                    if (pressed) {
                        fastAppManager.release()
                    }
                }
            }
            // Returning false leaves the event unconsumed, so the view's own click and long-click
            // handling still runs.
            return false
        }
    }
}
