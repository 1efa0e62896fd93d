/*
 * Creates the fragments for card-service screens. findFragment, which getCardServiceFragment also
 * uses, returns a new CardServiceFragment carrying the jump source. createFragment builds a
 * RankTabFragment with the fixed resource id "SD7" and name "merge_rank", a PageInfo built from
 * the kingkong id and name, the header type and an optional blur pattern.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.hihonor.servicecardcenter.feature.cardservice.presentation.ui.fragment.RankTabFragment;
import com.hihonor.uikit.hnblurbasepattern.widget.HnBlurBasePattern;

public final class RankFragmentFactory implements FragmentFactory2, ICardServiceManager {
    /**
     * The launcher's card-service tab: a new CardServiceFragment opened for jumpDestination.
     */
    @Override
    public final Fragment getCardServiceFragment(String jumpDestination) {
        return findFragment(jumpDestination);
    }

    @Override
    public final Fragment findFragment(String jumpSource) {
        // A new fragment is made on every call, and nothing is cached.
        CardServiceFragment cardServiceFragment = new CardServiceFragment();
        cardServiceFragment.jumpSource = jumpSource;
        return cardServiceFragment;
    }

    @Override
    public final Fragment createFragment(String jumpSource, String kingkongId, String kingkongName, int headerType, Object pattern) {
        PageInfo pageInfo2 = new PageInfo("SD7", "merge_rank", "", kingkongId, kingkongName, null, null, null);
        // Any pattern that is not an HnBlurBasePattern, null included, leaves the blur pattern
        // null.
        HnBlurBasePattern hnBlurBasePattern = pattern instanceof HnBlurBasePattern ? (HnBlurBasePattern) pattern : null;
        RankTabFragment rankTabFragment = new RankTabFragment();
        rankTabFragment.jumpSource = jumpSource;
        rankTabFragment.resourceId = "SD7";
        rankTabFragment.resourceName = "merge_rank";
        rankTabFragment.pageInfo = pageInfo2;
        rankTabFragment.headerType = headerType;
        rankTabFragment.blurPattern = hnBlurBasePattern;
        return rankTabFragment;
    }
}
