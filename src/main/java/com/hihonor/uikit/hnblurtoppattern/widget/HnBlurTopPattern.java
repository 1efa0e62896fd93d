/*
 * A RelativeLayout that reads a pattern type from its styled attributes, finds its toolbar, sub
 * tab, search view and back image by id, and can animate the search view up to the top while it
 * has focus. The work happens in initViews. It runs on inflation and again after each of
 * setMaskLayout, setSearchCeilingAnim and setSearchView, so a later call picks up the values set
 * by earlier ones. Only ceiling types with the animation enabled get the listeners and an
 * HnSearchViewCeilingAnimation. A focus gain then plays the move animation and shows the mask. A
 * focus loss, a back click or a mask click plays the back animation and hides the mask when it
 * ends.
 */
package com.hihonor.uikit.hnblurtoppattern.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SearchView;

import com.hihonor.uikit.hnblurbasepattern.widget.HnPatternHelper;
import com.hihonor.uikit.hnblurcontentinterface.widget.HnBlurTopPatternInterface;
import com.hihonor.uikit.hnblurcontentinterface.widget.HnSearchCeilingListener;
import com.hihonor.uikit.hnblurtoppattern.R;
import com.hihonor.uikit.hwresources.utils.HwWidgetCompat;

/**
 * Top pattern with toolbar, sub tab and search view, supporting a search view ceiling animation.
 */
public class HnBlurTopPattern extends RelativeLayout implements HnBlurTopPatternInterface {
    private static final String TAG = "HnBlurTopPattern";

    /**
     * Used when the layout sets no type. It matches neither isHeaderType nor isSearchCeilingType,
     * so such a layout never gets a ceiling animation.
     */
    private static final int TYPE_UNSET = Integer.MIN_VALUE;
    private static final int TYPE_0 = 0;
    private static final int TYPE_1 = 1;
    private static final int TYPE_2 = 2;
    private static final int TYPE_3 = 3;
    private static final int TYPE_4 = 4;
    private static final int TYPE_5 = 5;
    private static final int TYPE_6 = 6;
    private static final int TYPE_7 = 7;
    private static final int TYPE_8 = 8;
    private static final int TYPE_9 = 9;

    /**
     * This is set only by setSearchCeilingAnim, so the initViews run from onFinishInflate alone
     * never installs listeners.
     */
    private boolean mIsCeilingAnimEnable = false;
    private int mPatternType;
    /**
     * Forwards the focus change to the callback first, then plays the move or back animation.
     */
    private View.OnFocusChangeListener mFocusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(final View view, final boolean hasFocus) {
            if (mSearchCeilingListener != null) {
                mSearchCeilingListener.onFocusChange(view, hasFocus);
            }
            // When the search view is not attached yet, View.post queues the runnable until it is.
            if (mSearchView.isAttachedToWindow()) {
                handleFocusChange(hasFocus);
            } else {
               mSearchView.post(new Runnable() {
                   @Override
                   public void run() {
                       handleFocusChange(hasFocus);
                   }
               });
            }
        }

        private void handleFocusChange(final boolean hasFocus) {
            // The flag is read when the event fires, so a listener installed earlier stops
            // animating once the feature is turned off.
            if (!mIsCeilingAnimEnable) {
                HnPatternHelper.printDebugLog(TAG, "playAnimator: mIsCeilingAnimEnable="
                        + mIsCeilingAnimEnable);
                return;
            }
            if (hasFocus) {
                playMoveAnimation();
            } else {
                playBackAnimation();
            }
        }
    };

    /**
     * If the search view is focused, clearing focus makes the query focus listener play the back
     * animation. Otherwise it is played here directly, so each path plays it once.
     */
    private View.OnClickListener mSearchBackClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (mSearchView == null || !mIsCeilingAnimEnable) {
                HnPatternHelper.printDebugLog(TAG, "onClick: mSearchView is null or mIsCeilingAnimEnable="
                        + mIsCeilingAnimEnable);
                return;
            }
            if (mSearchView.isFocused()) {
                mSearchView.clearFocus();
            } else {
                playBackAnimation();
            }
            // notify the listener of the click.
            if (mSearchCeilingListener != null) {
                mSearchCeilingListener.searchBackOnClick(view);
            }
        }
    };

    /**
     * Same flow as the back click, but it reports to maskLayoutOnClick; it is attached only while
     * the mask is shown.
     */
    private View.OnClickListener mMaskClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (mSearchView == null || !mIsCeilingAnimEnable) {
                HnPatternHelper.printDebugLog(TAG, "onClick: mSearchView is null or mIsCeilingAnimEnable="
                        + mIsCeilingAnimEnable);
                return;
            }
            if (mSearchView.isFocused()) {
                mSearchView.clearFocus();
            } else {
                playBackAnimation();
            }
            // notify the listener of the click.
            if (mSearchCeilingListener != null) {
                mSearchCeilingListener.maskLayoutOnClick(view);
            }
        }
    };

    /**
     * Holds whatever view carries the blur_hwsearchview id; it gets a focus listener only if it is
     * an androidx or platform SearchView.
     */
    private View mSearchView;
    private HnSearchCeilingListener mSearchCeilingListener;

    private ViewStub mSearchViewContainer;
    private View mHeaderView;
    private View mBindedView;
    private View mSubTab;

    private HnSearchViewCeilingAnimation mSearchAnimation;
    private View mMaskLayout;
    private ImageView mSearchBack;

    /**
     * Construct for HnBlurTopPattern
     *
     * @param context Context
     */
    public HnBlurTopPattern(Context context) {
        this(context, null);
    }

    /**
     * Construct for HnBlurTopPattern
     *
     * @param context Context
     * @param attrs Attribute set
     */
    public HnBlurTopPattern(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.hnBlurBasePatternStyle);
    }

    /**
     * Construct for HnBlurTopPattern
     *
     * @param context Context
     * @param attrs Attribute set
     * @param defStyleAttr Style attribute
     */
    public HnBlurTopPattern(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The themed context is used only to read attributes; the view itself keeps the original
        // context.
        Context themedContext = wrapContextWithTheme(context, defStyleAttr);
        readAttributes(themedContext, attrs, defStyleAttr);
    }

    private static Context wrapContextWithTheme(Context context, int defStyleAttr) {
        return HwWidgetCompat.wrapContext(context,
                defStyleAttr, R.style.Theme_Magic_HnBlurBasePattern);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        initViews();
    }

    /**
     * Safe to call again: each run looks the views up afresh and, for ceiling types with the flag
     * on, sets the listeners again and builds a new animation from the current mask and bound
     * view.
     */
    private void initViews() {
        mSearchBack = findViewById(R.id.blur_search_back_img);
        mSubTab = findViewById(R.id.blur_hwsubtab);
        mSearchViewContainer = findViewById(R.id.blur_hwsearchview_placeholder);
        mSearchView = findViewById(R.id.blur_hwsearchview);
        mHeaderView = findViewById(R.id.blur_toolbar);
        // Types 7, 8 and 9 animate the sub tab header instead of the toolbar as the header view.
        if (isHeaderType()) {
            mHeaderView = findViewById(R.id.blur_hwsubtab_header);
        }
        HnPatternHelper.printDebugLog(TAG, "mIsCeilingAnimEnable =" + mIsCeilingAnimEnable);
        // Ceiling types are 1, 2, 4, 8 and 9. For example, type 8 is both a header type and a
        // ceiling type, while type 7 is a header type with no animation.
        if (isSearchCeilingType() && mIsCeilingAnimEnable) {
            initSearchListeners();
            initSearchAnimation();
        }
    }

    private void initSearchListeners() {
        // set OnQueryTextFocusChangeListener for search view
        if (mSearchView == null || mSearchBack == null) {
            HnPatternHelper.printDebugLog(TAG, "initSearchAnimation: mSearchView=" + mSearchView
                    + ", mSearchBack=" + mSearchBack);
            return;
        }

        // Both SearchView classes are checked separately. Any other view type gets no focus
        // listener, though the back image still gets its click listener.
        if (mSearchView instanceof SearchView) {
            ((SearchView) mSearchView).setOnQueryTextFocusChangeListener(mFocusChangeListener);
        }
        if (mSearchView instanceof android.widget.SearchView) {
            ((android.widget.SearchView) mSearchView).setOnQueryTextFocusChangeListener(mFocusChangeListener);
        }

        mSearchBack.setOnClickListener(mSearchBackClickListener);
    }

    private void initSearchAnimation() {
        // Without all three views no animation is built, so playMoveAnimation and
        // playBackAnimation later return early.
        if (mSearchView == null || mSearchBack == null || mHeaderView == null) {
            HnPatternHelper.printDebugLog(TAG, "initSearchAnimation: mSearchView=" + mSearchView
                    + ", mSearchBack=" + mSearchBack + ", mHeaderView=" + mHeaderView);
            return;
        }

        HnSearchViewCeilingAnimation.AnimationParams animationParams =
                new HnSearchViewCeilingAnimation.AnimationParams(mSearchView, mMaskLayout,
                mSearchBack, mBindedView);
        // With type 4 the animation is built with the sub tab as well; other ceiling types get
        // only the header view.
        if (mPatternType == TYPE_4) {
            // Only type 4 passes the sub tab.
            mSearchAnimation = new HnSearchViewCeilingAnimation(mHeaderView, mSubTab, animationParams);
        } else {
            mSearchAnimation = new HnSearchViewCeilingAnimation(mHeaderView, animationParams);
        }

        if (mSearchAnimation != null) {
            mSearchAnimation.setStatusWithoutMoveAnimator(false);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // A configuration change that arrives before the animation exists is ignored.
        if (mSearchView == null || mSearchAnimation == null) {
            HnPatternHelper.printDebugLog(TAG, "onConfigurationChanged: mSearchView=" + mSearchView
                    + ", mSearchAnimation=" + mSearchAnimation);
            return;
        }

        // Posted so the animation update runs on a later pass of the UI thread rather than inside
        // this callback.
        mSearchView.post(new Runnable() {
            @Override
            public void run() {
                mSearchAnimation.onConfigurationChanged();
            }
        });
    }

    @Override
    public View getSearchView() {
        return mSearchView;
    }

    @Override
    public void setMaskLayout(View maskLayout) {
        // A null mask is ignored, so any mask set earlier stays in place.
        if (maskLayout == null) {
            return;
        }

        mMaskLayout = maskLayout;
        // Rebuilds the animation so its params hold the new mask.
        initViews();
    }

    @Override
    public void setSearchCeilingAnim(boolean isEnable, View bindedView, HnSearchCeilingListener callback) {
        // A null bound view forces the feature off whatever isEnable says.
        mIsCeilingAnimEnable = bindedView != null ? isEnable : false;
        mBindedView = bindedView;
        HnPatternHelper.printDebugLog(TAG, "isEnable =" + isEnable + ", bindedView=" + bindedView);
        initViews();
        // Assigned after initViews, which is fine because the listeners read this field only when
        // an event fires.
        mSearchCeilingListener = callback;
    }

    @Override
    public void setSearchView(int searchViewResId) {
        // Once the stub inflates it leaves the hierarchy, so the next initViews sets this field to
        // null and later calls return here.
        if (mSearchViewContainer == null) {
            HnPatternHelper.printDebugLog(TAG, "setSearchView: mSearchViewContainer is null");
            return;
        }
        mSearchViewContainer.setLayoutResource(searchViewResId);
        // Making the ViewStub visible inflates searchViewResId in place of the placeholder.
        mSearchViewContainer.setVisibility(VISIBLE);
        requestLayout();
        // Run again so mSearchView points at the newly inflated view, given that the layout uses
        // the blur_hwsearchview id.
        initViews();
    }

    private void readAttributes(Context context, AttributeSet attrs, int defStyle) {
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.HwBlurTopPattern, defStyle, 0);
        // When the attribute is absent this yields TYPE_UNSET.
        mPatternType = attributes.getInteger(R.styleable.HwBlurTopPattern_hnBlurTopPatternType, TYPE_UNSET);
        // The TypedArray is recycled right after the single read.
        attributes.recycle();
    }

    private boolean isHeaderType() {
        return (mPatternType == TYPE_7) || (mPatternType == TYPE_8) || (mPatternType == TYPE_9);
    }

    private boolean isSearchCeilingType() {
        return (mPatternType == TYPE_1) || (mPatternType == TYPE_2) || (mPatternType == TYPE_4) ||
                (mPatternType == TYPE_8) || (mPatternType == TYPE_9);
    }

    private void playMoveAnimation() {
        if (mSearchAnimation == null) {
            HnPatternHelper.printDebugLog(TAG, "moveAnimation: mSearchAnimation is null");
            return;
        }
        // true requests the upward move; playBackAnimation passes false for the return.
        Animator wholeMoveAnimator = mSearchAnimation.getWholeMoveAnimator(true);
        if (wholeMoveAnimator == null) {
            return;
        }
        // The mask is shown when the move starts, so it covers the content for the whole movement
        // and takes clicks.
        wholeMoveAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                if (mMaskLayout == null) {
                    return;
                }
                mMaskLayout.setVisibility(VISIBLE);
                mMaskLayout.setOnClickListener(mMaskClickListener);
            }
        });
        wholeMoveAnimator.start();
    }

    private void playBackAnimation() {
        if (mSearchAnimation == null) {
            HnPatternHelper.printDebugLog(TAG, "backAnimation: mSearchAnimation is null");
            return;
        }
        Animator wholeMoveAnimator = mSearchAnimation.getWholeMoveAnimator(false);
        if (wholeMoveAnimator == null) {
            return;
        }
        // The mask is hidden only at the end, so it stays visible while the search view returns.
        wholeMoveAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (mMaskLayout == null) {
                    return;
                }
                mMaskLayout.setVisibility(GONE);
                // The click listener is removed along with hiding the mask, so a hidden mask no
                // longer triggers mask clicks.
                mMaskLayout.setOnClickListener(null);
            }
        });
        wholeMoveAnimator.start();
    }
}
