/*
 * Zero-argument function that returns the given fragment's viewPager field, read on each call so
 * the result reflects the field's value at that moment.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewPagerProvider extends Lambda implements Function0 {
    public final SmallGameFragment fragment;

    public ViewPagerProvider(SmallGameFragment smallGameFragment) {
        super(0);
        this.fragment = smallGameFragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.viewPager;
    }
}
