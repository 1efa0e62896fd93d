/*
 * View binding for fragment_mainpage_tablayout that exposes its RelativeLayout root and one
 * required HwSubTabWidget. Inflation never attaches through the inflater; it adds the root to the
 * parent itself when asked, then bind looks the tab widget up and throws a NullPointerException
 * naming the id if it is absent.
 */
package com.hihonor.servicecardcenter.feature.mainpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.hihonor.servicecenter.feature_mainpage.R;
import com.hihonor.uikit.hwsubtab.widget.HwSubTabWidget;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMainpageTablayoutBinding implements ViewBinding {
    public final HwSubTabWidget mainPageTabLayout;
    /**
     * bind casts the root to RelativeLayout, so a layout with another root type fails with
     * ClassCastException.
     */
    private final RelativeLayout rootView;

    private FragmentMainpageTablayoutBinding(RelativeLayout rootView2, HwSubTabWidget mainPageTabLayout2) {
        this.rootView = rootView2;
        this.mainPageTabLayout = mainPageTabLayout2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static FragmentMainpageTablayoutBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so the root is not attached anywhere.
        return inflate(inflater, null, false);
    }

    public static FragmentMainpageTablayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout root itself rather than the parent;
        // attachToParent set with a null parent fails at addView with a NullPointerException.
        View root = inflater.inflate(R.layout.fragment_mainpage_tablayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentMainpageTablayoutBinding bind(View rootView2) {
        // ViewBindings.findChildViewById searches the views below rootView2 for the tab layout id.
        HwSubTabWidget mainPageTabLayout2 = (HwSubTabWidget) ViewBindings.findChildViewById(rootView2, R.id.main_page_tab_layout);
        if (mainPageTabLayout2 != null) {
            return new FragmentMainpageTablayoutBinding((RelativeLayout) rootView2, mainPageTabLayout2);
        }
        // The resource name is looked up only to build the error message.
        String resourceName = rootView2.getResources().getResourceName(R.id.main_page_tab_layout);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
