/*
 * Collects method signatures into methods, keyed by a class internal name plus a JVM-style method
 * descriptor. A MethodBuilder is bound to one class name. Each addMethod call runs the caller's
 * lambda on a fresh SignatureBuilder, which records parameter types and a return type, each with
 * optional qualifier info; addMethod then turns these into a key and an mg5 value. Both builders
 * are inner classes, so every method added through any MethodBuilder lands in the same outer map.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

public final class ClassMethodsBuilder {
    /**
     * Insertion-ordered; adding the same key again replaces its value but keeps its first
     * position.
     */
    public final LinkedHashMap methods = new LinkedHashMap();

    public final class MethodBuilder {
        public final String internalName;

        /**
         * The lambda must finish filling the SignatureBuilder before anything is read from it,
         * which is why invoke runs first.
         */
        public final void addMethod(String methodName, Function1<? super SignatureBuilder, Unit> builder) {
            Map methods = ClassMethodsBuilder.this.methods;
            SignatureBuilder signatureBuilder = new SignatureBuilder(methodName);
            builder.invoke(signatureBuilder);
            String internalName = this.internalName;
            ArrayList parameters = signatureBuilder.parameters;
            // Parameter type strings in declaration order, taken from the first element of each
            // pair.
            ArrayList parameterTypes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parameters, 10));
            for (Pair parameter : (ArrayList<Pair>) parameters) {
                parameterTypes.add((String) parameter.a);
            }
            String str = signatureBuilder.returnType.a;
            Intrinsics.checkNotNullParameter(str, "ret");
            // Builds the descriptor: the name, then the parameter types joined with no separator
            // inside parentheses, then the return type. A return type longer than one character is
            // wrapped as an object type, so "V" stays "V" while "java/lang/String" becomes
            // "Ljava/lang/String;". For example, "size" with no parameters and return "I" gives
            // "size()I".
            String sb = new StringBuilder().append(methodName).append('(').append(CollectionsKt.joinToString(parameterTypes, "", "", "", -1, "...", i37.a)).append(')').append(str.length() > 1 ? "L" + str + ";" : str).toString();
            Intrinsics.checkNotNullParameter(internalName, "internalName");
            Intrinsics.checkNotNullParameter(sb, "jvmDescriptor");
            // The map key joins the class internal name and the descriptor with a '.' through
            // AlgorithmHelper.concat.
            String concat = AlgorithmHelper.concat(internalName, '.', sb);
            qp7 returnInfo = signatureBuilder.returnType.b;
            ArrayList parameterList = signatureBuilder.parameters;
            // Qualifier info per parameter in the same order, null for parameters added without
            // qualifiers.
            ArrayList<qp7> parameterInfos = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parameterList, 10));
            for (Pair parameter : (ArrayList<Pair>) parameterList) {
                parameterInfos.add((qp7) parameter.b);
            }
            methods.put(concat, new mg5(returnInfo, parameterInfos));
        }

        public MethodBuilder(String str) {
            Intrinsics.checkNotNullParameter(str, "className");
            this.internalName = str;
        }

        public final class SignatureBuilder {
            public final String name;
            /**
             * Pairs of type string and qualifier info, in the order addParameter was called.
             */
            public final ArrayList parameters;
            /**
             * Holds "V" with no info until one of the setters replaces it; the last setter call
             * wins.
             */
            public Pair<String, qp7> returnType;

            public final void addParameter(String str, lh3... qualifiers) {
                Intrinsics.checkNotNullParameter(str, "type");
                ArrayList parameters = this.parameters;
                qp7 info;
                // With no qualifiers the parameter gets null info rather than an empty map.
                if (qualifiers.length != 0) {
                    sa3 indexed = new sa3<>(new yi(qualifiers));
                    int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(indexed, 10));
                    // Capacity is at least 16, however few qualifiers are given.
                    int initialCapacity = capacity < 16 ? 16 : capacity;
                    Map<Integer, lh3> linkedHashMap = new LinkedHashMap<>(initialCapacity);
                    Iterator it = indexed.iterator();
                    while (true) {
                        ta3 indexedIterator = (ta3) it;
                        if (!indexedIterator.hasNext()) {
                            break;
                        }
                        ra3 indexedValue = (ra3) indexedIterator.next();
                        // Each entry maps the indexed value's a, an Integer, to its qualifier, in
                        // iteration order.
                        linkedHashMap.put(indexedValue.a, (lh3) indexedValue.b);
                    }
                    info = new qp7(linkedHashMap);
                } else {
                    info = null;
                }
                parameters.add(new Pair(str, info));
            }

            public final void setReturnType(mk3 descriptor) {
                Intrinsics.checkNotNullParameter(descriptor, "type");
                // Only the type's descriptor string is kept, and any qualifier info from an
                // earlier setReturnTypeAnnotated call is dropped.
                String descriptor2 = descriptor.c();
                Intrinsics.checkNotNullExpressionValue(descriptor2, "type.desc");
                this.returnType = new Pair<>(descriptor2, null);
            }

            public SignatureBuilder(String str) {
                this.name = str;
                this.parameters = new ArrayList<>();
                this.returnType = new Pair<>("V", null);
            }

            /**
             * Unlike addParameter, an empty qualifier list here still yields non-null info.
             */
            public final void setReturnTypeAnnotated(String str, lh3... qualifiers) {
                Intrinsics.checkNotNullParameter(str, "type");
                sa3 indexed = new sa3<>(new yi(qualifiers));
                int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(indexed, 10));
                int initialCapacity = capacity < 16 ? 16 : capacity;
                Map<Integer, lh3> linkedHashMap = new LinkedHashMap<>(initialCapacity);
                Iterator it = indexed.iterator();
                while (true) {
                    ta3 indexedIterator = (ta3) it;
                    if (!indexedIterator.hasNext()) {
                        break;
                    }
                    ra3 indexedValue = (ra3) indexedIterator.next();
                    linkedHashMap.put(indexedValue.a, (lh3) indexedValue.b);
                }
                qp7 info = new qp7(linkedHashMap);
                this.returnType = new Pair<>(str, info);
            }
        }
    }
}
