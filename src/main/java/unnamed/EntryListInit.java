package unnamed;

import java.util.ArrayList;

public final class EntryListInit extends Lambda implements Function0 {
    public static final EntryListInit instance = new EntryListInit();

    public EntryListInit() {
        super(0);
    }

    /**
     * Supplies the empty list that the lazy delegate then keeps.
     */
    @Override
    public final Object invoke() {
        return new ArrayList();
    }
}
