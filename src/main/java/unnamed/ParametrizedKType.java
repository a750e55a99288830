/*
 * Descriptor whose type is always ByteSingletonSpec.INSTANCE and whose n parameter descriptors are
 * built by a ParameterFactory only on first access. Equality compares the other descriptor's type,
 * its name and the names from SetFactory.namesOf. hashCode mixes the name with the names from
 * NameIterator. toString joins elements inside "name(" and ")".
 */
package unnamed;

public final class ParametrizedKType extends GeneratedDescriptor
{
    public final ByteSingletonSpec kind;
    public final LazyValue lazyParameters;

    public ParametrizedKType(int n, String className)
    {
        super(className, null, n);
        this.kind = ByteSingletonSpec.INSTANCE;
        ParameterFactory parameters = new ParameterFactory(n, className, this);
        // Wrapping the factory in LazyValue defers building the parameter array until getParameter
        // first reads it.
        this.lazyParameters = new LazyValue(parameters);
    }

    @Override
    public final SqlExecutor getType()
    {
        return this.kind;
    }

    @Override
    public final boolean equals(Object o)
    {
        if (this != o)
        {
            if (o != null && o instanceof Descriptor)
            {
                Descriptor other = (Descriptor) o;
                // Any Descriptor with the same type, name and name list matches, not only
                // instances of this class.
                if (other.getType() == ByteSingletonSpec.INSTANCE && this.name.equals(other.getName()) && ValueComparer.areEqual(SetFactory.namesOf(this), SetFactory.namesOf(other)))
                {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode()
    {
        int hashCode = this.name.hashCode();
        NameIterator iterator = new NameIterator(this);
        int i = 1;
        while (iterator.hasNext())
        {
            String element = (String) iterator.next();
            // Example: a single name "a" gives i = 31 + "a".hashCode(), and a null name adds 0.
            i = i * 31 + (element != null ? element.hashCode() : 0);
        }
        return hashCode * 31 + i;
    }

    @Override
    public final Descriptor getParameter(int index)
    {
        // An index outside the built array throws ArrayIndexOutOfBoundsException.
        return ((Descriptor[]) this.lazyParameters.getValue())[index];
    }

    @Override
    public final String toString()
    {
        return CollectionUtils2.joinToString(new DescriptorLambda(this, (byte) 3), ", ", this.name.concat("("), ")", null, 56);
    }
}
