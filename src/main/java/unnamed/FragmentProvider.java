/*
 * Declares a factory that builds a fragment from a single string argument.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public interface FragmentProvider {
    Fragment createFragment(String str);
}
