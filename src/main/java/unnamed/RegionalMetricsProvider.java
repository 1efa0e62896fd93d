/*
 * Returns the process-wide PhoneMetadata, building it on the first call. The country comes from
 * the network country ISO code. The default Locale's country is used instead when there is no
 * context, no TelephonyManager or an empty code. That country is mapped to group indices, which
 * pick a Long per type key from per-type ValueLists. Later calls return the stored instance
 * without reading the context.
 */
package unnamed;

import com.google.android.exoplayer2.util.Util;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Locale;

public final class RegionalMetricsProvider implements InstanceProvider {
    public final Context context;

    public RegionalMetricsProvider(Context context) {
        this.context = context;
    }

    @Override
    public final Object get() {
        final Context appContext = context;
        ValueList defaultList = PhoneMetadata.valuesForType2;
        PhoneMetadata result;
        // Both the null check and the read of instance happen under the class lock, so two threads
        // cannot each build an instance.
        synchronized (PhoneMetadata.class) {
            // Build the shared instance once, seeding values from the device's country groups
            if (PhoneMetadata.instance == null) {
                // applicationContext stays null when no context was given, and that null is passed
                // to the constructor.
                Context applicationContext = appContext == null ? null : appContext.getApplicationContext();
                int apiLevel = Util.apiLevel;
                String networkCountryIso;
                TelephonyManager systemService;
                // The conditions short-circuit in order, so getNetworkCountryIso is called only
                // when both the context and the service exist.
                if (appContext == null || (systemService = (TelephonyManager) appContext.getSystemService("phone")) == null
                        || TextUtils.isEmpty(networkCountryIso = systemService.getNetworkCountryIso())) {
                    networkCountryIso = Locale.getDefault().getCountry();
                }
                // The returned array needs at least six entries, since positions 0 to 5 are each
                // read below.
                int[] groupIndices = PhoneMetadata.groupIndicesForCountry(StringCase.toUpperCase(networkCountryIso));
                HashMap map = new HashMap<>(8);
                // Key 0 gets the fixed value 1000000 instead of a lookup.
                map.put(0, 1000000L);
                Integer integer = 2;
                ValueList valuesForType2 = PhoneMetadata.valuesForType2;
                map.put(integer, (Long) valuesForType2.get(groupIndices[0]));
                map.put(3, (Long) PhoneMetadata.valuesForType3.get(groupIndices[1]));
                map.put(4, (Long) PhoneMetadata.valuesForType4.get(groupIndices[2]));
                map.put(5, (Long) PhoneMetadata.valuesForType5.get(groupIndices[3]));
                map.put(10, (Long) PhoneMetadata.valuesForType10.get(groupIndices[4]));
                map.put(9, (Long) PhoneMetadata.valuesForType9.get(groupIndices[5]));
                // Key 7 reads the type-2 list at the same group index as key 2, so keys 2 and 7
                // always hold equal values.
                map.put(7, (Long) valuesForType2.get(groupIndices[0]));
                ClockSource clock = Clocks.DEFAULT;
                PhoneMetadata.instance = new PhoneMetadata(applicationContext, map, 2000, clock, true, null);
            }
            result = PhoneMetadata.instance;
        }
        return result;
    }
}
