package com.hihonor.android.support.ui.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;

import com.hihonor.android.support.R;

/**
 * The help pages' search box. A submitted query goes to the page's SearchSubmitListener; the
 * cancel button, shown when newInstance asks for it, calls the page's CustomCancelOperator.
 */
public class SearchFragment extends Fragment {
    private static final String ARG_QUERY = "query";

    private static final String ARG_SHOW_CANCEL = "showCancel";

    private SearchView searchView;

    private HostViewOperator hostViewOperator;

    private CustomCancelOperator customCancelOperator;

    private SearchSubmitListener searchSubmitListener;

    public static SearchFragment newInstance(String query, boolean showCancel) {
        SearchFragment fragment = new SearchFragment();
        Bundle args = new Bundle();
        args.putString(ARG_QUERY, query);
        args.putBoolean(ARG_SHOW_CANCEL, showCancel);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.support_fragment_search, container, false);
        searchView = view.findViewById(R.id.support_search_bar);
        Bundle args = getArguments();
        if (args != null) {
            searchView.setQuery(args.getString(ARG_QUERY), false);
            if (args.getBoolean(ARG_SHOW_CANCEL)) {
                View cancel = view.findViewById(R.id.btn_search_cancel);
                cancel.setVisibility(View.VISIBLE);
                cancel.setOnClickListener(v -> {
                    if (customCancelOperator != null) {
                        customCancelOperator.onSearchCancel();
                    }
                });
            }
        }
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return searchSubmitListener != null && searchSubmitListener.doSearch(query);
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });
        return view;
    }

    public void setQuery(String query) {
        if (searchView != null) {
            searchView.setQuery(query, false);
        }
    }

    public void clearQueryText() {
        setQuery("");
    }

    public void setHostViewOperator(HostViewOperator operator) {
        hostViewOperator = operator;
    }

    public void setCustomCancelOperator(CustomCancelOperator operator) {
        customCancelOperator = operator;
    }

    public void setSearchSubmitListener(SearchSubmitListener listener) {
        searchSubmitListener = listener;
    }

    /** Hides and restores the host page's views while a search history panel shows. */
    public interface HostViewOperator {
        void hideHostViewOnHistPanelShow();

        void showHostViewOnHistPanelGone();
    }

    public interface CustomCancelOperator {
        void onSearchCancel();
    }

    public interface SearchSubmitListener {
        boolean doSearch(String query);
    }
}
