// Stand-in for an unserved vendor UI kit: HwSubTabWidget, a plain horizontal LinearLayout of text tabs; selecting a tab (by tap or
// setSubTabSelected) marks it selected and tells the OnSubTabChangeListener.
package com.hihonor.uikit.hwsubtab.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import java.util.ArrayList;
import java.util.List;

public class HwSubTabWidget extends LinearLayout {
    public interface OnSubTabChangeListener {
        default void onSubTabSelected(HwSubTab subTab) { }
        default void onSubTabUnselected(HwSubTab subTab) { }
        default void onSubTabReselected(HwSubTab subTab) { }
    }

    private final List<HwSubTab> tabs = new ArrayList<>();
    private OnSubTabChangeListener listener;
    private int selected = -1;

    public HwSubTabWidget(Context context) { super(context); setOrientation(HORIZONTAL); }
    public HwSubTabWidget(Context context, AttributeSet attrs) { super(context, attrs); setOrientation(HORIZONTAL); }
    public HwSubTabWidget(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); setOrientation(HORIZONTAL); }

    public HwSubTab newSubTab(CharSequence text) { return new HwSubTab(this, text); }
    public void addSubTab(HwSubTab tab, boolean setSelected) {
        tab.position = tabs.size();
        tabs.add(tab);
        addView(tab.view);
        if (setSelected) setSubTabSelected(tab.position);
    }
    public void removeSubTab(HwSubTab tab) {
        if (tabs.remove(tab)) {
            removeView(tab.view);
            for (int i = 0; i < tabs.size(); i++) tabs.get(i).position = i;
            if (selected >= tabs.size()) selected = tabs.size() - 1;
        }
    }
    public void removeAllSubTabs() { tabs.clear(); removeAllViews(); selected = -1; }
    public int getSubTabCount() { return tabs.size(); }
    public HwSubTab getSubTabAt(int index) { return index >= 0 && index < tabs.size() ? tabs.get(index) : null; }
    public int getSelectedSubTabPostion() { return selected; }
    public void setOnSubTabChangeListener(OnSubTabChangeListener listener) { this.listener = listener; }
    public void setSubTabSelected(int index) {
        if (index < 0 || index >= tabs.size()) return;
        HwSubTab tab = tabs.get(index);
        if (index == selected) {
            if (listener != null) listener.onSubTabReselected(tab);
            return;
        }
        HwSubTab old = getSubTabAt(selected);
        selected = index;
        for (HwSubTab t : tabs) t.view.setSelected(t == tab);
        if (old != null && listener != null) listener.onSubTabUnselected(old);
        if (listener != null) listener.onSubTabSelected(tab);
    }
    /** 0: tabs follow the pager; the kit's other appearance (1) is not drawn here. */
    public int getSubTabAppearance() { return 0; }
    public void setIsViewPagerScroll(boolean scrolling) { }
    public void setSubTabScrollingOffsets(int position, float offset) { }
    public boolean isAnimationEnd() { return true; }
}
