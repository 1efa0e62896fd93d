/*
 * Builds a Fragment from extra data, given a callback that takes a Boolean and returns Unit.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface FragmentFactory4 {

    Fragment createFragment(Object extraData, Function1<? super Boolean, Unit> uninstallAppNotify);
}
