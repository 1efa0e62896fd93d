// Stand-in for an unserved vendor SDK/library (support/feedback kit): a framework Fragment that takes a list of data to show.
package com.hihonor.android.support.ui.fragment;

public class UpdatableFragment<T> extends android.app.Fragment {
    public UpdatableFragment() { }
    public void viewUpdate(java.util.List<T> data) { }
    public void refresh() { }
    public void preload() { }
    public android.os.AsyncTask requestTask;
    public android.os.AsyncTask refreshTask;
}
