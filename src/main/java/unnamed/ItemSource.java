package unnamed;

/** Where a list's items come from (only named by ListItemAccessor's type-2 form). */
public interface ItemSource {
}
