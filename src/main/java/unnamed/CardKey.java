/*
 * Key wrapping the list held by a WebViewProviderAdapter; equality and hash depend only on that
 * list.
 */
package unnamed;

import java.util.Arrays;

public final class CardKey {
    public final ImmutableList2 holder;

    public CardKey(WebViewProviderAdapter adapter) {
        this.holder = (ImmutableList2) adapter.list;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof CardKey)) {
            return false;
        }
        CardKey cardKey = (CardKey) other;
        return ObjectUtils.equal(this.holder, cardKey.holder);
    }

    @Override
    public final int hashCode() {
        // A one-element Arrays.hashCode yields 31 + holder.hashCode(), or 31 when holder is null.
        return Arrays.hashCode(new Object[]{this.holder});
    }
}
