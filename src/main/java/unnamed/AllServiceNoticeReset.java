/*
 * Kotlin no-argument callback bound to one AllServicePageActivity. Each invoke moves that
 * activity's notice view to state 0, unless the view is absent or already in state 2, and then
 * returns Unit.
 */
package unnamed;

import com.hihonor.servicecardcenter.NoticeView;
import com.hihonor.servicecardcenter.feature.allservice.presentation.ui.AllServicePageActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AllServiceNoticeReset extends Lambda<Unit> implements Function0<Unit> {
    public final AllServicePageActivity activity;

    public AllServiceNoticeReset(AllServicePageActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Unit invoke() {
        // The field is read again before the write, so each read gets its own null check.
        NoticeView it = this.activity.noticeView;
        // a notice in state 2 is left as it is
        if (!(it != null && it.getState() == 2)) {
            NoticeView it2 = this.activity.noticeView;
            if (it2 != null) {
                it2.setState(0);
            }
        }
        return Unit.INSTANCE;
    }
}
