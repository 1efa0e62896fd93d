package com.hihonor.hosmananger;

/**
 * A screen that takes the navigation bar height as its bottom padding.
 */
public interface NavigationPaddingHost {
    void updateBottomPadding(int bottom);
}
