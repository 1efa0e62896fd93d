/*
 * Singleton option lambda that adds two built-in qualified names, PRIMARY and SECONDARY, to a
 * SelectionController's selected items.
 */
package unnamed;

import kotlin.collections.SetsKt;

import kotlin.reflect.jvm.internal.impl.name.FqName;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SettingsOptionsInitializer extends Lambda implements Function1 {
    public static final SettingsOptionsInitializer INSTANCE = new SettingsOptionsInitializer();

    public SettingsOptionsInitializer() {
        super(1);
    }

    @Override
    public final Object invoke(Object options) {
        SelectionController withOptions = (SelectionController) options;
        Intrinsics.checkNotNullParameter(withOptions, "$this$withOptions");
        // SetsKt.plus builds a new set holding the current items followed by the two names.
        // Duplicates therefore collapse, and the new set replaces the old one instead of changing
        // it.
        withOptions.setSelectedItems(SetsKt.plus(withOptions.getSelectedItems(), CloudAccountHelper.listOf(new FqName[]{((BuiltinNames.Constants) null).PRIMARY, ((BuiltinNames.Constants) null).SECONDARY})));
        return Unit.INSTANCE;
    }
}
