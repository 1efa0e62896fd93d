/*
 * Shows the user's devices as paged icon tiles with a page indicator; tapping one opens
 * ProblemListActivity for that device with type "d". The device list is static and shared by all
 * instances. onCreate starts a FindDevicesInfoTask at once, and refresh starts a new one without
 * clearing the list. preload swaps the static list for the one from HomeActivity, and viewUpdate
 * rebuilds the pages from whichever static list is current. Each tile is built by the static
 * nested CategoryDeviceItemHolder, which holds the activity it uses for image loading, drawables
 * and navigation.
 */
package com.hihonor.android.support.ui.fragment;

import android.app.Activity;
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
import com.hihonor.android.support.bean.Device;
import com.hihonor.android.support.global.CoreManager;
import com.hihonor.android.support.pagemenu.PageMenuLayout;
import com.hihonor.android.support.pagemenu.holder.AbstractHolder;
import com.hihonor.android.support.pagemenu.holder.PageMenuViewHolderCreator;
import com.hihonor.android.support.task.basic.FindDevicesInfoTask;
import com.hihonor.android.support.ui.HomeActivity;
import com.hihonor.android.support.ui.ProblemListActivity;
import com.hihonor.android.support.utils.device.ScreenUtil;
import com.hihonor.android.support.view.IndicatorView;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class DeviceFragment extends UpdatableFragment<Device> {
    private static final String TAG = "DeviceFragment";

    /**
     * Handed to each FindDevicesInfoTask as it is when the task is created; once preload replaces
     * this reference, tasks created earlier still hold the old list.
     */
    private static List<Device> devices = new ArrayList<>();

    private PageMenuLayout mPageMenuLayout;

    private View categoryTitle;

    private IndicatorView entranceIndicatorView;

    private PageMenuViewHolderCreator mPageMenuViewHolderCreator;

    /**
     * initCategoryListView
     *
     * @param view the view
     */
    private void initCategoryListView(View view) {
        categoryTitle = view.findViewById(R.id.category_title);
        entranceIndicatorView = (IndicatorView) view.findViewById(R.id.main_home_entrance_indicator);
        // Uses the pagemenu_device container rather than the category layout's pagemenu.
        mPageMenuLayout = (PageMenuLayout) view.findViewById(R.id.pagemenu_device);
        mPageMenuLayout.setOnPageListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Moves the indicator to the page that was swiped to.
                entranceIndicatorView.setCurrentIndicator(position);
            }
        });

        mPageMenuViewHolderCreator = new PageMenuViewHolderCreator() {
            public int getLayoutId() {
                return R.layout.activity_device_item;
            }

            public AbstractHolder createHolder(View itemView) {
                // Passes the current activity, which each holder keeps for Glide, drawables and
                // starting activities.
                return new CategoryDeviceItemHolder(itemView, DeviceFragment.this.getActivity());
            }
        };
    }

    public static IndicatorView getEntranceIndicatorView(DeviceFragment $this) {
        return $this.entranceIndicatorView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unlike the category screen, the task starts here, before onCreateView has built any
        // views.
        requestTask = new FindDevicesInfoTask(DeviceFragment.this.getActivity(), devices);
        requestTask.execute();
    }

    @Override
    public void viewUpdate(List<Device> data) {
        // Tests the static list, not the argument; an empty list is logged, the title is hidden,
        // and the empty data is still set so old tiles are cleared.
        if (devices.size() == 0) {
            Log.i(TAG, "Device list is empty");
            categoryTitle.setVisibility(View.GONE);
            mPageMenuLayout.setPageDatas(devices, mPageMenuViewHolderCreator);
        } else {
            categoryTitle.setVisibility(View.VISIBLE);
            mPageMenuLayout.setPageDatas(devices, mPageMenuViewHolderCreator);
            // Two or more pages show the indicator with the first dot selected; the return skips
            // the hide below.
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
        // A new task is used because an AsyncTask runs only once; the list is not cleared first.
        refreshTask = new FindDevicesInfoTask(DeviceFragment.this.getActivity(), devices);
        refreshTask.execute();
    }

    @Override
    public void preload() {
        // Replaces the static reference, so later tasks and viewUpdate work with HomeActivity's
        // list.
        devices = HomeActivity.getDevices();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mLayout = inflater.inflate(R.layout.support_fragment_device, container, false);
        initCategoryListView(mLayout);
        return mLayout;
    }

    /**
     * A static nested class, so it does not hold the fragment; it reaches the activity through the
     * field set in its constructor.
     */
    public static class CategoryDeviceItemHolder extends AbstractHolder<Device> {

        private ImageView entranceIconImageView;

        private TextView entranceNameTextView;

        private Activity activity;

        public CategoryDeviceItemHolder(View convertView, Activity activity) {
            super(convertView);
            this.activity = activity;
        }

        /**
         * Static accessor that the anonymous listeners in bindView use to reach the activity.
         */
        public static Activity getActivity2(CategoryDeviceItemHolder $this) {
            return $this.activity;
        }

        /**
         * Static accessor that the Glide listener uses to set the icon's background.
         */
        public static ImageView getEntranceIconImageView(CategoryDeviceItemHolder $this) {
            return $this.entranceIconImageView;
        }

        @Override
        public void bindView(final RecyclerView.ViewHolder viewHolder, final Device data, int position) {

            // Tiles show the device's custom name.
            entranceNameTextView.setText(data.getCustomDeviceName());

            RequestBuilder<Drawable> requestBuilder =
                (RequestBuilder<Drawable>) Glide.with(activity).load(data.getIcon()).placeholder(R.drawable.ic_bg_default);

            requestBuilder.listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model,
                    Target<Drawable> target, boolean isFirstResource) {
                    // Returning false lets Glide show the error state on the ImageView itself.
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model,
                    Target<Drawable> target, DataSource dataSource,
                    boolean isFirstResource) {
                    // Fetched and mutated before the check, so every successful load gets its own
                    // background drawable, tinted or not.
                    GradientDrawable placeDrawable =
                        (GradientDrawable) getActivity2(CategoryDeviceItemHolder.this).
                            getDrawable(R.drawable.device_icon_placeholder_bg).mutate();
                    // The smart space app, and a non-bitmap icon, keep the placeholder's own color
                    if (resource instanceof BitmapDrawable && (CoreManager.config.getAppCode() == null
                        || !CoreManager.config.getAppCode().contains(
                        getActivity2(CategoryDeviceItemHolder.this).getString(R.string.smart_space_package_name)))) {
                        // Reached for a bitmap icon when the app code is null or does not contain
                        // the smart space package name.
                        BitmapDrawable bitmapDrawable = (BitmapDrawable) resource;
                        // Samples the pixel at dip2px(2), dip2px(20), clamped to the last column
                        // and row; if dip2px(20) returned 60 for a 48-pixel-tall icon, y would
                        // become 47.
                        Bitmap bitmap = bitmapDrawable.getBitmap();
                        int iconColor = bitmap.getPixel(Math.min(ScreenUtil.dip2px(2.0F), bitmap.getWidth() - 1),
                            Math.min(ScreenUtil.dip2px(20.0F), bitmap.getHeight() - 1));
                        placeDrawable.setColor(iconColor);
                    }
                    // Set on every successful load; a non-tinted tile keeps the drawable's own
                    // color.
                    getEntranceIconImageView(CategoryDeviceItemHolder.this).setBackground(placeDrawable);
                    // False lets Glide place the loaded icon into the ImageView.
                    return false;
                }
            }).into(entranceIconImageView);

            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity2(CategoryDeviceItemHolder.this),
                        ProblemListActivity.class);
                    // The device's offering code is sent under the category-code key, and type "d"
                    // marks the request as being for a device.
                    intent.putExtra("productCategoryCode", data.getOfferingCode());
                    intent.putExtra("productCategoryName", data.getCustomDeviceName());
                    intent.putExtra("type", "d");
                    getActivity2(CategoryDeviceItemHolder.this).startActivity(intent);
                }
            });
        }

        @Override
        public void initView(View convertView) {
            // Finds the views that bindView fills; they use device-specific IDs.
            this.entranceIconImageView = (ImageView) convertView.findViewById(R.id.device_iv_icon);
            this.entranceNameTextView = (TextView) convertView.findViewById(R.id.device_tv_title);
        }
    }
}
