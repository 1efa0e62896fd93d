package com.hihonor.servicecardcenter.feature.cardservice.presentation.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.hihonor.servicecardcenter.feature.cardservice.databinding.ActivityRankingListBinding
import com.hihonor.servicecardcenter.feature.cardservice.presentation.ui.fragment.RankTabFragment
import com.hihonor.servicecenter.feature_card_service.R
import unnamed.CardServiceViewModel
import unnamed.NetworkStateManager
import unnamed.TargetedObserver

/**
 * The rank list page opened from a KingKong entry (`servicecardcenter://…/kkRankPage?bizCode=1`,
 * see KKRankDispatchPresenter): a toolbar titled with the entry's name over the rank tabs.
 * The extras kingkongId, kingkongName, sp_id, sp_name, floor and channel come with the intent.
 */
class RankingListActivity : AppCompatActivity() {

    /** Shared with the rank tab fragment, which asks for the same activity-scoped view model. */
    val viewModel: CardServiceViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityRankingListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.rankToolbar.title = intent?.getStringExtra("kingkongName").orEmpty()
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.leaderboard_fragment, RankTabFragment())
                .commit()
        }
        // When the network comes back the ranks are fetched again.
        NetworkStateManager.distinctAvailableLiveData.observe(this, TargetedObserver(this, 0))
    }
}
