/*
 * Configures a single Glide image request from an ImageLoadOptions2 bundle. loadImage gets a
 * request manager for the model or the target view through toRequestManager, then picks the load
 * call by source type. It applies placeholder, priority, caching, decode format, transition and
 * transformation settings to one builder in a fixed sequence. It then hands the builder a
 * TaggedImageTarget for the view, and registers any progress callback in
 * FrequencyCtrlManager.callbacks, keyed by the source's string form.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority as Priority2
import com.bumptech.glide.RequestBuilder as GlideRequestBuilder
import com.bumptech.glide.RequestManager as GlideRequestManager
import com.bumptech.glide.load.DataSource as DataSource2
import com.bumptech.glide.load.engine.GlideException as LoadException
import com.bumptech.glide.load.resource.bitmap.CenterCrop as CenterCropTransformation
import com.bumptech.glide.load.resource.bitmap.CenterInside as CenterInsideTransformation
import com.bumptech.glide.load.resource.bitmap.CircleCrop as CircleCropTransformation
import com.bumptech.glide.request.target.Target as ImageTarget
import java.io.File
import java.net.URL
import java.util.Objects

object ImageLoadHelper {

    /**
     * Chooses the Glide entry point by the runtime type of host, testing the branches top to
     * bottom; a null host or any other type throws NullPointerException with the message "not
     * support".
     */
    fun toRequestManager(host: Any?): GlideRequestManager {
        return when (host) {
            is Context -> Glide.with(host) as GlideRequestManager
            is Activity -> Glide.with(host) as GlideRequestManager
            is FragmentActivity -> Glide.with(host) as GlideRequestManager
            is Fragment -> Glide.with(host) as GlideRequestManager
            is android.app.Fragment -> Glide.with(host) as GlideRequestManager
            is View -> Glide.with(host) as GlideRequestManager
            else -> throw NullPointerException("not support")
        }
    }

    fun loadImage(options: ImageLoadOptions2) {

        val bitmapConfigPreference = BitmapConfigPreference.PREFER_ARGB_8888
        val bitmapRgb565 = BitmapConfigPreference.PREFER_RGB_565

        // Both checks throw NullPointerException before any Glide call; the first fails only when
        // model and targetView are both null.
        val host = options.model ?: options.targetView
        Objects.requireNonNull(host, "Context is required")
        Objects.requireNonNull(options.targetView, "ImageView is required")

        val requestMgr = toRequestManager(host)

        // String sources go straight to load on the manager; every other type, unmatched ones
        // included, is loaded after asDrawable, so the builder always yields a Drawable.
        val data: GlideRequestBuilder<Drawable> = when (options.source) {
            is String -> requestMgr.load(options.source)
            is Bitmap -> requestMgr.asDrawable().load(options.source)
            is Drawable -> requestMgr.asDrawable().load(options.source)
            is Uri -> requestMgr.asDrawable().load(options.source)
            is URL -> requestMgr.asDrawable().load(options.source)
            is File -> requestMgr.asDrawable().load(options.source)
            is Int -> requestMgr.asDrawable().load(options.source as Int?)
            is ByteArray -> requestMgr.asDrawable().load(options.source)
            else -> requestMgr.asDrawable().load(options.source)
        }

        if (options.thumbnailSize > 0) {//缩小
            data.thumbnail(options.thumbnailSize)
        }
        // The placeholder model is loaded through a second request built from the same host.
        if (options.placeholder != null) {
            data.l0(toRequestManager(host).asDrawable().load(options.placeholder))
        }

        // The when is exhaustive over ImageTransform, so a new enum value will not compile until
        // it is mapped here.
        val scaleType = when (options.transformation) {
            ImageLoadOptions2.ImageTransform.NoTransform -> ImageScaleType.NONE
            ImageLoadOptions2.ImageTransform.CircleCrop -> ImageScaleType.CIRCLE_CROP
            ImageLoadOptions2.ImageTransform.FitCenter -> ImageScaleType.FIT_CENTER
            ImageLoadOptions2.ImageTransform.CenterInside -> ImageScaleType.CENTER_INSIDE
            ImageLoadOptions2.ImageTransform.CenterCrop -> ImageScaleType.CENTER_CROP
        }
        data.q0(scaleType)
        if (options.cacheStrategy != null) {
            // The cache strategy is turned into a request priority, not a cache mode:
            // CacheDisabled gives LOW, CacheAll NORMAL, CacheData HIGH and CacheResource
            // IMMEDIATE. A null strategy leaves the builder's priority untouched.
            val priority = when (options.cacheStrategy) {
                ImageLoadOptions2.CacheStrategy.CacheDisabled -> Priority2.LOW
                ImageLoadOptions2.CacheStrategy.CacheAll -> Priority2.NORMAL
                ImageLoadOptions2.CacheStrategy.CacheData -> Priority2.HIGH
                ImageLoadOptions2.CacheStrategy.CacheResource -> Priority2.IMMEDIATE
            }
            data.priority(priority)
        }
        data.skipMemoryCache(options.skipMemoryCache)
        // For each of placeholder, error and fallback, a Drawable wins over a resource id; an id
        // of 0 means unset, so with neither present nothing is applied.
        options.drawableOptions.let {
            if (it.placeholderDrawable != null) {
                data.placeholder(it.placeholderDrawable)
            } else if (it.placeholderResId != 0) {
                data.placeholder(it.placeholderResId)
            }
            if (it.errorDrawable != null) {
                data.error(it.errorDrawable)
            } else if (it.errorResId != 0) {
                data.error(it.errorResId)
            }
            if (it.fallbackDrawable != null) {
                data.fallback(it.fallbackDrawable)
            } else if (it.fallbackResId != 0) {
                data.fallback(it.fallbackResId)
            }
        }

        // Decode format defaults to RGB_565. A String source switches to ARGB_8888 only if it ends
        // with ".gif", case-sensitive, and bitmapConfig is not consulted; other sources switch
        // only when bitmapConfig is ARGB_8888. Example: "a.png" with ARGB_8888 stays RGB_565,
        // while a File with ARGB_8888 gets ARGB_8888.
        var config = bitmapRgb565
        if (options.source is String) {
            if ((options.source as String).endsWith(".gif")) {
                config = bitmapConfigPreference
            }
        } else {
            if (options.bitmapConfig == Bitmap.Config.ARGB_8888) {
                config = bitmapConfigPreference
            }
        }
        data.o(config)

        if (!options.isAnimated) {
            data.D(op2.b, true)
        }
        // The cross-fade factory is attached through a fresh transition options object, so each
        // call builds its own instance.
        if (options.isCrossFade) {
            val crossFadeFactory = EncoderSelector(300, true)
            val transitionOptions = de1()
            transitionOptions.transitionFactory = crossFadeFactory
            data.transition(transitionOptions)
        }
        if (options.dontTransition) {
            data.d()
        }
        if (options.fitCenterDownsample) {
            data.I(pd1.a, FitCenterTransformation()).apply { isTransformationRequired = true }
        }
        // A circle border is used whenever useCircleBorder is set, even with width 0, and only
        // that variant gets borderColor; otherwise a width above 0 yields a stroke border built
        // from width and cacheKeyId alone. Example: useCircleBorder false and borderWidth 4 give
        // StrokeBorderTransformation(4, cacheKeyId).
        if (options.useCircleBorder || options.borderWidth > 0) {
            val border: qv = if (options.useCircleBorder) {
                CircleBorderTransformation(
                    options.borderWidth,
                    options.cacheKeyId, options.borderColor
                )
            } else {
                StrokeBorderTransformation(
                    options.borderWidth,
                    options.cacheKeyId
                )
            }
            data.transform(border)
        }
        if (options.roundedCorners) {
            var centerTransformation: qv? = null

            // The centering step follows the target ImageView's scaleType: FIT_CENTER, CENTER and
            // CENTER_CROP crop, CENTER_INSIDE fits inside, and any other type leaves only the
            // corner transform.
            val scaleType = options.targetView?.scaleType
            if (scaleType == ImageView.ScaleType.FIT_CENTER || scaleType == ImageView.ScaleType.CENTER || scaleType == ImageView.ScaleType.CENTER_CROP) {
                centerTransformation = CenterCropTransformation()
            } else if (scaleType == ImageView.ScaleType.CENTER_INSIDE) {
                centerTransformation = CenterInsideTransformation()
            }

            if (centerTransformation == null) {
                data.transform(CornerTransformation(options.cornerRadius, options.cornerMode))
            } else {
                // Passing both in one call keeps their order, so the image is centered before its
                // corners are rounded.
                data.transform(
                    centerTransformation, CornerTransformation(
                        options.cornerRadius,
                        options.cornerMode
                    )
                )
            }
        }
        if (options.blur) {
            val ct = options.targetView!!.context
            data.transform(BlurTransformation(ct, options.radius, options.sampleSize))
        }

        if (options.isCircleCrop) {//圆形裁剪
            data.transform(CircleCropTransformation())
        }

        options.transformations?.let {
            data.transform(*it)
        }


        // The listener is attached only when config is non-null, and each callback reads
        // options.config again when it fires.
        options.config?.let {
            data.o0(object : ResourceLoadListener<Drawable> {
                override fun onLoadFailed(
                    exception: LoadException?,
                    model: Any?,
                    target: ImageTarget<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    //异常处理
                    options.config?.textCallback?.invoke(exception.toString())
                    // exception.toString() yields "null" for a null exception; returning false
                    // leaves the failure unconsumed after the text callback runs.
                    return false
                }

                override fun onResourceReady(
                    drawable: Drawable,
                    model: Any?,
                    target: ImageTarget<Drawable>?,
                    dataSource: DataSource2?,
                    isFirstResource: Boolean
                ): Boolean {
                    //图标回调
                    options.config?.iconCallback?.invoke(drawable)
                    return false
                }
            })

        }
        // Every builder setting above comes before this call; the target pairs the view with the
        // original source.
        data.U(TaggedImageTarget(options.targetView, options.source), null, data, ao1.a)

        // The progress callback is stored under source.toString(), so a later load of the same
        // string replaces it. It is registered after the request call and is invoked at once with
        // the initial arguments shown.
        val callback = options.progressListener
        if (callback != null) {
            val url = options.source.toString()
            if (!TextUtils.isEmpty(url)) {
                FrequencyCtrlManager.callbacks[url] = callback
                callback.invoke3(false, 1, 0, 0)
            }
        }
    }
}
