package unnamed;

public
interface Defaults2 {
    /**
     * Interface fields are implicitly public, static and final.
     */
    static lw3 DEFAULT
    =
        lw3.R;
}
