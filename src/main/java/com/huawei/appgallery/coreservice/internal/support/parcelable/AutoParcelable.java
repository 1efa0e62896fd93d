/*
 * Writes the fields of a subclass to a Parcel by reflection, and builds instances back from one.
 * writeToParcel opens an outer header. Inside it, it first writes a string array that records the
 * runtime class of each annotated field whose declared type is a class type parameter. It then
 * passes every field marked EnableAutoParcel, across the class and its superclasses, to
 * ParcelHelper.writeField before closing the header. AutoCreator instantiates the class through
 * its no-argument constructor and hands the instance and parcel to ParcelHelper.readObject.
 */
package com.huawei.appgallery.coreservice.internal.support.parcelable;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;

import unnamed.ParcelHeaderWriter;
import unnamed.ParcelHelper;

/**
 * Subclasses mark the fields to be written with EnableAutoParcel. describeContents always reports
 * 0.
 */
public abstract class AutoParcelable implements Parcelable {

    private static final String TAG = "AutoParcelable";

    /**
     * A generic Creator built from a Class object, so one implementation serves every subclass.
     */
    public static class AutoCreator<T extends AutoParcelable> implements Creator<T> {

        public final Class<T> clazz;

        public AutoCreator(Class<T> clazz) {
            this.clazz = clazz;
        }

        @Override
        public T createFromParcel(Parcel source) {
            // The constructor may be private, since it is made accessible before use. A class
            // without a no-argument constructor fails here with ParcelableException.
            Constructor<T> constructor;
            try {
                constructor = clazz.getDeclaredConstructor();
            } catch (NoSuchMethodException e) {
                throw new ParcelHelper.ParcelableException("createObject() requires a default constructor", e);
            } catch (SecurityException e) {
                throw new ParcelHelper.ParcelableException("createObject() requires a public constructor", e);
            }
            boolean accessible = constructor.isAccessible();
            constructor.setAccessible(true);
            try {
                T instance = constructor.newInstance();
                // A failure while reading fields is only logged, so the caller still gets an
                // instance whose fields may be left at their constructor values.
                try {
                    ParcelHelper.readObject(instance, source);
                } catch (Exception e) {
                    Log.e(TAG, "SafeParcel:can not readObject", e);
                }
                return instance;
            } catch (IllegalAccessException | InstantiationException | InvocationTargetException e) {
                throw new ParcelHelper.ParcelableException("newInstance failed", e);
            } finally {
                // Restores the constructor's original accessibility flag whether creation
                // succeeded or threw.
                constructor.setAccessible(accessible);
            }
        }

        @Override
        public T[] newArray(int size) {
            // Array.newInstance builds an array of the real subclass type, so the unchecked cast
            // holds at runtime.
            return (T[]) Array.newInstance(clazz, size);
        }
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // 20293 (0x4F45) is the id of the object header
        int start = ParcelHeaderWriter.beginObjectHeader(out, 20293);
        // Collects the names of this class's own type parameters, such as T for a class Box<T>,
        // skipping empty names.
        int i = 0;
        Class<? extends AutoParcelable> claz = this.getClass();
        TypeVariable[] typeVariables = this.getClass().getTypeParameters();
        ArrayList<String> typeList = new ArrayList<String>();
        ArrayList<String> typeNames = new ArrayList<String>();
        int typeCount = typeVariables.length;
        while (i < typeCount) {
            if (!TextUtils.isEmpty(typeVariables[i].getName())) {
                typeNames.add(typeVariables[i].getName());
            }
            i++;
        }
        // Only fields declared directly on the runtime class are checked here, and with no type
        // parameters the list stays empty.
        if (!typeNames.isEmpty()) {
            Field[] fields = claz.getDeclaredFields();
            int fieldCount = fields.length;
            for (int index = 0; index < fieldCount; index = index + 1) {
                Field field = fields[index];
                // getGenericType().toString() yields the bare variable name for a field declared
                // with a type variable. So a field @EnableAutoParcel T item holding a String adds
                // "item|java.lang.String", and a null value adds nothing.
                if (field.isAnnotationPresent(EnableAutoParcel.class) && typeNames.contains(field.getGenericType().toString())) {
                    boolean accessible = field.isAccessible();
                    field.setAccessible(true);
                    String name = field.getName();
                    try {
                        Object value = field.get(this);
                        if (value != null) {
                            String clazzName = value.getClass().getCanonicalName();
                            StringBuilder sb = new StringBuilder();
                            sb.append(name);
                            sb.append("|");
                            sb.append(clazzName);
                            typeList.add(sb.toString());
                        }
                    } catch (IllegalAccessException e) {
                        StringBuilder sb2 = new StringBuilder();
                        sb2.append("can not get the value of the field:");
                        sb2.append(name);
                        String error = sb2.toString();
                        StringBuilder sb3 = new StringBuilder();
                        sb3.append("SafeParcel:");
                        sb3.append(error);
                        Log.e(TAG, sb3.toString());
                    } catch (Throwable th) {
                        // Restores accessibility before rethrowing any other error. The normal
                        // path restores it just below.
                        field.setAccessible(accessible);
                        throw th;
                    }
                    field.setAccessible(accessible);
                }
            }
        }
        // List.toArray fills the larger array and pads the remaining slots with null. With two
        // type parameters and one recorded value, the array is {"item|java.lang.String", null}.
        String[] strings = (String[]) typeList.toArray(new String[typeVariables.length]);
        String[] strings2 = strings;
        if (strings != null) {
            // The array goes in its own nested header with id 0, ahead of all field data.
            int header = ParcelHeaderWriter.beginObjectHeader(out, 0);
            out.writeStringArray(strings2);
            ParcelHeaderWriter.finishObjectHeader(out, header);
        }
        // Walks from the runtime class up through each superclass, so inherited annotated fields
        // are written too, the subclass's fields first.
        Class<?> parent = this.getClass();
        while (parent != null) {
            Field[] declaredFields = parent.getDeclaredFields();
            Field[] parentFields = declaredFields;
            int parentFieldCount = declaredFields.length;
            for (int index = 0; index < parentFieldCount; index = index + 1) {
                Field field2 = parentFields[index];
                if (field2.isAnnotationPresent(EnableAutoParcel.class)) {
                    // A field that fails to write is logged and skipped, so the remaining fields
                    // are still written.
                    try {
                        ParcelHelper.writeField(this, out, field2, flags);
                    } catch (Exception e) {
                        StringBuilder sb4 = new StringBuilder();
                        sb4.append("Error writing field: ");
                        sb4.append(e);
                        String error = sb4.toString();
                        StringBuilder sb5 = new StringBuilder();
                        sb5.append("SafeParcel:");
                        sb5.append(error);
                        Log.w(TAG, sb5.toString());
                    }
                }
            }
            parent = parent.getSuperclass();
        }
        // Closes the outer header begun at the top, after all nested content.
        ParcelHeaderWriter.finishObjectHeader(out, start);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
