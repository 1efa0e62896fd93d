// Stand-in for an unserved vendor UI kit: HwBottomNavigationView, a plain horizontal LinearLayout of menu items (icon over title);
// tapping an item (or setItemChecked) checks it and tells the BottomNavListener; vendor-only effects (blur, column layout, dots)
// change nothing.
package com.hihonor.uikit.hwbottomnavigationview.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class HwBottomNavigationView extends LinearLayout {
    public interface BottomNavListener {
        default void onBottomNavItemSelected(MenuItem item, int position) { }
        default void onBottomNavItemUnselected(MenuItem item, int position) { }
        default void onBottomNavItemReselected(MenuItem item, int position) { }
    }

    /** One menu entry: icon over title. */
    public static class BottomNavigationItemView extends LinearLayout {
        MenuItem item;
        public BottomNavigationItemView(Context context) { super(context); init(); }
        public BottomNavigationItemView(Context context, AttributeSet attrs) { super(context, attrs); init(); }
        public BottomNavigationItemView(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); init(); }
        private void init() { setOrientation(VERTICAL); setGravity(Gravity.CENTER); }
        public MenuItem getItemData() { return item; }
    }

    private Menu menu;
    private BottomNavListener listener;
    private int checked = -1;

    public HwBottomNavigationView(Context context) { super(context); setOrientation(HORIZONTAL); }
    public HwBottomNavigationView(Context context, AttributeSet attrs) { super(context, attrs); setOrientation(HORIZONTAL); }
    public HwBottomNavigationView(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); setOrientation(HORIZONTAL); }

    public Menu getMenu() {
        if (menu == null) menu = new android.widget.PopupMenu(getContext(), this).getMenu();
        return menu;
    }
    public boolean addMenu(CharSequence title, Drawable icon) {
        final int position = getMenu().size();
        MenuItem item = getMenu().add(Menu.NONE, position, position, title).setIcon(icon);
        BottomNavigationItemView view = new BottomNavigationItemView(getContext());
        view.item = item;
        ImageView iconView = new ImageView(getContext());
        iconView.setImageDrawable(icon);
        TextView titleView = new TextView(getContext());
        titleView.setText(title);
        titleView.setGravity(Gravity.CENTER);
        view.addView(iconView);
        view.addView(titleView);
        view.setOnClickListener(v -> select(position, true));
        addView(view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return true;
    }
    public void removeMenuItems() { getMenu().clear(); removeAllViews(); checked = -1; }
    public void setBottomNavListener(BottomNavListener listener) { this.listener = listener; }
    public void setItemChecked(int position) { select(position, false); }
    private void select(int position, boolean fromUser) {
        if (position < 0 || position >= getMenu().size()) return;
        MenuItem item = getMenu().getItem(position);
        if (position == checked) {
            if (fromUser && listener != null) listener.onBottomNavItemReselected(item, position);
            return;
        }
        int old = checked;
        checked = position;
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).setSelected(i == position);
        if (listener != null) {
            if (old >= 0 && old < getMenu().size()) listener.onBottomNavItemUnselected(getMenu().getItem(old), old);
            listener.onBottomNavItemSelected(item, position);
        }
    }
    public void notifyDotMessage(int position, boolean show) { }
    public void setColumnEnabled(boolean enabled) { }
    public void setBlurEnable(boolean enabled) { }
}
