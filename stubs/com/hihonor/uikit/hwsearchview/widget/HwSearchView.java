// Stand-in for an unserved vendor SDK/library (vendor UI kit): HwSearchView, a plain SearchView with the members the app calls.
package com.hihonor.uikit.hwsearchview.widget;

public class HwSearchView extends android.widget.SearchView {
    public HwSearchView(android.content.Context p0) { super(p0); addBarcodeButton(); }
    public HwSearchView(android.content.Context p0, android.util.AttributeSet p1) { super(p0, p1); addBarcodeButton(); }
    public HwSearchView(android.content.Context p0, android.util.AttributeSet p1, int p2) { super(p0, p1, p2); addBarcodeButton(); }
    /** The kit's scan (barcode) button, which callers look up by id to listen to; hidden here. */
    private void addBarcodeButton() {
        android.widget.ImageView barcode = new android.widget.ImageView(getContext());
        barcode.setId(com.hihonor.uikit.hwsearchview.R.id.hwsearchview_barcode_button);
        barcode.setVisibility(GONE);
        addView(barcode);
    }
    public static class HwSearchAutoComplete extends android.widget.AutoCompleteTextView {
        public HwSearchAutoComplete(android.content.Context p0) { super(p0); }
        public HwSearchAutoComplete(android.content.Context p0, android.util.AttributeSet p1) { super(p0, p1); }
        public HwSearchAutoComplete(android.content.Context p0, android.util.AttributeSet p1, int p2) { super(p0, p1, p2); }
    }
}
