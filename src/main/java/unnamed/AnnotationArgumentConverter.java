/*
 * Converts a raw Java value (a boxed primitive, a String, a primitive array or null) into a Kotlin
 * reflection ConstantValue. createConstant picks the result by runtime type, in a fixed order of
 * instanceof checks. For a primitive array it boxes the elements into a list and hands the list to
 * createArray. createArray converts each element back through createConstant and wraps the results
 * in an array constant. The array's type is resolved at once when a ModuleDescriptor is given;
 * otherwise an ArrayElementTypeResolver is stored so the type can be computed later from a module.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.resolve.constants.ByteValue;
import kotlin.reflect.jvm.internal.impl.resolve.constants.ShortValue;
import kotlin.reflect.jvm.internal.impl.resolve.constants.StringValue;

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.constants.BooleanValue;
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue;
import kotlin.reflect.jvm.internal.impl.resolve.constants.FloatValue;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;

public final class AnnotationArgumentConverter {
    /**
     * Holds no state, so one shared instance serves every caller; createConstant and createArray
     * call each other on this same object.
     */
    public static final AnnotationArgumentConverter instance = new AnnotationArgumentConverter();

    /**
     * Returns the array constant for already boxed elements; the componentType must match the
     * boxed element type, because it alone picks the array type.
     */
    public final ComputedType createArray(List list, ModuleDescriptor moduleDescriptor, PrimitiveType componentType) {
        // Works on a copy of the input list, so the caller's list is only read.
        Iterable iterable = CollectionsKt.toList(list);
        ArrayList constantValues = new ArrayList();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            // Elements are converted with no module, because only array values use the module and
            // the elements here are scalar boxed values; elements that map to null are left out.
            ConstantValue<?> createConstant = createConstant(it.next(), null);
            if (createConstant != null) {
                constantValues.add(createConstant);
            }
        }
        // With a module the array type is looked up now, giving a DataBindingAdapter; without one,
        // resolution is put off to the resolver below.
        if (moduleDescriptor != null) {
            TypeBase primitiveArrayType = moduleDescriptor.getBuiltIns().primitiveArrayType(componentType);
            Intrinsics.checkNotNullExpressionValue(primitiveArrayType, "module.builtIns.getPrimi\u2026KotlinType(componentType)");
            return new DataBindingAdapter(constantValues, primitiveArrayType);
        }
        // Captures only the component type; the module is supplied later when the resolver is
        // invoked.
        ArrayElementTypeResolver arrayElementTypeResolver = new ArrayElementTypeResolver(componentType);
        return new ComputedType(constantValues, arrayElementTypeResolver);
    }

    /**
     * Returns a constant for the value's runtime type; a null input gives a BuiltInTypeProvider
     * and any other unmatched type gives null. The module is used only when the value is a
     * primitive array.
     */
    public final ConstantValue<?> createConstant(Object obj, ModuleDescriptor moduleDescriptor) {
        if (obj instanceof Byte) {
            return new ByteValue(((Number) obj).byteValue());
        }
        if (obj instanceof Short) {
            return new ShortValue(((Number) obj).shortValue());
        }
        if (obj instanceof Integer) {
            return new IntTypeFactory(((Number) obj).intValue());
        }
        if (obj instanceof Long) {
            return new LongLiteral(((Number) obj).longValue());
        }
        if (obj instanceof Character) {
            return new CharConstant((Character) obj);
        }
        if (obj instanceof Float) {
            return new FloatValue(((Number) obj).floatValue());
        }
        if (obj instanceof Double) {
            return new DoubleConstantValue(((Number) obj).doubleValue());
        }
        if (obj instanceof Boolean) {
            return new BooleanValue(((Boolean) obj).booleanValue());
        }
        // One shared empty list stands for a zero-length array of any element type, so an empty
        // array still yields an empty array constant of the right primitive type.
        List obj2 = EmptyList.INSTANCE;
        if (obj instanceof String) {
            return new StringValue((String) obj);
        }

        // Example: new byte[]{1, 2} has length 2, so it is boxed into the list [1, 2], and
        // createArray turns that list into two ByteValue constants typed as a BYTE array.
        if (obj instanceof byte[]) {
            List asList;
            byte[] bArr = (byte[]) obj;
            Intrinsics.checkNotNullParameter(bArr, "<this>");
            int length = bArr.length;
            if (length != 0) {
                if (length != 1) {
                    ArrayList arrayList = new ArrayList(bArr.length);
                    for (byte b : bArr) {
                        arrayList.add(Byte.valueOf(b));
                    }
                    asList = arrayList;
                } else {
                    // A one-element array takes this branch through singletonList2 instead of
                    // allocating an ArrayList.
                    asList = CloudAccountHelper.singletonList2(Byte.valueOf(bArr[0]));
                }
            } else {
                asList = obj2;
            }
            return createArray(asList, moduleDescriptor, PrimitiveType.BYTE);
        }
        if (obj instanceof short[]) {
            List collection;
            short[] sArr = (short[]) obj;
            Intrinsics.checkNotNullParameter(sArr, "<this>");
            int length2 = sArr.length;
            if (length2 != 0) {
                if (length2 != 1) {
                    ArrayList arrayList2 = new ArrayList(sArr.length);
                    for (short s : sArr) {
                        arrayList2.add(Short.valueOf(s));
                    }
                    collection = arrayList2;
                } else {
                    collection = CloudAccountHelper.singletonList2(Short.valueOf(sArr[0]));
                }
            } else {
                collection = obj2;
            }
            return createArray(collection, moduleDescriptor, PrimitiveType.SHORT);
        }
        // int arrays are wrapped by ArraysKt.asList instead of the explicit length switch used for
        // the other element types.
        if (obj instanceof int[]) {
            return createArray(ArraysKt.asList((int[]) obj), moduleDescriptor, PrimitiveType.INT);
        }
        if (obj instanceof long[]) {
            List collection2;
            long[] jArr = (long[]) obj;
            Intrinsics.checkNotNullParameter(jArr, "<this>");
            int length3 = jArr.length;
            if (length3 != 0) {
                if (length3 != 1) {
                    ArrayList arrayList3 = new ArrayList(jArr.length);
                    for (long j : jArr) {
                        arrayList3.add(Long.valueOf(j));
                    }
                    collection2 = arrayList3;
                } else {
                    collection2 = CloudAccountHelper.singletonList2(Long.valueOf(jArr[0]));
                }
            } else {
                collection2 = obj2;
            }
            return createArray(collection2, moduleDescriptor, PrimitiveType.LONG);
        }
        if (obj instanceof char[]) {
            List collection3;
            char[] cArr = (char[]) obj;
            Intrinsics.checkNotNullParameter(cArr, "<this>");
            int length4 = cArr.length;
            if (length4 != 0) {
                if (length4 != 1) {
                    ArrayList arrayList4 = new ArrayList(cArr.length);
                    for (char c : cArr) {
                        arrayList4.add(Character.valueOf(c));
                    }
                    collection3 = arrayList4;
                } else {
                    collection3 = CloudAccountHelper.singletonList2(Character.valueOf(cArr[0]));
                }
            } else {
                collection3 = obj2;
            }
            return createArray(collection3, moduleDescriptor, PrimitiveType.CHAR);
        }
        // float arrays fail this negated check and are handled after the block, at the end of the
        // method; double, boolean and null are tested inside it.
        if (!(obj instanceof float[])) {
            if (obj instanceof double[]) {
                List collection4;
                double[] dArr = (double[]) obj;
                Intrinsics.checkNotNullParameter(dArr, "<this>");
                int length5 = dArr.length;
                if (length5 != 0) {
                    if (length5 != 1) {
                        ArrayList arrayList5 = new ArrayList(dArr.length);
                        for (double d : dArr) {
                            arrayList5.add(Double.valueOf(d));
                        }
                        collection4 = arrayList5;
                    } else {
                        collection4 = CloudAccountHelper.singletonList2(Double.valueOf(dArr[0]));
                    }
                } else {
                    collection4 = obj2;
                }
                return createArray(collection4, moduleDescriptor, PrimitiveType.DOUBLE);
            }
            if (!(obj instanceof boolean[])) {
                // Only a literal null reaches this constant; any other unmatched object, for
                // example a List or an Object[], falls through and returns null.
                if (obj == null) {
                    return new BuiltInTypeProvider();
                }
                return null;
            }
            List collection5;
            boolean[] zArr = (boolean[]) obj;
            Intrinsics.checkNotNullParameter(zArr, "<this>");
            int length6 = zArr.length;
            if (length6 != 0) {
                if (length6 != 1) {
                    ArrayList arrayList6 = new ArrayList(zArr.length);
                    for (boolean z : zArr) {
                        arrayList6.add(Boolean.valueOf(z));
                    }
                    collection5 = arrayList6;
                } else {
                    collection5 = CloudAccountHelper.singletonList2(Boolean.valueOf(zArr[0]));
                }
            } else {
                collection5 = obj2;
            }
            return createArray(collection5, moduleDescriptor, PrimitiveType.BOOLEAN);
        }
        List collection6;
        float[] fArr = (float[]) obj;
        Intrinsics.checkNotNullParameter(fArr, "<this>");
        int length7 = fArr.length;
        if (length7 != 0) {
            if (length7 != 1) {
                ArrayList arrayList7 = new ArrayList(fArr.length);
                for (float f : fArr) {
                    arrayList7.add(Float.valueOf(f));
                }
                collection6 = arrayList7;
            } else {
                collection6 = CloudAccountHelper.singletonList2(Float.valueOf(fArr[0]));
            }
        } else {
            collection6 = obj2;
        }
        // Last path of the method, reached only by float arrays.
        return createArray(collection6, moduleDescriptor, PrimitiveType.FLOAT);
    }
}
