/*
 * Describes a runtime type as a class, a nullability flag and an optional full Kotlin type. The
 * constructor rejects a Kotlin type marked nullable unless the flag is true. Equality, hashing and
 * text all prefer the Kotlin type and fall back to the class only when it is absent.
 */
package unnamed;

import kotlin.reflect.KClass;
import kotlin.reflect.KType;

public final class TypeInfo {

    public final KClass type;

    public final boolean nullable;

    public final KType kotlinType;

    public TypeInfo(KClass type, boolean nullable, KType kotlinType) {
        this.type = type;
        this.nullable = nullable;
        this.kotlinType = kotlinType;
        // Checked only when nullable is false and a Kotlin type is given. For example, String?
        // with nullable false throws.
        if (!nullable && kotlinType != null) {
            if (kotlinType.isMarkedNullable()) {
                throw new IllegalArgumentException("TypeInfo for nullable kotlinType " + kotlinType + " must have isNullable set to true");
            }
            return;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof TypeInfo) {
            TypeInfo typeInfo = (TypeInfo) obj;
            KType otherKotlinType = typeInfo.kotlinType;
            boolean otherNullable = typeInfo.nullable;
            if (this.nullable == otherNullable) {
                KType ownKotlinType = this.kotlinType;
                // Classes are compared only when both Kotlin types are null; if only one is null,
                // vu1.f decides.
                if (ownKotlinType == null && otherKotlinType == null) {
                    return this.type.equals(typeInfo.type);
                }
                return vu1.f(ownKotlinType, otherKotlinType);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        KType ownKotlinType = this.kotlinType;
        // Hashes the Kotlin type if present, otherwise the class, matching what equals compares,
        // and then mixes in the nullability flag.
        int hashCode = ownKotlinType != null ? ownKotlinType.hashCode() : this.type.hashCode();
        return Boolean.hashCode(this.nullable) + (hashCode * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TypeInfo(");
        // Prints the Kotlin type if present, otherwise the class.
        Object obj = this.kotlinType;
        if (obj == null) {
            obj = this.type;
        }
        sb.append(obj);
        sb.append(')');
        return sb.toString();
    }
}
