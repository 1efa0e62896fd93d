/*
 * Generic predicate that accepts or rejects a value within a Scope2.
 */
package unnamed;

public interface Filter2<R> {
    boolean accept(R r, Scope2 scope);

    public interface Scope2 {
    }
}
