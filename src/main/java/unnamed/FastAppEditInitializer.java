package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecardcenter.feature.fastapp.databinding.ActivityFastappEditBinding;
import com.hihonor.servicecardcenter.feature.fastapp.presentation.ui.FastAppEditActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class FastAppEditInitializer extends Lambda implements Function0 {
    public final FastAppEditActivity activity;
    public final View view;

    public FastAppEditInitializer(FastAppEditActivity fastAppEditActivity, View view) {
        super(0);
        this.activity = fastAppEditActivity;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        RecyclerView permanentAppList = ((ActivityFastappEditBinding) this.activity.getBinding()).permanentAppList;
        permanentAppList.post(new FastAppContentDescriptionUpdater(this.activity, permanentAppList));
        AccessibilityHelper.INSTANCE.setAction(this.view, new RemoveActionHandler(this.activity));
        return Unit.INSTANCE;
    }
}
