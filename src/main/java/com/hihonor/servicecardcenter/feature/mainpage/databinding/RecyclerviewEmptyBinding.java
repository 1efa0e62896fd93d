/*
 * Binds the recyclerview_empty layout, whose root is a FrameLayout and whose children get no
 * fields; the binding carries only that root.
 */
package com.hihonor.servicecardcenter.feature.mainpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hihonor.servicecenter.feature_mainpage.R;

import unnamed.RootViewProvider;

public final class RecyclerviewEmptyBinding implements RootViewProvider {
    @NonNull
    private final FrameLayout rootView;

    private RecyclerviewEmptyBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerviewEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerviewEmptyBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true needs a non-null parent, as addView is called on it directly.
        View root = inflater.inflate(R.layout.recyclerview_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return RecyclerviewEmptyBinding.bind(root);
    }

    @NonNull
    public static RecyclerviewEmptyBinding bind(@NonNull View rootView) {
        // A null view fails here with the message rootView; without the check the cast would
        // accept null and getRoot would return it.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a FrameLayout throws ClassCastException here.
        return new RecyclerviewEmptyBinding((FrameLayout) rootView);
    }
}
