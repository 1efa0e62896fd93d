/*
 * Holds a fragment activity that callers can read and replace.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

public interface ActivityHolder {
    FragmentActivity getActivity();

    void setActivity(FragmentActivity fragmentActivity);
}
