/*
 * Supplies a per-install identifier kept in the app's shared preferences, generating a random UUID
 * the first time one is requested. COMPONENT registers the class with its Context and
 * FeatureAnnotation dependencies.
 */
package unnamed;

import android.content.Context;

import java.util.UUID;

public final class InstanceIdProvider {
   public static final ComponentEntry<?> COMPONENT;
   public final Context context;

   static {
      ComponentEntry.Builder builder = ComponentEntry.builder(InstanceIdProvider.class);
      builder.add(new Dependency(FeatureAnnotation.class, 1, 0));
      builder.add(new Dependency(Context.class, 1, 0));
      builder.factory = CoroutineBuilders.SHARED;
      COMPONENT = builder.build();
   }

   public InstanceIdProvider(Context context) {
      this.context = context;
   }

   // Returns the stored instance id, creating and saving a new one on first use.
   public final synchronized String getInstanceId() {
      String storedId = this.context.getSharedPreferences("com.google.mlkit.internal", 0).getString("ml_sdk_instance_id", null);
      String instanceId;
      if (storedId != null) {
         instanceId = storedId;
         return instanceId;
      } else {
         instanceId = UUID.randomUUID().toString();
         // apply writes to disk asynchronously, but the in-memory preferences update at once, so a
         // later call reads back the same id.
         this.context.getSharedPreferences("com.google.mlkit.internal", 0).edit().putString("ml_sdk_instance_id", instanceId).apply();
         return instanceId;
      }
   }
}
