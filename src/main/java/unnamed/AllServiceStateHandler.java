/*
 * Maps an integer page state to the visibility of the all-service page's search and refresh views
 * and to its notice view. It is invoked with a boxed Integer and reads the activity's binding on
 * each call. States 3 and 4 also call requestData on the activity, while any other value, null
 * included, changes nothing. It always returns Unit.
 */
package unnamed;

import android.view.View;

import com.hihonor.servicecardcenter.NoticeView;
import com.hihonor.servicecardcenter.feature.allservice.databinding.AllServicePageLayoutBinding;
import com.hihonor.servicecardcenter.feature.allservice.presentation.ui.AllServicePageActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AllServiceStateHandler extends Lambda implements Function1 {
    public final AllServicePageActivity activity;

    public AllServiceStateHandler(AllServicePageActivity allServicePageActivity) {
        super(1);
        this.activity = allServicePageActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Integer num = (Integer) obj;
        // State 1 hides both the search view and the refresh view and puts the notice view into
        // state 2. If the notice view is null, only the two views change.
        if (num != null && num.intValue() == 1) {
            AllServicePageLayoutBinding allServicePageLayoutBinding = (AllServicePageLayoutBinding) this.activity.getBinding();
            View view = allServicePageLayoutBinding.allServiceSearchView;
            view.setVisibility(View.GONE);
            NoticeView noticeView = this.activity.noticeView;
            if (noticeView != null) {
                noticeView.setState(2);
            }
            View view2 = allServicePageLayoutBinding.refreshView;
            view2.setVisibility(View.GONE);
        } else if (num != null && num.intValue() == 2) {
            // State 2 only shows the search view, so the refresh view and the notice view keep
            // whatever state they already had.
            View view3 = ((AllServicePageLayoutBinding) this.activity.getBinding()).allServiceSearchView;
            view3.setVisibility(View.VISIBLE);
        } else {
            boolean z = true;
            if (num == null || num.intValue() != 3) {
                z = false;
            }
            // State 3 shows the search view, asks the activity for data and then shows the refresh
            // view, without touching the notice view.
            if (z) {
                AllServicePageLayoutBinding allServicePageLayoutBinding2 = (AllServicePageLayoutBinding) this.activity.getBinding();
                View view4 = allServicePageLayoutBinding2.allServiceSearchView;
                view4.setVisibility(View.VISIBLE);
                this.activity.requestData();
                View view5 = allServicePageLayoutBinding2.refreshView;
                view5.setVisibility(View.VISIBLE);
            } else if (num != null && num.intValue() == 4) {
                AllServicePageLayoutBinding allServicePageLayoutBinding3 = (AllServicePageLayoutBinding) this.activity.getBinding();
                View view6 = allServicePageLayoutBinding3.allServiceSearchView;
                view6.setVisibility(View.VISIBLE);
                NoticeView noticeView2 = this.activity.noticeView;
                if (noticeView2 != null) {
                    noticeView2.setState(0);
                }
                this.activity.requestData();
                View view7 = allServicePageLayoutBinding3.refreshView;
                view7.setVisibility(View.VISIBLE);
            }
        }
        return Unit.INSTANCE;
    }
}
