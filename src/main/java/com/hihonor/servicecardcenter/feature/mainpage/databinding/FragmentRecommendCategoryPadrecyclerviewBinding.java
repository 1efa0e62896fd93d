/*
 * View binding for fragment_recommend_category_padrecyclerview that exposes its FrameLayout root
 * and one required HwRecyclerView. The inflate overloads inflate detached and add the root to the
 * parent only when asked. bind finds the list or throws a NullPointerException that names the
 * missing id.
 */
package com.hihonor.servicecardcenter.feature.mainpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.hihonor.servicecenter.feature_mainpage.R;
import com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentRecommendCategoryPadrecyclerviewBinding implements ViewBinding {
    public final HwRecyclerView recyclerview;
    /**
     * bind casts the root to FrameLayout, so another root type fails with ClassCastException.
     */
    private final FrameLayout rootView;

    private FragmentRecommendCategoryPadrecyclerviewBinding(FrameLayout rootView2, HwRecyclerView recyclerview2) {
        this.rootView = rootView2;
        this.recyclerview = recyclerview2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static FragmentRecommendCategoryPadrecyclerviewBinding inflate(LayoutInflater inflater) {
        // Detached inflation with no parent, so nothing is attached.
        return inflate(inflater, null, false);
    }

    public static FragmentRecommendCategoryPadrecyclerviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the layout root so bind receives it; attachToParent with a
        // null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.fragment_recommend_category_padrecyclerview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentRecommendCategoryPadrecyclerviewBinding bind(View rootView2) {
        // Searches below rootView2 for the recyclerview id; a null result means the view is
        // missing.
        HwRecyclerView recyclerview2 = (HwRecyclerView) ViewBindings.findChildViewById(rootView2, R.id.recyclerview);
        if (recyclerview2 != null) {
            return new FragmentRecommendCategoryPadrecyclerviewBinding((FrameLayout) rootView2, recyclerview2);
        }
        // getResourceName is called only to name the missing id in the exception.
        String resourceName = rootView2.getResources().getResourceName(R.id.recyclerview);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
