/*
 * Kotlin one-argument function that sets an Integer as the bottom padding of the fragment's notice
 * view while keeping its left, top and right padding. It does nothing when the sort binding or the
 * view is null, and it returns Unit.
 */
package unnamed;

import android.view.View;

import com.hihonor.servicecardcenter.feature.smallgame.databinding.FragmentGameSortGameListBinding;
import com.hihonor.servicecardcenter.feature.smallgame.presentation.ui.GameSortGameListFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoticeBottomPaddingSetter extends Lambda implements Function1 {
    public final GameSortGameListFragment fragment;

    public NoticeBottomPaddingSetter(GameSortGameListFragment gameSortGameListFragment) {
        super(1);
        this.fragment = gameSortGameListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Integer num = (Integer) obj;
        GameSortGameListFragment gameSortGameListFragment = this.fragment;
        GameSortGameListFragment.Companion companion = GameSortGameListFragment.Companion;
        FragmentGameSortGameListBinding sortBinding = gameSortGameListFragment.getSortBinding();
        if (sortBinding != null) {
            View noticeView = sortBinding.noticeView;
            if (noticeView != null) {
                int paddingLeft = noticeView.getPaddingLeft();
                int paddingTop = noticeView.getPaddingTop();
                int paddingRight = noticeView.getPaddingRight();
                // This throws on a null value, but only after the binding and view have been
                // found; the Integer is unboxed for setPadding.
                Intrinsics.checkNotNullExpressionValue(num, "it");
                noticeView.setPadding(paddingLeft, paddingTop, paddingRight, num);
            }
        }
        return Unit.INSTANCE;
    }
}
