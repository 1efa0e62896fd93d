/*
 * Builds a value of type T from a BaseStyle passed in as its context.
 */
package unnamed;

public interface Factory<T> {
    T create(BaseStyle context);
}
