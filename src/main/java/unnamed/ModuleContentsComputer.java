/*
 * A lazy computation that, when invoked, collects the content source of each module in a
 * LazyResolver's dependency list and combines them into one CompositePackageFragmentProvider named
 * after that resolver. The dependencies must be set before the first invocation, or it fails with
 * an AssertionError that names the module's id.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ModuleContentsComputer extends Lambda implements Function0 {

    public final LazyResolver module;

    public ModuleContentsComputer(LazyResolver module) {
        super(0);
        this.module = module;
    }

    @Override
    public final Object invoke() {
        String message;
        LazyResolver jawaPackageInfo = this.module;
        TypeMembers descriptorProvider = jawaPackageInfo.dependencies;
        if (descriptorProvider == null) {
            message = StringBuilders.create("Dependencies of module ").append(jawaPackageInfo.getId())
                    .append(" were not set before querying module content").toString();
            throw new AssertionError(message);
        }
        List<LazyResolver> declaredTypes = descriptorProvider.getDeclaredTypes();
        // Validity is checked before any dependency's content is read.
        this.module.assertValid();
        declaredTypes.contains(this.module);
        for (LazyResolver moduleResolver : declaredTypes) {
            ContentSource moduleDescriptorImpl = moduleResolver.content;
        }
        // The list is presized to the dependency count, since each dependency adds exactly one
        // content source.
        ArrayList arrayList = new ArrayList(CollectionUtils.sizeOf(declaredTypes));
        for (LazyResolver moduleResolver2 : declaredTypes) {
            ContentSource moduleDescriptorImpl2 = moduleResolver2.content;
            // Every dependency must already have content; one without it throws here instead of
            // adding null to the composite.
            Intrinsics.checkNotNull(moduleDescriptorImpl2);
            arrayList.add(moduleDescriptorImpl2);
        }
        // The content sources are passed in dependency-list order, and the name is the module's
        // name turned into a string.
        return new CompositePackageFragmentProvider(arrayList, StringBuilders.create("").append(this.module.getName()).toString());
    }
}
