// Stand-in for an unserved vendor SDK/library (support/feedback kit): PageMenuLayout, a plain RelativeLayout with the members the app calls; its items are the views the holder creator makes, one per data item, all on one page.
package com.hihonor.android.support.pagemenu;

public class PageMenuLayout extends android.widget.RelativeLayout {
    public PageMenuLayout(android.content.Context p0) { super(p0); }
    public PageMenuLayout(android.content.Context p0, android.util.AttributeSet p1) { super(p0, p1); }
    public PageMenuLayout(android.content.Context p0, android.util.AttributeSet p1, int p2) { super(p0, p1, p2); }
    public int getPageCount() { return 0; }
    public java.lang.Object setOnPageListener(java.lang.Object p0) { return null; }
    @SuppressWarnings("unchecked")
    public void setPageDatas(java.util.List<?> p0, com.hihonor.android.support.pagemenu.holder.PageMenuViewHolderCreator p1) {
        removeAllViews();
        for (int i = 0; i < p0.size(); i++) {
            android.view.View item = android.view.LayoutInflater.from(getContext()).inflate(p1.getLayoutId(), this, false);
            p1.createHolder(item).bindView(new androidx.recyclerview.widget.RecyclerView.ViewHolder(item) { }, p0.get(i), i);
            addView(item);
        }
    }
}
