// Stand-in for an unserved vendor SDK/library (support/feedback kit): AbstractHolder, a page menu item's holder: made with the item view it looks its views up in (initView), then bound to the item's data.
package com.hihonor.android.support.pagemenu.holder;

public class AbstractHolder<T> {
    public AbstractHolder() {  }
    public AbstractHolder(android.view.View p0) { initView(p0); }
    public void bindView(androidx.recyclerview.widget.RecyclerView.ViewHolder p0, T p1, int p2) {  }
    public void initView(android.view.View p0) {  }
}
