// Stand-in for an unserved vendor SDK/library (vendor UI kit): HwSearchView, a plain SearchView with the members the app calls.
package com.hihonor.uikit.hwsearchview.widget;

public class HwSearchView extends android.widget.SearchView {
    public HwSearchView(android.content.Context p0) { super(p0); }
    public HwSearchView(android.content.Context p0, android.util.AttributeSet p1) { super(p0, p1); }
    public HwSearchView(android.content.Context p0, android.util.AttributeSet p1, int p2) { super(p0, p1, p2); }
    public static class HwSearchAutoComplete extends android.widget.AutoCompleteTextView {
        public HwSearchAutoComplete(android.content.Context p0) { super(p0); }
        public HwSearchAutoComplete(android.content.Context p0, android.util.AttributeSet p1) { super(p0, p1); }
        public HwSearchAutoComplete(android.content.Context p0, android.util.AttributeSet p1, int p2) { super(p0, p1, p2); }
    }
}
