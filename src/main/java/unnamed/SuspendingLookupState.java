/*
 * Holds the suspended state of BrowseTree.loadFavorites: its local values survive in these fields
 * between suspensions. invokeSuspend stores the resumed result, sets the sign bit of bitField to
 * mark a resumption, and calls loadFavorites again with this object.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class SuspendingLookupState extends ContinuationBase {
  public LinkedHashMap entries;
  public ArrayList items;
  public Object input;
  public int bitField;
  public final BrowseTree owner;

  public SuspendingLookupState(BrowseTree owner, ContinuationBase completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    input = result;
    bitField |= Integer.MIN_VALUE;
    return owner.loadFavorites(this);
  }
}
