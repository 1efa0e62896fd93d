/*
 * equals and hashCode both throw NullPointerException via throw null on any call.
 */
package unnamed;

public final class PlaceholderValue  {

    @Override
    public boolean equals(Object objectExt) {
        throw null;
    }

    @Override
    public int hashCode() {
        throw null;
    }
}
