/*
 * Handles a click for CpSettingActivity. The click is ignored while the activity is loading.
 * Otherwise it starts a request coroutine when cpList is null or empty, and shows the activity's
 * SlideBottomLayout when the list has entries.
 */
package unnamed;

import android.view.View;

import com.hihonor.servicecardcenter.feature.news.presentation.ui.CpSettingActivity;
import com.hihonor.servicecardcenter.feature.news.presentation.ui.view.SlideBottomLayout;

import java.util.Collection;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class CpSettingClickListener implements View.OnClickListener {
    public final CpSettingActivity this$0;

    public CpSettingClickListener(CpSettingActivity cpSettingActivity) {
        this.this$0 = cpSettingActivity;
    }

    @Override
    public final void onClick(View p0) {
        CpSettingActivity cpSettingActivity = this.this$0;
        int i = CpSettingActivity.defaultIndex;
        Intrinsics.checkNotNullParameter(cpSettingActivity, "this$0");
        if (cpSettingActivity.loading) {
            return;
        }
        Collection collection = cpSettingActivity.cpList;
        // A null or empty list launches CpListRequestCoroutine in the activity's coroutine scope
        // and returns, so this click never shows the layout.
        if (collection == null || collection.isEmpty()) {
            BuildersKt.launch(cpSettingActivity, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CpListRequestCoroutine(cpSettingActivity, null));
            return;
        }
        SlideBottomLayout slideBottomLayout = cpSettingActivity.slideBottomLayout;
        // A layout not yet assigned makes the click a no-op.
        if (slideBottomLayout == null) {
            return;
        }
        slideBottomLayout.show();
    }
}
