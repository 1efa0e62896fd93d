package unnamed

import com.hihonor.servicecardcenter.feature.kingkong.databinding.KkItemRecommendHeaderPicContentBinding

/**
 * Posted by KingKongListDetailAdapter after the header picture has its layout params: loads the
 * page's header picture and tells the adapter's listeners whether it shows (onVisibilityChanged:
 * true once loaded, false when the load fails) and the picture's laid-out size (onSizeChanged).
 */
class HeaderPicRunnable(
    private val binding: KkItemRecommendHeaderPicContentBinding,
    private val picUrl: String?,
    private val adapter: KingKongListDetailAdapter
) : Runnable {
    override fun run() {
        ImageLoader.load(binding.ivHeaderPic, picUrl.orEmpty()) {
            onSuccess = { adapter.onVisibilityChanged?.invoke(true) }
            onError = { adapter.onVisibilityChanged?.invoke(false) }
        }
        // The view's current layout size, read right after the load starts.
        adapter.onSizeChanged?.invoke(binding.ivHeaderPic.width, binding.ivHeaderPic.height)
    }
}
