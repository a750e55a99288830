package unnamed;

public final class MapperAdapter implements sx3 {

    public final ed1 first;

    public final qc1 second;

    public MapperAdapter(ed1 first, qc1 second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object i(Object value) {
        return this.second.a(value);
    }

    @Override
    public final Object q(mw3 scope, Object value) {
        return this.first.f(scope, value);
    }
}
