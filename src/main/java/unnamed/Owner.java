package unnamed;

/** What holds a registration while it is in the composition. */
public class Owner {
    public Registration registration;
}
