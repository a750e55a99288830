package unnamed;

public final class IntArrayCodec extends yg3 {
    public static final IntArrayCodec DEFAULT = new IntArrayCodec(bu1.a);

    public IntArrayCodec(my1 element) {
        super(element);
    }

    @Override
    public final int i(Object obj) {
        int[] array = (int[]) obj;
        return array.length;
    }

    @Override
    public final void k(jd0 decoder, int i, Object obj) {
        lt1 builder = (lt1) obj;
        int value = decoder.x(b, i);
        wg3.c(builder);
        int[] array = builder.a;
        int position = builder.b;
        builder.b = position + 1;
        array[position] = value;
    }

    @Override
    public final wg3 n() {
        int[] array = new int[10];
        lt1 builder = new lt1();
        builder.a = array;
        builder.b = 0;
        return builder;
    }

    @Override
    public final void o(gj0 encoder, Object obj, int i) {
        int[] array = (int[]) obj;
        for (int index = 0; index < i; index++) {
            encoder.D(index, array[index], b);
        }
    }
}
