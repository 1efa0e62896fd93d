/*
 * Click handler bound to one MaterialDatePicker that runs a fixed sequence of the picker's own
 * calls on each click. The sequence sits between the click-instrumentation enter and exit calls.
 */
package unnamed;

import android.view.View;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
public final class DatePickerToggleListener implements View.OnClickListener {
   public final MaterialDatePicker picker;

   public DatePickerToggleListener(MaterialDatePicker picker) {
      this.picker = picker;
   }

   @Override
   public final void onClick(View v) {
      // This enter call is paired with onClickEventExit at the end. An exception in between skips
      // the exit call.
      NBSActionInstrumentation.onClickEventEnter(v, this);
      MaterialDatePicker picker = this.picker;
      picker.C0.setEnabled(picker.r0.V());
      this.picker.A0.toggle();
      MaterialDatePicker current = this.picker;
      current.z0(current.A0);
      this.picker.x0();
      NBSActionInstrumentation.onClickEventExit();
   }
}
