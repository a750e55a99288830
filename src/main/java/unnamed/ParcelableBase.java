package unnamed;

/** The field-tagged parcel value's base under the name ParcelableEntry uses; it is BaseParcelable. */
public abstract class ParcelableBase extends BaseParcelable {
}
