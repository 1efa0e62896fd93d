package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.hihonor.servicecardcenter.feature.mainpage.databinding.WxGameFloorLayoutVideoBinding

/** Holder of the home mini-game shelf row (title, "more" and the horizontal big-picture list). */
class MiniGameShelfHolder(val binding: WxGameFloorLayoutVideoBinding) : RecyclerView.ViewHolder(binding.root)
