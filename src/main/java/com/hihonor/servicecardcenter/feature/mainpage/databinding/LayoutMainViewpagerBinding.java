/*
 * View binding for layout_main_viewpager, whose only exposed view is its FrameLayout root.
 * Inflation always happens detached, and the root is attached afterwards if asked. Then bind wraps
 * the root.
 */
package com.hihonor.servicecardcenter.feature.mainpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hihonor.servicecenter.feature_mainpage.R;

import java.util.Objects;

import unnamed.RootViewProvider;

public final class LayoutMainViewpagerBinding implements RootViewProvider {

    @NonNull
    private final FrameLayout rootView;

    private LayoutMainViewpagerBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override // unnamed.RootViewProvider
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutMainViewpagerBinding bind(@NonNull View rootView) {
        Objects.requireNonNull(rootView, "rootView");
        // Throws ClassCastException if the root is not a FrameLayout.
        return new LayoutMainViewpagerBinding((FrameLayout) rootView);
    }

    @NonNull
    public static LayoutMainViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMainViewpagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the parent's layout params while leaving the attach step to the code
        // below.
        View root = inflater.inflate(R.layout.layout_main_viewpager, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }
}
