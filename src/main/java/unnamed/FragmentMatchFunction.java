/*
 * A one-argument predicate, returned as a Boolean, that tests whether a SubTabInfo's fragment
 * equals the fragment given at construction; removeFragment uses it to drop matching list entries.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FragmentMatchFunction extends Lambda implements Function1 {
    public final Fragment targetFragment;

    @Override
    public final Object invoke(Object obj) {
        HwSubTabPagerAdapter.SubTabInfo subTabInfo = (HwSubTabPagerAdapter.SubTabInfo) obj;
        Intrinsics.checkNotNullParameter(subTabInfo, "it");
        // Intrinsics.areEqual handles nulls, so a null fragment on either side compares without
        // throwing.
        return Boolean.valueOf(Intrinsics.areEqual(subTabInfo.fragment, targetFragment));
    }

    public FragmentMatchFunction(Fragment fragment) {
        super(1);
        targetFragment = fragment;
    }
}
