// Stand-in for an unserved vendor UI kit: HwSubTab, one tab of an HwSubTabWidget (text, tag, position, padding of its view).
package com.hihonor.uikit.hwsubtab.widget;

import android.widget.TextView;

public class HwSubTab {
    final HwSubTabWidget parent;
    final TextView view;
    private CharSequence text;
    private Object tag;
    int position = -1;

    HwSubTab(HwSubTabWidget parent, CharSequence text) {
        this.parent = parent;
        this.text = text;
        this.view = new TextView(parent.getContext());
        view.setText(text);
        view.setGravity(android.view.Gravity.CENTER);
        view.setPadding(24, 0, 24, 0);
        view.setOnClickListener(v -> parent.setSubTabSelected(position));
    }
    public CharSequence getText() { return text; }
    public void setText(CharSequence text) { this.text = text; view.setText(text); }
    public Object getTag() { return tag; }
    public void setTag(Object tag) { this.tag = tag; }
    public int getPosition() { return position; }
    public int getPaddingTop() { return view.getPaddingTop(); }
    public int getPaddingBottom() { return view.getPaddingBottom(); }
    public void setPadding(int left, int top, int right, int bottom) { view.setPadding(left, top, right, bottom); }
}
