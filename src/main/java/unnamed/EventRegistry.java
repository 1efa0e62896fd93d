/*
 * Keeps converter entries grouped under string keys and answers which output types can be produced
 * from a given input type. Keys are kept in the order they were first requested, and each key maps
 * to one mutable list that callers fill. Both methods synchronize on the registry, so key order
 * and lists stay consistent across threads.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import com.bumptech.glide.load.ResourceDecoder;

public final class EventRegistry {
    /**
     * Key order used by findConverters; each key appears once.
     */
    public final ArrayList registeredKeys = new ArrayList();
    public final HashMap listenersByKey = new HashMap();

    /**
     * Registers the key on first use and returns the live list for that key, so entries added to
     * the returned list are seen by later lookups. The same list comes back on every call with
     * that key.
     */
    public final synchronized List<ConverterEntry<?, ?>> getEntries(String str) {
        List list;
        // ArrayList.contains is a linear scan, done to keep keys unique while keeping first-use
        // order.
        if (!(registeredKeys).contains(str)) {
            (registeredKeys).add(str);
        }

        list = (List) (listenersByKey).get(str);
        if (list == null) {
            list = new ArrayList();
            (listenersByKey).put(str, list);
        }

        return list;
    }

    /**
     * Collects the distinct output types of every entry that accepts fromClass and yields
     * something assignable to toClass, in key order and then entry order. Example: an entry from
     * InputStream to BitmapDrawable matches a query from FileInputStream to Drawable, because
     * InputStream is a supertype of FileInputStream and Drawable is a supertype of BitmapDrawable.
     * No match gives an empty list.
     */
    public final synchronized <T, R> List<Class<R>> findConverters(Class<T> fromClass, Class<R> toClass) {
        ArrayList<Class<R>> resultList = new ArrayList<>();

        Iterator comp = (registeredKeys).iterator();
        while (comp.hasNext()) {
            String iterator = (String) comp.next();
            List list = (List) (listenersByKey).get(iterator);
            if (list == null) {
                continue;
            } else {
                Iterator convertersList = list.iterator();
                while (convertersList.hasNext()) {
                    EventRegistry.ConverterEntry converterSet = (ConverterEntry) convertersList.next();
                    if (converterSet.fromType.isAssignableFrom(fromClass) && toClass.isAssignableFrom(converterSet.toType)) {
                        // The same output type reached through two entries or keys is listed once,
                        // at its first position.
                        if (!resultList.contains(converterSet.toType)) {
                            resultList.add(converterSet.toType);
                        }
                    }
                }
            }
        }

        return resultList;
    }


    /**
     * One registered conversion: an input class, an output class and the Glide ResourceDecoder
     * between them.
     */
    public static final class ConverterEntry<T, R> {
        public final Class<T> fromType;
        public final Class<R> toType;
        public final ResourceDecoder<T, R> converter;


        public ConverterEntry(Class<T> fromType, Class<R> toType, ResourceDecoder<T, R> converter) {
            this.fromType = fromType;
            this.toType = toType;
            this.converter = converter;
        }
    }
}
