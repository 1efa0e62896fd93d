// Stand-in for an unserved vendor SDK/library (support/feedback kit): a plain framework DialogFragment.
package com.hihonor.android.support.ui.fragment;

public class SupportDialogFragment extends android.app.DialogFragment {
    public SupportDialogFragment() { }
}
