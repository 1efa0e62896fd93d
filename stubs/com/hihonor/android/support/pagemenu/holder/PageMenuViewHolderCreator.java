// Stand-in for an unserved vendor SDK/library (support/feedback kit): PageMenuViewHolderCreator, the item layout and holder a page menu builds each item from (the app overrides both).
package com.hihonor.android.support.pagemenu.holder;

public class PageMenuViewHolderCreator {
    public int getLayoutId() { return 0; }
    public AbstractHolder createHolder(android.view.View p0) { return null; }
}
