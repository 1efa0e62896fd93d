/*
 * Gives typed access to a list layout whose only bound view is its root recycler view. The inflate
 * overloads inflate category_layout_list and then bind, which casts the root once and stores it
 * twice.
 */
package com.hihonor.servicecardcenter.feature.mainpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hihonor.servicecenter.feature_mainpage.R;
import com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView;

import java.util.Objects;

import unnamed.RootViewProvider;

public final class CategoryLayoutListBinding implements RootViewProvider {

    @NonNull
    private final HwRecyclerView rootView;

    @NonNull
    public final HwRecyclerView recyclerView;

    /**
     * rootView and recyclerView always refer to one object, the cast root supplied by bind.
     */
    private CategoryLayoutListBinding(@NonNull HwRecyclerView rootView, @NonNull HwRecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public HwRecyclerView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CategoryLayoutListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CategoryLayoutListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is never attached by the inflater itself. When attachToParent is true, addView
        // attaches it, which requires a non-null parent.
        View root = inflater.inflate(R.layout.category_layout_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CategoryLayoutListBinding bind(@NonNull View rootView) {
        // Null input throws a NullPointerException whose message is rootView. A root of any other
        // view type throws a ClassCastException at the cast below.
        Objects.requireNonNull(rootView, "rootView");
        HwRecyclerView hwRecyclerView = (HwRecyclerView) rootView;
        return new CategoryLayoutListBinding((HwRecyclerView) rootView, hwRecyclerView);
    }
}
