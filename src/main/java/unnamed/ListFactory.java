package unnamed;

import java.util.ArrayList;

/**
 * Takes no arguments; each call returns a new, empty ArrayList.
 */
public final class ListFactory extends BaseFunction implements NoArgFunction {
    public static final ListFactory INSTANCE;

    public ListFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new ArrayList(0);
    }

    static {
        INSTANCE = new ListFactory();
    }
}
