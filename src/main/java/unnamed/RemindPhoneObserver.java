package unnamed;

import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.lifecycle.Observer;

import com.hihonor.express.databinding.ActivityMyPhoneBinding;
import com.hihonor.express.presentation.ui.activity.MvvmBaseActivity;
import com.hihonor.express.presentation.ui.activity.MyPhoneActivity;
import com.hihonor.express.presentation.viewmodel.MyPhoneViewModel;

/**
 * Observer of MyPhoneActivity's remind phone (the variant that stood in ExpressDataObserver):
 * refreshes the remind phone on every change.
 */
public final class RemindPhoneObserver implements Observer {
    public final Object target;

    @Override
    public final void onChanged(Object obj) {
                MvvmBaseActivity myPhoneActivity = (MyPhoneActivity) this.target;
                // The String value is not used. Every change triggers the refresh.
                String str = (String) obj;
                MyPhoneViewModel model = (MyPhoneViewModel) myPhoneActivity.getViewModel();
                ViewFlipper expressNotificationPhone = ((ActivityMyPhoneBinding) myPhoneActivity.getDataBinding()).expressNotificationPhone;
                LinearLayout expressColumnRemind = ((ActivityMyPhoneBinding) myPhoneActivity.getDataBinding()).expressColumnRemind;
                model.refreshRemindPhone(myPhoneActivity, expressNotificationPhone, expressColumnRemind);
    }

    public RemindPhoneObserver(Object obj) {
        this.target = obj;
    }
}
