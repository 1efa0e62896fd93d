package unnamed

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.toBitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.hihonor.hosmananger.R
import com.hihonor.hosmananger.widgetx.roundimage.RoundedImageView
import com.hihonor.servicecore.utils.LogUtils
import java.lang.reflect.Method

fun loadAppIcon(
    context: Context,
    roundedImageView: RoundedImageView,
    defaultIconUrl: String?,
    packageInfo: Drawable?
) {
    // With no local drawable, the icon is fetched from defaultIconUrl.
    if (packageInfo == null) {
        Glide.with(context)
            .load(defaultIconUrl)
            .apply(
                RequestOptions()
                    .placeholder(R.drawable.hos_down_recall_icon_shape)
                    .error(R.drawable.hos_down_page3_appicon_error)
            )
            .addListener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    LogUtils4.debug(("hos_manager_" + "click: Hm_down_recall loadAppIcon down onLoadFailed"))
                    return true // 返回true避免默认行为
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    val bitmap = resource.toBitmap()
                    val iconOptimized = getOptimizedIcon(context.resources, bitmap)
                    roundedImageView.setImageBitmap(iconOptimized)
                    LogUtils4.debug(("hos_manager_" + "click: Hm_down_recall loadAppIcon down onResourceReady"))
                    // Returning true stops Glide from putting the raw drawable on the view, so the
                    // optimized bitmap set above stays.
                    return true
                }
            })
            .into(roundedImageView)
    } else {
        // The local drawable is rasterized and optimized on the calling thread before Glide sees
        // it.
        val bitmap = packageInfo.toBitmap()
        val iconOptimized = getOptimizedIcon(context.resources, bitmap)
        Glide.with(context)
            .load(iconOptimized)
            .apply(
                RequestOptions()
                    .placeholder(R.drawable.hos_down_recall_icon_shape)
                    .error(R.drawable.hos_down_page3_appicon_error)
            )
            .into(roundedImageView)
        LogUtils4.debug(("hos_manager_" + "click: Hm_down_recall loadAppIcon recall"))
    }
}

// 通过反射调用系统 ResourcesEx 优化图标，失败时返回原图
fun getOptimizedIcon(res: Resources, bitmap: Bitmap): Bitmap {
    try {
        val resourcesExClass =
            Class.forName("com.hihonor.android.content.res.ResourcesEx")
        val getOptimizationIcon: Method? = resourcesExClass.getMethod(
            "getOptimizationIcon",
            Resources::class.java,
            Bitmap::class.java
        )
        // A null return fails the cast to Bitmap. That error is caught below, so the original
        // bitmap comes back.
        return getOptimizationIcon?.invoke(resourcesExClass, res, bitmap) as Bitmap
    } catch (e: ClassNotFoundException) {
        // Logged separately because the class is missing wherever this system extension is absent.
        LogUtils.e("getOptimizationIcon ClassNotFoundException:" + (e.message ?: ""))
    } catch (e: Throwable) {
        LogUtils.e("getOptimizationIcon Throwable: " + (e.message ?: ""))
    }
    // Reached only after an exception, so the caller always gets a usable bitmap.
    return bitmap
}
