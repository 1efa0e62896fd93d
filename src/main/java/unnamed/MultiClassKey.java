/*
 * Key made of up to three classes, for equality-based lookups. setClasses lets one mutable
 * instance be refilled and reused, and the no-argument constructor leaves all fields null until it
 * is called.
 */
package unnamed;

import com.bumptech.glide.util.Util;

public final class MultiClassKey {
    public Class<?> first;
    public Class<?> second;
    public Class<?> third;

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("MultiClassKey{first=");
        sb.append(this.first);
        sb.append(", second=");
        sb.append(this.second);
        sb.append('}');
        return sb.toString();
    }

    public MultiClassKey() {
    }

    public MultiClassKey(Class<?> cls, Class<?> cls2, Class<?> cls3) {
        setClasses(cls, cls2, cls3);
    }

    public final void setClasses(Class<?> cls, Class<?> cls2, Class<?> cls3) {
        this.first = cls;
        this.second = cls2;
        this.third = cls3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && MultiClassKey.class == obj.getClass()) {
            MultiClassKey multiClassKey = (MultiClassKey) obj;
            // first and second are compared with equals and must be non-null; third may be null on
            // either side.
            if (this.first.equals(multiClassKey.first) && this.second.equals(multiClassKey.second) && Util.bothNullOrEqual(this.third, multiClassKey.third)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: with third null the result is (first.hashCode() * 31 + second.hashCode()) * 31
        // + 0.
        int hashCode = ((this.first.hashCode() * 31) + this.second.hashCode()) * 31;
        Class<?> cls = this.third;
        return hashCode + (cls != null ? cls.hashCode() : 0);
    }
}
