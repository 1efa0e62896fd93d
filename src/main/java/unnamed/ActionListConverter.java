/*
 * Converts a compute context into a card view result: an empty context yields the shared EMPTY
 * result, otherwise a one-item list wrapping that context.
 */
package unnamed;

public final class ActionListConverter implements CardViewFactory {
    public static final ActionListConverter INSTANCE = new ActionListConverter();

    @Override
    public final CardViewHolderResult create(ComputeContext contextModel) {
        return contextModel.isEmpty() ? CardViewHolderResult.EMPTY : CardViewHolderResult.Companion.fromList(CloudAccountHelper.singletonList2(new ComputeContextItem(contextModel)));
    }
}
