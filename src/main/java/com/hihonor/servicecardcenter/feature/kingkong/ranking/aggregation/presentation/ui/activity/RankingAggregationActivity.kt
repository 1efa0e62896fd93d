package com.hihonor.servicecardcenter.feature.kingkong.ranking.aggregation.presentation.ui.activity

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.hihonor.servicecardcenter.activity.BaseDialogActivity
import com.hihonor.servicecardcenter.feature.kingkong.databinding.ActivityRankAggregationBinding
import com.hihonor.servicecenter.feature_kingkong.R as KingkongR
import com.hihonor.servicecore.utils.BarUtils
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.uikit.hwviewpager.widget.HwViewPager
import kotlinx.coroutines.launch
import org.kodein.di.direct
import org.kodein.di.instance
import org.kodein.di.instanceOrNull
import unnamed.BackButtonClickListener
import unnamed.BlurFragmentHost
import unnamed.FastServiceManager
import unnamed.FragmentFactory2
import unnamed.ICardServiceManager
import unnamed.RankAggregationCategory
import unnamed.RankingAggregationSubTabPagerAdapter
import unnamed.RankingBlurCallback
import unnamed.RankingTabsLoader
import unnamed.RelayoutRunnable
import com.hihonor.servicecardcenter.contracts.smallgame.ISmallGameManager

/**
 * The ranking aggregation page (`servicecardcenter://…/rank_aggregation`, started by
 * RankingAggregationDispatchPresenter): one sub-tab per ranking (cards, mini games, fast services)
 * over a pager of the rankings' fragments. Which tabs show, and in which order, is read by
 * RankingTabsLoader from the operation preset config "aggregation_ranking_sorting".
 */
class RankingAggregationActivity : BaseDialogActivity() {

    lateinit var mBinding: ActivityRankAggregationBinding

    var channel: String = ""
    var kingKongId: String = ""
    var kingKongName: String = ""
    var spId: String = ""
    var spName: String = ""

    var tabs: ArrayList<RankAggregationCategory> = arrayListOf()
    var selectedTabId: String = "0"
    val fragmentCache = HashMap<String, Fragment>()

    var viewPager: HwViewPager? = null
    var pagerAdapter: RankingAggregationSubTabPagerAdapter? = null

    @JvmField
    var subTabWidget: View? = null

    @JvmField
    var topContainer: View? = null

    /** The card ranking comes from the card-service feature's fragment factory (bound as ICardServiceManager). */
    val cardServiceManager: Lazy<FragmentFactory2> =
        lazy { di.direct.instance<ICardServiceManager>() as FragmentFactory2 }

    /**
     * The mini-game ranking comes from the small-game feature the same way, as a FragmentFactory2;
     * null while that feature provides none, and RankingTabsLoader then leaves the game tab out.
     */
    val gameRankManager: Lazy<FragmentFactory2?> =
        lazy { di.direct.instanceOrNull<ISmallGameManager>() as? FragmentFactory2 }

    val fastAppRankManager: Lazy<BlurFragmentHost> = lazy { FastServiceManager }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BarUtils.updateStatusBar(this, true)
        channel = parseExtra("channel_extra")
        kingKongId = parseExtra("kingKongId_extra")
        kingKongName = parseExtra("kingKongName_extra")
        spId = parseExtra("spId_extra")
        spName = parseExtra("spName_extra")

        mBinding = DataBindingUtil.setContentView(this, KingkongR.layout.activity_rank_aggregation)
        subTabWidget = mBinding.subtabWidget
        topContainer = mBinding.topContainer
        viewPager = mBinding.hwViewPager
        pagerAdapter = RankingAggregationSubTabPagerAdapter(
            supportFragmentManager, mBinding.hwViewPager, mBinding.subtabWidget
        )
        mBinding.rankAggregationBack.setOnClickListener(BackButtonClickListener(this))
        // The top and bottom containers drop their backgrounds while the blur shows through them.
        mBinding.rankBlurPattern.setBlurCallBack(
            RankingBlurCallback(this, mBinding.subtabWidget.background, mBinding.topContainer.background)
        )
        lifecycleScope.launch { RankingTabsLoader(this@RankingAggregationActivity).load() }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The sub-tab widget measures its tabs again for the new width.
        mBinding.root.post(RelayoutRunnable(this))
    }

    // Reads a String extra, falling back to "" when it is missing or of another type.
    private fun parseExtra(extraName: String): String = try {
        intent.extras?.get(extraName) as String
    } catch (e: Exception) {
        LogUtils.d("parseExtraError extraName = $extraName msg = %s", e.message)
        ""
    }

    companion object {
        private const val TAG = "RankingAggregationActivity"
    }
}
