/*
 * A date picker page that builds its input view through the stored DateSelector and rebroadcasts
 * selection changes to the fragment's listeners. onCreate restores the theme, selector and
 * constraints from saved state, or from the arguments on first creation. onSaveInstanceState
 * writes them back under the same keys, and onCreateView relies on onCreate having run. Each
 * lifecycle method is wrapped in NBS tracing calls, and resume, start and pause set called instead
 * of invoking the super method.
 */
package unnamed;

import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.DateSelector;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;

import java.util.Iterator;

@NBSInstrumented
public final class TextInputDatePickerFragment<S> extends BaseFragment<S> {
    public CalendarConstraints calendarConstraints;
    public DateSelector<S> dateSelector;
    public int themeResId;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so the super call is timed as well.
        NBSTraceEngine.startTracingInFragment(TextInputDatePickerFragment.class.getName());
        super.onCreate(savedInstanceState);
        // On a fresh creation there is no saved state, so the values come from the arguments,
        // which must use the same three keys that onSaveInstanceState writes.
        if (savedInstanceState == null) {
            savedInstanceState = this.arguments;
        }
        this.themeResId = savedInstanceState.getInt("THEME_RES_ID_KEY");
        this.dateSelector = (DateSelector) savedInstanceState.getParcelable("DATE_SELECTOR_KEY");
        this.calendarConstraints = (CalendarConstraints) savedInstanceState.getParcelable("CALENDAR_CONSTRAINTS_KEY");
        NBSFragmentSession.fragmentOnCreateEnd(TextInputDatePickerFragment.class.getName());
    }

    @Override
    public final void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(TextInputDatePickerFragment.class.getName(), "com.google.android.material.datepicker.MaterialTextInputPicker");
        this.called = true;
        NBSFragmentSession.fragmentSessionResumeEnd(TextInputDatePickerFragment.class.getName(), "com.google.android.material.datepicker.MaterialTextInputPicker");
    }

    @Override
    public final void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(TextInputDatePickerFragment.class.getName(), "com.google.android.material.datepicker.MaterialTextInputPicker", this);
        this.called = true;
        NBSFragmentSession.fragmentStartEnd(TextInputDatePickerFragment.class.getName(), "com.google.android.material.datepicker.MaterialTextInputPicker");
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        NBSFragmentSession.fragmentOnCreateViewBegin(TextInputDatePickerFragment.class.getName(), "com.google.android.material.datepicker.MaterialTextInputPicker", viewGroup);
        // The selector's view is inflated with a clone of the inflater bound to themeResId, so the
        // picker theme applies without changing the host's inflater.
        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(getContext(), this.themeResId);
        // Relays each callback to every listener currently registered on the fragment, so the
        // selector needs only this one listener.
        OnSelectionChangedListener<S> onSelectionChangedListener = new OnSelectionChangedListener<S>() {
            @Override
            public final void onIncompleteSelectionChanged() {
                Iterator<OnSelectionChangedListener<S>> it = TextInputDatePickerFragment.this.listeners.iterator();
                while (it.hasNext()) {
                    it.next().onIncompleteSelectionChanged();
                }
            }

            @Override
            public final void onSelectionChanged(S s) {
                Iterator<OnSelectionChangedListener<S>> it = TextInputDatePickerFragment.this.listeners.iterator();
                while (it.hasNext()) {
                    it.next().onSelectionChanged(s);
                }
            }
        };
        // The selector creates and returns the whole view, and this fragment adds no layout of its
        // own.
        View createView = this.dateSelector.C(layoutInflater.cloneInContext(contextThemeWrapper), viewGroup, this.calendarConstraints, onSelectionChangedListener);
        NBSFragmentSession.fragmentOnCreateViewEnd(TextInputDatePickerFragment.class.getName(), "com.google.android.material.datepicker.MaterialTextInputPicker");
        return createView;
    }

    @Override
    public final void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(TextInputDatePickerFragment.class.getName(), this);
        this.called = true;
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        // These keys must match those read in onCreate, or a restored fragment gets 0 and null
        // values.
        bundle.putInt("THEME_RES_ID_KEY", this.themeResId);
        bundle.putParcelable("DATE_SELECTOR_KEY", this.dateSelector);
        bundle.putParcelable("CALENDAR_CONSTRAINTS_KEY", this.calendarConstraints);
    }

    @Override
    public final void setUserVisibleHint(boolean z) {
        NBSFragmentSession.setUserVisibleHint(z, TextInputDatePickerFragment.class.getName());
        // Records the visibility change with NBS before the normal handling.
        super.setUserVisibleHint(z);
    }
}
