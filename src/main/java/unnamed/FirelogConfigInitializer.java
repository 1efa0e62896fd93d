/*
 * Its constructor checks two required-property flag bits. Then, under the RecallUtils class lock,
 * it lazily creates the shared cachedLoader and loads a "common" ModuleSpec through it.
 */
package unnamed;

public final class FirelogConfigInitializer {
    public FirelogConfigInitializer() {
        byte b = (byte) 1;
        synchronized (RecallUtils.class) {
            // Required-property check: both flag bits must be set.
            byte b2 = (byte) (b | 2);
            // b2 is 1 | 2 = 3, so this branch is not taken. Bit 1 stands for enableFirelog and bit
            // 2 for firelogEventType when building the missing-property list.
            if (b2 != 3) {
                StringBuilder sb = new StringBuilder();
                if ((b2 & 1) == 0) {
                    sb.append(" enableFirelog");
                }
                if ((b2 & 2) == 0) {
                    sb.append(" firelogEventType");
                }
                throw new IllegalStateException("Missing required properties:".concat(String.valueOf(sb)));
            }
            ModuleSpec visionModuleId0 = new ModuleSpec("common", true, 1);
            // Reentering the same class monitor cannot deadlock. The null check builds the loader
            // on the first call only, and later calls reuse it.
            synchronized (RecallUtils.class) {
                if (RecallUtils.cachedLoader == null) {
                    RecallUtils.cachedLoader = new ServiceDataProcessor();
                }
                VisionModuleInitializer visionModuleInitializer1 = (VisionModuleInitializer) RecallUtils.cachedLoader.load(visionModuleId0);
            }
        }
    }
}
