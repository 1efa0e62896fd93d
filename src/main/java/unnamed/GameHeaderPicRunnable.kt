package unnamed

import com.hihonor.servicecardcenter.feature.smallgame.databinding.ItemMoreGameHeaderPicContentBinding

/**
 * Posted by CategoryMoreGameAdapter when it binds the header, as HeaderPicRunnable is by the
 * kingkong detail list: loads the category's atmosphere picture and tells the adapter's listeners
 * whether it shows (onLoadStateChanged: true once loaded, false when the load fails) and the
 * picture's laid-out size (onPositionChanged).
 */
class GameHeaderPicRunnable(
    private val binding: ItemMoreGameHeaderPicContentBinding,
    private val adapter: CategoryMoreGameAdapter
) : Runnable {
    override fun run() {
        ImageLoader.load(binding.ivHeaderPic, adapter.category?.layoutInfo?.iconHorizontal?.atmospherePicUrl.orEmpty()) {
            onSuccess = { adapter.onLoadStateChanged?.invoke(true) }
            onError = { adapter.onLoadStateChanged?.invoke(false) }
        }
        adapter.onPositionChanged?.invoke(binding.ivHeaderPic.width, binding.ivHeaderPic.height)
    }
}
