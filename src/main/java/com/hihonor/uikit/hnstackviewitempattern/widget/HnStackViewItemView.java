/*
 * A stacked-list card built on CardView, with an optional title row (icon and text) above content
 * given either as a View or a layout id. Content changes rebuild the card into one of three
 * inflated layouts. Each card tints an inner LinearLayout with background and mask drawables
 * chosen by card type, and can blend their colours between second-card and top-card values by a
 * fraction. A static 3×2 grid bitmap, built from one source image and shared by all cards, is
 * cropped at one tenth scale by the card's on-screen position and shown behind the content; the
 * first card cross-fades to each new crop. updateBackground does nothing until an
 * HnStackViewInformation has been set, and dispatchDraw clips children to the rounded corner.
 */
package com.hihonor.uikit.hnstackviewitempattern.widget;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RemoteViews;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.hihonor.uikit.hncurvatureround.widget.HnCurvatureRoundUtils;
import com.hihonor.uikit.hnstackviewitempattern.R;
import com.hihonor.uikit.hwresources.utils.HwWidgetCompat;

/**
 * 折叠列表卡片布局项。
 */
@RemoteViews.RemoteView
public class HnStackViewItemView extends CardView {
    private static final String TAG = "HnStackViewItemView";
    private static final float FLOAT_ZERO = 0.0f;
    private static final int TRANSITION_DURATION = 300;
    private static final int BACKGROUND_COLUMN_COUNT = 3;
    private static final int BACKGROUND_ROW_COUNT = 2;
    /**
     * Screen pixels per background-grid pixel: positions and sizes are divided by it before
     * cropping.
     */
    private static final int BACKGROUND_SCALE = 10;
    private static final int HALF_DIVISOR = 2;
    /**
     * Every addView call in this class passes its own copy of these params.
     */
    private static final LinearLayout.LayoutParams MATCH_PARENT_PARAMS = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

    /**
     * 第一张，也是顶层卡片
     */
    public static final int CARD_TYPE_TOP = 0;

    /**
     * 第二张卡片
     */
    public static final int CARD_TYPE_SECOND = 1;

    /**
     * Shared by every instance; updateBackground multiplies the card size by it, so a change
     * affects the next crop of all cards.
     */
    private static float sViewScaleX = 1.0f;
    private static float sViewScaleY = 1.0f;
    private static final int INVALID_POSITION = -1;

    /**
     * 图片需要宽3列，高2行，也就是需要拼出一个6张卡片的背景底图
     */
    private static Bitmap sBackgroundBitmap;
    /**
     * Size of one grid tile, equal to the source bitmap; getBackgroundX/Y add it so crop origins
     * start in the middle column and the bottom row.
     */
    private static int sBackgroundHeight;
    private static int sBackgroundWidth;

    /**
     * Drawable the first card fades from; set by the non-second bitmap path of
     * setCardViewBackground and by the Drawable overload, not by the fade itself.
     */
    private Drawable mOldBackgroundDrawable;
    private int mFirstOverlayColor;
    private int mSecondOverlayColor;
    private int mTopBackgroundColor;
    private int mSecondBackgroundColor;
    private Context mContext;
    private int mContentId;
    private int mTitleIconId;
    private ImageView mTitleIconView;
    private ImageView mTitleIconAnimationView;
    private Drawable mAnimationIcon;
    private Drawable mTitleIcon;
    private String mTitleContent;
    private View mContentView;
    private LayoutInflater mInflater;
    private LinearLayout mCardView;
    private CardView mBackgroundView;

    /**
     * When true and the card has neither title nor icon, the layout without padding is inflated.
     */
    private boolean mIsPureContentWithNoPadding = false;

    private boolean mIsColorModeChange = false;

    /**
     * 上次更新背景时卡片的位置，单位像素点。
     */
    private int mLastPositionX = -1;
    private int mLastPositionY = -1;


    /**
     * -1 means no fraction has been applied yet; setCardGradientForeBackground stores only values
     * within 0..1, while the public setter stores any value.
     */
    private float mCurColorFraction = -1.0f;

    /**
     * 1 selects the second-card drawables; any other value selects the top-card drawables.
     */
    private int mCardType;

    /**
     * True makes the build methods attach mContentView; false makes them inflate mContentId.
     */
    private boolean mIsContentView;

    private HnStackViewInformation mHnStackViewInformation;

    /**
     * When true, updateBackground returns before doing any work.
     */
    private boolean mIsForbiddenUpdateBackground = false;

    /**
     * When true, updateBackground and both setCardViewBackground overloads return at once, and the
     * tint backgrounds are not applied.
     */
    private boolean mIsCancelColorAndBlurLayer = false;

    /**
     * Reused on every draw so that dispatchDraw allocates nothing.
     */
    private RectF mClipRect = new RectF();
    private Path mClipPath = new Path();

    /**
     * 使用背景底图。配合updateBackground使用。updateBackground根据当前卡片尺寸去crop该sBackgroundBitmap;
     * 第一张卡片和最后一张卡片作镜像拷贝
     *
     * @param bitmap 被截取的背景，图片简单做成上下两排
     */
    public static void setBackgroundBitmap(Bitmap bitmap) {
        if (bitmap == null || bitmap.isRecycled()) {
            Log.e(TAG, "Bitmap is null when setBackgroundBitmap.");
            return;
        }
        // The tile size is stored before validation, so the checks below read these static values.
        sBackgroundWidth = bitmap.getWidth();
        sBackgroundHeight = bitmap.getHeight();
        if (sBackgroundWidth <= 0 || sBackgroundHeight <= 0 || sBackgroundWidth <= 0 || sBackgroundHeight <= 0) {
            Log.e(TAG, "Size is not correct.");
            return;
        }

        // Scaled to its own size, which yields a separate bitmap of equal dimensions to flip and
        // draw from.
        Bitmap scaleBitmapBase = Bitmap.createScaledBitmap(bitmap, sBackgroundWidth, sBackgroundHeight, false);
        Matrix matrixVertical = new Matrix();
        int scaleBitmapWidth = scaleBitmapBase.getWidth();
        int scaleBitmapHeight = scaleBitmapBase.getHeight();
        if (scaleBitmapWidth <= 0 || scaleBitmapHeight <= 0) {
            Log.e(TAG, "scaleBitmapWidth or scaleBitmapHeight <= 0");
            return;
        }
        // A y scale of -1 mirrors top to bottom; createBitmap with the matrix produces the flipped
        // copy.
        matrixVertical.setScale(1.0f, -1.0f);
        Bitmap vertivalFlipBitmap = Bitmap.createBitmap(scaleBitmapBase, 0, 0, scaleBitmapWidth, scaleBitmapHeight,
                matrixVertical, false);

        Matrix matrixHorizontal = new Matrix();
        matrixHorizontal.setScale(-1.0f, 1.0f);
        Bitmap horizontalFlipBitmap = Bitmap.createBitmap(scaleBitmapBase, 0, 0, scaleBitmapWidth, scaleBitmapHeight,
                matrixHorizontal, false);

        // The grid is three tiles wide and two high, e.g. a 108x240 source gives a 324x480 grid.
        Bitmap basicBitmap = Bitmap.createBitmap(sBackgroundWidth * BACKGROUND_COLUMN_COUNT,
                sBackgroundHeight * BACKGROUND_ROW_COUNT, Bitmap.Config.ARGB_8888);

        Canvas cs = new Canvas(basicBitmap);
        // The top row gets only the vertical mirror, in the middle column. The bottom row is
        // horizontal mirror, original, horizontal mirror, so each pair of adjacent edges matches
        // pixel for pixel.
        cs.drawBitmap(vertivalFlipBitmap, sBackgroundWidth, 0, null);
        cs.drawBitmap(horizontalFlipBitmap, 0, sBackgroundHeight, null);
        cs.drawBitmap(scaleBitmapBase, sBackgroundWidth, sBackgroundHeight, null);
        cs.drawBitmap(horizontalFlipBitmap, sBackgroundWidth * 2, sBackgroundHeight, null);
        sBackgroundBitmap = basicBitmap;

        int centerX = sBackgroundWidth / HALF_DIVISOR;
        int centerY = sBackgroundHeight / HALF_DIVISOR;
        Log.i(TAG, "Set background bitmap successfully, center pixel value is " + bitmap.getPixel(centerX, centerY));
    }

    /**
     * 获取拼好的背景底图。
     *
     * @return 背景底图
     */
    public static Bitmap getBackgroundBitmap() {
        return sBackgroundBitmap;
    }

    public HnStackViewItemView(Context context) {
        this(context, null);
    }

    public HnStackViewItemView(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.HnStackViewItemPatternStyle);
    }

    public HnStackViewItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        // The styled context is built twice with the same theme style: once for super and once for
        // reading attributes.
        super(wrapContextWithStyle(context, defStyleAttr), attrs, defStyleAttr);
        Context themedContext = wrapContextWithStyle(context, defStyleAttr);
        // Attributes must be read before initView, because rebuildContentLayout chooses the layout
        // from the title, icon, noPadding flag and content id.
        readStyledAttributes(themedContext, attrs, defStyleAttr);
        initView();
    }

    private static Context wrapContextWithStyle(Context context, int defStyleAttr) {
        return HwWidgetCompat.wrapContext(context, defStyleAttr, R.style.Theme_Magic_HnStackViewItemView);
    }

    /**
     * 构造HnStackViewItemView。
     *
     * @param context Context
     * @param icon Drawable
     * @param title String
     * @param contentView View
     */
    public HnStackViewItemView(Context context, Drawable icon, String title, View contentView) {
        this(context, icon, title, contentView, 0);
    }

    /**
     * 构造HnStackViewItemView。
     *
     * @param context Context
     * @param icon Drawable
     * @param title String
     * @param layoutId int
     */
    public HnStackViewItemView(Context context, Drawable icon, String title, int layoutId) {
        this(context, icon, title, layoutId, 0);
    }

    /**
     * 构造HnStackViewItemView。
     *
     * @param context Context
     * @param icon Drawable
     * @param title String
     * @param contentView View
     * @param cardType int
     */
    public HnStackViewItemView(Context context, Drawable icon, String title, View contentView,
                               int cardType) {
        // Programmatic constructors pass the context unwrapped and read no style attributes.
        super(context);
        this.mTitleIcon = icon;
        this.mTitleContent = title;
        this.mContentView = contentView;
        this.mIsContentView = true;
        this.mCardType = cardType;
        initView();
    }

    /**
     * 构造HnStackViewItemView。
     *
     * @param context Context
     * @param layoutId int
     * @param cardType int
     */
    public HnStackViewItemView(Context context, int layoutId,
                               int cardType) {
        super(context);
        this.mContentId = layoutId;
        this.mCardType = cardType;
        this.mIsContentView = false;
        this.mIsPureContentWithNoPadding = true;
        initView();
    }

    /**
     * 构造HnStackViewItemView。
     *
     * @param context Context
     * @param icon Drawable
     * @param title String
     * @param layoutId int
     * @param cardType int
     */
    public HnStackViewItemView(Context context, Drawable icon, String title, int layoutId,
                               int cardType) {
        super(context);
        this.mTitleIcon = icon;
        this.mTitleContent = title;
        this.mContentId = layoutId;
        this.mIsContentView = false;
        this.mCardType = cardType;
        initView();
    }

    /**
     * 构造HnStackViewItemView。
     *
     * @param context Context
     * @param contentView View
     * @param cardType int
     */
    public HnStackViewItemView(Context context, View contentView,
                               int cardType) {
        super(context);
        this.mContentView = contentView;
        this.mIsPureContentWithNoPadding = true;
        this.mIsContentView = true;
        this.mCardType = cardType;
        initView();
    }

    private void rebuildContentLayout() {
        // The old content View stays inside the discarded layout, which is why the build methods
        // detach it from its parent before adding it again.
        this.removeAllViews();
        View contentView;
        // A card counts as title-free when the title is null or empty and there is no icon; the
        // noPadding flag then picks between two layouts.
        if (TextUtils.isEmpty(this.mTitleContent) && this.mTitleIcon == null) {
            contentView = this.mIsPureContentWithNoPadding
                    ? this.mInflater.inflate(R.layout.hnstackview_layout_without_title_and_padding, this, false)
                    : this.mInflater.inflate(R.layout.hnstackview_layout_with_notitle, this, false);
            buildNoTitleView(contentView);
        } else {
            contentView = this.mInflater.inflate(R.layout.hnstackview_layout_with_title, this, false);
            buildTitleView(contentView);
        }
        this.addView(contentView);
    }

    private void readStyledAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.HnStackViewItemPattern, defStyleAttr, R.style.Widget_Magic_HnStackViewItemPattern);
        this.mContentId = typedArray.getResourceId(R.styleable.HnStackViewItemPattern_hnstackviewcontentid, 0);
        this.mTitleIconId = typedArray.getResourceId(R.styleable.HnStackViewItemPattern_hnstackviewtitleiconid, 0);
        // A resource id of 0 means the attribute was absent.
        if (this.mTitleIconId != 0) {
            this.mTitleIcon = getResources().getDrawable(this.mTitleIconId);
        }
        this.mTitleContent = typedArray.getString(R.styleable.HnStackViewItemPattern_hnstackviewtitlecontent);
        // noPadding is honoured only for cards with neither title nor icon, so it stays false
        // otherwise.
        if (TextUtils.isEmpty(this.mTitleContent) && this.mTitleIcon == null) {
            this.mIsPureContentWithNoPadding = typedArray.getBoolean(R.styleable.HnStackViewItemPattern_noPadding,
                    false);
        }
        this.mCardType = typedArray.getInteger(R.styleable.HnStackViewItemPattern_hnstackviewitemtype, 0);
        typedArray.recycle();
    }

    private void buildNoTitleView(View contentView) {
        if (contentView == null || !(contentView instanceof ViewGroup)) {
            Log.e(TAG, "build no title view failed, layout is null");
            return;
        }
        ViewGroup container = (ViewGroup) contentView;
        if (this.mIsPureContentWithNoPadding) {
            this.mCardView = (LinearLayout) container.findViewById(R.id.hnstackview_cardview_without_title_padding);
            this.mBackgroundView = (CardView) container.findViewById(R.id.background_view_notitle_nopadding);
        } else {
            this.mCardView = (LinearLayout) container.findViewById(R.id.hnstackview_cardview_with_no_title);
            this.mBackgroundView = (CardView) container.findViewById(R.id.background_view_notitle);
        }
        this.mBackgroundView.setClipToOutline(false);
        // The tint drawables are applied once mCardView is found and before content is added; they
        // live on mCardView whatever the content.
        setHnStackViewItemBackForeBackGround();

        if (this.mIsContentView) {
            if (this.mContentView != null) {
                // A View may have only one parent, and addView throws IllegalStateException
                // otherwise, so it is first removed from wherever it sits.
                ViewParent vpContent = this.mContentView.getParent();
                if (vpContent != null) {
                    ((ViewGroup) vpContent).removeView(this.mContentView);
                }
                this.mCardView.addView(this.mContentView, new LinearLayout.LayoutParams(MATCH_PARENT_PARAMS));
            }
        } else {
            if (this.mContentId != 0) {
                // With attachToRoot true, LayoutInflater returns the root, so mContentView becomes
                // mCardView itself rather than the inflated layout's root.
                this.mContentView = this.mInflater.inflate(this.mContentId, this.mCardView, true);
            }
        }
    }

    /**
     * Example with a 108-pixel tile: screen x 360 gives 36 + 108 = 144, inside the middle column.
     */
    private int getBackgroundX(int cardViewInScreenPositionX) {
        return cardViewInScreenPositionX / BACKGROUND_SCALE + sBackgroundWidth;
    }

    private int getBackgroundY(int cardViewInScreenPositionY) {
        return cardViewInScreenPositionY / BACKGROUND_SCALE + sBackgroundHeight;
    }

    private void initView() {
        this.mContext = this.getContext();
        this.mInflater = LayoutInflater.from(mContext);
        this.mFirstOverlayColor = mContext.getResources().getColor(R.color.hnstackview_first_overlay);
        this.mSecondOverlayColor = mContext.getResources().getColor(R.color.hnstackview_second_overlay);
        this.mTopBackgroundColor = mContext.getResources().getColor(R.color.hnstackview_top_background);
        this.mSecondBackgroundColor = mContext.getResources().getColor(R.color.hnstackview_second_background);
        // No elevation and a transparent card colour, so the visible fill comes from mCardView's
        // drawables and mBackgroundView.
        setCardElevation(0);
        setRadius(getResources().getDimension(R.dimen.hnstackview_corner_radius));
        setCardBackgroundColor(getResources().getColor(android.R.color.transparent));
        rebuildContentLayout();
    }

    private void buildTitleView(View contentView) {
        if (contentView == null || !(contentView instanceof ViewGroup)) {
            Log.e(TAG, "build title view failed, layout is null");
            return;
        }

        ViewGroup container = (ViewGroup) contentView;
        // The icon views are looked up only when an icon exists; otherwise both fields keep their
        // previous values, which are null on a fresh card.
        if (this.mTitleIcon != null) {
            this.mTitleIconAnimationView = (ImageView) container.findViewById(R.id.hnstackview_title_icon_copy);
            this.mTitleIconView = (ImageView) container.findViewById(R.id.hnstackview_title_icon);
            this.mTitleIconView.setImageDrawable(this.mTitleIcon);
        }
        if (!TextUtils.isEmpty(this.mTitleContent)) {
            TextView title = (TextView) container.findViewById(R.id.hnstackview_title_content);
            title.setText(this.mTitleContent);
        }
        // In the titled layout, content goes into this stub rather than into mCardView.
        ViewGroup stub = (ViewGroup) container.findViewById(R.id.hnstackview_content_view_stub);
        this.mCardView = (LinearLayout) container.findViewById(R.id.hnstackview_cardview_with_title);
        this.mBackgroundView = (CardView) container.findViewById(R.id.background_view_title);
        this.mBackgroundView.setClipToOutline(false);
        setHnStackViewItemBackForeBackGround();
        if (this.mIsContentView) {
            if (this.mContentView != null) {
                ViewParent vpContent = this.mContentView.getParent();
                if (vpContent != null) {
                    ((ViewGroup) vpContent).removeView(this.mContentView);
                }
                stub.addView(this.mContentView, new LinearLayout.LayoutParams(MATCH_PARENT_PARAMS));
            }
        } else {
            if (this.mContentId != 0) {
                // As in the untitled case, inflate returns the root, so mContentView becomes the
                // stub.
                this.mContentView = this.mInflater.inflate(this.mContentId, stub, true);
            }
        }
    }

    /**
     * 为顶层卡片设置背景景深和蒙版。
     */
    private void setTopForeground() {
        if (this.mCardView == null) {
            Log.e(TAG, "cardview is null, set top foreground failed!");
            return;
        }

        // With layers cancelled, the current background is left in place, but the mask foreground
        // is still set.
        if (!mIsCancelColorAndBlurLayer) {
            Drawable topDrawable = getResources().getDrawable(R.drawable.hnstackview_top_background);
            mCardView.setBackground(topDrawable);
        }
        Drawable topMaskDrawable = getResources().getDrawable(R.drawable.hnstackview_top_mask);
        mCardView.setForeground(topMaskDrawable);
    }

    /**
     * 为第二层卡片设置背景景深和蒙版。
     */
    private void setSecondForeground() {
        if (this.mCardView == null) {
            Log.e(TAG, "cardview is null, set second foreground failed!");
            return;
        }

        if (!mIsCancelColorAndBlurLayer) {
            Drawable secondDrawable = getResources().getDrawable(R.drawable.hnstackview_second_background);
            mCardView.setBackground(secondDrawable);
        }
        Drawable secondMaskDrawable = getResources().getDrawable(R.drawable.hnstackview_second_mask);
        mCardView.setForeground(secondMaskDrawable);
    }

    private Bitmap cropBackgroundBitmap(int cardViewWidth, int cardViewHeight,
                                        int cardViewInScreenPositionX, int cardViewInScreenPositionY) {
        if (sBackgroundBitmap == null) {
            Log.e(TAG, "sBackgroundBitmap is null when cropBackgroundBitmap!");
            return null;
        }

        // The stack's background offset is added in screen pixels, before the division by ten.
        int startX = getBackgroundX(cardViewInScreenPositionX + mHnStackViewInformation.getBackgroundOffSet());
        int startY = getBackgroundY(cardViewInScreenPositionY);
        // Example: a 900x360 card at screen (200, 300), offset 0, with a 108x240 tile gives start
        // (128, 270) and a 90x36 crop.
        int newCardViewWidth = cardViewWidth / BACKGROUND_SCALE;
        int newCardViewHeight = cardViewHeight / BACKGROUND_SCALE;
        // The crop must lie fully inside the grid; e.g. with a 108-wide tile, screen x -1090 gives
        // startX -1 and the method returns null.
        if (startX < 0 || startY < 0
                || startX + newCardViewWidth > sBackgroundBitmap.getWidth()
                || startY + newCardViewHeight > sBackgroundBitmap.getHeight()
                || newCardViewWidth <= 0 || newCardViewHeight <= 0) {
            Log.e(TAG, "Position is out of background bitmap in cropBackgroundBitmap1");
            return null;
        }
        return Bitmap.createBitmap(sBackgroundBitmap, startX, startY, newCardViewWidth, newCardViewHeight);
    }

    /**
     * 获取横向放缩系数。
     *
     * @return 获取横向放缩系数
     */
    public static float getViewScaleX() {
        return sViewScaleX;
    }

    /**
     * 获取纵向放缩系数。
     *
     * @return 获取纵向放缩系数
     */
    public static float getViewScaleY() {
        return sViewScaleY;
    }

    /**
     * 设置横纵向放缩系数。
     *
     * @param scaleX 横向放缩系数
     * @param scaleY 纵向放缩系数
     */
    public static void setViewScale(float scaleX, float scaleY) {
        HnStackViewItemView.sViewScaleX = scaleX;
        HnStackViewItemView.sViewScaleY = scaleY;
    }

    /**
     * 根据卡片当前位置从背景底图截取背景并更新。
     *
     * @param bottomStart float
     * @param bottomEnd float
     * @param offsetX float
     * @param offsetY float
     */
    public void updateBackground(float bottomStart, float bottomEnd, float offsetX, float offsetY,
                                 boolean isUpdateSecondCardView, boolean isFirstCard, boolean isFastDrag) {
        // Each guard returns silently except the missing-information case, which logs.
        if (mIsCancelColorAndBlurLayer) {
            return;
        }
        if (this.mHnStackViewInformation == null) {
            Log.e(TAG, "HnStackView is null, can not set background.");
            return;
        }
        if (mIsForbiddenUpdateBackground) {
            return;
        }
        int cardviewWidth = this.getWidth();
        int cardviewHeight = this.getHeight();

        // bottomStart scales the width and bottomEnd the height; a 1000-wide card at 0.9 and scale
        // 1 gives 900.
        int basicWidth = (int) (cardviewWidth * bottomStart * sViewScaleX);
        int basicHeight = (int) (cardviewHeight * bottomEnd * sViewScaleY);
        if (cardviewWidth <= 0 || cardviewHeight <= 0 || basicWidth <= 0 || basicHeight <= 0) {
            Log.e(TAG, "width or height is <= 0, can not set background.");
            return;
        }
        int firstCardLeftPosition = this.mHnStackViewInformation.getFirstCardLeftPosition();
        // Centres the shrunken card in its full bounds: (1000 - 900) / 2 = 50, plus the first
        // card's left edge and the truncated offsetX.
        int cardViewInScreenPositionX =
                firstCardLeftPosition + (cardviewWidth - basicWidth) / HALF_DIVISOR + (int) offsetX;
        int firstCardTopPosition = this.mHnStackViewInformation.getFirstCardTopPosition();
        int cardViewInScreenPositionY =
                firstCardTopPosition + (cardviewHeight - basicHeight) / HALF_DIVISOR + (int) offsetY;
        // The first card, a second-card update and a fast drag always crop again; otherwise a new
        // crop happens only when the position changed.
        if (isFirstCard || isUpdateSecondCardView || isFastDrag
                || mLastPositionX != cardViewInScreenPositionX
                || mLastPositionY != cardViewInScreenPositionY) {
            // The position is cached before cropping, so a failed crop at an unchanged position is
            // not retried unless a flag forces it.
            mLastPositionX = cardViewInScreenPositionX;
            mLastPositionY = cardViewInScreenPositionY;
            Bitmap cropBitmap = cropBackgroundBitmap(basicWidth, basicHeight,
                    cardViewInScreenPositionX, cardViewInScreenPositionY);

            if (isFirstCard) {
                this.setGradientCardViewBackground(cropBitmap);
            } else {
                this.setCardViewBackground(cropBitmap, isUpdateSecondCardView);
            }
        }
    }

    /**
     * 以渐变过渡的方式将截取的背景设置到背景层。
     */
    private void setGradientCardViewBackground(Bitmap bitmap) {
        if (mBackgroundView == null) {
            Log.e(TAG, "mBackgroundView is null, cannot set gradient background.");
            return;
        }
        if (bitmap != null) {
            BitmapDrawable bd = new BitmapDrawable(bitmap);
            // With no earlier drawable there is nothing to fade from, so the new image is set
            // directly.
            if (mOldBackgroundDrawable == null) {
                mBackgroundView.setBackground(bd);
            } else {
                // Fades from the old drawable to the new crop over 300 ms; the old drawable is not
                // replaced, so repeated calls keep fading from it.
                TransitionDrawable td = new TransitionDrawable(new Drawable[]{mOldBackgroundDrawable, bd});
                mBackgroundView.setBackground(td);
                td.startTransition(TRANSITION_DURATION);
            }
        } else {
            Log.e(TAG, "bitmap is null, cannot set gradient background.");
        }
    }

    /**
     * 该函数接口主要是设置不同的背景图，注意，颜色不需要在这个接口中设置。
     */
    public void setCardViewBackground(Bitmap bitmap, boolean isUpdateSecondCardView) {
        if (mIsCancelColorAndBlurLayer) {
            return;
        }
        if (mBackgroundView == null) {
            Log.e(TAG, "mBackgroundView is null, cannot set background.");
            return;
        }
        if (bitmap != null) {
            if (isUpdateSecondCardView) {
                // The crop, at one tenth scale, is stretched back to the full view size and given
                // the card's corner radius; mOldBackgroundDrawable is left unchanged.
                Bitmap copyBitmap = Bitmap.createScaledBitmap(bitmap, getWidth(), getHeight(), false);
                RoundImageDrawable roundDraw = new RoundImageDrawable(copyBitmap);
                roundDraw.setRound((int) getResources().getDimension(R.dimen.hnstackview_corner_radius));
                mBackgroundView.setBackground(roundDraw);
            } else {
                BitmapDrawable bd = new BitmapDrawable(bitmap);
                mBackgroundView.setBackground(bd);
                // Stored so that the next first-card update fades from this image.
                mOldBackgroundDrawable = bd;
            }
        } else {
            Log.e(TAG, "bitmap is null when setCardViewBackground");
        }
    }

    /**
     * 更新cardView背景（使用drawable）。
     */
    public void setCardViewBackground(Drawable drawable) {
        if (mIsCancelColorAndBlurLayer) {
            return;
        }
        if (mBackgroundView == null) {
            Log.e(TAG, "mBackgroundView is null, cannot set background.");
            return;
        }
        if (drawable == null) {
            Log.e(TAG, "drawable is null, cannot set background.");
            return;
        }

        mBackgroundView.setBackground(drawable);

        mOldBackgroundDrawable = drawable;
    }

    /**
     * 设置颜色前后景渐变。
     *
     * @param colorFraction 渐变系数
     */
    public void setCardGradientForeBackground(float colorFraction) {
        if (mCardView == null) {
            Log.e(TAG, "cardView is null, can't set foreground.");
            return;
        }
        // An out-of-range fraction is ignored and leaves mCurColorFraction unchanged.
        if (colorFraction > 1.0f || colorFraction < 0.0f) {
            return;
        }

        mCurColorFraction = colorFraction;
        ArgbEvaluator argbEvaluator = new ArgbEvaluator();

        if (!mIsCancelColorAndBlurLayer) {
            // Fraction 0 gives the second-card colour and 1 the top-card colour; 0.5 averages each
            // ARGB channel.
            int curBackColor = (int) argbEvaluator.evaluate(colorFraction, mSecondBackgroundColor,
                    mTopBackgroundColor);
            // mutate keeps the colour change from reaching other drawables loaded from the same
            // resource; the cast requires a GradientDrawable.
            if (mCardView.getBackground() != null) {
                ((GradientDrawable) mCardView.getBackground().mutate()).setColor(curBackColor);
            }
        }

        int curForeColor = (int) argbEvaluator.evaluate(colorFraction, mSecondOverlayColor, mFirstOverlayColor);
        if (mCardView.getForeground() != null) {
            ((GradientDrawable) mCardView.getForeground().mutate()).setColor(curForeColor);
        }
    }

    /**
     * 给卡片画圆角。
     */
    @Override
    public void dispatchDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        // A zero-size view draws its children unclipped.
        if (width == 0 || height == 0) {
            super.dispatchDraw(canvas);
            return;
        }
        int saveCount = canvas.save();
        mClipRect.set(0, 0, width, height);
        // Clips children to the rounded outline at the current radius; restoreToCount removes the
        // clip after the children draw.
        HnCurvatureRoundUtils.clipCanvasWithType(getContext(), canvas, mClipPath, 1, mClipRect, getRadius());
        super.dispatchDraw(canvas);
        canvas.restoreToCount(saveCount);
    }

    public boolean isColorModeChange() {
        return mIsColorModeChange;
    }

    public void setColorModeChange(boolean mColorModeChange) {
        this.mIsColorModeChange = mColorModeChange;
    }

    /**
     * Always takes the View path for content, replacing any layout id.
     */
    public void setHnStackView(Drawable icon, String title, View content, boolean isSetNoPadding) {
        this.mTitleIcon = icon;
        this.mIsPureContentWithNoPadding = isSetNoPadding;
        this.mTitleContent = title;
        this.mContentView = content;
        this.mIsContentView = true;
        rebuildContentLayout();
    }

    public View getHnStackViewContentView() {
        return this.mContentView;
    }

    public Drawable getHnStackViewTitleIcon() {
        return this.mTitleIcon;
    }

    public String getHnStackViewTitleContent() {
        return this.mTitleContent;
    }

    public ImageView getTitleIconAnimationView() {
        return this.mTitleIconAnimationView;
    }

    public ImageView getTitleIconView() {
        return this.mTitleIconView;
    }

    public void setAnimationIcon(Drawable icon) {
        this.mAnimationIcon = icon;
        // Requires a prior build with a title icon, since only that sets mTitleIconAnimationView.
        mTitleIconAnimationView.setImageDrawable(mAnimationIcon);
    }

    /**
     * 是否为无标题、无padding的纯内容卡片。
     *
     * @return boolean
     */
    public boolean isPureContentWithNoPadding() {
        return mIsPureContentWithNoPadding;
    }

    public void setHnStackViewInformation(HnStackViewInformation hnStackViewInformation) {
        this.mHnStackViewInformation = hnStackViewInformation;
    }

    public HnStackViewInformation getHnStackViewInformation() {
        return this.mHnStackViewInformation;
    }

    public void setCurColorFraction(float mCurColorFraction) {
        this.mCurColorFraction = mCurColorFraction;
    }

    public float getCardForeBackgroundFraction() {
        return mCurColorFraction;
    }

    /**
     * 重新读取前后景颜色。
     */
    public void reInitColorWhenModeChanged() {
        mFirstOverlayColor = mContext.getResources().getColor(R.color.hnstackview_first_overlay);
        mSecondOverlayColor = mContext.getResources().getColor(R.color.hnstackview_second_overlay);
        mTopBackgroundColor = mContext.getResources().getColor(R.color.hnstackview_top_background);
        mSecondBackgroundColor = mContext.getResources().getColor(R.color.hnstackview_second_background);
    }

    public Drawable getOldBackgroundDrawable() {
        return mOldBackgroundDrawable;
    }

    public void setForbiddenUpdateBackground(boolean isRectCard) {
        // When true, updateBackground does nothing.
        this.mIsForbiddenUpdateBackground = isRectCard;
    }

    /**
     * 根据卡片类型设置前后背景：类型为1时按第二层卡片设置，否则按顶层卡片设置。
     */
    public void setHnStackViewItemBackForeBackGround() {
        if (mCardType == 1) {
            this.setSecondForeground();
        } else {
            this.setTopForeground();
        }
    }

    public void setCardType(int type) {
        mCardType = type;
        // Applies the new drawables to the current mCardView at once.
        setHnStackViewItemBackForeBackGround();
    }


    /**
     * 移除老的内容视图，替换为新的内容视图。
     *
     * @param newContentView View
     */
    public void replaceContentView(View newContentView) {
        // This checks for an empty title and a null icon, and picks the container that
        // rebuildContentLayout would have used. If no such container is found, nothing changes and
        // mContentView keeps its old value.
        boolean isNotitle = (mTitleIcon == null) && TextUtils.isEmpty(mTitleContent);
        int stubId = isNotitle
                ? (mIsPureContentWithNoPadding
                        ? R.id.hnstackview_cardview_without_title_padding
                        : R.id.hnstackview_cardview_with_no_title)
                : R.id.hnstackview_content_view_stub;
        // findViewById searches this card's whole tree for the chosen container id.
        ViewGroup stub = (ViewGroup) findViewById(stubId);
        if (stub != null) {
            stub.removeAllViews();
            stub.addView(newContentView);
            this.mContentView = newContentView;
        }
    }

    /**
     * 使用此view做LinearLayout的孩子，形成该view为唯一孩子的容器。
     *
     * @return 装此view的LinearLayout
     */
    public LinearLayout getLinearLayoutItem() {
        // Only an unparented card is wrapped; otherwise the method returns null.
        if (this.getParent() == null) {
            LinearLayout mCardViewLinearLayout = new LinearLayout(this.getContext());
            mCardViewLinearLayout.addView(this, new LinearLayout.LayoutParams(MATCH_PARENT_PARAMS));
            // Turning off clipping lets the card draw outside the wrapper's bounds and padding.
            mCardViewLinearLayout.setClipToPadding(false);
            mCardViewLinearLayout.setClipChildren(false);
            return mCardViewLinearLayout;
        } else {
            Log.e(TAG, "cardView is already in parent layout, can't add to linearlayout");
        }
        return null;
    }

    public boolean isCancelColorAndBlurLayer() {
        return mIsCancelColorAndBlurLayer;
    }

    /**
     * 设置HnStackViewItemView取消色块如果设置取消色块的话，色块和景深都会被取消。
     *
     * @param isCancelColorAndBlurLayer boolean
     */
    public void setCancelColorAndBlurLayer(boolean isCancelColorAndBlurLayer) {
        Log.i(TAG, "This card cancel color and blur layer: " + isCancelColorAndBlurLayer);
        mIsCancelColorAndBlurLayer = isCancelColorAndBlurLayer;
        // True swaps in the translucent background; false leaves mCardView's current background
        // until the next rebuild or card-type change.
        if (mCardView != null) {
            if (isCancelColorAndBlurLayer) {
                Drawable trans = getResources().getDrawable(R.drawable.hnstackview_translucent_background);
                mCardView.setBackground(trans);
            }
        }
        if (mBackgroundView != null) {
            // The background image is cleared whether the flag is set or unset.
            mBackgroundView.setBackground(null);
        }
    }

    /**
     * 使用layoutId设置卡片view的内容视图
     *
     * @param iconDrawable drawable
     * @param title String
     * @param contentLayoutId int
     */
    public void setCardViewPatternWithLayoutId(Drawable iconDrawable,
                                               String title,
                                               int contentLayoutId) {
        // These checks only warn; null or 0 values go through and remove that part from the
        // rebuilt card.
        if (iconDrawable == null) {
            Log.w(TAG, "title icon is null, will clear title icon in setCardViewPattern.");
        }

        if (title == null) {
            Log.w(TAG, "title is null, will clear title in setCardViewPattern.");
        }

        if (contentLayoutId == 0) {
            Log.w(TAG, "contentView is null, will clear contentView in setCardViewPattern.");
        }

        // Switches the build methods to inflating contentLayoutId.
        this.mIsContentView = false;
        this.mContentId = contentLayoutId;
        this.mTitleIcon = iconDrawable;
        this.mTitleContent = title;

        rebuildContentLayout();
    }

    /**
     * 使用view设置卡片view的内容视图。
     *
     * @param iconDrawable title icon drawable
     * @param title title
     * @param contentView contentView
     */
    public void setCardViewPattern(Drawable iconDrawable, String title, View contentView) {
        if (iconDrawable == null) {
            Log.w(TAG, "title icon is null, will clear title icon in setCardViewPattern.");
        }

        if (title == null) {
            Log.w(TAG, "title is null, will clear title in setCardViewPattern.");
        }

        if (contentView == null) {
            Log.w(TAG, "contentView is null, will clear contentView in setCardViewPattern.");
        }

        this.mIsContentView = true;
        this.mContentView = contentView;
        this.mTitleIcon = iconDrawable;
        this.mTitleContent = title;

        rebuildContentLayout();
    }

    /**
     * 设置icon。
     *
     * @param icon Drawable
     *
     * @see #setPatternContentView(View) ContentView with padding
     */
    public void setIcon(Drawable icon) {
        if (icon == null) {
            Log.w(TAG, "title icon is null, will clear title icon in cardview pattern.");
        }
        this.mTitleIcon = icon;
        // Setting an icon moves the card to the titled layout, so noPadding is reset.
        this.mIsPureContentWithNoPadding = false;
        rebuildContentLayout();
    }

    /**
     * 设置ContentView。
     *
     * @param contentView ContentView with padding
     *
     * @see #setIcon(Drawable) title icon
     * @see #setTitle(String) title content
     */
    public void setPatternContentView(View contentView) {
        if (contentView == null) {
            Log.w(TAG, "patternContentView is null, will clear content in cardview.");
        }

        this.mIsContentView = true;
        this.mContentView = contentView;
        // Content with padding, so the no-padding layout is never chosen.
        this.mIsPureContentWithNoPadding = false;
        rebuildContentLayout();
    }


    /**
     * 设置布局id。
     *
     * @param contentId 布局id
     *
     * @see #setTitle(String)
     * @see #setIcon(Drawable)
     */
    public void setContentId(int contentId) {
        if (contentId == 0) {
            Log.w(TAG, "contentId is 0, will clear content in cardview.");
        }
        this.mIsContentView = false;
        this.mContentId = contentId;
        // Switches to layout-id content and always uses a padded layout.
        this.mIsPureContentWithNoPadding = false;
        rebuildContentLayout();
    }

    /**
     * 设置标题文本。
     *
     * @param contentTitle 标题文本
     *
     * @see #setIcon(Drawable)
     * @see #setContentId(int)
     * @see #setPatternContentView(View)
     */
    public void setTitle(String contentTitle) {
        if (TextUtils.isEmpty(contentTitle)) {
            Log.w(TAG, "titleContent is empty, will clear title text in cardview pattern.");
        }
        this.mTitleContent = contentTitle;
        // A title needs the padded titled layout, so noPadding is reset.
        this.mIsPureContentWithNoPadding = false;
        rebuildContentLayout();
    }

    /**
     * 设置不带padding的contentView，仅用于无标题、无图标的卡片。
     *
     * @param contentView contentView
     */
    public void setContentViewWithoutPadding(View contentView) {
        // No padding is allowed only for cards with neither title nor icon, matching the layout
        // choice in rebuildContentLayout.
        boolean hasPaddingContent = (mTitleIcon != null) || !TextUtils.isEmpty(mTitleContent);
        if (hasPaddingContent) {
            Log.e(TAG, "This card has title, not support to set no padding");
            return;
        }

        if (contentView == null) {
            Log.w(TAG, "Will clear content in setContentViewWithoutPadding.");
        }

        this.mIsPureContentWithNoPadding = true;
        this.mIsContentView = true;
        this.mContentView = contentView;
        this.rebuildContentLayout();
    }

    /**
     * 同{@link #setContentViewWithoutPadding(View)}。
     *
     * @param contentId layout id
     *
     * @see #setContentViewWithoutPadding(View)
     */
    public void setContentIdWithoutPadding(int contentId) {
        boolean hasPaddingContent = (mTitleIcon != null) || !TextUtils.isEmpty(mTitleContent);
        if (hasPaddingContent) {
            Log.e(TAG, "This card has title, not support to set no padding");
            return;
        }

        if (contentId == 0) {
            Log.w(TAG, "Will clear content in setContentIdWithoutPadding.");
        }

        // Same as the View variant, but content comes from inflating contentId.
        this.mIsPureContentWithNoPadding = true;
        this.mIsContentView = false;
        this.mContentId = contentId;
        this.rebuildContentLayout();
    }
}
