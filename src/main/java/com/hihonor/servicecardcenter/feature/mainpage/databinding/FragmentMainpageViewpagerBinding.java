/*
 * View binding for fragment_mainpage_viewpager that exposes its RelativeLayout root and one
 * required CustomHwViewPager. Inflation is always detached, and the root is added to the parent by
 * hand when requested. bind then finds the pager, throwing a NullPointerException with the id's
 * resource name if it is missing.
 */
package com.hihonor.servicecardcenter.feature.mainpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.hihonor.servicecardcenter.widget.viewpager.CustomHwViewPager;
import com.hihonor.servicecenter.feature_mainpage.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMainpageViewpagerBinding implements ViewBinding {
    public final CustomHwViewPager mainPageViewPager;
    /**
     * bind casts the root to RelativeLayout, so the layout's root must be of that type or a
     * ClassCastException follows.
     */
    private final RelativeLayout rootView;

    private FragmentMainpageViewpagerBinding(RelativeLayout rootView2, CustomHwViewPager mainPageViewPager2) {
        this.rootView = rootView2;
        this.mainPageViewPager = mainPageViewPager2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static FragmentMainpageViewpagerBinding inflate(LayoutInflater inflater) {
        // With no parent and no attaching, the returned root stands alone.
        return inflate(inflater, null, false);
    }

    public static FragmentMainpageViewpagerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with false always returns the layout root; addView then does the attaching,
        // and a null parent with attachToParent true throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_mainpage_viewpager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentMainpageViewpagerBinding bind(View rootView2) {
        // Looks for mainPageViewPager among the views beneath rootView2; null means the layout
        // lacks it.
        CustomHwViewPager mainPageViewPager2 = (CustomHwViewPager) ViewBindings.findChildViewById(rootView2, R.id.mainPageViewPager);
        if (mainPageViewPager2 != null) {
            return new FragmentMainpageViewpagerBinding((RelativeLayout) rootView2, mainPageViewPager2);
        }
        // The resource name serves only to make the exception message readable.
        String resourceName = rootView2.getResources().getResourceName(R.id.mainPageViewPager);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
