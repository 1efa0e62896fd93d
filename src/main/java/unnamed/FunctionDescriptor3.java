/*
 * Function descriptor contract that adds a kind, an original descriptor, read and write access to
 * the overridden descriptors, and substitution against a declaration, a type substitutor and a
 * visibility.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;

import java.util.Collection;

public interface FunctionDescriptor3 extends FunctionDescriptor2, VisibleItem {

    /**
     * A function is declared directly, a fake override, a delegation or synthesized.
     */
    enum Kind {
        DECLARATION,
        FAKE_OVERRIDE,
        DELEGATION,
        SYNTHESIZED;

        // Every kind except a fake override stands for a real member.
        public final boolean isReal() {
            return this != FAKE_OVERRIDE;
        }
    }

    @Override
    Collection<? extends FunctionDescriptor3> getOverriddenDescriptors();

    FunctionDescriptor3 getOriginal();

    Kind getKind();

    void setOverriddenDescriptors(Collection<? extends FunctionDescriptor3> collection);

    FunctionDescriptor3 substitute(NamedDeclaration namedDeclaration, TypeSubstitutor typeSubstitutor, DescriptorVisibility descriptorVisibility);
}
