/*
 * Builds a new MainPage on every call, setting its tag field to the given string.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentFactoryImpl implements FragmentFactory3 {
    @Override
    public final Fragment createFragment(String str) {
        MainPage mainPage = new MainPage();
        mainPage.tag = str;
        return mainPage;
    }
}
