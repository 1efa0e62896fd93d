/*
 * Builds a string array that describes annotation policy settings. The global level's label comes
 * first. When a migration level is set, "under-migration:" followed by its label comes next. After
 * that comes one entry for each user-defined level, in the map's iteration order.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UnderMigrationKeys extends Lambda implements Function0 {
    public final AnnotationPolicySettings settings;

    public UnderMigrationKeys(AnnotationPolicySettings annotationPolicySettings) {
        super(0);
        this.settings = annotationPolicySettings;
    }

    @Override
    public final Object invoke() {
        StringList stringList = new StringList();
        stringList.add(this.settings.globalLevel.label);
        PolicyLevel policyLevel = this.settings.migrationLevel;
        if (policyLevel != null) {
            stringList.add("under-migration:" + policyLevel.label);
        }
        Iterator it = this.settings.userDefinedLevels.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            // Each entry is built from '@', the map key, ':' and the level's label.
            stringList.add(PassThroughMapper.appendChar('@').append(entry.getKey()).append(':').append(((PolicyLevel) entry.getValue()).label).toString());
        }
        List list = ListBuilders.build(stringList);
        // An empty array argument lets toArray allocate an array of exactly the list's size.
        return (String[]) list.toArray(new String[0]);
    }
}
