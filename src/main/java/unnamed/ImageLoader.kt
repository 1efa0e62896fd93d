package unnamed

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.hihonor.servicecore.utils.Logger
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Loads pictures into image views with Glide. Callers describe a load either with named arguments
 * or with a configuration block run on [Options]; a block written for another options type (Java
 * lambdas cast their argument) is logged and the load goes on with the options set so far.
 */
object ImageLoader {

    /** What one load asks for; every caller sets only the few fields it needs. */
    class Options {
        var placeholder: Any? = null
        var errorHolder: Any? = null
        var cornerRadius: Int = 0
        var useCorner = false
        var cornerEnabled = false
        var useCornerRadius = false
        var useRoundedCorners = false
        var roundCorners = false
        var roundCorner: Int = 0
        var topCornersOnly = false
        var cornerMode: Any? = null
        var circleCrop = false
        var centerCrop = false
        var fitCenter = false
        var crossFade = false
        var showAnimation = false
        var dontAnimate = false
        var skipMemoryCache = false
        var memoryCacheEnabled = true
        var diskCacheEnabled = true
        var placeHolderResId = false
        var bitmapConfig: Bitmap.Config? = null
        var iconCallback: (() -> Unit)? = null
        var onError: (() -> Unit)? = null
        var onSuccess: (() -> Unit)? = null
        var useRegionDecode = false
        var briefConfig = true
        var callbacks: IconCallbacks? = null

        /** A request-listener block (`$this$requestListener`): fills a fresh IconCallbacks kept with the load. */
        fun configure(listener: IconCallbacks.() -> Unit) { callbacks = IconCallbacks().also(listener) }

        fun placeholder(res: Any?) { placeholder = res }
        fun error(res: Any?) { errorHolder = res }
        fun placeHolderError(res: Int) { placeholder = res; errorHolder = res }
        fun roundedCorner(radius: Int) { roundCorners = true; cornerRadius = radius }
        fun wifiOnly(only: Boolean) {}

        internal fun radius(): Int = when {
            roundCorner > 0 -> roundCorner
            useCorner || cornerEnabled || useCornerRadius || useRoundedCorners || roundCorners -> cornerRadius
            else -> 0
        }
    }

    /** Java lambdas and configurer objects, and Kotlin blocks on [Options]. */
    @JvmStatic
    fun load(view: ImageView?, url: Any?, config: (Options.() -> Unit)?) {
        start(view, url, Options().also { apply(it, config) })
    }

    /**
     * The named-argument form used by Kotlin callers; unknown arguments are accepted and ignored. A
     * configurer object (a raw `Function1`) passed third lands in [placeholder] and is run as the block.
     */
    @JvmStatic
    fun load(
        view: ImageView?, url: Any?,
        placeholder: Any? = null, error: Any? = null, placeholderResId: Int = 0, fallbackResId: Int = 0,
        roundCorner: Boolean = false, cornerRadius: Int = 0, crossFade: Boolean = false,
        scaleOption: Any? = null, onInitialize: Any? = null, iconErrorHolder: Any? = null,
        isHighPriority: Boolean = false, preloadWidth: Int = 0, scaleType: Any? = null,
        defaultImage: Any? = null, errorImage: Any? = null, placeholderImage: Any? = null,
        drawableTransformation: Any? = null, requestListener: Any? = null, internalLoadEnable: Boolean = false,
        asGif: Boolean = false, autoPlayAnimation: Boolean = false, cacheOption: Any? = null,
        priority: Boolean = false, sampleThumbnailSize: Int = 0, bitmapTransformation: Any? = null,
        transformations: Array<out Any?>? = null, loadFinishListener: Any? = null,
        loadingPlaceHolder: Any? = null, cacheStrategy: Any? = null, isSkipMemoryCache: Boolean = false,
        isFadeIn: Boolean = false, config: Bitmap.Config? = null, isRoundedCorner: Boolean = false,
        transferRadius: Int = 0, shape: Any? = null, cache: Boolean = true, isRound: Boolean = false, round: Int = 0,
        placeholderRes: Int = 0, isRoundedCorners: Boolean = false, radius: Int = 0,
        block: (Options.() -> Unit)? = null
    ) {
        val options = Options()
        options.placeholder = placeholder.takeUnless { it is Function1<*, *> } ?: placeholderResId.takeIf { it != 0 } ?: defaultImage ?: loadingPlaceHolder ?: placeholderRes.takeIf { it != 0 }
        options.errorHolder = error ?: fallbackResId.takeIf { it != 0 } ?: errorImage
        options.roundCorners = roundCorner || isRoundedCorner || isRound || isRoundedCorners
        options.cornerRadius = maxOf(cornerRadius, transferRadius, round, radius)
        options.crossFade = crossFade || isFadeIn
        options.skipMemoryCache = isSkipMemoryCache
        options.diskCacheEnabled = cache
        options.bitmapConfig = config
        if (placeholder is Function1<*, *>) apply(options, placeholder)
        apply(options, block)
        start(view, url, options)
    }

    /**
     * The long positional form (the compiled default-argument call): the 14th argument turns the
     * corners on, the 15th is the radius, the 16th says which corners, the 18th is a listener.
     */
    @JvmStatic
    fun load(
        view: ImageView?, url: Any?, a3: Any?, a4: Int, a5: Any?, a6: Int, a7: Any?, a8: Any?, a9: Any?,
        a10: Boolean, a11: Boolean, a12: Boolean, a13: Any?, roundCorner: Boolean, radius: Int, cornerType: Any?,
        effects: Array<out Any?>?, listener: Any?, mask: Int, mask2: Int
    ) {
        val options = Options()
        options.roundCorners = roundCorner
        options.cornerRadius = radius
        options.cornerMode = cornerType
        start(view, url, options)
    }

    @JvmStatic
    fun loadImage(
        view: ImageView?, url: Any?, a3: Any?, a4: Int, a5: Any?, a6: Int, a7: Any?, a8: Any?, a9: Any?,
        a10: Boolean, a11: Boolean, a12: Boolean, a13: Any?, roundCorner: Boolean, radius: Int, cornerType: Any?,
        effects: Array<out Any?>?, listener: Any?, mask: Int, mask2: Int
    ) = load(view, url, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12, a13, roundCorner, radius, cornerType, effects, listener, mask, mask2)

    @JvmStatic
    fun loadImage(view: ImageView?, url: Any?, config: (Options.() -> Unit)?) = load(view, url, config)

    @JvmStatic
    @JvmOverloads
    fun loadImage(target: ImageView?, data: Any?, placeholder: Any? = null, error: Any? = null) =
        load(target, data, placeholder = placeholder, error = error)

    @JvmStatic
    fun loadImage(imageView: ImageView?, url: Any?, centerCrop: Boolean, roundCorner: Boolean = false, customRadius: Int = 0) =
        load(imageView, url, roundCorner = roundCorner, cornerRadius = customRadius) { this.centerCrop = centerCrop }

    /** The data-binding form: (view, url, error, placeholder, circle crop, rounded corners, corner radius). */
    @JvmStatic
    fun loadImage(
        view: ImageView?, url: Any?, error: Drawable?, placeholder: Drawable?,
        circleCrop: Boolean, roundedCorners: Boolean, radius: Float
    ) {
        val options = Options()
        options.placeholder = placeholder
        options.errorHolder = error
        options.circleCrop = circleCrop
        options.roundCorners = roundedCorners
        options.cornerRadius = radius.toInt()
        start(view, url, options)
    }

    @Suppress("UNCHECKED_CAST")
    private fun apply(options: Options, config: Any?) {
        if (config == null) return
        try {
            (config as (Options) -> Any?).invoke(options)
        } catch (e: ClassCastException) {
            Logger.e("ImageLoader", "configuration not applied: ${e.message}")
        }
    }

    internal fun start(view: ImageView?, url: Any?, options: Options) {
        if (view == null) return
        val request = RequestOptions()
        val radius = options.radius()
        val top = options.topCornersOnly || options.cornerMode?.toString()?.contains("TOP") == true
        when {
            options.circleCrop -> request.transform(CircleCrop())
            radius > 0 && top -> request.transform(
                if (options.fitCenter) FitCenter() else CenterCrop(),
                GranularRoundedCorners(radius.toFloat(), radius.toFloat(), 0f, 0f)
            )
            radius > 0 -> request.transform(if (options.fitCenter) FitCenter() else CenterCrop(), RoundedCorners(radius))
            options.fitCenter -> request.fitCenter()
            options.centerCrop -> request.centerCrop()
        }
        when (val p = options.placeholder) { is Int -> if (p != 0) request.placeholder(p); is Drawable -> request.placeholder(p) }
        when (val e = options.errorHolder) { is Int -> if (e != 0) request.error(e); is Drawable -> request.error(e) }
        if (options.bitmapConfig == Bitmap.Config.RGB_565) request.format(DecodeFormat.PREFER_RGB_565)
        if (options.skipMemoryCache || !options.memoryCacheEnabled) request.skipMemoryCache(true)
        if (!options.diskCacheEnabled) request.diskCacheStrategy(DiskCacheStrategy.NONE)
        if (options.dontAnimate) request.dontAnimate()
        var builder = Glide.with(view).load(url).apply(request)
        if (options.crossFade || options.showAnimation) builder = builder.transition(DrawableTransitionOptions.withCrossFade())
        val callbacks = options.callbacks
        if (options.onError != null || options.onSuccess != null || callbacks != null) builder = builder.listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                options.onError?.invoke(); callbacks?.textCallback?.invoke(e?.message ?: ""); return false
            }
            override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                options.onSuccess?.invoke(); callbacks?.iconCallback?.invoke(resource); return false
            }
        })
        builder.into(view)
    }
}

/** `view.loadImage(url, ...)`: the same load as [ImageLoader.load], as an extension. */
fun ImageView.loadImage(
    imgUrl: Any?, placeholder: Any? = null, error: Any? = null,
    placeholderDrawableResId: Int = 0, isCircleCrop: Boolean = false, radius: Int = 0, crossFade: Boolean = false,
    listener: Any? = null, skipMemoryCache: Boolean = false, roundCorner: Boolean = false, cornerRadius: Int = 0,
    config: (ImageLoader.Options.() -> Unit)? = null
) {
    val options = ImageLoader.Options()
    options.placeholder = placeholder ?: placeholderDrawableResId.takeIf { it != 0 }
    options.errorHolder = error
    options.circleCrop = isCircleCrop
    options.roundCorner = radius
    options.crossFade = crossFade
    options.skipMemoryCache = skipMemoryCache
    options.roundCorners = roundCorner
    options.cornerRadius = cornerRadius
    config?.invoke(options)
    ImageLoader.start(this, imgUrl, options)
}

/** The card list's form: url, placeholder, error holder and cross-fade. */
fun ImageView.loadImageWithDCache(url: Any?, placeHolder: Any? = null, errorHolder: Any? = null, crossFade: Boolean = false) =
    loadImage(url, placeholder = placeHolder, error = errorHolder, crossFade = crossFade)

/** The form named by the e-book lists: url, placeholder and error holder. */
fun ImageView.loadImage(imageUrl: Any?, placeholder: Any?, errorHolder: Any?) =
    loadImage(imageUrl, placeholder = placeholder, error = errorHolder)

/** The long positional form: the 9th argument turns the corners on, the 10th is the radius. */
fun ImageView.loadImage(
    url: Any?, a2: Any?, a3: Int, a4: Int, a5: Any?, a6: Any?, a7: Boolean, a8: Any?, roundCorner: Boolean,
    radius: Int, cornerType: Any?, effects: Array<out Any?>?, listener: Any?, mask: Int, mask2: Int
) {
    val options = ImageLoader.Options()
    options.roundCorners = roundCorner
    options.cornerRadius = radius
    options.cornerMode = cornerType
    ImageLoader.start(this, url, options)
}
