/*
 * Filters function descriptors first by name and then by signature, using the shared sets in
 * SpecialSignatureSets, through one singleton.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;

import kotlin.reflect.jvm.internal.impl.name.Name;

import kotlin.jvm.internal.Intrinsics;

public final class SpecialFunctionFilter extends SpecialSignatureSets {
   public static final SpecialFunctionFilter INSTANCE = new SpecialFunctionFilter();

   public final boolean isAllowedName(Name name) {
      Intrinsics.checkNotNullParameter(name, "<this>");
      return SpecialSignatureSets.names.contains(name);
   }

   public static final FunctionDescriptor retainAllowedDescriptor(FunctionDescriptor functionDescriptor) {
      Intrinsics.checkNotNullParameter(functionDescriptor, "functionDescriptor");
      Name name3 = functionDescriptor.getName();
      Intrinsics.checkNotNullExpressionValue(name3, "functionDescriptor.name");
      // The name test runs first, so signatures are computed only for names in the set. Other
      // names yield null; otherwise the result is whatever findOverridden returns with
      // SpecialSignatureMapper as its test.
      if (!INSTANCE.isAllowedName(name3)) {
         functionDescriptor = null;
      } else {
         functionDescriptor = (FunctionDescriptor) DescriptorUtils2.findOverridden(functionDescriptor, SpecialSignatureMapper.INSTANCE);
      }
      return functionDescriptor;
   }
}
