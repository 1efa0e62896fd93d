/*
 * Holds a list of Cue objects and turns it into a Bundle holding only the cues whose d field is
 * null, under a single key. The constructor stores the result of e.x on the given list. a() builds
 * a fresh array and Bundle on every call.
 */
package unnamed;

import com.google.android.exoplayer2.text.Cue;

import android.os.Bundle;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public final class BundleableItemList implements py {

    public static final BundleableItemList EMPTY = new BundleableItemList(
            v76.e
    );

    public final com.google.common.collect.e<Cue> items;

    public BundleableItemList(List<Cue> cues) {
        this.items = com.google.common.collect.e.x(cues);
    }

    @Override
    public Bundle a() {
        Bundle bundle = new Bundle();
        // In radix 36, 0 becomes "0", so the filtered list is stored under the key "0".
        String key = Integer.toString(0, 36);
        List list = this.items;
        ex.i(4, "initialCapacity");
        Object[] elements = new Object[4];
        int size = 0;
        // Keep only the items whose d field is null.
        for (int index = 0; index < list.size(); index++) {
            if (((Cue) list.get(index)).d == null) {
                Cue item = (Cue) list.get(index);
                Objects.requireNonNull(item);
                int newSize = size + 1;
                if (elements.length < newSize) {
                    // The array starts with room for 4 items and is regrown through d.b.a whenever
                    // the next item would not fit. With no matching cues, size stays 0 and e.v
                    // receives a count of 0.
                    elements = Arrays.copyOf(elements, com.google.common.collect.d.b.a(elements.length, newSize));
                }
                elements[size] = item;
                size = newSize;
            }
        }
        bundle.putParcelableArrayList(key, qy.b(com.google.common.collect.e.v(elements, size)));
        return bundle;
    }
}
