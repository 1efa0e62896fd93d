package com.hihonor.servicecardcenter.feature.smallgame.presentation.ui

import android.os.Bundle
import android.view.Window
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.hihonor.servicecardcenter.activity.BaseDialogActivity
import com.hihonor.servicecardcenter.feature.smallgame.databinding.ActivityRecentMoreGamesBinding
import com.hihonor.servicecenter.feature_small_game.R
import com.hihonor.uikit.hnblurswitch.widget.HnBlurSwitch
import unnamed.DispatchClickListener
import unnamed.RecentMoreGamesAdapter
import unnamed.RecentMoreGamesStateHandler
import unnamed.RecentMoreGamesViewModel

/**
 * The full list of recently played games ("more" of the recent-games row). The toolbar blurs once
 * the list leaves the top (RecentMoreGamesScrollListener); the list and the notice view follow the
 * view model's state (RecentMoreGamesStateHandler); the back icon finishes the page.
 */
class RecentMoreGamesActivity : BaseDialogActivity() {

    /** The same binding under the two names its helpers read. */
    @JvmField
    var mBinding: ActivityRecentMoreGamesBinding? = null

    @JvmField
    var binding: ActivityRecentMoreGamesBinding? = null

    /** Null until the toolbar container exists; the scroll listener then switches it. */
    @JvmField
    var blurSwitch: HnBlurSwitch? = null

    val adapter: RecentMoreGamesAdapter by lazy { RecentMoreGamesAdapter(null) }

    private val viewModel: RecentMoreGamesViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before any content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        val viewBinding: ActivityRecentMoreGamesBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_recent_more_games)
        mBinding = viewBinding
        binding = viewBinding
        blurSwitch = HnBlurSwitch(this, viewBinding.gameMoreToolbarContainer, 0)
        viewBinding.ivBack.setOnClickListener(DispatchClickListener(this, 0))
        viewBinding.rvMoreServices.layoutManager = LinearLayoutManager(this)
        viewBinding.rvMoreServices.adapter = adapter
        viewBinding.rvMoreServices.addOnScrollListener(RecentMoreGamesScrollListener(this))
        val stateHandler = RecentMoreGamesStateHandler(this)
        viewModel.recentGames.observe(this) { stateHandler.invoke(it) }
        viewModel.refreshData(true)
    }
}
