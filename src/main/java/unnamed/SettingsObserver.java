package unnamed;

import androidx.lifecycle.Observer;

import com.hihonor.servicecardcenter.feature.person.presentation.ui.SettingActivity;

/**
 * Kind 0 expects a RecentServiceManager target and String values. Other kinds forward values to an
 * ef2 callback.
 */
public final class SettingsObserver implements Observer {
   public final int kind;
   public final Object target;

   @Override
   public final void onChanged(Object value) {
      switch (kind) {
         case 0:
            RecentServiceManager manager = (RecentServiceManager)this.target;
            String data = (String)value;
            id3.g(manager, "this$0");
            // Each change launches a separate AppUninstallCoroutine that carries the received
            // string.
            xx.h(hq2.a, qb1.c, new RecentServiceManager$AppUninstallCoroutine(manager, data, null), 2);
            break;
         default:
            ef2 callback = (ef2)this.target;
            mq3<Object>[] delegatedProperties = SettingActivity.delegatedProperties;
            id3.g(callback, "$tmp0");
            callback.invoke(value);
      }

   }

   public SettingsObserver(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }
}
