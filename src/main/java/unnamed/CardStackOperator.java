/*
 * Contract to operate on an indexed card, remove the stack, and update card exposure.
 */
package unnamed;

import java.util.List;

public interface CardStackOperator<T, R> extends ContextInitializer {
    boolean operateCard(int i, T t);

    boolean removeCardStack();

    int updateCardsExpose(List<T> subCardList);
}
