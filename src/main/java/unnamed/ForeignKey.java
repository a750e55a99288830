/*
 * A value type for a table foreign key. Equality, hashing and text output are all built from the
 * same five fields.
 */
package unnamed;

import java.util.List;

/**
 * A table foreign key: the referenced table, its update actions and its columns.
 */
public final class ForeignKey {

  public final String referenceTable;
  public final String onDelete;
  public final String onUpdate;
  public final List columnNames;
  public final List referenceColumnNames;

  public ForeignKey(String referenceTable, String onDelete, String onUpdate, List columnNames, List referenceColumnNames) {
    this.referenceTable = referenceTable;
    this.onDelete = onDelete;
    this.onUpdate = onUpdate;
    this.columnNames = columnNames;
    this.referenceColumnNames = referenceColumnNames;
  }

  @Override public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ForeignKey)) {
      return false;
    }
    ForeignKey that = (ForeignKey) o;
    // The three strings are compared through Equality.areEqual, but the two lists are compared
    // with a direct equals call, so a null columnNames here throws NullPointerException. List
    // order matters for equality.
    return Equality.areEqual(referenceTable, that.referenceTable)
        && Equality.areEqual(onDelete, that.onDelete)
        && Equality.areEqual(onUpdate, that.onUpdate)
        && columnNames.equals(that.columnNames)
        && referenceColumnNames.equals(that.referenceColumnNames);
  }

  @Override public int hashCode() {
    // referenceTable.hashCode() is called directly, so a null referenceTable throws. The result is
    // then folded with onDelete, onUpdate and columnNames at factor 31 through LocaleSets, and the
    // hash of referenceColumnNames is added last.
    int result = referenceTable.hashCode() * 31;
    int hash = LocaleSets.hash(onDelete, result, 31);
    hash = LocaleSets.hashList(LocaleSets.hash(onUpdate, hash, 31), 31, columnNames);
    return referenceColumnNames.hashCode() + hash;
  }

  @Override public String toString() {
    // Both column lists are sorted before printing, so two keys that differ only in column order
    // print the same text even though equals tells them apart.
    String columnNamesString = CollectionUtils2.toStringList(ListSorting.sorted(columnNames));
    String referenceColumnNamesString = CollectionUtils2.toStringListEnd(ListSorting.sorted(referenceColumnNames));
    return TextUtils.trimIndent(TextUtils.trimMargin(""
        + "\n"
        + "                |ForeignKey {\n"
        + "                |   referenceTable = '" + referenceTable + "',\n"
        + "                |   onDelete = '" + onDelete + "',\n"
        + "                |   onUpdate = '" + onUpdate + "',\n"
        + "                |   columnNames = {" + columnNamesString + "\n"
        + "                |   referenceColumnNames = {" + referenceColumnNamesString + "\n"
        + "                |}\n"
        + "            "));
  }
}
