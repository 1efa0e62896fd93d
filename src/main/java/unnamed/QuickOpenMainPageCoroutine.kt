/*
 * After waiting manager.retryDelayMillis, shows the container view and plays the item_in animation
 * on a custom ease curve, or does nothing if the activity is gone by then.
 */
package unnamed

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.PathInterpolator
import com.hihonor.servicecenter.R
import kotlinx.coroutines.delay

suspend fun quickOpenMainPageCoroutine(manager: LauncherFragmentManager) {
    delay(manager.retryDelayMillis)
    val safeActivity = manager.activity ?: return
    manager.containerView?.setVisibility(View.VISIBLE)

    val itemInAnim: Animation = AnimationUtils.loadAnimation(
        safeActivity,
        R.anim.item_in
    ).apply {
        interpolator =
            PathInterpolator(0.2f, 0.0f, 0.2f, 1.0f)
    }
    manager.containerView?.startAnimation(itemInAnim)
}
