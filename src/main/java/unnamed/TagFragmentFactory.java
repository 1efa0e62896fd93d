/*
 * Creates a MineFragment for a given tag and stores the tag under the from_tag argument key, so
 * the fragment can read it from its arguments.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public final class TagFragmentFactory implements FragmentProvider {

    @Override
    public final Fragment createFragment(String str) {
        MineFragment mineFragment = new MineFragment();
        Bundle bundle = new Bundle();
        bundle.putString("from_tag", str);
        mineFragment.setArguments(bundle);
        return mineFragment;
    }
}
