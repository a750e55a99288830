/*
 * Enum naming three usage states: measure block, layout block, or unused.
 */
package unnamed;

public enum BlockUsage {

    InMeasureBlock,

    InLayoutBlock,

    NotUsed;
}
