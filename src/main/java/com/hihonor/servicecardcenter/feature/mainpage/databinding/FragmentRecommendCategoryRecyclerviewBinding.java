/*
 * Wraps fragment_recommend_category_recyclerview, a FrameLayout root that contains one
 * RecyclerView. The inflate overloads inflate the tree detached, attach it to the parent by hand
 * when asked, and pass the root to bind. bind finds the RecyclerView by id and throws if it is
 * missing.
 */
package com.hihonor.servicecardcenter.feature.mainpage.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecenter.feature_mainpage.R;

import unnamed.RootViewProvider;

public final class FragmentRecommendCategoryRecyclerviewBinding implements RootViewProvider {
	@NonNull
	private final FrameLayout rootView;
	@NonNull
	public final RecyclerView recyclerview;

	private FragmentRecommendCategoryRecyclerviewBinding(@NonNull FrameLayout rootView,
			@NonNull RecyclerView recyclerview) {
		this.rootView = rootView;
		this.recyclerview = recyclerview;
	}

	@Override
	@NonNull
	public FrameLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static FragmentRecommendCategoryRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
		// A null parent and false give a root with no parent and no container layout parameters.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static FragmentRecommendCategoryRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.fragment_recommend_category_recyclerview, parent, false);
		if (attachToParent) {
			// This runs only when attachToParent is true, so such a caller must supply a parent.
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static FragmentRecommendCategoryRecyclerviewBinding bind(@NonNull View rootView) {
		View viewRecyclerview = ViewBindings.findChildViewById(rootView, R.id.recyclerview);
		if (viewRecyclerview == null) {
			// The message carries the full resource name of the missing id, so a mismatched layout
			// is identified at bind time.
			throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.recyclerview)));
		}
		RecyclerView recyclerView = (RecyclerView) viewRecyclerview;

		// Throws ClassCastException if the layout root is not a FrameLayout.
		return new FragmentRecommendCategoryRecyclerviewBinding((FrameLayout) rootView, recyclerView);
	}
}
