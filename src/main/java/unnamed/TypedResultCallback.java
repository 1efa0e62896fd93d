/*
 * ResultHandler with JsonValueWriter fixed as its second type argument; it adds no members.
 */
package unnamed;

public interface TypedResultCallback<T> extends ResultHandler<T, JsonValueWriter> {
}
