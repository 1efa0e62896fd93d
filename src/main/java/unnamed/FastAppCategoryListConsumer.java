/*
 * Rebuilds a fast-app category page each time it is invoked. It takes the categories from the
 * fragment's view model and hides the root layout when there are none. Otherwise it fills the
 * category adapter and creates one service fragment per category. Each fragment is wired to the
 * parent fragment's shared page info, loading listener, blur pattern, search animation and
 * checker. It picks the tab whose code matches the fragment's selected category code, then
 * installs a fresh pager adapter over the child fragment manager and jumps to that page.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.hihonor.servicecardcenter.commonmodel.model.category.Category;
import com.hihonor.servicecardcenter.feature.fastapp.databinding.FragmentFastAppCategoryBinding;
import com.hihonor.servicecardcenter.feature.fastapp.presentation.ui.FastAppCategoryFragment;
import com.hihonor.servicecardcenter.feature.fastapp.presentation.ui.FastAppCategoryServiceFragment;
import com.hihonor.servicecore.utils.Logger;
import com.hihonor.servicecore.utils.MoshiUtilsKtKt;
import com.hihonor.uikit.hnblurtoppattern.widget.HnSearchViewAutoHideAnimation;
import com.hihonor.uikit.hwviewpager.widget.HwViewPager;
import com.hihonor.uikit.hnblurbasepattern.widget.HnBlurBasePattern;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FastAppCategoryListConsumer extends Lambda implements Function1 {
    public final FastAppCategoryFragment fragment;

    public FastAppCategoryListConsumer(FastAppCategoryFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        List<Category> list = (List) obj;
        FastAppCategoryFragment fastAppCategoryFragment = this.fragment;
        FastAppCategoryFragment.Companion companion = FastAppCategoryFragment.Companion;
        // The page is built from the view model's current categories value, which may be null.
        List categoryList = (List) fastAppCategoryFragment.getViewModel().getCategories().getValue();
        Logger.Companion.i("FastAppCategoryFragment", "categoryList = " + categoryList);
        View view = null;
        // A null or empty list hides the root layout and leaves the adapters and pager as they
        // were.
        if (categoryList == null || categoryList.isEmpty()) {
            FragmentFastAppCategoryBinding fragmentFastAppCategoryBinding = this.fragment.binding;
            if (fragmentFastAppCategoryBinding != null) {
                view = fragmentFastAppCategoryBinding.flRoot;
            }
            if (view != null) {
                // 8 is View.GONE, so the hidden root takes no layout space.
                view.setVisibility(8);
            }
        } else {
            FragmentFastAppCategoryBinding fragmentFastAppCategoryBinding2 = this.fragment.binding;
            if (fragmentFastAppCategoryBinding2 != null) {
                view = fragmentFastAppCategoryBinding2.flRoot;
            }
            if (view != null) {
                // 0 is View.VISIBLE.
                view.setVisibility(0);
            }
            this.fragment.getCategoryAdapter().submitList(categoryList);
            // Defaults to the first tab when no category matches the selected code.
            this.fragment.selectedIndex = 0;
            // Clearing first means the list ends up with exactly one fragment per current
            // category, in order.
            this.fragment.serviceFragments.clear();
            Iterator it = categoryList.iterator();
            int i = 0;
            while (it.hasNext()) {
                Object next = it.next();
                int i2 = i + 1;
                // Guards the running index against int overflow before it is used as a list
                // position.
                if (i < 0) {
                    CloudAccountHelper.throwIndexOverflow();
                    throw null;
                }
                Category category = (Category) next;
                ArrayList arrayList = this.fragment.serviceFragments;
                FastAppCategoryServiceFragment.Companion companion2 = FastAppCategoryServiceFragment.Companion;
                PageTpInfo pageInfo = this.fragment.pageInfo;
                LoadingListener loadingListener = this.fragment.loadingListener;
                HnBlurBasePattern hnBlurBasePattern = this.fragment.blurPattern;
                HnSearchViewAutoHideAnimation hnSearchViewAutoHideAnimation = this.fragment.searchAnimation;
                DiyAddChecker diyAddChecker = this.fragment.diyAddChecker;
                Objects.requireNonNull(companion2);
                Intrinsics.checkNotNullParameter(category, "category");
                Intrinsics.checkNotNullParameter(loadingListener, "loadingListener");
                Bundle bundle = new Bundle();
                // Each service fragment gets its category serialized to JSON in its arguments
                // under the category_json key.
                bundle.putString("category_json", MoshiUtilsKtKt.toJson(category, Category.class));
                FastAppCategoryServiceFragment fastAppCategoryServiceFragment = new FastAppCategoryServiceFragment();
                fastAppCategoryServiceFragment.callbackHolder = loadingListener;
                fastAppCategoryServiceFragment.parentFragment = this.fragment;
                fastAppCategoryServiceFragment.blurPattern3 = hnBlurBasePattern;
                fastAppCategoryServiceFragment.searchViewAnimation = hnSearchViewAutoHideAnimation;
                fastAppCategoryServiceFragment.diyData = pageInfo;
                // Edit mode is on only when page info is present and its tpId equals SA4; a null
                // page info gives false.
                fastAppCategoryServiceFragment.isEditMode = Intrinsics.areEqual(pageInfo != null ? pageInfo.tpId : null, "SA4");
                fastAppCategoryServiceFragment.extraConfig = diyAddChecker;
                fastAppCategoryServiceFragment.setArguments(bundle);
                // Because the list was just cleared, i equals its size here, so this call appends.
                arrayList.add(i, fastAppCategoryServiceFragment);
                // If several categories share the selected code, the last match sets the index.
                if (Intrinsics.areEqual(this.fragment.selectedCategoryCode, category.getCategoryCode())) {
                    this.fragment.selectedIndex = i;
                }
                i = i2;
            }
            this.fragment.getCategoryAdapter().setSelectedIndex(this.fragment.selectedIndex);
            FragmentManager childFragmentManager = this.fragment.getChildFragmentManager();
            FastAppCategoryPagerAdapter pagerAdapter = new FastAppCategoryPagerAdapter(this.fragment, childFragmentManager);
            HwViewPager hwViewPager = this.fragment.viewPager;
            if (hwViewPager != null) {
                hwViewPager.setAdapter(pagerAdapter);
            }
            HwViewPager hwViewPager2 = this.fragment.viewPager;
            if (hwViewPager2 != null) {
                // The offscreen limit equals the page count, so the pager is asked to keep every
                // service page instead of only the neighbours.
                hwViewPager2.setOffscreenPageLimit(this.fragment.serviceFragments.size());
            }
            HwViewPager hwViewPager3 = this.fragment.viewPager;
            if (hwViewPager3 != null) {
                // false jumps straight to the selected page without a scroll animation.
                hwViewPager3.setCurrentItem(this.fragment.selectedIndex, false);
            }
        }
        // Returns Unit because this acts as a Kotlin function that yields nothing.
        return Unit.INSTANCE;
    }
}
