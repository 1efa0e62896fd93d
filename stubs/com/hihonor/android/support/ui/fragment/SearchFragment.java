// Stand-in for an unserved vendor SDK/library (support/feedback kit): SearchFragment, a plain Fragment with the members the app calls.
package com.hihonor.android.support.ui.fragment;

public class SearchFragment extends android.app.Fragment {
    public SearchFragment() { super(); }
    public void clearQueryText() {  }
    public void hideHostViewOnHistPanelShow() {  }
    public static com.hihonor.android.support.ui.fragment.SearchFragment newInstance(java.lang.String p0, boolean p1) { return new com.hihonor.android.support.ui.fragment.SearchFragment(); }
    public java.lang.Object setCustomCancelOperator(java.lang.Object p0) { return null; }
    public java.lang.Object setHostViewOperator(java.lang.Object p0) { return null; }
    public void setQuery(java.lang.String p0) {  }
    public java.lang.Object setSearchSubmitListener(java.lang.Object p0) { return null; }
    public void showHostViewOnHistPanelGone() {  }
    public static class CustomCancelOperator {
        public void onSearchCancel() {  }
    }
    public static class HostViewOperator {
        public void hideHostViewOnHistPanelShow() {  }
        public void showHostViewOnHistPanelGone() {  }
    }
    public static interface SearchSubmitListener {
        boolean doSearch(java.lang.String p0);
    }
}
