/*
 * Takes an Integer and sets it as the bottom padding of the fragment's notice view, keeping the
 * other three paddings. On the game rank page the navigation bar height is used instead and the
 * argument is ignored. Nothing changes when the binding or its notice view is null, and Unit is
 * always returned.
 */
package unnamed;

import android.view.View;

import com.hihonor.servicecardcenter.feature.smallgame.databinding.FragmentGameRankListBinding;
import com.hihonor.servicecardcenter.feature.smallgame.presentation.ui.GameRankListFragment;
import com.hihonor.servicecore.utils.BarUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoticeBarPaddingUpdater extends Lambda implements Function1 {
    public final GameRankListFragment fragment;

    public NoticeBarPaddingUpdater(GameRankListFragment gameRankListFragment) {
        super(1);
        this.fragment = gameRankListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Integer num = (Integer) obj;
        View view;
        FragmentGameRankListBinding fragmentGameRankListBinding = (FragmentGameRankListBinding) this.fragment.getBinding();
        if (!(fragmentGameRankListBinding == null || (view = fragmentGameRankListBinding.noticeView) == null)) {
            if (this.fragment.isGameRankPage()) {
                // The height is looked up through the application context, not the fragment.
                view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), BarUtils.INSTANCE.getNavigationBarHeight(AppContext.getContext()));
            } else {
                int paddingLeft = view.getPaddingLeft();
                int paddingTop = view.getPaddingTop();
                int paddingRight = view.getPaddingRight();
                // The argument must be non-null on this branch only; a null Integer fails this
                // check.
                Intrinsics.checkNotNullExpressionValue(num, "it");
                view.setPadding(paddingLeft, paddingTop, paddingRight, num.intValue());
            }
        }
        return Unit.INSTANCE;
    }
}
