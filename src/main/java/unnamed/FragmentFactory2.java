/*
 * Declares creating a fragment from content and URL arguments, and finding one by URL.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public interface FragmentFactory2 {
    Fragment createFragment(String contentId, String stayTime, String url, int allUrl, Object extra);

    Fragment findFragment(String url);
}
