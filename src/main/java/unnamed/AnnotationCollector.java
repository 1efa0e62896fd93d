/*
 * Collects the annotations that a class visitor reports for each member. visitMethod and
 * visitProperty each return a fresh collector that is keyed by the member's name and descriptor.
 * Annotation visitors from storage.createVisitor append into that collector's list. visitEnd
 * publishes the list into annotationsMap only when it is not empty. Parameter annotations are
 * written straight into annotationsMap, in lists created on first use under a key derived from the
 * member key and the parameter index.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class AnnotationCollector implements ClassData.ClassVisitor {
    public final AnnotationStorage<Object, Object> storage;
    /**
     * Maps a member key to its annotation list. Member lists are added only at visitEnd and only
     * when non-empty. Parameter lists are added as soon as their parameter is first visited.
     */
    public final HashMap<MemberKey, List<Object>> annotationsMap;
    public final ClassData delegate;
    public final HashMap<MemberKey, Object> defaultValues;

    public AnnotationCollector(AnnotationStorage<Object, Object> storage, HashMap<MemberKey, List<Object>> annotationsMap, ClassData classData, HashMap<MemberKey, Object> defaultValues) {
        this.storage = storage;
        this.annotationsMap = annotationsMap;
        this.delegate = classData;
        this.defaultValues = defaultValues;
    }

    /**
     * Each call returns a new collector whose key joins the name's string, '#' and the descriptor.
     * Only desc is null-checked here; name is dereferenced directly.
     */
    public final ClassData.MemberVisitor visitMethod(Name name, String desc) {
        Intrinsics.checkNotNullParameter(desc, "desc");
        String asString = name.asString();
        Intrinsics.checkNotNullExpressionValue(asString, "name.asString()");
        return new MemberAnnotationCollector(new MemberKey(StringConcat.concat(asString, '#', desc)));
    }

    /**
     * Returns the subclass collector, so a property visit can also record per-parameter
     * annotations. Only name is null-checked; desc goes straight into the key.
     */
    public final ClassData.PropertyVisitor visitProperty(Name name, String desc) {
        Intrinsics.checkNotNullParameter(name, "name");
        String asString = name.asString();
        Intrinsics.checkNotNullExpressionValue(asString, "name.asString()");
        return new ParameterAnnotationCollector(new MemberKey(ExecuteInsertFunction.concat(asString, desc)));
    }

    /**
     * Buffers one member's annotations in values. Nothing reaches the shared map until visitEnd.
     */
    public class MemberAnnotationCollector implements ClassData.MemberVisitor {
        public final MemberKey key;
        public final ArrayList<Object> values;

        public MemberAnnotationCollector(MemberKey key) {
            this.key = key;
            this.values = new ArrayList<>();
        }

        @Override
        public final ClassData.AnnotationVisitor visitAnnotation(ClassId classId, Resettable source) {
            // Every annotation visitor created for this member appends to the same values list.
            return AnnotationCollector.this.storage.createVisitor(classId, source, this.values);
        }

        @Override
        public final void visitEnd() {
            // A member with no annotations leaves no entry. A later collector with an equal key
            // replaces the earlier list, because put overwrites.
            if (this.values.isEmpty()) {
                return;
            }
            AnnotationCollector.this.annotationsMap.put(this.key, this.values);
        }
    }

    public final class ParameterAnnotationCollector extends MemberAnnotationCollector implements ClassData.PropertyVisitor {
        public ParameterAnnotationCollector(MemberKey key) {
            super(key);
        }

        @Override
        public final ClassData.AnnotationVisitor visitParameterAnnotation(int parameterIndex, ClassId classId, Resettable source) {
            MemberKey signature = this.key;
            Intrinsics.checkNotNullParameter(signature, "signature");
            // parameter annotations are stored under "<signature>@<index>"
            MemberKey parameterKey = new MemberKey(signature.signature + "@" + parameterIndex);
            // Reusing an existing list lets several annotations on one parameter share a list; for
            // example, signature "s" and index 1 share the key "s@1". The list is registered
            // before any annotation is added, so it can stay empty in the map.
            List<Object> annotations = AnnotationCollector.this.annotationsMap.get(parameterKey);
            if (annotations == null) {
                annotations = new ArrayList<>();
                AnnotationCollector.this.annotationsMap.put(parameterKey, annotations);
            }
            return AnnotationCollector.this.storage.createVisitor(classId, source, annotations);
        }
    }
}
