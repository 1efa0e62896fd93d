/*
 * Holds a key taken from the first constructor argument and a value taken from the third.
 */
package unnamed;

public final class StringPair2 {
    public final String key;
    public final String value;

    public StringPair2(String str, String str2, String str3) {
        this.key = str;
        this.value = str3;
    }
}
