/*
 * Immutable holder of three ints that serialises into a Bundle and compares by value.
 */
package unnamed;

import com.google.android.exoplayer2.Bundleable;

import android.os.Bundle;

public final class ExtractorArgsLoader implements Bundleable {

    public final int first;
    public final int second;
    public final int third;

    public ExtractorArgsLoader(int first, int second, int third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Keys are the index in base 36, so 0, 1 and 2 become "0", "1" and "2", and index 10 would
     * become "a".
     */
    public static String encodeKey(int key) {
        return Integer.toString(key, 36);
    }

    @Override
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt(encodeKey(0), this.first);
        bundle.putInt(encodeKey(1), this.second);
        bundle.putInt(encodeKey(2), this.third);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance is equal at once; otherwise all three fields must match.
        if (this != obj) {
            if (!(obj instanceof ExtractorArgsLoader)) return false;
            ExtractorArgsLoader loader = (ExtractorArgsLoader) obj;
            if (this.first != loader.first
                    || this.second != loader.second
                    || this.third != loader.third) return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Seeded with 17 * 31 = 527 and folded with 31; for 1, 2, 3 this gives 528 * 31 + 2 =
        // 16370, then 16370 * 31 + 3 = 507473.
        return (((527 + this.first) * 31 + this.second) * 31) + this.third;
    }
}
