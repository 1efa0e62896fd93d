/*
 * Builds a card view holder result from a compute context.
 */
package unnamed;

public interface CardViewFactory {
    CardViewHolderResult create(ComputeContext context);
}
