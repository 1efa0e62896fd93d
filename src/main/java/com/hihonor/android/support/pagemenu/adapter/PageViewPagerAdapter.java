/*
 * Supplies a ViewPager with pages from a fixed list of views, and each page object is the View
 * itself, so isViewFromObject is an identity check. destroyItem never removes a page, so a view
 * can still be attached when it is instantiated again; instantiateItem therefore detaches a view
 * this container already holds before adding it.
 */
package com.hihonor.android.support.pagemenu.adapter;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import androidx.viewpager.widget.PagerAdapter;

public class PageViewPagerAdapter extends PagerAdapter {
    private List<View> mViewList;

    public PageViewPagerAdapter(List<View> viewList) {
        mViewList = viewList;
        if (mViewList == null) {
            mViewList = new ArrayList<>();
        }
    }

    /**
     * The isMultiPage flag is not read, so this behaves exactly like the one-argument constructor.
     */
    public PageViewPagerAdapter(List<View> viewList, boolean isMultiPage) {
        mViewList = viewList;
        if (mViewList == null) {
            mViewList = new ArrayList<>();
        }
    }

    @Override
    public int getCount() {
        if (mViewList.isEmpty()) {
            return 0;
        }
        return mViewList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position,
                            Object object) {
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Position wraps by list size: with 3 views, position 4 gives index 1.
        int index = position % mViewList.size();
        View view = mViewList.get(index);
        if (container.equals(view.getParent())) {
            container.removeView(view);
        }
        container.addView(view);

        return view;
    }
}
