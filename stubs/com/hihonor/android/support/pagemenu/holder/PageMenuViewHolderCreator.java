// Stand-in for an unserved vendor SDK/library (support/feedback kit): PageMenuViewHolderCreator, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.android.support.pagemenu.holder;

public class PageMenuViewHolderCreator {
}
