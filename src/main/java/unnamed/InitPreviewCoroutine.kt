/*
 * Shows a card's preview image and attaches the root's image view to the card root. It runs only
 * when forced, when displayMode is not 1, or when cardStyle is 1. It decodes a cached snapshot
 * file on the IO dispatcher and stores the result on the root. If the context is still usable, it
 * shows that bitmap, or falls back to loading showImgUrl. It then moves cardRoot.imageView under
 * cardRoot.
 */
package unnamed

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.ViewGroup
import com.hihonor.servicecardcenter.cardfactory.HonorCardViewRoot
import com.hihonor.servicecore.utils.Logger
import com.hihonor.uikit.hwimageview.widget.HwImageView
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class InitPreviewCoroutine(
    private val force: Boolean,
    private val cardRoot: HonorCardViewRoot,
    private val cardData: PermanentCardInfo,
    private val imageView: HwImageView,
    private val targetSize: Int,
) {

    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        val card = cardRoot
        // For example, force false, displayMode 1 and cardStyle 0 skip everything.
        if (force || card.displayMode != 1 || card.cardStyle == 1) {
            val cacheFile = Trace2.cacheFile(cardData.cardKey())
            val bitmap = withContext(Dispatchers.IO) {
                DecodePreviewFile(cacheFile).decode()
            }

            val cacheBitmap = bitmap
            // This is stored before the context check, so the root keeps the decoded bitmap, or
            // null, even when the method returns early.
            cardRoot.cachedBitmap = cacheBitmap
            val contextRef = cardRoot.contextRef
            // When contextRef is set, its get() result is used even if that is null, and a null
            // result also ends the method.
            var activity = if (contextRef == null) cardRoot.context else contextRef.get()
            if (activity == null ||
                (activity is Activity && (activity.isFinishing() || activity.isDestroyed()))
            ) {
                return
            }

            val cacheBitmap2 = cardRoot.cachedBitmap
            if (cacheBitmap2 != null) {
                imageView.setImageBitmap(cacheBitmap2)
                Logger.d(
                    "HonorCardViewRoot",
                    "loadImage Snapshot ," + cardData.serviceName() + ", previewType:" + card.displayMode
                )
            } else {
                // This branch runs when the file was missing or could not be decoded; load errors
                // are only logged.
                try {
                    val showImgUrl = cardData.showImgUrl()
                    val num = targetSize
                    ImageLoader.load(
                        imageView, showImgUrl,
                        iconErrorHolder = ImageLoadOptions2.ImageTransform.NoTransform,
                        isHighPriority = true,
                        preloadWidth = num
                    )
                } catch (e: Throwable) {
                    Logger.e("HonorCardViewRoot", "loadImage,error message = ${e.message}")
                }
                Logger.d("HonorCardViewRoot", "loadImage,${cardData.serviceName()}")
            }

            val parent = cardRoot.imageView?.parent
            // The parent is compared with the coroutine scope, so any existing parent is detached first
            if (parent != coroutineScope && parent != null) {
                (parent as ViewGroup).layoutTransition = null
                cardRoot.imageView?.clearAnimation()
                parent.removeView(cardRoot.imageView)
            }
            // Any previous parent has been removed above, because a view that still has a parent
            // cannot be added to another.
            cardRoot.addView(cardRoot.imageView)
        }
    }

    /**
     * decode returns null for a missing or unreadable file, and the stream is closed either way.
     */
    private class DecodePreviewFile(private val file: File) {
        fun decode(): Bitmap? {
            return try {
                file.inputStream().use { BitmapFactory.decodeStream(it) }
            } catch (e: Throwable) {
                Logger.e("HonorCardViewRoot", e.message.toString())
                null
            }
        }
    }
}
