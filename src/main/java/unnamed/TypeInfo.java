package unnamed;

public final class TypeInfo {

    public final n70 type;

    public final boolean nullable;

    public final aw4 kotlinType;

    public TypeInfo(n70 type, boolean nullable, aw4 kotlinType) {
        this.type = type;
        this.nullable = nullable;
        this.kotlinType = kotlinType;
        if (!nullable && kotlinType != null) {
            if ((kotlinType.c & 1) != 0) {
                bl3.s("TypeInfo for nullable kotlinType ", kotlinType, " must have isNullable set to true");
                throw null;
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
            aw4 otherKotlinType = typeInfo.kotlinType;
            boolean otherNullable = typeInfo.nullable;
            if (this.nullable == otherNullable) {
                aw4 ownKotlinType = this.kotlinType;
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
        aw4 ownKotlinType = this.kotlinType;
        int hashCode = ownKotlinType != null ? ownKotlinType.hashCode() : this.type.hashCode();
        return Boolean.hashCode(this.nullable) + (hashCode * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TypeInfo(");
        Object obj = this.kotlinType;
        if (obj == null) {
            obj = this.type;
        }
        sb.append(obj);
        sb.append(')');
        return sb.toString();
    }
}
