/*
 * LiveData observer whose behaviour depends on kind. For kind 0, target is a RecentServiceManager,
 * and each String value starts an AppUninstallCoroutine in GlobalScope on the IO dispatcher. Any
 * other kind treats target as a function and calls it with the value.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.hihonor.servicecardcenter.feature.person.presentation.ui.SettingActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SettingsObserver implements Observer {
   /**
    * kind must match the type of target; a mismatch fails with ClassCastException in onChanged.
    */
   public final int kind;
   public final Object target;

   @Override
   public final void onChanged(Object value) {
      switch (kind) {
         case 0:
            RecentServiceManager manager = (RecentServiceManager)this.target;
            String data = (String)value;
            Intrinsics.checkNotNullParameter(manager, "this$0");
            // onChanged returns without waiting; the coroutine runs in GlobalScope, outside any
            // lifecycle.
            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new AppUninstallCoroutine(manager, data));
            break;
         default:
            Function1 callback = (Function1)this.target;
            // KProperty<Object>[] delegatedProperties = SettingActivity.delegatedProperties;
            Intrinsics.checkNotNullParameter(callback, "$tmp0");
            // Throws NullPointerException, naming "$tmp0", if the function is null.
            callback.invoke(value);
      }

   }

   public SettingsObserver(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }
}
