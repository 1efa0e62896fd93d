package com.hihonor.hosmananger;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Root of layout hos_layout_down_tips3_zh_reverse (its text views are looked up by id where used).
 */
public final class HosLayoutDownTips3ZhReverseBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    public HosLayoutDownTips3ZhReverseBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
