/*
 * Contract for a selection controller: it runs sessions and an edit mode, tracks the selected
 * items as a set of FqName, and is bound to an action and a filter.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.FqName;

import java.util.Set;

public interface SelectionController {
    void beginSession();

    void bindAction(SelectionAction action);

    void bindState(SynthesisFilter filter);

    void clearSelection();

    void dismiss();

    void endSession();

    void enterEditMode();

    void exitEditMode();

    Set<FqName> getSelectedItems();

    boolean hasSelection();

    boolean isEditing();

    void refresh();

    void selectAll();

    void setSelectedItems(Set<FqName> items);

    void updateItems(Set<? extends SelectableItem> items);
}
