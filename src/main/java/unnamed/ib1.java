package unnamed;

/** The weight of a font, from 1 to 1000 (400 normal, 700 bold). */
public final class ib1 {
    public final int weight;

    public ib1(int weight) {
        this.weight = weight;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ib1 && ((ib1) other).weight == weight;
    }

    @Override
    public int hashCode() {
        return weight;
    }

    @Override
    public String toString() {
        return "FontWeight(weight=" + weight + ")";
    }
}
