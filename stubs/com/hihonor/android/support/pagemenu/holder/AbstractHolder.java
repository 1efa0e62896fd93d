// Stand-in for an unserved vendor SDK/library (support/feedback kit): AbstractHolder, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.android.support.pagemenu.holder;

public class AbstractHolder<T> {
    public AbstractHolder() {  }
    public AbstractHolder(android.view.View p0) {  }
    public void bindView(androidx.recyclerview.widget.RecyclerView.ViewHolder p0, T p1, int p2) {  }
    public void initView(android.view.View p0) {  }
}
