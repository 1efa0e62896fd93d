package unnamed

import com.hihonor.servicecardcenter.cardfactory.HonorCardViewRoot
import com.hihonor.uikit.hwimageview.widget.HwImageView
import kotlinx.coroutines.coroutineScope

/**
 * Shows the card's placeholder; unless the card's app has not been installed yet (cold start),
 * the card's cached snapshot or its preview image then replaces it.
 */
suspend fun showColdStartImg(
    isColdStartImg: Boolean,
    root: HonorCardViewRoot,
    cardItem: PermanentCardInfo,
    previewView: HwImageView?,
    defaultImgId: Int
) {
    val imageView = previewView ?: return
    imageView.setImageResource(defaultImgId)
    if (isColdStartImg) {
        if (imageView.parent == null) root.addView(imageView)
        return
    }
    coroutineScope { InitPreviewCoroutine(false, root, cardItem, imageView, root.width)(this) }
}
