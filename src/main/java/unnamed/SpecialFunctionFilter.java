package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SpecialFunctionFilter extends SpecialSignatureSets {
   public static final SpecialFunctionFilter INSTANCE = new SpecialFunctionFilter();

   /**
    * Checks the name only; the signature is checked separately through SpecialSignatureMapper.
    */
   public final boolean isAllowedName(Key2 name) {
      Intrinsics.checkNotNullParameter(name, "<this>");
      return SpecialSignatureSets.names.contains(name);
   }

   /**
    * Returns null when the name is not in the allowed set. Otherwise returns what findOverridden
    * yields with SpecialSignatureMapper as the test.
    */
   public static final FunctionDescriptor4 retainAllowedDescriptor(FunctionDescriptor4 functionDescriptor) {
      Intrinsics.checkNotNullParameter(functionDescriptor, "functionDescriptor");
      Key2 name3 = functionDescriptor.getName();
      Intrinsics.checkNotNullExpressionValue(name3, "functionDescriptor.name");
      if (!INSTANCE.isAllowedName(name3)) {
         functionDescriptor = null;
      } else {
         functionDescriptor = (FunctionDescriptor4) DescriptorUtils2.findOverridden(functionDescriptor, SpecialSignatureMapper.INSTANCE);
      }
      return functionDescriptor;
   }
}
