/*
 * Animates RecyclerView changes for card-styled lists with two batch ValueAnimators, one for
 * removals and one for additions. The animate callbacks only queue holders in pending lists.
 * runPendingAnimations then drains them, sorts them, and splits off whole card groups, which get a
 * scale-and-fade animation. It computes stacked offsets for the remaining cards and starts a
 * 0-to-1 animator whose update listener grows or shrinks each card's clip bounds, translates moved
 * and changed holders, and reshapes the rounded corners of HnCardDrawable backgrounds. The pending
 * and in-flight lists together answer isRunning, and each batch's end listener dispatches the
 * finish callbacks and empties its lists. The dynamic, expand and collapse entry points set flags
 * and group sizes first, then notify the adapter so RecyclerView calls back into the animate
 * methods.
 */
package com.hihonor.uikit.hwrecyclerview.card;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.preference.PreferenceGroupAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.hihonor.uikit.hnblurswitch.widget.HnBlurSwitch;
import com.hihonor.uikit.hnlogger.widget.HnLogger;
import com.hihonor.uikit.hwrecyclerview.R;
import com.hihonor.uikit.hwrecyclerview.card.adapter.HnAbsCardAdapter;
import com.hihonor.uikit.hwrecyclerview.card.drawable.HnCardDrawable;
import com.hihonor.uikit.hwrecyclerview.card.utils.HnCardEffectUtils;
import com.hihonor.uikit.hwrecyclerview.widget.HwRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.StrongOvershootInterpolator;

/**
 * RecycleView卡片动画类
 *
 */
public class HnCardDefaultItemAnimator extends SimpleItemAnimator {
    private static final String TAG = "HnCardDefaultItemAnim";

    /**
     * 卡片整体出现或消失的动画时长
     */
    public static final int OVERALL_APPEAR_OR_DISAPPEAR_DURATION = 150;
    /**
     * 卡片动态出现或消失的动画时长
     */
    public static final int DYNAMIC_APPEAR_OR_DISAPPEAR_DURATION = 200;
    /**
     * 卡片展开的动画时长
     */
    public static final int CARD_EXPAND_DURATION = 350;
    /**
     * 卡片收缩的动画时长
     */
    public static final int CARD_COLLAPSE_DURATION = 250;

    // 用于控制动画缩放
    private static final float SCALE_MIN_RATIO = 0.9f;
    /**
     * Shared sentinel value -1: it means no card-type tag in the view tags, an unset group bound
     * in the grouping loops, and a disabled blur grade in createBlurSwitch; updateChangeCardRadius
     * also receives it as its value to mean "set the final shape only, no clipping".
     */
    private static final int INVALID_INDEX = -1;
    /**
     * Once the remaining distance passed to updateChangeCardRadius or updateCardTypeOnChange is at
     * most this many pixels, the final corner radii or card type are restored instead of only
     * clipping.
     */
    private static final int CORNER_FULL_THRESHOLD = 2;
    private static final int NO_POSITION = -1;
    /**
     * Declared alongside the other thresholds but not read by any method of this class.
     */
    private static final int CORNER_OFFSET_THRESHOLD = 2;
    /**
     * Fraction of the add animation after which the old change holder is hidden, the new one is
     * shown, and the old card's full corner radii are restored.
     */
    private static final float ALPHA_SWITCH_RATIO = 0.9f;
    /**
     * Card corner radius in pixels, read from a dimension resource; it stays 0 when the
     * constructor gets a null context, which makes every "below radius" test false for positive
     * distances.
     */
    private float mCornerRadius;
    /**
     * Holders queued by animateRemove, animateAdd, animateMove and animateChange;
     * runPendingAnimations copies or consumes them and clears them, so they only hold work that
     * has not started yet.
     */
    private List<RecyclerView.ViewHolder> mPendingRemovals = new ArrayList<>();
    private List<RecyclerView.ViewHolder> mPendingAdditions = new ArrayList<>();
    private List<MoveInfo> mPendingMoves = new ArrayList<>();
    private List<ChangeInfo> mPendingChanges = new ArrayList<>();
    /**
     * Holders whose animations are in flight; each batch end listener or per-card end listener
     * removes its holders, and isRunning stays true until all four lists and the pending lists are
     * empty.
     */
    private List<RecyclerView.ViewHolder> mAddAnimations = new ArrayList<>();
    private List<RecyclerView.ViewHolder> mMoveAnimations = new ArrayList<>();
    private List<RecyclerView.ViewHolder> mRemoveAnimations = new ArrayList<>();
    private List<RecyclerView.ViewHolder> mChangeAnimations = new ArrayList<>();
    // 分组添加与移除的卡片数量，key为分组起始位置
    private Map<Integer, Integer> mAddGroupSizes = new HashMap<>();
    /**
     * Filled from two places: dynamicDisappearCardItems with the adapter start position, and
     * saveCardGroupSizes with the saved position tag; prepareRemoveBatch consumes and clears it.
     */
    private Map<Integer, Integer> mRemoveGroupSizes = new HashMap<>();
    /**
     * Current batch animators, kept so endAnimator can cancel a running batch before a new one is
     * queued; endAnimation sets both to null.
     */
    private ValueAnimator mAddAnimator;
    private ValueAnimator mRemoveAnimator;
    /**
     * Every animator started here is added to this list, the batch animators before start and the
     * scale sets in onAnimationStart, so finishAllAnimations can cancel them all.
     */
    private List<Animator> mRunningAnimators = new ArrayList<>();
    private RecyclerView mRecyclerView;
    /**
     * Set when a dynamic appear or disappear starts at position 0; while true the change
     * translations leave the other cards in place and the first removed card keeps its clip once
     * only a corner's height remains.
     */
    private boolean mFirstItemChanged;
    /**
     * Ensures applyCardPadding runs once per remove batch while updateCardTypeOnChange is called
     * every frame; finishRemoveBatch resets it.
     */
    private boolean mHasAdjustedPadding;
    /**
     * These flags switch getAddDuration and getRemoveDuration to the expand and collapse
     * durations; they are set by expandCardItems, collapseCardItems and setCardAnimExpandType.
     */
    private boolean mIsCardExpanding;
    private boolean mIsCardCollapsing;
    /**
     * Static and created lazily, so all instances share one interpolator taken from a fresh
     * ValueAnimator; it is applied to each holder's ViewPropertyAnimator before that holder is
     * queued.
     */
    private static TimeInterpolator sDefaultInterpolator;
    private CardItemAnimatorListener mCardItemAnimatorListener;

    /**
     * 卡片添加了之后的动画生命周期与状态回调接口
     *
     */
    public interface CardItemAnimatorListener {
        /**
         * 卡片动画执行完成回调接口
         *
         * @param isCardAnimRun true-動画執行完成，false動画執行被中斷
         */
        void onCardAnimFinished(boolean isCardAnimRun);
    }

    /**
     * 创建卡片信息
     *
     */
    public final class CardViewInfo {
        /**
         * view的偏移高度
         */
        public int offset;
        /**
         * view的总偏移高度
         */
        public int totalOffset;
        /**
         * view的高度
         */
        public int height;
        /**
         * 是否有底部圆角
         */
        public boolean hasBottomCorner;
        /**
         * 该卡片对应的子项
         */
        public RecyclerView.ViewHolder holder;
        /**
         * 该view的绘制在列表中view的高度
         */
        public float positionY;

        /**
         * Height and Y are captured when the info is built, before the batch animator translates
         * anything; the updaters later compare positionY against move and change targets to decide
         * which cards follow. Offsets stay 0 until computeAddOffsets or computeRemoveOffsets fills
         * them.
         */
        public CardViewInfo(RecyclerView.ViewHolder holder) {
            this.holder = holder;
            if (holder != null) {
                this.height = holder.itemView.getHeight();
                this.positionY = holder.itemView.getY();
            } else {
                HnLogger.error(TAG, "CardViewInfo: view is null.");
            }
        }
    }

    /**
     * 卡片移动动画信息
     *
     */
    public static final class MoveInfo {
        /**
         * fromY and toY are the layout positions given to animateMove, with fromY already adjusted
         * by any translation the view had when the move was queued.
         */
        public RecyclerView.ViewHolder holder;
        public int fromY, toY;

        public MoveInfo(RecyclerView.ViewHolder holder, int fromY, int toY) {
            this.holder = holder;
            this.fromY = fromY;
            this.toY = toY;
        }
    }

    /**
     * 卡片改变动画信息
     *
     */
    public static final class ChangeInfo {
        /**
         * Either holder may be set to null by clearChangeHolder; removeChangeInfoForHolder drops
         * the entry only when both are null.
         */
        public RecyclerView.ViewHolder oldHolder;
        public RecyclerView.ViewHolder newHolder;

        public int fromX, fromY;
        public int toX, toY;

        public ChangeInfo(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder, int fromX, int fromY, int toX, int toY) {
            this.oldHolder = oldHolder;
            this.newHolder = newHolder;
            this.fromX = fromX;
            this.fromY = fromY;
            this.toX = toX;
            this.toY = toY;
        }

        @Override
        public String toString() {
            return "ChangeInfo{" + "oldHolder=" + oldHolder + ", newHolder=" + newHolder + ", fromX=" + fromX + ", fromY=" + fromY + ", toX=" + toX + ", toY=" + toY + '}';
        }
    }

    /**
     * 卡片添加时的帧动画类，计算当前时间卡片的位置以及各个view的位置和透明度
     *
     */
    public final class AddAnimationUpdater implements ValueAnimator.AnimatorUpdateListener {

        /**
         * 是否已初始化改变动画卡片的圆角
         */
        public boolean changeStarted;

        /**
         * 卡片数据
         */
        public List<CardViewInfo> cardInfos;
        /**
         * 移动动画数据
         */
        public List<MoveInfo> moveInfos;
        /**
         * 改变动画数据
         */
        public List<ChangeInfo> changeInfos;
        /**
         * 是否跳过改变与移动动画的处理
         */
        public boolean skipChanges;

        /**
         * skipChanges is the removalsPending flag from runPendingAnimations; when a remove batch
         * runs too, it translates the shared move and change lists, and this updater only clips
         * the added cards.
         */
        public AddAnimationUpdater(List<CardViewInfo> cardInfos, List<MoveInfo> moveInfos, List<ChangeInfo> changeInfos, boolean skipChanges) {
            this.cardInfos = cardInfos;
            this.moveInfos = moveInfos;
            this.changeInfos = changeInfos;
            this.skipChanges = skipChanges;
        }

        @Override
        public final void onAnimationUpdate(ValueAnimator animation) {
            // 获取当前时刻属性值
            float value = (float) animation.getAnimatedValue();
            // 更新每个添加卡片高度，实现卡片展开过程，并对展开过程进行clip
            for (int index = 0; index < cardInfos.size(); index++) {
                // Cards are visited in list order, so index - 1 is the card just above in the same
                // group, which clipPrecedingCardForAdd relies on.
                CardViewInfo vh = cardInfos.get(index);
                if (vh == null || vh.holder == null || vh.holder.itemView == null) {
                    continue;
                }

                // totalOffset is the summed height of the card's group, so this is how far the
                // reveal edge has travelled down the group. With group heights 100 and 60 and
                // value 0.5, it is 80: the first card (offset 0) is clipped to 80 px, and the
                // second (offset 100) is not reached and keeps the alpha 0 that animateAdd gave
                // it.
                int viewOffsetvalue = (int) ((float) vh.totalOffset * value);

                // A card is touched only once the reveal edge reaches its top, so cards lower in
                // the group appear one after another.
                if (viewOffsetvalue >= vh.offset) {
                    int bottomOffset = vh.offset + vh.height;
                    vh.holder.itemView.setAlpha(1f);

                    // Once the edge has passed the card's bottom, the clip is removed so the card
                    // draws in full.
                    if (viewOffsetvalue >= bottomOffset) {
                        vh.holder.itemView.setClipBounds(null);
                    } else {
                        // The clip height is the part of the card the edge has crossed, measured
                        // from the card's own top.
                        Rect rect = new Rect(0, 0, vh.holder.itemView.getWidth(), viewOffsetvalue - vh.offset);
                        vh.holder.itemView.setClipBounds(rect);

                        // A fresh blur switch is built on every frame from the list's current blur
                        // grade; createBlurSwitch may return null.
                        Drawable viewBackground = vh.holder.itemView.getBackground();
                        if (viewBackground instanceof HnCardDrawable) {
                            ((HnCardDrawable) viewBackground).initBlurSwitch(createBlurSwitch(vh.holder.itemView));
                        }
                        // 底部圆角卡片ClipRoundRect及其前相邻卡片设置
                        if (vh.hasBottomCorner && viewBackground instanceof HnCardDrawable) {
                            ((HnCardDrawable) viewBackground).clipRoundRect(rect.bottom, false, false);
                            // The card above the growing bottom card is also reshaped, so the
                            // group's lower corners follow the reveal edge.
                            clipPrecedingCardForAdd(cardInfos, rect.bottom, index);
                        }
                    }
                }
            }
            // 第一次绘制时初始化改变卡片的圆角
            if (!changeStarted && value != 0.0f && changeInfos.size() > 0) {
                // Runs once, on the first frame with nonzero progress. It calls
                // updateChangeCardRadius with -1, which applies the card type stored on the new
                // holder without clipping, or does nothing when no type is stored.
                for (ChangeInfo changeInfo : changeInfos) {
                    updateChangeCardRadius(changeInfo, -1);
                }
                changeStarted = true;
            }
            // The added cards' shared travel distance is passed as an integer height so
            // applyChangeTranslationsWithClip can compare it with the corner radius.
            if (!skipChanges && changeInfos.size() > 0) {
                applyChangeTranslationsWithClip(cardInfos, changeInfos, value, (int) ((float) cardInfos.get(0).totalOffset * value));
            }
            // 处理move对象动画
            if (!skipChanges && moveInfos.size() > 0) {
                // Moves are driven here only when no remove batch owns them; otherwise
                // RemoveAnimationUpdater translates the same MoveInfo objects.
                for (MoveInfo moveInfo : moveInfos) {
                    int moveDelta = moveInfo.toY - moveInfo.fromY;
                    View view = moveInfo.holder.itemView;
                    // At value 0 this equals -(toY - fromY), the offset animateMove already set,
                    // and at 1 it is 0. For a move from 300 to 200 at value 0.5, the translation
                    // is 50.
                    float valueY = (value - 1) * moveDelta;
                    view.setTranslationY(valueY);
                    for (CardViewInfo vh : cardInfos) {
                        if (vh == null || vh.holder == null || vh.holder.itemView == null) {
                            continue;
                        }
                        // 位于移动子项下方的添加卡片随之平移
                        if (moveInfo.toY < vh.positionY) {
                            // Added cards laid out below the moved item's target take the same
                            // translation, so they travel with it.
                            vh.holder.itemView.setTranslationY(valueY);
                        }
                    }
                }
            }
        }
    }

    /**
     * 卡片消失时的帧动画类，计算当前时间卡片高度以及各个view
     *
     */
    public final class RemoveAnimationUpdater implements ValueAnimator.AnimatorUpdateListener {

        /**
         * 卡片数据
         */
        public List<CardViewInfo> cardInfos;
        /**
         * 移动动画数据
         */
        public List<MoveInfo> moveInfos;
        /**
         * 改变动画数据
         */
        public List<ChangeInfo> changeInfos;

        /**
         * The lists are the same objects the batch end listener later clears, so they must not be
         * reused by another batch while this one runs.
         */
        public RemoveAnimationUpdater(List<CardViewInfo> cardInfos, List<MoveInfo> moveInfos, List<ChangeInfo> changeInfos) {
            this.cardInfos = cardInfos;
            this.moveInfos = moveInfos;
            this.changeInfos = changeInfos;
        }

        @Override
        public final void onAnimationUpdate(ValueAnimator animation) {
            // 获取当前时刻属性值
            float value = (float) animation.getAnimatedValue();
            // 更新每个移除卡片高度，实现卡片收缩过程，并对收缩过程进行clip
            for (int index = 0; index < cardInfos.size(); index++) {
                CardViewInfo vh = cardInfos.get(index);
                if (vh == null || vh.holder == null || vh.holder.itemView == null) {
                    continue;
                }
                // In a remove group, offsets grow from the bottom card upward, so cards collapse
                // from the bottom first.
                int offsetValue = (int) ((float) vh.totalOffset * value);

                // The card is untouched until the collapse reaches its lowest edge.
                if (offsetValue >= vh.offset) {
                    int bottomOffset = vh.offset + vh.height;
                    // 当收缩值达到卡片底部偏移量时，认为高度收缩完成
                    if (offsetValue >= bottomOffset) {
                        // A card that has fully collapsed is hidden by alpha rather than by a
                        // zero-height clip.
                        vh.holder.itemView.setAlpha(0);
                        vh.holder.itemView.setClipBounds(null);
                    } else {
                        // The visible height is what remains above the collapse edge. With group
                        // heights 100 and 60 and value 0.5 (offsetValue 80), the lower card
                        // (offset 0) is hidden, and the upper card (offset 60) keeps a clip of 100
                        // - 80 + 60 = 80 px.
                        int bottom = vh.height - offsetValue + vh.offset;
                        Rect rect = new Rect(0, 0, vh.holder.itemView.getWidth(), bottom);
                        // When the removal starts at position 0, the top card keeps its previous
                        // clip once less than a corner radius is left.
                        if (mFirstItemChanged && index == 0 && rect.bottom <= mCornerRadius) {
                            continue;
                        }
                        vh.holder.itemView.setClipBounds(rect);

                        Drawable viewBackground = vh.holder.itemView.getBackground();
                        if (viewBackground instanceof HnCardDrawable) {
                            ((HnCardDrawable) viewBackground).initBlurSwitch(createBlurSwitch(vh.holder.itemView));
                        }
                        // 底部圆角卡片ClipRoundRect及其前相邻卡片设置
                        if (vh.hasBottomCorner && viewBackground instanceof HnCardDrawable) {
                            ((HnCardDrawable) viewBackground).clipRoundRect(rect.bottom, false, false);
                            // The card above is only reshaped once the shrinking height is below
                            // the corner radius; see clipPrecedingCardForRemove.
                            clipPrecedingCardForRemove(cardInfos, rect.bottom, index);

                            // Once less than a corner radius of the whole group remains, the
                            // change holders swap visibility and the new holder's corners are
                            // reshaped by the remaining distance, so the neighbour's bottom
                            // corners appear as the group vanishes.
                            if (vh.totalOffset - offsetValue < mCornerRadius) {
                                int offset = vh.totalOffset - offsetValue;
                                for (ChangeInfo changeInfo : changeInfos) {
                                    changeInfo.oldHolder.itemView.setAlpha(0.0f);
                                    changeInfo.newHolder.itemView.setAlpha(1.0f);
                                    updateChangeCardRadius(changeInfo, offset);
                                }
                            }
                        }
                    }
                }
            }
            // Change and move translations run after the clip pass on every frame, whether or not
            // any removed card was updated on this frame.
            applyChangeTranslations(cardInfos, changeInfos, value);
            applyMoveTranslations(cardInfos, changeInfos, moveInfos, value);
        }
    }

    /**
     * 构造方法
     *
     * @param recyclerView {@link RecyclerView}
     * @param context      应用上下文
     */
    public HnCardDefaultItemAnimator(RecyclerView recyclerView, Context context) {
        // The radius is read once here; later changes to the resource are not seen by this
        // instance.
        mRecyclerView = recyclerView;
        if (context != null) {
            mCornerRadius = context.getResources().getDimension(R.dimen.magic_corner_radius_listcard);
        }
    }

    /**
     * 更新变化动画过程卡片的圆角绘制形式
     *
     * @param changeInfo 变化动画信息类
     * @param value      卡片高度变化程度
     */
    private void updateChangeCardRadius(ChangeInfo changeInfo, int value) {
        // Only the new holder's view is reshaped; the old holder is handled by the three-argument
        // overload.
        View view = changeInfo.newHolder != null ? changeInfo.newHolder.itemView : null;
        // A card-type tag other than -1 is set by animateChange for in-place group updates, and
        // such views take the tag-driven path instead of the type-0/type-3 handling below.
        if (view != null && view.getTag(R.id.update_item_card_type) != null && ((Integer) view.getTag(R.id.update_item_card_type) != INVALID_INDEX)) {
            updateCardTypeOnChange(view, value);
            return;
        }
        if (view != null) {
            // With the -1 value and no stored type there is nothing to reshape.
            if (value == INVALID_INDEX) {
                return;
            }
            Drawable viewBackground = view.getBackground();
            if (!(viewBackground instanceof HnCardDrawable)) {
                return;
            }
            HnCardDrawable drawable = (HnCardDrawable) viewBackground;
            // 获取该卡片的绘制形式（0为单个卡片，3为底部卡片）
            int cardType = drawable.getCardType();
            // Only card types 0 and 3 are reshaped; other types keep their drawable as is.
            if (cardType == 3 || cardType == 0) {
                // 初始化clip控件
                if (cardType == 0) {
                    drawable.setCornerRadii(mCornerRadius, mCornerRadius, 0.0f, 0.0f);
                } else if (cardType == 3) {
                    drawable.setCornerRadii(0.0f, 0.0f, 0.0f, 0.0f);
                }
                drawable.initBlurSwitch(createBlurSwitch(view));
                // value is the remaining distance in pixels, so the clip passed to the drawable is
                // the radius minus that distance. With a 24 px radius and 10 px left, it is 14.
                drawable.clipRoundRect((int) (mCornerRadius - (float) value), true, false);
                // 当圆角接近时，进行圆角重新绘制
                if (value <= CORNER_FULL_THRESHOLD) {
                    // Near the end, the corners the clip removed are restored: all four for type
                    // 0, and the bottom two for type 3.
                    if (cardType == 0) {
                        drawable.setCornerRadii(mCornerRadius, mCornerRadius, mCornerRadius, mCornerRadius);
                    } else if (cardType == 3) {
                        drawable.setCornerRadii(0.0f, 0.0f, mCornerRadius, mCornerRadius);
                    }
                }
            }
        }
    }

    /**
     * 更新添加过程中变化卡片的透明度与圆角绘制形式
     *
     * @param changeInfo 变化动画信息类
     * @param value      卡片高度变化程度
     * @param fraction   动画进度
     */
    private void updateChangeCardRadius(ChangeInfo changeInfo, int value, float fraction) {
        // Both holders must be non-null here; this overload is called from
        // applyChangeTranslationsWithClip only with the last change entry.
        View oldView = changeInfo.oldHolder.itemView;
        View newView = changeInfo.newHolder.itemView;
        // Past 90 % of the add animation, the old view is hidden and the new one shown.
        if (fraction > ALPHA_SWITCH_RATIO) {
            oldView.setAlpha(0.0f);
            newView.setAlpha(1.0f);
        }
        Drawable viewBackground = oldView.getBackground();
        if (!(viewBackground instanceof HnCardDrawable)) {
            return;
        }
        HnCardDrawable drawable = (HnCardDrawable) viewBackground;
        int cardType = drawable.getCardType();
        if (cardType != 3 && cardType != 0) {
            return;
        }
        if (cardType == 0) {
            drawable.setCornerRadii(mCornerRadius, mCornerRadius, 0.0f, 0.0f);
        } else if (cardType == 3) {
            drawable.setCornerRadii(0.0f, 0.0f, 0.0f, 0.0f);
        }
        drawable.initBlurSwitch(createBlurSwitch(oldView));
        // value is the revealed height of the added group; the clip amount shrinks from the full
        // radius to 0 once that height reaches the radius.
        drawable.clipRoundRect(value < mCornerRadius ? (int) (mCornerRadius - value) : 0, true, true);
        // 动画接近结束时，进行圆角重新绘制
        if (fraction > ALPHA_SWITCH_RATIO) {
            // Once the alpha has switched, the old card's full radii are restored, so the drawable
            // is back in its resting shape.
            if (cardType == 0) {
                drawable.setCornerRadii(mCornerRadius, mCornerRadius, mCornerRadius, mCornerRadius);
            } else if (cardType == 3) {
                drawable.setCornerRadii(0.0f, 0.0f, mCornerRadius, mCornerRadius);
            }
        }
    }

    /**
     * 更新数据变化过程卡片的圆角绘制形式
     *
     * @param view  过程重绘制的View
     * @param value 卡片变化高度
     */
    private void updateCardTypeOnChange(View view, int value) {
        // The tag is only present when animateChange stored the drawable's previous type on the
        // new holder.
        int cardType = (int) view.getTag(R.id.update_item_card_type);
        Drawable viewBackground = view.getBackground();
        if (!(viewBackground instanceof HnCardDrawable)) {
            return;
        }
        HnCardDrawable drawable = (HnCardDrawable) viewBackground;
        // The -1 path comes from the first frame of an add batch: padding and card type are
        // applied at once, without clipping.
        if (value == INVALID_INDEX) {
            applyCardPadding(view, cardType);
            drawable.setCardType(cardType);
        } else {
            // Padding is changed only on the first frame of a remove batch; repeating it each
            // frame would relayout the card every frame.
            if (!mHasAdjustedPadding) {
                applyCardPadding(view, cardType);
                mHasAdjustedPadding = true;
            }
            // The flag is cleared again when the remove batch finishes.
            // 初始化clip控件
            drawable.initBlurSwitch(createBlurSwitch(view));
            // Same clip rule as updateChangeCardRadius: radius minus the remaining distance.
            drawable.clipRoundRect((int) (mCornerRadius - (float) value), true, false);
            // 当圆角接近时，进行圆角重新绘制
            if (value <= CORNER_FULL_THRESHOLD) {
                // The stored card type is applied only when at most CORNER_FULL_THRESHOLD pixels
                // remain, which ends the interim clipped shape.
                drawable.setCardType(cardType);
            }
        }
    }

    /**
     * 卡片变化动画过程中动画信息处理
     *
     * @param changeInfos 变化动画数据
     * @param value       卡片变换高度
     */
    private void applyChangeTranslations(List<CardViewInfo> cardInfos, List<ChangeInfo> changeInfos, float value) {
        // Called on every frame of a remove batch, so empty lists return early.
        if (changeInfos.isEmpty()) {
            return;
        }

        for (int i = 0; i < changeInfos.size(); i++) {
            ChangeInfo changeInfo = changeInfos.get(i);
            // Entries whose vertical position does not change are not translated at all.
            if (changeInfo.fromY != changeInfo.toY) {
                // The old and new holders share one distance. Which holder starts offset depends
                // on whether the adapter is a PreferenceGroupAdapter. For fromY 300 and toY 200, startDelta is 100; at
                // progress 0.5, deltaY is 50.
                float startDelta = (changeInfo.fromY - changeInfo.toY);
                float deltaY = startDelta * value;
                // The two adapter kinds reverse which holder carries the starting offset and which
                // slides in from 0; both end at a translation of 0 or of minus the full distance.
                if (mRecyclerView != null && mRecyclerView.getAdapter() instanceof PreferenceGroupAdapter) {
                    changeInfo.newHolder.itemView.setTranslationY(-deltaY);
                    changeInfo.oldHolder.itemView.setTranslationY(startDelta - deltaY);
                } else {
                    changeInfo.newHolder.itemView.setTranslationY(startDelta - deltaY);
                    changeInfo.oldHolder.itemView.setTranslationY(-deltaY);
                }
                // Once the remaining offset is within one corner radius, the old holder is hidden
                // and the new one shown.
                if (startDelta - deltaY <= mCornerRadius) {
                    changeInfo.oldHolder.itemView.setAlpha(0.0f);
                    changeInfo.newHolder.itemView.setAlpha(1.0f);
                }

                // Cards of the removed group that sat below the old position slide up together
                // with the change, unless the batch started at position 0.
                if (!mFirstItemChanged) {
                    for (CardViewInfo vh : cardInfos) {
                        if (vh != null && vh.holder != null && vh.holder.itemView != null) {
                            if (vh.positionY > changeInfo.fromY) {
                                vh.holder.itemView.setTranslationY(-deltaY);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 卡片变化动画过程中动画信息处理
     *
     * @param changeInfos 变化动画数据
     * @param value       卡片变换高度
     * @param intValue    卡片高度
     */
    private void applyChangeTranslationsWithClip(List<CardViewInfo> cardInfos, List<ChangeInfo> changeInfos, float value, int intValue) {
        if (changeInfos.isEmpty()) {
            return;
        }

        // Runs on every add frame while no remove batch owns the changes.
        for (ChangeInfo changeInfo : changeInfos) {
            if (changeInfo.fromY != changeInfo.toY) {
                // The sign is the reverse of applyChangeTranslations because here the items grow
                // downward. With fromY 200, toY 300 and value 0.5, startY is 50: outside
                // preference lists the new holder sits at -50 and the old at 50.
                float deltaY = (changeInfo.toY - changeInfo.fromY);
                float startY = (deltaY * value);
                if (mRecyclerView != null && mRecyclerView.getAdapter() instanceof PreferenceGroupAdapter) {
                    changeInfo.newHolder.itemView.setTranslationY(startY);
                    changeInfo.oldHolder.itemView.setTranslationY(startY - deltaY);
                } else {
                    changeInfo.newHolder.itemView.setTranslationY(startY - deltaY);
                    changeInfo.oldHolder.itemView.setTranslationY(startY);
                }
                if (!mFirstItemChanged) {
                    for (CardViewInfo vh : cardInfos) {
                        if (vh != null && vh.holder != null && vh.holder.itemView != null) {
                            // Added cards placed below the changed item's target follow the new
                            // holder's offset.
                            if (vh.positionY > changeInfo.toY) {
                                vh.holder.itemView.setTranslationY(startY - deltaY);
                            }
                        }
                    }
                }
            }
        }

        // The corners are reshaped on the last change entry only. When the batch started at
        // position 0 and the added height has reached the radius, the first entry simply swaps
        // alpha instead.
        if (!mFirstItemChanged || intValue < mCornerRadius) {
            ChangeInfo changeInfo = changeInfos.get(changeInfos.size() - 1);
            updateChangeCardRadius(changeInfo, intValue, value);
        } else {
            changeInfos.get(0).oldHolder.itemView.setAlpha(0.0f);
            changeInfos.get(0).newHolder.itemView.setAlpha(1.0f);
        }
    }

    /**
     * 为添加过程卡片的底部圆角卡片前方相邻卡片ClipRoundRect操作
     *
     * @param clipHeight 便于卡片对前方子项进行ClipRoundRect操作的卡片裁剪过程的卡片高度
     * @param index      添加的第一个卡片位置索引
     */
    private void clipPrecedingCardForAdd(List<CardViewInfo> cardInfos, int clipHeight, int index) {
        // Only the card directly above in the list is reshaped; the first card in the list has
        // none.
        if (index - 1 >= 0) {
            CardViewInfo vh = cardInfos.get(index - 1);
            if (vh != null && vh.holder != null && vh.holder.itemView != null) {
                Drawable viewBackground = vh.holder.itemView.getBackground();
                if (viewBackground instanceof HnCardDrawable) {
                    ((HnCardDrawable) viewBackground).initBlurSwitch(createBlurSwitch(vh.holder.itemView));
                    ((HnCardDrawable) viewBackground).clipRoundRect(clipHeight < mCornerRadius ? (int) (mCornerRadius - clipHeight) : 0, true, true);
                }
            }
        }
    }

    /**
     * 为移除过程卡片的底部圆角卡片前方相邻卡片ClipRoundRect操作
     *
     * @param clipHeight 便于卡片对前方子项进行ClipRoundRect操作的卡片裁剪过程的卡片高度
     * @param index      移除的第一个卡片位置索引
     */
    private void clipPrecedingCardForRemove(List<CardViewInfo> cardInfos, int clipHeight, int index) {
        // Nothing is reshaped until the collapsing card is shorter than the corner radius.
        if (clipHeight < mCornerRadius && index - 1 >= 0) {
            CardViewInfo vh = cardInfos.get(index - 1);
            if (vh != null && vh.holder != null && vh.holder.itemView != null) {
                Drawable viewBackground = vh.holder.itemView.getBackground();
                if (viewBackground instanceof HnCardDrawable) {
                    ((HnCardDrawable) viewBackground).initBlurSwitch(createBlurSwitch(vh.holder.itemView));
                    ((HnCardDrawable) viewBackground).clipRoundRect((int) (mCornerRadius - clipHeight), true, false);
                }
            }
        }
    }

    /**
     * 动画运行发生中断时恢复viewholder的属性
     */
    private void restoreViewsOnCancel(List<CardViewInfo> cardInfos, List<MoveInfo> moveInfos) {
        // All added cards are restored to full visibility with no clip or translation; the add
        // dispatch calls follow in onAnimationEnd, which runs after a cancel.
        for (CardViewInfo vh : cardInfos) {
            vh.holder.itemView.setAlpha(1.0f);
            vh.holder.itemView.setClipBounds(null);
            vh.holder.itemView.setTranslationY(0.0f);
        }
        for (MoveInfo moveInfo : moveInfos) {
            moveInfo.holder.itemView.setTranslationX(0.0f);
            moveInfo.holder.itemView.setTranslationY(0.0f);
        }
        // The listener receives false to signal the interrupted run.
        if (mCardItemAnimatorListener != null) {
            mCardItemAnimatorListener.onCardAnimFinished(false);
        }
    }

    /**
     * Remove动画中含有move动画停止时，恢复move动画view位置
     *
     * @param moveInfos 移动动画信息类信息
     */
    private void resetMoveTranslations(List<MoveInfo> moveInfos) {
        // Only move translations are reset on a cancelled remove; the removed cards are reset in
        // finishRemoveBatch when onAnimationEnd follows.
        for (MoveInfo moveInfo : moveInfos) {
            moveInfo.holder.itemView.setTranslationX(0.0f);
            moveInfo.holder.itemView.setTranslationY(0.0f);
        }
    }

    /**
     * 分组保存大量添加卡片的偏移量、高度等信息
     *
     * @param cardInfos 需分组的列表
     */
    private void groupContiguousAdds(List<CardViewInfo> cardInfos) {
        // groupStart and groupEnd mark the current run of consecutive adapter positions within the
        // sorted list.
        int groupStart = INVALID_INDEX;
        int groupEnd = INVALID_INDEX;
        for (int outerIndex = 0; outerIndex < cardInfos.size(); outerIndex++) {
            // A holder that is null on either side is skipped without closing the run, so the run
            // can span it.
            if (groupStart != INVALID_INDEX) {
                RecyclerView.ViewHolder holder1 = cardInfos.get(outerIndex).holder;
                RecyclerView.ViewHolder holder2 = cardInfos.get(groupEnd).holder;
                if (holder1 == null || holder2 == null) {
                    continue;
                }
                // group卡片同时添加时，子view间序号list连续
                if (holder1.getAdapterPosition() == holder2.getAdapterPosition() + 1) {
                    // The run grows while positions rise by exactly one. For positions 3, 4 and 7,
                    // the runs are indexes 0 to 1 and index 2.
                    groupEnd++;
                    continue;
                }
                // A gap closes the run; its offsets are computed before the current card starts a
                // new run.
                computeAddOffsets(groupStart, groupEnd, cardInfos);
            }
            groupStart = outerIndex;
            groupEnd = groupStart;
        }

        // The last run is still open after the loop and is computed here; an empty list leaves
        // groupStart at -1 and computes nothing.
        if (groupStart != INVALID_INDEX) {
            computeAddOffsets(groupStart, groupEnd, cardInfos);
        }
    }

    /**
     * 分组保存大量移除卡片的偏移量、高度等信息
     *
     * @param cardInfos 需分组的列表
     */
    private void groupContiguousRemovals(List<CardViewInfo> cardInfos) {
        // Same run detection as groupContiguousAdds, but adjacency is read from the saved position
        // tag, because removed holders may no longer have a valid adapter position.
        int groupStart = INVALID_INDEX;
        int groupEnd = INVALID_INDEX;
        for (int outerIndex = 0; outerIndex < cardInfos.size(); outerIndex++) {
            if (groupStart != INVALID_INDEX) {
                RecyclerView.ViewHolder holder1 = cardInfos.get(outerIndex).holder;
                RecyclerView.ViewHolder holder2 = cardInfos.get(groupEnd).holder;
                if (holder1 == null || holder2 == null) {
                    continue;
                }
                int position1 = 0;
                int position2 = 0;
                Object holderTag1 = holder1.itemView.getTag(R.id.save_card_item_position);
                Object holderTag2 = holder2.itemView.getTag(R.id.save_card_item_position);
                // A card missing the tag on either side is skipped and does not close the run.
                if (holderTag1 instanceof Integer && holderTag2 instanceof Integer) {
                    position1 = (Integer) holderTag1;
                    position2 = (Integer) holderTag2;
                } else {
                    continue;
                }
                if (position1 == position2 + 1) {
                    groupEnd++;
                    continue;
                }
                computeRemoveOffsets(groupStart, groupEnd, cardInfos);
            }
            groupStart = outerIndex;
            groupEnd = groupStart;
        }

        // If the last run started and ended at index 0, as with a single card or when every later
        // card was skipped, offsets are computed across the whole list as one group.
        if (groupStart == 0 && groupEnd == 0) {
            computeRemoveOffsets(0, cardInfos.size() - 1, cardInfos);
        } else if (groupStart != INVALID_INDEX) {
            computeRemoveOffsets(groupStart, groupEnd, cardInfos);
        }
    }

    /**
     * Add动画结束时恢复view属性并分发结束回调
     *
     * @param cardInfos   添加动画信息类信息
     * @param moveInfos   移动动画信息类信息
     * @param changeInfos 改变动画信息类信息
     */
    private void finishAddBatch(List<CardViewInfo> cardInfos, List<MoveInfo> moveInfos, List<ChangeInfo> changeInfos) {
        // Each holder queued for this batch gets exactly one finish dispatch, which RecyclerView
        // expects for every animate call that returned true.
        for (CardViewInfo vh : cardInfos) {
            dispatchAddFinished(vh.holder);
            mAddAnimations.remove(vh.holder);
        }
        for (MoveInfo moveInfo : moveInfos) {
            moveInfo.holder.itemView.setTranslationX(0.0f);
            dispatchMoveFinished(moveInfo.holder);
            mMoveAnimations.remove(moveInfo.holder);
        }
        for (ChangeInfo changeInfo : changeInfos) {
            // Change holders are returned to their resting alpha and translation before the finish
            // dispatch.
            changeInfo.oldHolder.itemView.setAlpha(1.0f);
            changeInfo.oldHolder.itemView.setTranslationX(0.0f);
            changeInfo.oldHolder.itemView.setTranslationY(0.0f);
            dispatchChangeFinished(changeInfo.oldHolder, true);
            mChangeAnimations.remove(changeInfo.oldHolder);
            changeInfo.newHolder.itemView.setAlpha(1.0f);
            changeInfo.newHolder.itemView.setTranslationX(0.0f);
            changeInfo.newHolder.itemView.setTranslationY(0.0f);
            // The stored card-type tag is cleared, so a later change on this view is not treated
            // as an in-place group update.
            changeInfo.newHolder.itemView.setTag(R.id.update_item_card_type, null);
            dispatchChangeFinished(changeInfo.newHolder, false);
            mChangeAnimations.remove(changeInfo.newHolder);
        }
    }

    /**
     * Remove动画结束时恢复view属性并分发结束回调
     *
     * @param cardInfos   移除动画信息类信息
     * @param moveInfos   移动动画信息类信息
     * @param changeInfos 改变动画信息类信息
     */
    private void finishRemoveBatch(List<CardViewInfo> cardInfos, List<MoveInfo> moveInfos, List<ChangeInfo> changeInfos) {
        for (CardViewInfo vh : cardInfos) {
            vh.holder.itemView.setAlpha(1);
            vh.holder.itemView.setClipBounds(null);
            vh.holder.itemView.setTranslationY(0.0f);
            dispatchRemoveFinished(vh.holder);
            mRemoveAnimations.remove(vh.holder);
        }
        // Resetting here lets the next remove batch adjust padding once again.
        mHasAdjustedPadding = false;
        for (MoveInfo moveInfo : moveInfos) {
            moveInfo.holder.itemView.setTranslationX(0.0f);
            dispatchMoveFinished(moveInfo.holder);
            mMoveAnimations.remove(moveInfo.holder);
        }
        for (ChangeInfo changeInfo : changeInfos) {
            changeInfo.oldHolder.itemView.setAlpha(1.0f);
            changeInfo.oldHolder.itemView.setTranslationX(0.0f);
            changeInfo.oldHolder.itemView.setTranslationY(0.0f);
            dispatchChangeFinished(changeInfo.oldHolder, true);
            mChangeAnimations.remove(changeInfo.oldHolder);
            changeInfo.newHolder.itemView.setAlpha(1.0f);
            changeInfo.newHolder.itemView.setTranslationX(0.0f);
            changeInfo.newHolder.itemView.setTranslationY(0.0f);
            changeInfo.newHolder.itemView.setTag(R.id.update_item_card_type, null);
            dispatchChangeFinished(changeInfo.newHolder, false);
            mChangeAnimations.remove(changeInfo.newHolder);
        }
    }

    /**
     * 清除Animator涉及的两个view的changeInfo信息
     *
     * @param changeInfo 变化动画信息类
     */
    private void clearChangeInfo(ChangeInfo changeInfo) {
        // Each non-null holder is reset and dispatched separately, and its slot is set to null.
        if (changeInfo.oldHolder != null) {
            clearChangeHolder(changeInfo, changeInfo.oldHolder);
        }
        if (changeInfo.newHolder != null) {
            clearChangeHolder(changeInfo, changeInfo.newHolder);
        }
    }

    /**
     * 对分组移除的卡片依次启动缩放消失动画
     *
     * @param cardInfos remove动画信息，cardInfo类的list集合
     */
    private void shiftCardsForRemoval(List<CardViewInfo> cardInfos) {
        // The scale pivot of every card is set at the vertical middle of the whole group,
        // expressed in that card's coordinates. For heights 100, 60 and 40, the middle is 100,
        // giving pivots 100, 0 and -60.
        int originHeight = 0;
        // Halving the summed height gives the group's midline.
        int ratio = 2;
        // 获取整个分组的累计高度
        for (CardViewInfo vh : cardInfos) {
            if (vh.holder != null) {
                originHeight += vh.holder.itemView.getHeight();
            }
        }
        // 累计高度
        int heightNum = 0;
        for (int i = 0; i < cardInfos.size(); i++) {
            if (i == 0) {
                animateCardDisappear(cardInfos.get(i).holder, originHeight / ratio);
            } else if (cardInfos.get(i - 1).holder != null) {
                heightNum += cardInfos.get(i - 1).holder.itemView.getHeight();
                // If a previous holder is null, its card is skipped and its height is not added to
                // the running sum.
                animateCardDisappear(cardInfos.get(i).holder, (originHeight / ratio) - heightNum);
            }
        }
    }

    /**
     * 对分组添加的卡片依次启动缩放出现动画
     *
     * @param cardInfos add动画信息，cardInfo类的list集合
     */
    private void shiftCardsForAddition(List<CardViewInfo> cardInfos) {
        // Mirrors shiftCardsForRemoval, with an appear animation around the same group midline.
        int originHeight = 0;
        int ratio = 2;
        // 获取整个分组的累计高度
        for (CardViewInfo vh : cardInfos) {
            if (vh.holder != null) {
                originHeight += vh.holder.itemView.getHeight();
            }
        }
        // 累计高度
        int heightNum = 0;
        for (int i = 0; i < cardInfos.size(); i++) {
            if (i == 0) {
                animateCardAppear(cardInfos.get(i).holder, originHeight / ratio);
            } else if (cardInfos.get(i - 1).holder != null) {
                heightNum += cardInfos.get(i - 1).holder.itemView.getHeight();
                animateCardAppear(cardInfos.get(i).holder, (originHeight / ratio) - heightNum);
            }
        }
    }

    /**
     * 根据列表的模糊等级创建模糊开关
     *
     * @param view 卡片view
     * @return 返回 参见{@link HnBlurSwitch}
     */
    private HnBlurSwitch createBlurSwitch(View view) {
        // A blur switch is only built for the HwRecyclerView subclass; other lists and a -1 grade
        // return null.
        if (view != null && mRecyclerView != null && mRecyclerView instanceof HwRecyclerView) {
            int blurGrade = ((HwRecyclerView) mRecyclerView).getViewBlurGrade();
            if (blurGrade == INVALID_INDEX) {
                return null;
            }
            return new HnBlurSwitch(view.getContext(), view, blurGrade);
        }
        return null;
    }

    /**
     * 为批量添加大量卡片时计算卡片动画中各个偏移信息
     *
     * @param cardInfos 批量添加卡片集合
     * @param startInx  分组的起始位置
     * @param endInx    分组的终点位置
     */
    private void computeAddOffsets(int startInx, int endInx, List<CardViewInfo> cardInfos) {
        // An out-of-range group is logged and skipped, leaving those cards with zero offsets.
        if (startInx > endInx || endInx >= cardInfos.size()) {
            HnLogger.error(TAG, "updateSavedAddInfo: index is invalid.");
            return;
        }

        // 计算各卡片在分组中的偏移量
        int verticalOffset = 0;
        // Offsets accumulate from the top of the group. For heights 100 and 60, the offsets are 0
        // and 100 and totalOffset is 160.
        for (int i = startInx; i <= endInx; i++) {
            cardInfos.get(i).offset = verticalOffset;
            verticalOffset += cardInfos.get(i).height;
        }
        // Only the group's last card decides whether the whole group is treated as bottom-rounded.
        boolean hasBottomCorner = isBottomCorner(cardInfos.get(endInx));
        // 总高度更新
        for (int i = startInx; i <= endInx; i++) {
            cardInfos.get(i).totalOffset = verticalOffset;
            cardInfos.get(i).hasBottomCorner = hasBottomCorner;
        }
    }

    /**
     * 为批量删除大量卡片时计算卡片动画中各个偏移信息
     *
     * @param cardInfos 批量移除卡片集合
     * @param startInx  分组的起始位置
     * @param endInx    分组的终点位置
     */
    private void computeRemoveOffsets(int startInx, int endInx, List<CardViewInfo> cardInfos) {
        // Same validation as computeAddOffsets.
        if (startInx > endInx || endInx >= cardInfos.size()) {
            HnLogger.error(TAG, "updateSavedRemoveInfo: index is invalid.");
            return;
        }

        // 从分组末尾开始计算各卡片的偏移量
        int verticalOffset = 0;
        // Offsets accumulate from the bottom of the group. For heights 100 and 60, the lower card
        // gets 0, the upper gets 60, and both get a totalOffset of 160.
        for (int i = endInx; i >= startInx; i--) {
            cardInfos.get(i).offset = verticalOffset;
            verticalOffset += cardInfos.get(i).height;
        }
        // The group's last, lowest card decides the bottom-corner flag for all of its cards.
        boolean hasBottomCorner = isBottomCorner(cardInfos.get(endInx));
        // 总高度更新
        for (int i = startInx; i <= endInx; i++) {
            cardInfos.get(i).totalOffset = verticalOffset;
            cardInfos.get(i).hasBottomCorner = hasBottomCorner;
        }
    }

    @Override
    public void runPendingAnimations() {
        // 对三大动画进行分批次动画处理
        boolean removalsPending = !mPendingRemovals.isEmpty();
        // Flags are read before any list is drained, so later steps still know which kinds were
        // queued.
        boolean movesPending = !mPendingMoves.isEmpty();
        boolean changesPending = !mPendingChanges.isEmpty();
        boolean additionsPending = !mPendingAdditions.isEmpty();
        if (!removalsPending && !movesPending && !additionsPending && !changesPending) {
            // nothing to animate
            return;
        }

        // 对三大动画进行逻辑处理
        final List<MoveInfo> moves = new ArrayList<>();
        // Moves and changes are copied into fresh lists owned by this run and shared by both
        // batches; the end listener clears them.
        moves.addAll(mPendingMoves);
        mPendingMoves.clear();
        final List<ChangeInfo> changes = new ArrayList<>();
        changes.addAll(mPendingChanges);
        mPendingChanges.clear();

        // 先处理移除动画
        if (removalsPending) {
            // Removals are prepared first, so the remove batch registers and translates the shared
            // moves and changes.
            prepareRemoveBatch(moves, changes);
        }

        if (additionsPending) {
            // Passing removalsPending makes the add updater skip moves and changes the remove
            // batch already drives.
            prepareAddBatch(moves, changes, removalsPending);
        }

        // With no add or remove batch, changes and moves jump to their final state at once instead
        // of animating.
        if (!removalsPending && !additionsPending) {
            endChangeAndMoveAnimations(changes, moves);
        }
    }

    /**
     * 移除分组动画进行的初始化以及准备工作
     *
     * @param moves   移动动画信息类信息
     * @param changes 改变动画信息类信息
     */
    private void prepareRemoveBatch(List<MoveInfo> moves, List<ChangeInfo> changes) {
        // Sorting by adapter position keeps cards in list order for group lookup and offset
        // computation.
        mPendingRemovals.sort((holder1, holder2) -> compareAdapterPosition(holder1, holder2));
        List<CardViewInfo> removals = new ArrayList<>();
        for (RecyclerView.ViewHolder holder : mPendingRemovals) {
            removals.add(new CardViewInfo(holder));
        }

        // 保存卡片分组信息，进行分组动画、缩放动画
        saveCardGroupSizes(mPendingRemovals, true);
        mPendingRemovals.clear();

        // Groups recorded by saveCardGroupSizes or dynamicDisappearCardItems are taken out and
        // played as a whole-group scale and fade rather than the clip collapse.
        if (mRemoveGroupSizes.size() > 0) {
            List<List<CardViewInfo>> groupVhRemove = new ArrayList<>();
            for (int i = 0; i < removals.size(); i++) {
                if (removals.get(i).holder == null) {
                    continue;
                }
                // The group key is the saved position tag, so a holder without the tag uses -1 and
                // normally matches no group.
                int positionKey = INVALID_INDEX;
                Object object = removals.get(i).holder.itemView.getTag(R.id.save_card_item_position);
                if (object instanceof Integer) {
                    positionKey = (Integer) object;
                }
                List<CardViewInfo> vh = new ArrayList<>();
                if (!mRemoveGroupSizes.containsKey(positionKey) || mRemoveGroupSizes.get(positionKey) == null) {
                    continue;
                }
                vh.add(removals.get(i));
                // The group takes the next size - 1 entries in sorted order, clamped to the list.
                // A group of 3 starting at index 2 collects indexes 2, 3 and 4.
                for (int j = i + 1; j < i + mRemoveGroupSizes.get(positionKey); j++) {
                    if (j >= 0 && j < removals.size()) {
                        vh.add(removals.get(j));
                    }
                }
                groupVhRemove.add(vh);
            }
            // Sizes are cleared after use, so a stale group does not affect a later batch.
            mRemoveGroupSizes.clear();
            // 以分组为对象进行缩放动画处理
            for (List<CardViewInfo> moveToGroup : groupVhRemove) {
                shiftCardsForRemoval(moveToGroup);
                // Grouped cards are removed from the clip list so they are not animated twice.
                if (!removals.removeAll(moveToGroup)) {
                    HnLogger.error(TAG, "animateRemoveItems：remove group items is fail");
                }
                moveToGroup.clear();
            }
        }

        // 对剩余卡片进行分组处理
        groupContiguousRemovals(removals);
        // The remaining cards go to the clip animator; an empty list only ends the moves and
        // changes.
        startRemoveAnimator(removals, moves, changes);
    }

    /**
     * 添加分组动画进行的初始化以及准备工作
     *
     * @param moves         移动动画信息类信息
     * @param changes       改变动画信息类信息
     * @param removalsPending 是否提前存在移除动画的标志
     */
    private void prepareAddBatch(List<MoveInfo> moves, List<ChangeInfo> changes, boolean removalsPending) {
        // Additions are sorted by on-screen Y rather than adapter position.
        mPendingAdditions.sort((holder1, holder2) -> compareItemY(holder1, holder2));
        List<CardViewInfo> additions = new ArrayList<>();
        for (RecyclerView.ViewHolder holder : mPendingAdditions) {
            additions.add(new CardViewInfo(holder));
        }

        saveCardGroupSizes(mPendingAdditions, false);
        mPendingAdditions.clear();
        // 对卡片的批量添加动画分组处理
        if (mAddGroupSizes.size() > 0) {
            List<List<CardViewInfo>> group = new ArrayList<>();
            for (int i = 0; i < additions.size(); i++) {
                if (additions.get(i).holder == null) {
                    continue;
                }
                // Add groups are keyed by adapter position, matching the keys stored by
                // dynamicAppearCardItems.
                int positionKey = additions.get(i).holder.getAdapterPosition();
                List<CardViewInfo> vh = new ArrayList<>();
                if (!mAddGroupSizes.containsKey(positionKey) || mAddGroupSizes.get(positionKey) == null) {
                    continue;
                }
                vh.add(additions.get(i));
                // Same collection rule as in prepareRemoveBatch: size - 1 following entries,
                // clamped to the list.
                for (int j = i + 1; j < i + mAddGroupSizes.get(positionKey); j++) {
                    if (j >= 0 && j < additions.size()) {
                        vh.add(additions.get(j));
                    }
                }
                group.add(vh);
            }
            mAddGroupSizes.clear();
            // 以分组为对象进行缩放动画处理
            for (List<CardViewInfo> moveToGroup : group) {
                shiftCardsForAddition(moveToGroup);
                if (!additions.removeAll(moveToGroup)) {
                    HnLogger.error(TAG, "animateAddItems：remove group items is fail");
                }
                moveToGroup.clear();
            }
        }

        // Offsets are computed only for additions not consumed by a whole-group animation.
        groupContiguousAdds(additions);
        // removalsPending travels on, so an empty addition list does not end moves and changes the
        // remove batch is still animating.
        startAddAnimator(additions, moves, changes, removalsPending);
    }

    /**
     * 判断卡片是否为底部圆角卡片
     *
     * @param cardViewInfo 卡片信息类
     * @return 是否存在底部圆角的标志
     */
    private boolean isBottomCorner(CardViewInfo cardViewInfo) {
        boolean hasBottomCorner = false;
        if (cardViewInfo.holder != null && cardViewInfo.holder.itemView != null) {
            Drawable viewBackground = cardViewInfo.holder.itemView.getBackground();
            if (viewBackground instanceof HnCardDrawable) {
                int cardType = ((HnCardDrawable) viewBackground).getCardType();
                // Only card type 3 counts as having bottom corners.
                if (cardType == 3) {
                    hasBottomCorner = true;
                }
            }
        }
        return hasBottomCorner;
    }

    /**
     * 分发添加开始数据处理
     *
     * @param cardInfos 添加动画信息类信息
     * @param moveInfos 移动动画信息类信息
     * @param changeInfos 改变动画信息类信息
     */
    private void dispatchAddStartingAll(List<CardViewInfo> cardInfos, List<MoveInfo> moveInfos, List<ChangeInfo> changeInfos) {
        // Start callbacks go out from onAnimationStart, so they match the end dispatches in the
        // batch end listener.
        for (CardViewInfo vh : cardInfos) {
            dispatchAddStarting(vh.holder);
        }
        for (MoveInfo moveInfo : moveInfos) {
            dispatchMoveStarting(moveInfo.holder);
        }
        for (ChangeInfo changeInfo : changeInfos) {
            dispatchChangeStarting(changeInfo.oldHolder, true);
            dispatchChangeStarting(changeInfo.newHolder, false);
        }
        // The listener hears false when the batch starts and true when it ends normally.
        if (mCardItemAnimatorListener != null) {
            mCardItemAnimatorListener.onCardAnimFinished(false);
        }
    }

    /**
     * 分发移除开始数据处理
     *
     * @param cardInfos 移除动画信息类信息
     * @param moveInfos 移动动画信息类信息
     * @param changeInfos 改变动画信息类信息
     */
    private void dispatchRemoveStartingAll(List<CardViewInfo> cardInfos, List<MoveInfo> moveInfos, List<ChangeInfo> changeInfos) {
        for (CardViewInfo vh : cardInfos) {
            dispatchRemoveStarting(vh.holder);
        }
        for (MoveInfo moveInfo : moveInfos) {
            dispatchMoveStarting(moveInfo.holder);
        }
        for (ChangeInfo changeInfo : changeInfos) {
            dispatchChangeStarting(changeInfo.oldHolder, true);
            dispatchChangeStarting(changeInfo.newHolder, false);
        }
        if (mCardItemAnimatorListener != null) {
            mCardItemAnimatorListener.onCardAnimFinished(false);
        }
    }

    /**
     * 批量移除动画启动
     *
     * @param removeMoveToGroup 移除动画信息类信息
     * @param moves             移动动画信息类信息
     * @param changes           改变动画信息类信息
     */
    private void startRemoveAnimator(List<CardViewInfo> removeMoveToGroup, List<MoveInfo> moves, List<ChangeInfo> changes) {
        // Without clip cards there is no remove batch, so moves and changes jump to their final
        // state.
        if (removeMoveToGroup == null || removeMoveToGroup.isEmpty()) {
            endChangeAndMoveAnimations(changes, moves);
            HnLogger.error(TAG, "animateRemoveImpl removals isEmpty");
            return;
        }
        // Holders are registered before start so isRunning stays true for the whole batch.
        for (CardViewInfo vh : removeMoveToGroup) {
            mRemoveAnimations.add(vh.holder);
        }
        for (MoveInfo moveInfo : moves) {
            mMoveAnimations.add(moveInfo.holder);
        }
        for (ChangeInfo changeInfo : changes) {
            mChangeAnimations.add(changeInfo.oldHolder);
            mChangeAnimations.add(changeInfo.newHolder);
        }

        final StrongOvershootInterpolator interpolator = new StrongOvershootInterpolator();

        // 创建ValueAnimator对应的属性及时长等状态
        mRemoveAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        // The duration is read when the batch is built, so a collapse flag set later does not
        // change a running batch.
        mRemoveAnimator.setDuration(getRemoveDuration());
        mRemoveAnimator.setInterpolator(interpolator);

        // 创建RemoveAnimationUpdater，帧动画类，指定属性变化值
        RemoveAnimationUpdater updater = new RemoveAnimationUpdater(removeMoveToGroup, moves, changes);
        // The updater holds the same list objects the end listener clears afterwards.
        mRemoveAnimator.addUpdateListener(updater);

        // 添加动画生命周期监听
        mRemoveAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public final void onAnimationStart(Animator animation) {
                dispatchRemoveStartingAll(removeMoveToGroup, moves, changes);
            }

            @Override
            public final void onAnimationCancel(Animator animation) {
                // 恢复移动动画view的位置
                resetMoveTranslations(moves);
                if (mCardItemAnimatorListener != null) {
                    mCardItemAnimatorListener.onCardAnimFinished(false);
                }
            }

            @Override
            public final void onAnimationEnd(Animator animation) {
                // Listeners are removed first so the cleanup below cannot run twice for this
                // animator.
                animation.removeAllListeners();
                mRunningAnimators.remove(animation);
                // ValueAnimator.cancel also delivers onAnimationEnd, so this cleanup runs after a
                // cancel as well.
                finishRemoveBatch(removeMoveToGroup, moves, changes);
                removeMoveToGroup.clear();
                moves.clear();
                changes.clear();
                // The RecyclerView-wide finish is only dispatched when nothing else is pending or
                // in flight.
                dispatchFinishedIfIdle();

                if (mCardItemAnimatorListener != null) {
                    mCardItemAnimatorListener.onCardAnimFinished(true);
                }
            }
        });

        // Registered before start so finishAllAnimations can cancel the batch.
        mRunningAnimators.add(mRemoveAnimator);
        mRemoveAnimator.start();
    }

    /**
     * 移动动画数据信息处理
     *
     * @param cardInfos 移除动画信息类信息
     * @param moveInfos   移动动画信息类信息
     * @param changeInfos 改变动画信息类信息
     * @param value       添加卡片的具体高度关联数据
     */
    private void applyMoveTranslations(List<CardViewInfo> cardInfos, List<ChangeInfo> changeInfos, List<MoveInfo> moveInfos, float value) {
        // 处理move对象动画
        if (moveInfos.size() > 0) {
            // Each moved view slides from its offset back to 0 over the batch.
            for (MoveInfo moveInfo : moveInfos) {
                float moveDelta = moveInfo.toY - moveInfo.fromY;
                View view = moveInfo.holder.itemView;
                // With fromY 300 and toY 200, moveDelta is -100; at value 0.25, valueY is -75 and
                // the translation is 75.
                float valueY = (1 - value) * moveDelta;
                view.setTranslationY(-valueY);
                // 无改变动画时，移除卡片随移动动画平移
                if (changeInfos.size() == 0 && valueY >= 0) {
                    // Only when there are no change entries and the move is downward or zero do
                    // the removed cards follow it.
                    for (CardViewInfo vh : cardInfos) {
                        if (vh == null || vh.holder == null || vh.holder.itemView == null) {
                            continue;
                        }
                        // The removed cards end one full move distance away, shifting with the
                        // item below them.
                        vh.holder.itemView.setTranslationY(moveDelta * value);
                    }
                }
            }
        }
    }

    /**
     * 批量添加动画启动
     *
     * @param addMoveToGroup 添加动画信息类信息
     * @param moves          移动动画信息类信息
     * @param changes        改变动画信息类信息
     */
    private void startAddAnimator(List<CardViewInfo> addMoveToGroup, List<MoveInfo> moves, List<ChangeInfo> changes, boolean removalsPending) {
        // Without clip cards no add batch runs; moves and changes are only ended here when no
        // remove batch owns them.
        if (addMoveToGroup == null || addMoveToGroup.isEmpty()) {
            if (!removalsPending) {
                endChangeAndMoveAnimations(changes, moves);
            }
            HnLogger.error(TAG, "animateAddImpl additions isEmpty");
            return;
        }
        for (CardViewInfo vh : addMoveToGroup) {
            mAddAnimations.add(vh.holder);
        }
        for (MoveInfo moveInfo : moves) {
            mMoveAnimations.add(moveInfo.holder);
        }
        for (ChangeInfo changeInfo : changes) {
            mChangeAnimations.add(changeInfo.oldHolder);
            mChangeAnimations.add(changeInfo.newHolder);
        }

        final StrongOvershootInterpolator interpolator = new StrongOvershootInterpolator();

        mAddAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        mAddAnimator.setDuration(getAddDuration());
        mAddAnimator.setInterpolator(interpolator);

        // 创建帧动画类并添加进Animator的Listener中
        AddAnimationUpdater updater = new AddAnimationUpdater(addMoveToGroup, moves, changes, removalsPending);
        // The updater shares these lists with the end listener, which clears them when the batch
        // finishes.
        mAddAnimator.addUpdateListener(updater);

        mAddAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public final void onAnimationStart(Animator animation) {
                dispatchAddStartingAll(addMoveToGroup, moves, changes);
            }

            @Override
            public final void onAnimationCancel(Animator animation) {
                // A cancelled add restores every added and moved view; the finish dispatches
                // follow in onAnimationEnd.
                restoreViewsOnCancel(addMoveToGroup, moves);
            }

            @Override
            public final void onAnimationEnd(Animator animation) {
                // Same order as the remove batch: detach listeners, unregister, dispatch finishes,
                // then clear the shared lists.
                animation.removeAllListeners();
                mRunningAnimators.remove(animation);
                finishAddBatch(addMoveToGroup, moves, changes);
                addMoveToGroup.clear();
                moves.clear();
                changes.clear();
                dispatchFinishedIfIdle();

                if (mCardItemAnimatorListener != null) {
                    mCardItemAnimatorListener.onCardAnimFinished(true);
                }
            }
        });

        // Registered before start so finishAllAnimations can cancel it.
        mRunningAnimators.add(mAddAnimator);
        mAddAnimator.start();
    }

    private void removeChangeInfoForHolder(List<ChangeInfo> changeInfos, RecyclerView.ViewHolder item) {
        // Iterates backward so entries can be removed without skipping the next one.
        for (int i = changeInfos.size() - 1; i >= 0; i--) {
            ChangeInfo changeInfo = changeInfos.get(i);
            if (clearChangeHolder(changeInfo, item)) {
                // An entry is dropped only after both of its holders have been cleared.
                if (changeInfo.oldHolder == null && changeInfo.newHolder == null) {
                    changeInfos.remove(changeInfo);
                }
            }
        }
    }

    /**
     * 清除Animator涉及的view的holder信息
     *
     * @param changeInfo 变化动画信息类
     * @param holder     盛放view的载体
     * @return 是否包含该holder
     */
    private boolean clearChangeHolder(ChangeInfo changeInfo, RecyclerView.ViewHolder holder) {
        // The return value tells whether the holder was in this entry at all; isChange tells
        // whether it was the old holder.
        boolean isChange = false;

        // A holder is matched as the new holder first, so when one holder fills both slots, only
        // the new slot is cleared by one call.
        if (changeInfo.newHolder == holder) {
            changeInfo.newHolder = null;
        } else if (changeInfo.oldHolder == holder) {
            changeInfo.oldHolder = null;
            isChange = true;
        } else {
            return false;
        }

        // The holder is returned to its resting alpha and translation before its change-finished
        // dispatch.
        holder.itemView.setAlpha(1);
        holder.itemView.setTranslationX(0);
        holder.itemView.setTranslationY(0);

        dispatchChangeFinished(holder, isChange);

        return true;
    }

    /**
     * 调整卡片的内边距
     */
    private void applyCardPadding(View item, int padding) {
        // The card-type value is passed on as the padding argument.
        HnCardEffectUtils.adjustCardPadding(item, padding);
    }

    /**
     * Orders holders by ascending adapter position, with ties kept equal.
     */
    private static int compareAdapterPosition(ViewHolder holder1, ViewHolder holder2) {
        if (holder1.getAdapterPosition() < holder2.getAdapterPosition()) {
            return -1;
        }
        if (holder1.getAdapterPosition() > holder2.getAdapterPosition()) {
            return 1;
        }
        return 0;
    }

    /**
     * Orders holders by their current on-screen Y.
     */
    private static int compareItemY(ViewHolder holder1, ViewHolder holder2) {
        if (holder1.itemView.getY() < holder2.itemView.getY()) {
            return -1;
        }
        if (holder1.itemView.getY() > holder2.itemView.getY()) {
            return 1;
        }
        return 0;
    }

    /**
     * 无动画运行时分发动画结束
     */
    public void dispatchFinishedIfIdle() {
        // isRunning counts pending work too, so the finish is not dispatched while anything is
        // still queued.
        if (!isRunning()) {
            dispatchAnimationsFinished();
        }
    }

    /**
     * 重置初始化系列数据
     *
     * @param item 一个view的holder
     */
    private void prepareForNewAnimation(ViewHolder item) {
        // Created on first use and then shared by every instance.
        if (sDefaultInterpolator == null) {
            sDefaultInterpolator = new ValueAnimator().getInterpolator();
        }

        item.itemView.animate().setInterpolator(sDefaultInterpolator);
        // A running batch is cancelled before this holder's own state is cleared, so its end
        // cleanup runs first.
        endAnimator();
        endAnimation(item);
    }

    @Override
    public boolean isRunning() {
        // True while anything is queued or in flight, including holders in a whole-group scale
        // animation.
        return (!mPendingAdditions.isEmpty()
                || !mPendingChanges.isEmpty()
                || !mPendingMoves.isEmpty()
                || !mPendingRemovals.isEmpty()
                || !mMoveAnimations.isEmpty()
                || !mRemoveAnimations.isEmpty()
                || !mAddAnimations.isEmpty()
                || !mChangeAnimations.isEmpty());
    }

    @Override
    public void endAnimation(ViewHolder item) {
        // 取消项目的所有动画
        final View view = item.itemView;
        // Only the item's ViewPropertyAnimator is cancelled; the batch animators are not cancelled
        // here.
        view.animate().cancel();

        // The references to both batch animators are dropped here.
        mRemoveAnimator = mAddAnimator = null;
        // 循环，这次去掉任何相关的移动动画信息
        for (int i = mPendingMoves.size() - 1; i >= 0; i--) {
            // Pending moves for this holder are snapped to their final position and dispatched,
            // and their entries removed.
            MoveInfo moveInfo = mPendingMoves.get(i);
            if (moveInfo.holder == item) {
                view.setTranslationY(0);
                view.setTranslationX(0);
                dispatchMoveFinished(item);
                mPendingMoves.remove(i);
            }
        }
        // Pending change entries that hold this item are cleared, and an entry is dropped once
        // both of its holders are cleared.
        removeChangeInfoForHolder(mPendingChanges, item);
        // remove any inappropriate add/remove etc.

        if (mPendingRemovals.remove(item)) {
            // A pending removal or addition that never ran is still dispatched as finished, with
            // its alpha restored.
            view.setAlpha(1);
            dispatchRemoveFinished(item);
        }

        if (mPendingAdditions.remove(item)) {
            view.setAlpha(1);
            dispatchAddFinished(item);
        }

        // The holder is also removed from every in-flight list; other holders in a batch stay
        // registered.
        mRemoveAnimations.remove(item);
        mAddAnimations.remove(item);
        mChangeAnimations.remove(item);
        mMoveAnimations.remove(item);
        dispatchFinishedIfIdle();
    }

    @Override
    public void endAnimations() {
        // end pending
        int count = mPendingMoves.size();
        // Pending work is ended in reverse order so removing by index keeps the remaining indexes
        // valid.
        for (int i = count - 1; i >= 0; i--) {
            MoveInfo item = mPendingMoves.get(i);
            View view = item.holder.itemView;
            view.setTranslationY(0);
            view.setTranslationX(0);
            dispatchMoveFinished(item.holder);
            mPendingMoves.remove(i);
        }

        // Pending removals are dispatched without changing any view property.
        count = mPendingRemovals.size();
        for (int i = count - 1; i >= 0; i--) {
            ViewHolder item = mPendingRemovals.get(i);
            dispatchRemoveFinished(item);
            mPendingRemovals.remove(i);
        }

        count = mPendingAdditions.size();
        for (int i = count - 1; i >= 0; i--) {
            ViewHolder item = mPendingAdditions.get(i);
            View view = item.itemView;
            view.setAlpha(1);
            dispatchAddFinished(item);
            mPendingAdditions.remove(i);
        }

        // clearChangeInfo resets and dispatches both holders of each pending change before the
        // list is cleared.
        count = mPendingChanges.size();
        for (int i = count - 1; i >= 0; i--) {
            ChangeInfo item = mPendingChanges.get(i);
            clearChangeInfo(item);
        }
        mPendingChanges.clear();

        // With nothing in flight, this returns without dispatching the overall finish.
        if (!isRunning()) {
            return;
        }

        // Anything still in flight is cancelled and the finish is dispatched.
        finishAllAnimations();
    }

    /**
     * 结束正在运行的添加与移除动画
     */
    public void endAnimator() {
        // A batch is only cancelled while it is still running, and its reference is then dropped.
        if (isRunning()) {
            if (mAddAnimator != null && mAddAnimator.isRunning()) {
                mAddAnimator.cancel();
                mAddAnimator = null;
            }
            if (mRemoveAnimator != null && mRemoveAnimator.isRunning()) {
                mRemoveAnimator.cancel();
                mRemoveAnimator = null;
            }
        }
    }

    private void finishAllAnimations() {
        // A copy is iterated because each cancel runs an end listener that removes the animator
        // from mRunningAnimators.
        for (Animator animator : new ArrayList<>(mRunningAnimators)) {
            animator.cancel();
        }
        mRunningAnimators.clear();
        // After the batches are cancelled, any remaining per-view animations are cancelled and the
        // in-flight lists emptied.
        cancelListAnimations(mRemoveAnimations);
        cancelListAnimations(mMoveAnimations);
        cancelListAnimations(mAddAnimations);
        cancelListAnimations(mChangeAnimations);
        mRemoveAnimations.clear();
        mMoveAnimations.clear();
        mAddAnimations.clear();
        mChangeAnimations.clear();

        dispatchAnimationsFinished();
    }

    /**
     * Iterates from the end of the list.
     */
    private void cancelListAnimations(List<RecyclerView.ViewHolder> list) {
        final int listSize = list.size();
        for (int i = listSize - 1; i >= 0; i--) {
            ViewHolder holder = list.get(i);
            View view = holder.itemView;
            view.animate().cancel();
        }
    }

    /**
     * 卡片添加动画启动
     *
     * @param item 添加动画中的view的holder
     * @param height 缩放中心的纵坐标
     */
    private void animateCardAppear(final ViewHolder item, int height) {
        // The holder is registered at once, so isRunning stays true until this set ends.
        final View view = item.itemView;
        mAddAnimations.add(item);
        // The horizontal pivot is the card's centre, and the vertical pivot comes from
        // shiftCardsForAddition.
        view.setPivotX(view.getWidth() / 2);
        view.setPivotY(height);

        // The scale grows from 0.9 to full size while alpha rises from 0 to 1, all over the same
        // 150 ms.
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(view, "scaleX", SCALE_MIN_RATIO, 1f);
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(view, "scaleY", SCALE_MIN_RATIO, 1f);

        StrongOvershootInterpolator interpolator = new StrongOvershootInterpolator();
        animator1.setInterpolator(interpolator);
        animator2.setInterpolator(interpolator);

        ObjectAnimator alphaObj = ObjectAnimator.ofFloat(view, "alpha", 0, 1);
        alphaObj.setInterpolator(interpolator);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animator1, animator2, alphaObj);
        animatorSet.setDuration(OVERALL_APPEAR_OR_DISAPPEAR_DURATION);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public final void onAnimationStart(Animator animation) {
                // The set registers itself only when it starts, so finishAllAnimations can cancel
                // it.
                mRunningAnimators.add(animation);
                dispatchAddStarting(item);
            }

            @Override
            public final void onAnimationCancel(Animator animation) {
                // A cancelled appear snaps the card to fully visible and unscaled; onAnimationEnd
                // then dispatches the finish.
                view.setAlpha(1);
                view.setScaleX(1);
                view.setScaleY(1);
            }

            @Override
            public final void onAnimationEnd(Animator animation) {
                // Listeners are detached so the end bookkeeping runs only once.
                animation.removeAllListeners();
                mRunningAnimators.remove(animation);
                dispatchAddFinished(item);
                mAddAnimations.remove(item);
                dispatchFinishedIfIdle();
            }
        });
        animatorSet.start();
    }

    /**
     * 卡片移除启动动画
     *
     * @param item  一个holder
     * @param heightNum 缩放中心的纵坐标
     */
    private void animateCardDisappear(final ViewHolder item, int heightNum) {
        // Mirrors animateCardAppear, fading out and shrinking to 0.9 around the group midline.
        final View view = item.itemView;
        mRemoveAnimations.add(item);
        view.setPivotX(view.getWidth() / 2);
        // The pivot may be negative or beyond the card's height, since it is the group's midline
        // in this card's coordinates.
        view.setPivotY(heightNum);

        ObjectAnimator animator1 = ObjectAnimator.ofFloat(view, "scaleX", 1f, SCALE_MIN_RATIO);
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(view, "scaleY", 1f, SCALE_MIN_RATIO);

        StrongOvershootInterpolator interpolator = new StrongOvershootInterpolator();
        animator1.setInterpolator(interpolator);
        animator2.setInterpolator(interpolator);

        ObjectAnimator alphaObj = ObjectAnimator.ofFloat(view, "alpha", 1, 0);
        alphaObj.setInterpolator(interpolator);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animator1, animator2, alphaObj);
        animatorSet.setDuration(OVERALL_APPEAR_OR_DISAPPEAR_DURATION);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public final void onAnimationStart(Animator animation) {
                mRunningAnimators.add(animation);
                dispatchRemoveStarting(item);
            }

            @Override
            public final void onAnimationEnd(Animator animation) {
                animation.removeAllListeners();
                // Alpha and scale are reset at the end, so a reused view does not stay hidden or
                // shrunk.
                view.setAlpha(1);
                view.setScaleX(1);
                view.setScaleY(1);
                mRunningAnimators.remove(animation);
                dispatchRemoveFinished(item);
                mRemoveAnimations.remove(item);
                dispatchFinishedIfIdle();
            }
        });
        animatorSet.start();
    }

    /**
     * Removes a range with card animations. Running batches are cancelled first, and the adapter
     * is only notified while the list is idle and not computing layout; otherwise nothing changes.
     */
    public void dynamicDisappearCardItems(int positionStart, int itemCount) {
        if (mRecyclerView == null) {
            HnLogger.error(TAG, "dynamicDisappearCardItems mRecyclerView is null");
            return;
        }
        Adapter adapter = mRecyclerView.getAdapter();
        if (adapter instanceof HnAbsCardAdapter) {
            endAnimator();
            if (mRecyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE && !mRecyclerView.isComputingLayout()) {
                // Reset first, so a previous call starting at position 0 does not affect this one.
                mFirstItemChanged = false;
                int cardGroupId = ((HnAbsCardAdapter) adapter).getCardGroupId(positionStart);
                int cardGroupIdPre = ((HnAbsCardAdapter) adapter).getCardGroupId(positionStart - 1);
                int cardGroupIdLast = ((HnAbsCardAdapter) adapter).getCardGroupId(positionStart + itemCount - 1);
                int cardGroupIdNext = ((HnAbsCardAdapter) adapter).getCardGroupId(positionStart + itemCount);

                // The range is played as a whole group when its start has no group id, or when its
                // first item differs from the one before and its last differs from the one after.
                if (cardGroupId == NO_POSITION || (cardGroupId != cardGroupIdPre && cardGroupIdLast != cardGroupIdNext)) {
                    mRemoveGroupSizes.put(positionStart, itemCount);
                }
                // Notifying the adapter makes RecyclerView call animateRemove for the range and
                // later runPendingAnimations.
                adapter.notifyItemRangeRemoved(positionStart, itemCount);

                // The neighbour is refreshed so its corners can change: after removing at 0, the
                // item that followed the range is now at position 0.
                if (positionStart == 0) {
                    mFirstItemChanged = true;
                    adapter.notifyItemChanged(positionStart);
                } else {
                    adapter.notifyItemChanged(positionStart - 1);
                }
            }
        } else {
            HnLogger.error(TAG, "dynamicDisappearCardItems adapter is not HnAbsCardAdapter");
        }
    }

    /**
     * Same preconditions and grouping test as dynamicDisappearCardItems, but for inserted ranges.
     */
    public void dynamicAppearCardItems(int positionStart, int itemCount) {
        if (mRecyclerView == null) {
            HnLogger.error(TAG, "dynamicAppearCardItems mRecyclerView is null");
            return;
        }
        Adapter adapter = mRecyclerView.getAdapter();
        if (adapter instanceof HnAbsCardAdapter) {
            endAnimator();
            if (mRecyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE && !mRecyclerView.isComputingLayout()) {
                mFirstItemChanged = false;
                int cardGroupId = ((HnAbsCardAdapter) adapter).getCardGroupId(positionStart);
                int cardGroupIdPre = ((HnAbsCardAdapter) adapter).getCardGroupId(positionStart - 1);
                int cardGroupIdLast = ((HnAbsCardAdapter) adapter).getCardGroupId(positionStart + itemCount - 1);
                int cardGroupIdNext = ((HnAbsCardAdapter) adapter).getCardGroupId(positionStart + itemCount);

                // The key is the adapter start position, matching the adapter-position lookup in
                // prepareAddBatch.
                if (cardGroupId == NO_POSITION || (cardGroupId != cardGroupIdPre && cardGroupIdLast != cardGroupIdNext)) {
                    mAddGroupSizes.put(positionStart, itemCount);
                }
                adapter.notifyItemRangeInserted(positionStart, itemCount);

                // Inserting at 0 refreshes the item that was first before, now at positionStart +
                // itemCount; otherwise the item above the range is refreshed.
                if (positionStart == 0) {
                    mFirstItemChanged = true;
                    adapter.notifyItemChanged(positionStart + itemCount);
                } else {
                    adapter.notifyItemChanged(positionStart - 1);
                }
            }
        } else {
            HnLogger.error(TAG, "dynamicAppearCardItems adapter is not HnAbsCardAdapter");
        }
    }

    /**
     * Inserts the range with the longer expand duration; the item above the range is refreshed, so
     * positionStart is expected to be at least 1.
     */
    public void expandCardItems(int positionStart, int itemCount) {
        if (mRecyclerView == null) {
            HnLogger.error(TAG, "expandCardItems mRecyclerView is null");
            return;
        }
        Adapter adapter = mRecyclerView.getAdapter();
        if (adapter instanceof HnAbsCardAdapter) {
            endAnimator();
            if (mRecyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE && !mRecyclerView.isComputingLayout()) {
                // The flag is set before notifying, so the batch created from this insertion uses
                // the expand duration.
                mIsCardExpanding = true;
                adapter.notifyItemRangeInserted(positionStart, itemCount);
                adapter.notifyItemChanged(positionStart - 1);
            }
        } else {
            HnLogger.error(TAG, "expandCardItems adapter is not HnAbsCardAdapter");
        }
    }

    /**
     * Counterpart of expandCardItems for removals; the collapse flag selects the 250 ms remove
     * duration.
     */
    public void collapseCardItems(int positionStart, int itemCount) {
        if (mRecyclerView == null) {
            HnLogger.error(TAG, "collapseCardItems mRecyclerView is null");
            return;
        }
        Adapter adapter = mRecyclerView.getAdapter();
        if (adapter instanceof HnAbsCardAdapter) {
            endAnimator();
            if (mRecyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE && !mRecyclerView.isComputingLayout()) {
                mIsCardCollapsing = true;
                adapter.notifyItemRangeRemoved(positionStart, itemCount);
                adapter.notifyItemChanged(positionStart - 1);
            }
        } else {
            HnLogger.error(TAG, "collapseCardItems adapter is not HnAbsCardAdapter");
        }
    }

    /**
     * The holder is cleared of other work and queued; the batch runs in runPendingAnimations.
     */
    @Override
    public boolean animateRemove(final ViewHolder item) {
        prepareForNewAnimation(item);
        mPendingRemovals.add(item);
        return true;
    }

    @Override
    public long getRemoveDuration() {
        // 250 ms while collapsing, otherwise 200 ms.
        return mIsCardCollapsing ? CARD_COLLAPSE_DURATION : DYNAMIC_APPEAR_OR_DISAPPEAR_DURATION;
    }

    @Override
    public boolean animateAdd(final ViewHolder item) {
        // Added views start invisible and become visible as the reveal edge or group fade reaches
        // them.
        prepareForNewAnimation(item);
        item.itemView.setAlpha(0f);
        mPendingAdditions.add(item);
        return true;
    }

    @Override
    public long getAddDuration() {
        return mIsCardExpanding ? CARD_EXPAND_DURATION : DYNAMIC_APPEAR_OR_DISAPPEAR_DURATION;
    }

    @Override
    public boolean animateMove(final ViewHolder item, int fromX, int fromY, int toX, int toY) {
        final View view = item.itemView;
        // Adding the current translation makes an interrupted move continue from where the view is
        // drawn.
        fromX += (int) view.getTranslationX();
        fromY += (int) view.getTranslationY();
        prepareForNewAnimation(item);
        int deltaX = toX - fromX;
        int deltaY = toY - fromY;
        // A move with no distance is dispatched as finished at once and returns false, so
        // RecyclerView does not wait for it.
        if (deltaX == 0 && deltaY == 0) {
            dispatchMoveFinished(item);
            return false;
        }
        // The view is pushed back to its old place; a batch updater later brings the translation
        // to 0. Only Y is animated, and X is reset when the batch ends.
        if (deltaX != 0) {
            view.setTranslationX(-deltaX);
        }
        if (deltaY != 0) {
            view.setTranslationY(-deltaY);
        }
        mPendingMoves.add(new MoveInfo(item, fromY, toY));
        return true;
    }

    @Override
    public boolean animateChange(ViewHolder oldHolder, ViewHolder newHolder, int fromX, int fromY, int toX, int toY) {
        // A card-type tag on the old holder marks an in-place group update.
        int cardTag = INVALID_INDEX;
        Object object = oldHolder.itemView.getTag(R.id.update_item_card_type);
        if (object != null) {
            cardTag = (int) object;
        }
        // Reading the tag before newHolder is touched matters, because oldHolder and newHolder may
        // be the same view.
        boolean isGroup = cardTag != INVALID_INDEX;
        if (newHolder != null) {
            // For a different holder or a plain change, any stored type is cleared so later frames
            // do not treat the view as a group update.
            if (oldHolder != newHolder || !isGroup) {
                newHolder.itemView.setTag(R.id.update_item_card_type, null);
            } else {
                Drawable viewBackground = newHolder.itemView.getBackground();
                if (viewBackground instanceof HnCardDrawable) {
                    HnCardDrawable drawable = (HnCardDrawable) viewBackground;
                    int oldType = drawable.getCardType();
                    // For an in-place group update, the drawable's current type is saved in the
                    // tag and the drawable switches to the tagged type; updateCardTypeOnChange
                    // later restores the saved type.
                    newHolder.itemView.setTag(R.id.update_item_card_type, oldType);
                    drawable.setCardType(cardTag);
                }
            }

            // A same-holder change that is not a group update falls through to a plain move.
            if (oldHolder != newHolder || isGroup) {
                final float prevTranslationX = oldHolder.itemView.getTranslationX();
                final float prevTranslationY = oldHolder.itemView.getTranslationY();

                // The old holder's translation is saved and restored around
                // prepareForNewAnimation, so it keeps its drawn position.
                prepareForNewAnimation(oldHolder);
                oldHolder.itemView.setTranslationX(prevTranslationX);
                oldHolder.itemView.setTranslationY(prevTranslationY);
                oldHolder.itemView.setAlpha(1.0f);
                prepareForNewAnimation(newHolder);
                // The new holder starts where the old one is drawn. With fromY 100, toY 160 and a
                // previous translation of 10, its Y translation is -50.
                newHolder.itemView.setTranslationX(-(int) ((float) (toX - fromX) - prevTranslationX));
                newHolder.itemView.setTranslationY(-(int) ((float) (toY - fromY) - prevTranslationY));
                // For a plain change, the new view starts hidden and is revealed when the alpha
                // switches; for a group update, it stays visible.
                if (!isGroup) {
                    newHolder.itemView.setAlpha(0.0f);
                } else {
                    newHolder.itemView.setAlpha(1.0f);
                }
                // The entry waits until runPendingAnimations hands it to a batch or ends it.
                mPendingChanges.add(new ChangeInfo(oldHolder, newHolder, fromX, fromY, toX, toY));
                return true;
            }
        }
        // Also reached when newHolder is null, which animates the old holder as a move.
        return animateMove(oldHolder, fromX, fromY, toX, toY);
    }

    /**
     * 结束含有改变，移动动画的view
     *
     * @param changes 加载改变动画的view
     * @param moves   加载移动动画的view
     */
    private void endChangeAndMoveAnimations(List<ChangeInfo> changes, List<MoveInfo> moves) {
        // Each change holder is snapped to its final state and dispatched, with null holders
        // skipped.
        if (changes.size() > 0) {
            for (ChangeInfo changeInfo : changes) {
                View view1 = (changeInfo.oldHolder == null) ? null : changeInfo.oldHolder.itemView;
                View view2 = (changeInfo.newHolder == null) ? null : changeInfo.newHolder.itemView;
                if (view1 != null) {
                    view1.setAlpha(1.0f);
                    view1.setTranslationX(0.0f);
                    view1.setTranslationY(0.0f);
                    dispatchChangeFinished(changeInfo.oldHolder, true);
                }
                if (view2 != null) {
                    view2.setAlpha(1.0f);
                    view2.setTranslationX(0.0f);
                    view2.setTranslationY(0.0f);
                    // The group-update tag is cleared, as in the batch end methods.
                    view2.setTag(R.id.update_item_card_type, null);
                    dispatchChangeFinished(changeInfo.newHolder, false);
                }
            }
            changes.clear();
        }

        if (moves.size() > 0) {
            for (MoveInfo moveInfo : moves) {
                View view = (moveInfo.holder == null) ? null : moveInfo.holder.itemView;
                if (view != null) {
                    view.setTranslationX(0.0f);
                    view.setTranslationY(0.0f);
                    dispatchMoveFinished(moveInfo.holder);
                }
            }
            moves.clear();
        }
        // Called here so the overall finish is dispatched even when no batch ran.
        dispatchFinishedIfIdle();
    }

    /**
     * 检查此项目是否可以使用指定的内容更新
     *
     * @param viewHolder 数据更新的视图
     * @param payloads   用于描述项目的更改
     * @return true代表可以重用改视图
     */
    @Override
    public boolean canReuseUpdatedViewHolder(ViewHolder viewHolder, List<Object> payloads) {
        // Non-empty payloads let RecyclerView reuse the same holder, so animateChange receives
        // oldHolder equal to newHolder.
        if (!payloads.isEmpty() || super.canReuseUpdatedViewHolder(viewHolder, payloads)) {
            return true;
        }
        return false;
    }

    /**
     * 设置卡片展开与收缩动画标志
     */
    public void setCardAnimExpandType() {
        // Both flags are set, so both add and remove batches use the expand and collapse
        // durations.
        mIsCardExpanding = true;
        mIsCardCollapsing = true;
    }

    /**
     * 保存卡片分组信息
     *
     * @param holderList 数据更新的视图
     * @param isRemove   动画类型标志
     */
    private void saveCardGroupSizes(List<RecyclerView.ViewHolder> holderList, boolean isRemove) {
        // Only preference lists are scanned; for other adapters the group maps are filled only by
        // the dynamic methods.
        if (mRecyclerView != null && mRecyclerView.getAdapter() instanceof PreferenceGroupAdapter) {
            int start = NO_POSITION;
            int last = NO_POSITION;

            // start and last track an open group of consecutive saved positions while walking the
            // holders in sorted order.
            for (int listIndex = 0; listIndex < holderList.size(); listIndex++) {
                RecyclerView.ViewHolder holder = holderList.get(listIndex);
                if (holder == null || holder.itemView == null) {
                    continue;
                }

                Object positionObj = holder.itemView.getTag(R.id.save_card_item_position);
                Drawable viewBackground = holder.itemView.getBackground();
                // A view without a background moves the open group's start to its saved position;
                // when it is the only holder, it is recorded as a group of one.
                if (viewBackground == null) {
                    start = (Integer) positionObj;
                    if (holderList.size() == 1) {
                        putGroupSize(start, 1, isRemove);
                    }
                    last = start;
                }
                // A holder without an integer position tag or a card drawable is skipped.
                if (!(positionObj instanceof Integer) || !(viewBackground instanceof HnCardDrawable)) {
                    continue;
                }

                // 首先判断该子项的卡片样式，再对分组进行存储。
                switch (((HnCardDrawable) viewBackground).getCardType()) {
                    // Type 0 ends a group: if it directly follows the open group, the whole run is
                    // recorded; otherwise it is recorded alone.
                    case 0:
                        // 当前卡片位置是否与历史位置顺序，存在群组从而存入group
                        if (start != NO_POSITION && last + 1 == (Integer) positionObj) {
                            putGroupSize(start, (Integer) positionObj - start + 1, isRemove);
                            start = NO_POSITION;
                            last = NO_POSITION;
                        } else {
                            putGroupSize((Integer) positionObj, 1, isRemove);
                            start = NO_POSITION;
                        }
                        break;
                    // Type 1 starts a new group, or extends one that is open and directly before
                    // it.
                    case 1:
                        if (start != NO_POSITION && last + 1 == (Integer) positionObj) {
                            last = (Integer) positionObj;
                        } else {
                            start = (Integer) positionObj;
                            last = start;
                        }
                        break;
                    // Type 2 extends an open group only when its position follows directly;
                    // otherwise it closes the group.
                    case 2:
                        if (start != NO_POSITION && last + 1 == (Integer) positionObj) {
                            last = (Integer) positionObj;
                        } else {
                            start = NO_POSITION;
                        }
                        break;
                    // Type 3 closes the group and records it when contiguous. Positions 4, 5 and 6
                    // of types 1, 2 and 3 give a group of size 3 under key 4.
                    case 3:
                        if (start != NO_POSITION && last + 1 == (Integer) positionObj) {
                            putGroupSize(start, (Integer) positionObj - start + 1, isRemove);
                        }
                        start = NO_POSITION;
                        last = NO_POSITION;
                        break;
                    // Other types keep a contiguous open group and close it otherwise.
                    default:
                        // 位置连续时保持当前分组，否则结束分组
                        if (start == NO_POSITION || last + 1 != (Integer) positionObj) {
                            start = NO_POSITION;
                        }
                        break;
                }
            }
        }
    }

    /**
     * Sends the size to the remove or add map, depending on which batch is being prepared.
     */
    private void putGroupSize(int key, int value, boolean isRemove) {
        if (isRemove) {
            mRemoveGroupSizes.put(key, value);
        } else {
            mAddGroupSizes.put(key, value);
        }
    }

    /**
     * 添加动画接口
     *
     * @param setCallback 动画执行回调接口
     */
    public void setCardItemAnimatorListener(CardItemAnimatorListener setCallback) {
        // Passing null stops the callbacks; only one listener is kept.
        mCardItemAnimatorListener = setCallback;
    }
}
