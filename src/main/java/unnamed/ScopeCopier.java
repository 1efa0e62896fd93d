/*
 * DI main builder that copies another container's bindings into its own container builder.
 * copyInto filters the source tree with the given SetFilter. Keys in that set have each binding
 * rebuilt through its copier, while other keys keep the same binding objects in a fresh list.
 * External sources and translators are appended, and every module name among the builder's
 * bindings is added to moduleNames.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import org.kodein.di.DI;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class ScopeCopier extends BuilderBase implements DI.MainBuilder {
    public final ArrayList extraList = new ArrayList();

    public ScopeCopier(boolean z) {
        super(null, "", new HashSet(), new ContainerBuilder(true, z, new HashMap(), new ArrayList(), new ArrayList()));
    }

    @Override
    public final void copyInto(DI di, boolean z, SetFilter copy) {
        Intrinsics.checkNotNullParameter(di, "");
        Intrinsics.checkNotNullParameter(copy, "copy");
        Set set = copy.filter(di.getContainer().getTree());
        ContainerBuilder builder = containerBuilder;
        ScopeBinding scopeBinding = di.getContainer();
        Objects.requireNonNull(builder);
        Intrinsics.checkNotNullParameter(scopeBinding, "container");
        Intrinsics.checkNotNullParameter(set, "copy");
        // When overriding is forbidden, a true z fails at once, before anything is copied.
        if (!builder.overrideMode.isAllowed() && z) {
            throw new DI.OverridingException("Overriding has been forbidden");
        }
        for (Map.Entry entry : scopeBinding.getTree().getBindings().entrySet()) {
            DI.Key key = (DI.Key) entry.getKey();
            List list = (List) entry.getValue();
            // When z is false, each key goes through checkOverrides before it is stored.
            if (!z) {
                builder.checkOverrides(key, null);
            }
            if (set.contains(key)) {
                LinkedList linkedList = new LinkedList();
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    BindingEntry bindingEntry = (DefinedBindingEntry) it.next();
                    Binding.Copier copier = bindingEntry.binding.getCopier();
                    Binding copied;
                    // A binding with no copier, or whose copier returns null, is reused as it is;
                    // the module name is kept either way.
                    if (copier == null || (copied = copier.copy(builder)) == null) {
                        copied = bindingEntry.binding;
                    }
                    String str = bindingEntry.moduleName;
                    linkedList.add(new BindingEntry(copied, str));
                }
                list = linkedList;
            } else {
                Intrinsics.checkNotNullParameter(list, "");
                // Unfiltered keys still get a new list, so later changes to the builder's list do
                // not alter the source container's list.
                list = new LinkedList(list);
            }
            // put replaces any list already stored under this key.
            builder.bindings.put(key, list);
        }
        MutableCollectionUtils.addAll(builder.externalSources, scopeBinding.getTree().getExternalSources());
        MutableCollectionUtils.addAll(this.extraList, di.getContainer().getTree().getTranslators());
        Set targetSet = moduleNames;
        Map map = containerBuilder.bindings;
        ArrayList arrayList = new ArrayList();
        // Gathers module names from all bindings now in the builder, including any present before
        // this call, and adds them to moduleNames as a set.
        for (Map.Entry entry2 : (Set<Map.Entry>) map.entrySet()) {
            Iterable<BindingEntry> iterable = (Iterable) entry2.getValue();
            int size = CollectionUtils.sizeOf(iterable);
            ArrayList arrayList2 = new ArrayList(size);
            for (BindingEntry definition : iterable) {
                arrayList2.add(definition.moduleName);
            }
            MutableCollectionUtils.addAll(arrayList, arrayList2);
        }
        targetSet.addAll(CollectionsKt.toSet(arrayList));
    }
}
