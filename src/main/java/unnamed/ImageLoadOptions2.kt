/*
 * Holds the settings for one image load: source and target, caching, sizing, transformations,
 * corner mode, placeholders and callbacks. Every property except cornerMode has a private setter,
 * so other code reads the options but changes them only through setErrorResId, setPlaceholderResId
 * or configure. The constructor is internal to the module. The two setters replace drawableOptions
 * with a copy instead of changing its fields, so the shared DrawableOptions.DEFAULT instance is
 * never changed through them.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.load.Transformation
import com.hihonor.uikit.hwimageview.widget.HwImageView

class ImageLoadOptions2 internal constructor() {
    var source: Any? = null
        private set

    /**
     * 目标视图
     */
    var targetView: HwImageView? = null
        private set

    var model: Any? = null
        private set
    var isCrossFade: Boolean = false
        private set
    var isCircleCrop: Boolean = false
        private set
    var isAnimated: Boolean = false
        private set
    var thumbnailSize: Float = 0f
        private set
    var placeholder: Any? = null
        private set
    var skipMemoryCache: Boolean = false
        private set
    var skipDiskCache: Boolean = false
        private set
    var isPreloadOnly: Boolean = false
        private set
    var onlyRetrieveFromCache: Boolean = false
        private set
    var bitmapConfig: Bitmap.Config? = null
        private set
    var overrideWidth: Int = 0
        private set
    var overrideHeight: Int = 0
        private set
    var timeout: Int = 0
        private set
    var isDontTransform: Boolean = false
        private set
    var isDontAnimate: Boolean = false
        private set
    var retryCount: Int = 0
        private set
    var progressListener: ((Boolean, Int, Long, Long) -> Unit)? = null
        private set

    var transformations: Array<Transformation<Bitmap>>? = null
        private set

    var drawableOptions: DrawableOptions = DrawableOptions.DEFAULT
        private set

    var transformation: ImageTransform = ImageTransform.CenterCrop
        private set

    var cacheStrategy: CacheStrategy = CacheStrategy.CacheAll
        private set
    var radius: Int = 25
        private set
    var sampleSize: Int = 4
        private set
    /**
     * The only property with a public setter.
     */
    var cornerMode: CornerMode = CornerMode.ALL
    var config: IconCallbacks? = null
        private set

    fun setErrorResId(errorResId: Int) {
        // copy leaves every other drawable field as it was and never touches DEFAULT.
        this.drawableOptions = this.drawableOptions.copy(errorResId = errorResId)
    }

    fun setPlaceholderResId(placeholderResId: Int) {
        this.drawableOptions = this.drawableOptions.copy(placeholderResId = placeholderResId)
    }

    /**
     * Creates fresh IconCallbacks, lets the caller fill them in inside the lambda, then stores
     * them; each call replaces earlier callbacks instead of merging with them.
     */
    fun configure(listener: IconCallbacks.() -> Unit) {
        val iconCallbacks = IconCallbacks()
        listener.invoke(iconCallbacks)
        this.config = iconCallbacks
    }

    // 占位符配置
    data class DrawableOptions(
        var placeholderResId: Int = 0,
        var placeholderDrawable: Drawable? = null,
        var errorResId: Int = 0,
        var errorDrawable: Drawable? = null,
        var fallbackResId: Int = 0,
        var fallbackDrawable: Drawable? = null
    ) {
        companion object {
            /**
             * A mutable shared default with all ids 0 and all drawables null; reassigning it
             * changes the starting drawableOptions of every ImageLoadOptions2 created afterwards.
             */
            var DEFAULT = DrawableOptions()
        }

        override fun toString(): String =
            "DrawableOptions(placeHolderResId=$placeholderResId, placeHolderDrawable=$placeholderDrawable, errorResId=$errorResId, errorDrawable=$errorDrawable, fallbackResId=$fallbackResId, fallbackDrawable=$fallbackDrawable)"
    }

    // 缓存策略
    sealed class CacheStrategy {
        object CacheAll : CacheStrategy()
        object CacheDisabled : CacheStrategy()
        object CacheData : CacheStrategy()
        object CacheResource : CacheStrategy()
    }

    // 圆角模式
    enum class CornerMode {
        ALL, TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT, TOP, BOTTOM, LEFT, RIGHT,
        OTHER_TOP_LEFT, OTHER_TOP_RIGHT, OTHER_BOTTOM_LEFT, OTHER_BOTTOM_RIGHT, DIAGONAL_FROM_TOP_LEFT, DIAGONAL_FROM_TOP_RIGHT
    }

    sealed class ImageTransform {
        object NoTransform : ImageTransform()
        object CenterCrop : ImageTransform()
        object CenterInside : ImageTransform()
        object CircleCrop : ImageTransform()
        object FitCenter : ImageTransform()
    }
}
