/*
 * Describes a type-matching direction over generic TypeToken values. Up matches when the queried
 * type is Any or a supertype of the stored type; Down matches when the stored type is Any or a
 * supertype of the queried type. Both variants compare and hash by their stored type only, and the
 * instanceof checks keep an Up and a Down over the same type unequal.
 */
package unnamed;

import org.kodein.type.TypeToken;
import kotlin.jvm.internal.Intrinsics;

/**
 * 滑动方向描述
 */
public abstract class SwipeDirection {
    /**
     * 希望接收Up
     *
     * @param type 接收的类型
     */
    public static final class Up extends SwipeDirection {
        public final TypeToken<?> type;
        
        public Up(TypeToken<?> typeRef) {
            super();
            Intrinsics.checkNotNullParameter(typeRef, "type");
            this.type = typeRef;
        }
        
        @Override
        public final boolean matches(TypeToken<?> typeRef) {
            Intrinsics.checkNotNullParameter(typeRef, "other");
            TypeToken.Companion companion = TypeToken.Companion;
            
            // For example, an Up holding String matches a query for CharSequence or Any, because
            // CharSequence is assignable from String, but not a query for Integer.
            return (Intrinsics.areEqual(typeRef, TypeToken.Companion.getAny())) || typeRef.isAssignableFrom(this.type);
        }
        
        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof Up) {
                    if (Intrinsics.areEqual(this.type, ((Up) obj).type)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }
        
        @Override
        public int hashCode() {
            TypeToken<?> typeRef = this.type;
            return typeRef != null ? typeRef.hashCode() : 0;
        }
        
        @Override
        public String toString() {
            return StringBuilderFactory.create("Up(type=").append((Object) this.type).append(')').toString();
        }
    }
    
    /**
     * 希望接收Down
     *
     * @param type 将要接收的类型
     */
    public static final class Down extends SwipeDirection {
        public final TypeToken<?> type;
        
        public Down(TypeToken<?> typeRef) {
            super();
            Intrinsics.checkNotNullParameter(typeRef, "type");
            this.type = typeRef;
            TypeToken.Companion companion = TypeToken.Companion;
            // isAny is computed once here because type never changes, so matches does not compare
            // against Any on every call.
            this.isAny = Intrinsics.areEqual(typeRef, TypeToken.Companion.getAny());
        }
        
        public final boolean isAny;
        
        
        @Override
        public final boolean matches(TypeToken<?> typeRef) {
            Intrinsics.checkNotNullParameter(typeRef, "other");
            // For example, a Down holding CharSequence matches a String query, while a Down
            // holding Any matches every query without an assignability check.
            return (this.isAny) || this.type.isAssignableFrom(typeRef);
        }
        
        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof Down) {
                    if (Intrinsics.areEqual(this.type, ((Down) obj).type)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }
        
        @Override
        public int hashCode() {
            TypeToken<?> typeRef = this.type;
            return typeRef != null ? typeRef.hashCode() : 0;
        }
        
        @Override
        public String toString() {
            return StringBuilderFactory.create("Down(type=").append((Object) this.type).append(')').toString();
        }
    }
    
    /**
     * Each subclass fixes the direction of the assignability test; both implementations reject a
     * null typeRef.
     */
    public abstract boolean matches(TypeToken<?> typeRef);
}
