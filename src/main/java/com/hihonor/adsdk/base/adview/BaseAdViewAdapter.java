/*
 * Base class for ad view adapters: it inflates a layout chosen from the bound ad, lets subclasses
 * create and bind a view holder, and keeps a list of ad observers. inflateView builds a resource
 * name from the ad's sub type, layout style, promotion purpose and template type. It looks that
 * name up in the app's own package. If the lookup or the inflation throws, it falls back to the
 * subclass's getViewType() id. Subclasses create a VH for the view through createViewHolder and
 * fill it in bindViewHolder.
 */
package com.hihonor.adsdk.base.adview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.hihonor.adsdk.base.api.BaseAd;
import com.hihonor.adsdk.base.log.HiAdsLog;
import com.hihonor.adsdk.base.widget.base.AdFlagCloseView;

import unnamed.StringBuilderFactory;
import unnamed.ExecuteInsertFunction;
import unnamed.SystemUtils2;

public abstract class BaseAdViewAdapter<VH extends BaseAdViewAdapter.ViewHolder> {
    private final String tag = "BaseAdViewAdapter";
    /**
     * Every built layout name starts with this prefix, followed by the sub type name and then any
     * optional suffixes.
     */
    private static final String PREFIX = "honor_ads_";
    private static final String SEARCH_SUFFIX = "_search";
    private static final String DOWNLOAD_SUFFIX = "_download";
    /**
     * getTypeName picks one of these sub type names, and getLayoutSuffix picks one of the four
     * arrangement suffixes below from the style's layout value.
     */
    private static final String PICTURE_BIG = "picture_big";
    private static final String PICTURE_SMALL = "picture_small";
    private static final String PICTURE_THREE = "picture_three";
    private static final String PICTURE_APP = "picture_app";
    private static final String VIDEO_HORIZONTAL = "video_horizontal";
    private static final String VIDEO_VERTICAL = "video_vertical";
    private static final String TOP_PICTURE_BOTTOM_TEXT_SUFFIX = "_top_picture_bottom_text";//上图下文
    private static final String TOP_TEXT_BOTTOM_PICTURE_SUFFIX = "_top_text_bottom_picture";//上文下图
    private static final String RIGHT_TEXT_LEFT_PICTURE_SUFFIX = "_right_text_left_picture";//右文左图
    private static final String LEFT_TEXT_RIGHT_PICTURE_SUFFIX = "_left_text_right_picture";//左文右图
    /**
     * 当前绑定的 BaseAd 数据
     */
    public BaseAd ad;
    /**
     * 广告观察者集合
     */
    public AdObserverList observerList;

    /**
     * The ad is stored as given, even null, in which case buildLayoutName returns null; each
     * adapter gets its own empty observer list.
     */
    public BaseAdViewAdapter(BaseAd ad) {
        this.ad = ad;
        this.observerList = new AdObserverList();
    }

    /**
     * When true, the ad style's layout value adds a picture/text arrangement suffix to the layout
     * name; when false the style is ignored.
     */
    public abstract boolean useLayoutStyle();

    /**
     * Used as the fallback layout resource id passed to inflate when the name-based lookup fails.
     */
    public abstract int getViewType();

    public View inflateView(Context context) {
        View view;
        String layoutRes = buildLayoutName();
        HiAdsLog.i(tag, ExecuteInsertFunction.concat("layoutRes:", layoutRes));
        try {
            // getIdentifier returns 0 when no layout has this name, and inflating id 0 throws
            // Resources.NotFoundException, which sends control to the fallback below.
            int layoutRsId =
                context.getResources().getIdentifier(layoutRes, "layout", context.getPackageName());
            // Inflated with no parent, so the root view gets no layout params from a container.
            view = LayoutInflater.from(context).inflate(layoutRsId, null);
        } catch (Exception e) {
            HiAdsLog.i(tag, SystemUtils2.appendException(e, StringBuilderFactory.create("出现异常使用默认的布局:")));
            // The fallback inflate is not guarded, so if getViewType() is not a valid layout id
            // the exception reaches the caller.
            view = LayoutInflater.from(context).inflate(getViewType(), null);
        }
        return view;
    }

    public abstract VH createViewHolder(Context context);

    public abstract void bindViewHolder(VH holder);

    /**
     * 获取布局名称
     *
     * @return 布局名称
     */
    private String buildLayoutName() {
        // Without an ad the name is null, and inflateView passes that null on to getIdentifier.
        if (ad == null) {
            return null;
        }
        // Parts go in a fixed order: prefix, type name, style suffix, download suffix, search
        // suffix. Example: sub type 4 with style layout 1 and useLayoutStyle true gives
        // honor_ads_picture_big_top_picture_bottom_text before the download and search steps. An
        // unmapped sub type adds an empty type name.
        String typeName = getTypeName(ad.getSubType());
        String layoutPrefix = PREFIX;
        layoutPrefix = StringBuilderFactory.create(layoutPrefix).append(typeName).toString();
        // The style suffix is added only when the ad has a style and the subclass opts in; an
        // unmapped layout value adds nothing.
        if (ad.getStyle() != null && useLayoutStyle()) {
            String layoutSuffix = getLayoutSuffix(ad.getStyle().getLayout());
            layoutPrefix = StringBuilderFactory.create(layoutPrefix).append(layoutSuffix).toString();
        }
        // promotionPurpose 为 0 时，是应用下载广告
        if (ad.getPromotionPurpose() == 0) {
            layoutPrefix = ExecuteInsertFunction.concat(layoutPrefix, DOWNLOAD_SUFFIX);
        }
        // 模版类型为 2 时，是搜索广告
        if (ad.getAdSpecTemplateType() == 2) {
            layoutPrefix = ExecuteInsertFunction.concat(layoutPrefix, SEARCH_SUFFIX);
        }
        return layoutPrefix;
    }

    /**
     * Maps style layout values 1 to 4 to arrangement suffixes; any other value returns an empty
     * string, never null.
     */
    private String getLayoutSuffix(int i) {
        String layoutPrefix = "";
        switch (i) {
            case 1:
                layoutPrefix = TOP_PICTURE_BOTTOM_TEXT_SUFFIX;
                break;
            case 2:
                layoutPrefix = TOP_TEXT_BOTTOM_PICTURE_SUFFIX;
                break;
            case 3:
                layoutPrefix = RIGHT_TEXT_LEFT_PICTURE_SUFFIX;
                break;
            case 4:
                layoutPrefix = LEFT_TEXT_RIGHT_PICTURE_SUFFIX;
                break;
            default:
                break;
        }
        return layoutPrefix;
    }

    /**
     * Maps sub types 4, 5, 6, 10, 11 and 12 to type names; any other value returns an empty
     * string.
     */
    private String getTypeName(int i) {
        String layoutPrefix = "";
        switch (i) {
            case 4:
                layoutPrefix = PICTURE_BIG;
                break;
            case 5:
                layoutPrefix = PICTURE_SMALL;
                break;
            case 6:
                layoutPrefix = PICTURE_THREE;
                break;
            case 10:
                layoutPrefix = PICTURE_APP;
                break;
            case 11:
                layoutPrefix = VIDEO_HORIZONTAL;
                break;
            case 12:
                layoutPrefix = VIDEO_VERTICAL;
                break;
            default:
                break;
        }
        return layoutPrefix;
    }

    /**
     * ViewHolder 类
     */
    public static abstract class ViewHolder {
        public View itemView;
        public AdFlagCloseView closeView;

        public View.OnClickListener clickListener;

        /**
         * The item view may be null; findViewById then returns null instead of throwing.
         */
        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        /**
         * onBind, onDetach and onRecycle are empty hooks for subclasses to override.
         */
        public void onBind() {
        }

        /**
         * 解绑
         */
        public void onDetach() {
        }

        /**
         * 回收
         */
        public void onRecycle() {
            // Do nothing
        }

        /**
         * 查找 View
         *
         * @param id 控件 ID
         * @param <T> 范型 View
         * @return 控件
         */
        public <T extends View> T findViewById(int id) {
            if (itemView == null) {
                return null;
            }
            // Unchecked cast: the caller's target type decides T, so a mismatch shows up as a
            // ClassCastException at the caller's assignment, not here.
            return (T) itemView.findViewById(id);
        }

        public View getItemView() {
            return itemView;
        }

        public AdFlagCloseView getCloseView() {
            return closeView;
        }

        public void setClickListener(View.OnClickListener clickListener) {
            this.clickListener = clickListener;
        }

        /**
         * Forwards the click to the listener set by setClickListener; with no listener set, the
         * click is ignored.
         */
        public void dispatchClick(View v) {
            if (clickListener != null) {
                clickListener.onClick(v);
            }
        }
    }

    /**
     * 添加广告观察者
     *
     * @param o 广告观察者
     */
    public void addObserver(AdObserver o) {
        // Duplicates are skipped, so registering the same observer twice leaves a single entry.
        if (observerList.contains(o)) {
            return;
        }
        observerList.registerObserver(o);
    }

    /**
     * 移除广告观察者
     *
     * @param o 广告观察者
     */
    public void removeObserver(AdObserver o) {
        // Removing an observer that is not registered does nothing.
        if (!observerList.contains(o)) {
            return;
        }
        observerList.unregisterObserver(o);
    }

    /**
     * 通知广告观察者
     */
    public void notifyObservers() {
        observerList.notifyObservers();
    }
}
