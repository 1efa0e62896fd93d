package unnamed;

import androidx.fragment.app.Fragment;

public interface FragmentFactory4 {

    /**
     * uninstallAppNotify is a callback that takes a Boolean.
     */
    Fragment createFragment(Object extraData, Function1<? super Boolean, Unit> uninstallAppNotify);
}
