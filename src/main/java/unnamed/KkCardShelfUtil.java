/*
 * Singleton that moves a card view into a CustomShadowLayout container, sizes it by card type, and
 * exposes a lazily built Kodein DI instance. loadRealCard2 detaches the view from any previous
 * parent, empties the container if it holds anything else, adds the view and then sets its width
 * and height. The DI container is created from DiInitializer.INSTANCE on the first getDi call and
 * reused afterwards.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.hihonor.servicecardcenter.widget.shadowlayout.CustomShadowLayout;
import com.hihonor.servicecore.utils.Logger;
import org.kodein.di.DIAware;
import org.kodein.di.DIAwareKt;
import org.kodein.di.DIContext;
import org.kodein.di.DITrigger;
import org.kodein.di.DI;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * 卡片 Shelf 工具类，用于加载对应类型的卡片视图到卡片容器中。
 */
public final class KkCardShelfUtil implements DIAware {

    public static int loadCount;
    public static final KkCardShelfUtil instance;

    public static final Lazy diLazy;

    public KkCardShelfUtil() {
    }

    @Override
    public final DIContext<?> getDiContext() {
        // (the class-init read of the any-context holder is not needed)
        return DIAwareKt.getAnyDIContext();
    }

    @Override
    public final DI getDi() {
        return (DI) diLazy.getValue();
    }

    @Override
    public final DITrigger getDiTrigger() {
        return null;
    }

    static {
        KkCardShelfUtil kkShelfUtil = new KkCardShelfUtil();
        instance = kkShelfUtil;
        // Built once in the static initializer, so every caller shares one delegate and one DI.
        diLazy = (Lazy) LazyKt.lazy(DiInitializer.INSTANCE);
    }

    public static void loadRealCard2(CustomShadowLayout cardViewLayout, View view, int cardType, int previewMaxWidth, int previewMaxHeight) {
        Intrinsics.checkNotNullParameter(cardViewLayout, "cardViewLayout");
        // 使用Logger记录日志
        Logger.Companion.i("KkCardShelfUtil", "loadRealCard() loading real card");

        // 从原父布局中移除卡片视图
        ViewParent parent = view.getParent();
        if (parent != null) {
            ViewGroup viewGroup = (ViewGroup) parent;
            // Clearing the parent's layout transition makes removeView take effect without an
            // animated disappearance, leaving the view free to be added to the container below.
            viewGroup.setLayoutTransition(null);
            view.clearAnimation();
            viewGroup.removeView(view);
        }

        // 容器中已有其他视图时清空
        View childAt = cardViewLayout.getChildAt(0);
        String empty = "";
        // The container is emptied when its first child is some other view or it has two or more
        // children; a single foreign child, for example, triggers removeAllViews.
        if (childAt != null && !Intrinsics.areEqual(childAt, view) || cardViewLayout.getChildCount() > 1) {
            Logger.Companion.d("KkCardShelfUtil", "loadRealCard() removeAllViews=" + empty);
            cardViewLayout.removeAllViews();
        }
        cardViewLayout.setVisibility(View.VISIBLE);
        try {
            cardViewLayout.addView(view);
            Logger.Companion.i("KkCardShelfUtil", "loadRealCard() addView=" + empty);
        } catch (Exception e) {
            // A failed addView is only logged together with the card type, and the method still
            // goes on to set the layout params.
            Logger.Companion.e("KkCardShelfUtil", "loadRealCard() addView type=" + cardType + " failed!,message=" + e.getMessage());
        }

        // 设置卡片视图的布局参数
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Types 1 and 3 take the preview maximum width and height; every other type fills the
        // parent in both directions.
        if (cardType == 1 || cardType == 3) {
            if (layoutParams != null) {
                layoutParams.width = previewMaxWidth;
            }
            if (layoutParams != null) {
                layoutParams.height = previewMaxHeight;
            }
        } else {
            if (layoutParams != null) {
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            if (layoutParams != null) {
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            }
        }

        view.setLayoutParams(layoutParams);
    }
}
