/*
 * Holds a view, a map of named values and the transitions recorded for it. equals and hashCode use
 * only the view and the values, so two instances with different transition lists still compare
 * equal.
 */
package unnamed;

import android.view.View;

import androidx.transition.Transition;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public final class TransitionValues2 {

    @Deprecated
    public TransitionValues2() {
    }

    public TransitionValues2(View view) {
        this.view = view;
    }

    /**
     * Left null by the no-argument constructor.
     */
    public View view;

    public final HashMap values = new HashMap();

    public final ArrayList<Transition> transitions = new ArrayList<>();

    @Override
    public final String toString() {
        String result = "TransitionValues@" + Integer.toHexString(hashCode()) + ":\n";
        result += "    view = " + view + "\n";
        result += "    values:";
        // Assumes every key is a String; any other key throws ClassCastException here.
        for (String s : (Set<String>) values.keySet()) {
            result += "    " + s + ": " + values.get(s) + "\n";
        }
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof TransitionValues2) {
            TransitionValues2 that = (TransitionValues2) o;
            // The view is compared by reference and the values by map content.
            return view == that.view && values.equals(that.values);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = 31 * view.hashCode();
        result = result + values.hashCode();
        return result;
    }
}
