/*
 * Wraps the fragment_mainpage_searchview layout, whose LinearLayout root holds one
 * CustomSearchView. Inflation never attaches to the parent directly: it adds the root to the
 * parent by hand only when asked, then calls bind. bind looks up the search view by id and fails
 * fast if it is absent.
 */
package com.hihonor.servicecardcenter.feature.mainpage.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hihonor.servicecardcenter.widget.searchview.view.CustomSearchView;
import com.hihonor.servicecenter.feature_mainpage.R;

import unnamed.RootViewProvider;

public final class FragmentMainpageSearchviewBinding implements RootViewProvider {
	@NonNull
	private final LinearLayout rootView;
	@NonNull
	public final CustomSearchView mainPageSearch;

	private FragmentMainpageSearchviewBinding(@NonNull LinearLayout rootView,
			@NonNull CustomSearchView mainPageSearch) {
		this.rootView = rootView;
		this.mainPageSearch = mainPageSearch;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static FragmentMainpageSearchviewBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static FragmentMainpageSearchviewBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Inflating with attachToRoot false returns the layout root rather than the parent, which
		// bind needs. A caller that passes true must also pass a non-null parent.
		View root = inflater.inflate(R.layout.fragment_mainpage_searchview, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static FragmentMainpageSearchviewBinding bind(@NonNull View rootView) {
		View viewMainPageSearch = ViewBindings.findChildViewById(rootView, R.id.mainPageSearch);
		if (viewMainPageSearch == null) {
			// If a layout lacks mainPageSearch, the failure shows up here with the resource name
			// in the message, rather than as a null dereference later.
			throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.mainPageSearch)));
		}
		CustomSearchView customSearchView = (CustomSearchView) viewMainPageSearch;

		// The cast assumes the layout root is a LinearLayout; any other root type throws
		// ClassCastException.
		return new FragmentMainpageSearchviewBinding((LinearLayout) rootView, customSearchView);
	}
}
