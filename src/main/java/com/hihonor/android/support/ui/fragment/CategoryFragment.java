/*
 * Shows product categories as a paged grid of icon tiles with a page indicator, and opens a
 * problem list for the category that is tapped. The category data lives in a static list that all
 * instances share, guarded by a static fair read/write lock, and every FindCategoryTask is given
 * both. The list is filled by preLoadData before any fragment exists, by the request task created
 * in onCreate and started at the end of view setup, or by refresh, which empties the list first.
 * viewUpdate rebuilds the pages from the shared list, not from its argument, so onCreateView must
 * have run before it.
 */
package com.hihonor.android.support.ui.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.hihonor.android.support.R;
import com.hihonor.android.support.bean.CategoryBean;
import com.hihonor.android.support.pagemenu.PageMenuLayout;
import com.hihonor.android.support.pagemenu.holder.AbstractHolder;
import com.hihonor.android.support.pagemenu.holder.PageMenuViewHolderCreator;
import com.hihonor.android.support.task.basic.FindCategoryTask;
import com.hihonor.android.support.ui.ProblemListActivity;
import com.hihonor.android.support.utils.device.ScreenUtil;
import com.hihonor.android.support.view.IndicatorView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * 描述: 首页Fragment
 */
public class CategoryFragment extends UpdatableFragment<CategoryBean> {
    // 用来缓存首页分类数据
    private static List<CategoryBean> mCategoryList = new ArrayList<>();

    /**
     * Fair lock (the true argument), shared with every FindCategoryTask along with mCategoryList;
     * it is static so preLoadData can use it without an instance.
     */
    private static ReadWriteLock categoryReadWriteLock = new ReentrantReadWriteLock(true);

    private PageMenuLayout mPageMenuLayout;

    private View categoryTitle;

    private IndicatorView entranceIndicatorView;

    /**
     * Read only in initCategoryListView, so setDeviceCategoryEnable must be called before
     * onCreateView; the default false keeps the layout's own title text.
     */
    private boolean isDeviceCategoryEnable;

    private PageMenuViewHolderCreator mPageMenuViewHolderCreator;

    /**
     * 初始化分类列表View
     */
    private void initCategoryListView(View view) {
        // Kept so viewUpdate can hide the title when there are no categories.
        categoryTitle = view.findViewById(R.id.category_title);
        // When enabled, the category title is replaced with the app_problem_title string.
        if (isDeviceCategoryEnable) {
            TextView textView = view.findViewById(R.id.tv_category_title);
            textView.setText(getResources().getString(R.string.app_problem_title));
        }
        entranceIndicatorView = (IndicatorView) view.findViewById(R.id.main_home_entrance_indicator);
        mPageMenuLayout = (PageMenuLayout) view.findViewById(R.id.pagemenu);
        // Keeps the indicator's highlighted dot in step with the page the user swipes to.
        mPageMenuLayout.setOnPageListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                entranceIndicatorView.setCurrentIndicator(position);
            }
        });

        // The same creator is passed to setPageDatas on every viewUpdate, so it must exist before
        // the first update.
        mPageMenuViewHolderCreator = new PageMenuViewHolderCreator() {
            public int getLayoutId() {
                return R.layout.activity_category_item;
            }

            public AbstractHolder createHolder(View itemView) {
                // bindView relies on the icon and name views that initView looks up from the item
                // layout.
                return new AbstractHolder<CategoryBean>(itemView) {
                    private ImageView entranceIconImageView;

                    private TextView entranceNameTextView;

                    @Override
                    public void bindView(final RecyclerView.ViewHolder viewHolder, final CategoryBean data,
                        final int position) {

                        entranceNameTextView.setText(data.getProductCategoryName());
                        // The placeholder shows until the icon arrives; the cast gives the
                        // listener below a Drawable-typed builder.
                        RequestBuilder<Drawable> requestBuilder =
                            (RequestBuilder<Drawable>) Glide.with(CategoryFragment.this.getActivity()).load(data.getIcon())
                                .placeholder(R.drawable.ic_bg_default);

                        // Both callbacks return false, so Glide still sets the loaded image or the
                        // error state on the ImageView itself.
                        requestBuilder.listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model,
                                Target<Drawable> target, boolean isFirstResource) {
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model,
                                Target<Drawable> target, DataSource dataSource,
                                boolean isFirstResource) {
                                try {
                                    // The cast fails for any drawable that is not a
                                    // BitmapDrawable; the catch below then leaves the tile without
                                    // a tinted background.
                                    BitmapDrawable bitmapDrawable = (BitmapDrawable) resource;
                                    Bitmap bitmap = bitmapDrawable.getBitmap();
                                    // Samples one pixel near the icon's left edge (x at 2, y at
                                    // 20, both through dip2px) to tint the placeholder background.
                                    // Each coordinate is clamped to the bitmap's last column and row.
                                    int iconColor = bitmap.getPixel(
                                        Math.min(ScreenUtil.dip2px(2.0F), bitmap.getWidth() - 1),
                                        Math.min(ScreenUtil.dip2px(20.0F), bitmap.getHeight() - 1));
                                    // mutate() gives this tile its own drawable state, so setting
                                    // the color does not change other tiles that load the same
                                    // resource.
                                    GradientDrawable placeDrawable =
                                        (GradientDrawable) CategoryFragment.this.getActivity()
                                            .getDrawable(R.drawable.icon_placeholder_bg).mutate();
                                    placeDrawable.setColor(iconColor);
                                    entranceIconImageView.setBackground(placeDrawable);
                                } catch (Exception e) {
                                    // Any failure here, such as the cast or a null activity, is
                                    // only logged; the icon itself is still shown.
                                    Log.e("", "设置图片背景异常拉 e = " + e);
                                }
                                return false;
                            }
                        }).into(entranceIconImageView);
                        // Tapping a tile opens ProblemListActivity with the category's code and
                        // name as extras.
                        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                Intent intent = new Intent(CategoryFragment.this.getActivity(), ProblemListActivity.class);
                                intent.putExtra("productCategoryCode", data.getProductCategoryCode());
                                intent.putExtra("productCategoryName", data.getProductCategoryName());
                                CategoryFragment.this.startActivity(intent);
                            }
                        });
                    }

                    @Override
                    public void initView(View convertView) {
                        this.entranceIconImageView = (ImageView) convertView.findViewById(R.id.iv_icon);
                        this.entranceNameTextView = (TextView) convertView.findViewById(R.id.tv_title);
                    }
                };
            }
        };
        // requestTask was created in onCreate and is started only here, once the views and holder
        // creator that viewUpdate uses are in place.
        requestTask.execute();
    }

    public static IndicatorView getEntranceIndicatorView(CategoryFragment $this) {
        return $this.entranceIndicatorView;
    }

    /**
     * Exposes the shared lock so other code can coordinate access to the cached list.
     */
    public static ReadWriteLock getCategoryReadWriteLock() {
        return categoryReadWriteLock;
    }

    /**
     * Returns the live static list, not a copy.
     */
    public static List<CategoryBean> getmCategoryList() {
        return mCategoryList;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only created here; it is executed at the end of initCategoryListView.
        requestTask = new FindCategoryTask(CategoryFragment.this.getActivity(), categoryReadWriteLock, mCategoryList);
    }

    @Override
    public void viewUpdate(List<CategoryBean> data) {
        // Tests the shared list rather than the data argument; when it is empty, the title is
        // hidden and the empty list is still set, and control falls through to hide the indicator.
        if (mCategoryList.size() == 0) {
            categoryTitle.setVisibility(View.GONE);
            mPageMenuLayout.setPageDatas(mCategoryList, mPageMenuViewHolderCreator);
        } else {
            categoryTitle.setVisibility(View.VISIBLE);
            mPageMenuLayout.setPageDatas(mCategoryList, mPageMenuViewHolderCreator);
            // The indicator is shown only for two or more pages; with 3 pages it gets 3 dots with
            // the first one selected, and the return skips the hide below.
            if (mPageMenuLayout.getPageCount() > 1) {
                entranceIndicatorView.setVisibility(View.VISIBLE);
                entranceIndicatorView.setIndicatorCount(mPageMenuLayout.getPageCount());
                entranceIndicatorView.setCurrentIndicator(0);
                return;
            }
        }
        // Reached when the list is empty or fits on a single page.
        entranceIndicatorView.setVisibility(View.GONE);
    }

    @Override
    public void refresh() {
        // Emptied first so the new task starts from an empty list.
        mCategoryList.clear();
        // A new task is needed for each refresh because an AsyncTask can execute only once.
        refreshTask =
            new FindCategoryTask(CategoryFragment.this.getActivity(), categoryReadWriteLock, mCategoryList);
        refreshTask.execute();
    }

    public static void preLoadData() {
        // Runs with a null context so data can be fetched before any fragment exists; it fills the
        // same static list a later fragment will read.
        FindCategoryTask findCategoryTask = new FindCategoryTask(null, categoryReadWriteLock, mCategoryList);
        findCategoryTask.execute();
    }

    @Override
    public void preload() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container.
        View mLayout = inflater.inflate(R.layout.fragment_category, container, false);
        initCategoryListView(mLayout);
        return mLayout;
    }

    public void setDeviceCategoryEnable(boolean deviceCategoryEnable) {
        isDeviceCategoryEnable = deviceCategoryEnable;
    }
}
