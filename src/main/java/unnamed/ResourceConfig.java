package unnamed;

/** The resource qualifiers a composition asks for: its language and its region (null where none is set). */
public final class ResourceConfig {
    public final LocaleQualifier first;
    public final RegionQualifier second;

    public ResourceConfig(LocaleQualifier first, RegionQualifier second) {
        this.first = first;
        this.second = second;
    }
}
