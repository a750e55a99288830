package unnamed;

import kotlinx.coroutines.flow.Flow;

/** Gives the states a holder goes through, as a flow. */
public interface StateStore {
    Flow states();
}
