package unnamed

import android.graphics.Color
import android.graphics.drawable.Drawable
import com.hihonor.uikit.hnblurbasepattern.widget.HnBlurCallBack

/**
 * Blur callback of the fast-service tab header: with top blur on, the sub-tab bar and the search
 * content row become transparent so the blur shows through; with it off, the drawables captured
 * at construction come back. Bottom blur changes nothing.
 */
class BlurCallback(
    private val fragment: FastServiceFragment,
    private val subTabBackground: Drawable?,
    private val searchContentBackground: Drawable?
) : HnBlurCallBack {
    override fun topBlurEnabled() {
        fragment.mSubTabWidget?.setBackgroundColor(Color.TRANSPARENT)
        fragment.mSearchContentLayout?.setBackgroundColor(Color.TRANSPARENT)
    }

    override fun topBlurDisabled() {
        fragment.mSubTabWidget?.background = subTabBackground
        fragment.mSearchContentLayout?.background = searchContentBackground
    }

    override fun bottomBlurEnabled() {}

    override fun bottomBlurDisabled() {}
}
