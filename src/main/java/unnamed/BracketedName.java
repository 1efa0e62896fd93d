package unnamed;

/**
 * A name rendered between angle brackets.
 */
public final class BracketedName {
    public final String value;

    public BracketedName(String str) {
        this.value = str;
    }

    @Override
    public final String toString() {
        return '<' + value + '>';
    }
}
