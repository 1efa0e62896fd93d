/*
 * Builds fixed lookup tables, once at class load, between eight built-in member names and the JVM
 * method names they map to. The eight are enum name and ordinal, collection and map size, char
 * sequence length, and map keys, values and entries. The static block fills specialSignatures
 * first and derives the reverse table and both key sets from it, so all four tables describe the
 * same eight entries.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.Name;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

/**
 * 内置特殊成员常量类，保存特殊成员的限定名与 JVM 方法名之间的映射
 * 单例对象，通过INSTANCE访问
 */
public final class BuiltinSpecialMembers {
    public static final BuiltinSpecialMembers INSTANCE;
    public static final Map<FqName, Name> specialSignatures;
    /**
     * Reverse table from JVM method name to the short member names that use it, e.g. size maps to
     * [size, size] and keySet maps to [keys].
     */
    public static final LinkedHashMap signatureLookup;
    public static final Set<FqName> builtinKeys;
    /**
     * Short names of the keys with duplicates removed, so the eight keys give seven names.
     */
    public static final Set<Name> builtinNames;

    static {
        BuiltinSpecialMembers member = new BuiltinSpecialMembers();
        INSTANCE = member;

        // 构建特殊成员签名映射表（限定名 -> JVM 方法名）
        Pair<FqName, Name>[] pairs = new Pair[8];
        pairs[0] = new Pair<>(NameHelpers.unsafeChild(((BuiltinNames.Classes) null).enumClass, "name"), Name.identifier("name"));
        pairs[1] = new Pair<>(NameHelpers.unsafeChild(((BuiltinNames.Classes) null).enumClass, "ordinal"), Name.identifier("ordinal"));
        pairs[2] = new Pair<>(NameHelpers.child(((BuiltinNames.Classes) null).collection, "size"), Name.identifier("size"));
        pairs[3] = new Pair<>(NameHelpers.child(((BuiltinNames.Classes) null).map, "size"), Name.identifier("size"));
        pairs[4] = new Pair<>(NameHelpers.unsafeChild(((BuiltinNames.Classes) null).charSequence, "length"), Name.identifier("length"));
        pairs[5] = new Pair<>(NameHelpers.child(((BuiltinNames.Classes) null).map, "keys"), Name.identifier("keySet"));
        pairs[6] = new Pair<>(NameHelpers.child(((BuiltinNames.Classes) null).map, "values"), Name.identifier("values"));
        pairs[7] = new Pair<>(NameHelpers.child(((BuiltinNames.Classes) null).map, "entries"), Name.identifier("entrySet"));
        specialSignatures = MapsKt.mapOf(pairs);

        // 反向映射：JVM 方法名 -> 特殊成员短名列表
        Iterable entries = ((Map) specialSignatures).entrySet();
        // The list is presized from the entry collection; each entry becomes a (short name, JVM
        // name) pair, e.g. map.keys becomes (keys, keySet).
        Collection namePairs = new ArrayList(ListKt7.sizeOf(entries));
        Iterator<Map.Entry> iterator = entries.iterator();
        while (iterator.hasNext()) {
            Map.Entry item = iterator.next();
            namePairs.add(new Pair<>(((FqName) item.getKey()).shortName(), item.getValue()));
        }
        // Groups by JVM name in first-seen order and keeps duplicates, so collection.size and
        // map.size both land in the size list.
        Map<Name, List<Name>> reversed = new LinkedHashMap<>();
        for (Pair pair : (ArrayList<Pair>) namePairs) {
            List list = reversed.get(pair.second);
            if (list == null) {
                list = new ArrayList();
                reversed.put((Name) pair.second, list);
            }
            ((List) list).add((Name) pair.first);
        }
        // Each group is copied into its own list with toList before being published.
        LinkedHashMap map = new LinkedHashMap(MapCapacityUtil.capacity(reversed.size()));
        for (Map.Entry entry : reversed.entrySet()) {
            map.put(entry.getKey(), CollectionsKt.toList((Iterable) entry.getValue()));
        }
        signatureLookup = map;

        // A key-set view of specialSignatures, not a separate copy built here.
        builtinKeys = ((Map) specialSignatures).keySet();
        Iterable keys = builtinKeys;
        Collection shortNames = new ArrayList(ListKt7.sizeOf(keys));
        Iterator<FqName> keyIterator = keys.iterator();
        while (keyIterator.hasNext()) {
            shortNames.add(keyIterator.next().shortName());
        }
        // toSet drops the repeated size name, leaving seven entries.
        builtinNames = CollectionsKt.toSet((Iterable) shortNames);
    }
}
