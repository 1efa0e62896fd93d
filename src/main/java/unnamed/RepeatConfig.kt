package unnamed

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.hihonor.servicecardcenter.feature.kingkong.data.network.uniformmodel.KKUniformModel

/**
 * KingKong icon loading. A dynamic (animated) icon plays repeatNum times; KingKongFloorComponent
 * sets it from the app config "kkDynamicIconPlayNum" (default 3).
 */
object RepeatConfig {
    @JvmStatic
    var repeatNum = 3

    /** Loads the icon; [model] is given only for a dynamic icon, whose animation then loops repeatNum times. */
    fun loadImage(url: String?, imageView: ImageView, model: KKUniformModel?) {
        var builder = Glide.with(imageView).load(url)
        if (model != null) builder = builder.listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean = false
            override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                (resource as? GifDrawable)?.setLoopCount(repeatNum)
                return false
            }
        })
        builder.into(imageView)
    }
}
