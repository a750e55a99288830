/*
 * Exercises the connection and prepared-statement layer on an in-memory database: explicit
 * transaction commands, binding, stepping and closing. The first test shows that a committed
 * insert survives a later delete that is rolled back. The second shows that a statement with no
 * placeholders refuses any bound parameter.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import android.database.sqlite.SQLiteException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DatabaseStatementTest {
    private static long count(DatabaseConnection c) {
        return TagSchema.queryLong(c, "SELECT COUNT(*) FROM t");
    }

    @Test
    public void commitKeepsRowsAndRollbackDropsThem() {
        DatabaseConnection c = new DatabaseConnection(":memory:", false);
        TagSchema.execute(c, "CREATE TABLE t (v TEXT)");
        TagSchema.execute(c, "BEGIN IMMEDIATE TRANSACTION");
        SqlStatement insert = c.prepare("INSERT INTO t VALUES (?)");
        insert.bindString(1, "kept");
        // step returns false here because the insert runs to completion and yields no result row.
        assertFalse(insert.step());
        insert.close();
        TagSchema.execute(c, "END TRANSACTION");
        TagSchema.execute(c, "BEGIN DEFERRED TRANSACTION");
        TagSchema.execute(c, "DELETE FROM t");
        TagSchema.execute(c, "ROLLBACK TRANSACTION");
        // One row remains, so the committed insert was kept and the rollback undid the delete.
        assertEquals(1, count(c));
        c.close();
    }

    @Test
    public void transactionCommandsTakeNoParameters() {
        DatabaseConnection c = new DatabaseConnection(":memory:", false);
        SqlStatement begin = c.prepare("BEGIN TRANSACTION");
        assertThrows(SQLiteException.class, () -> begin.bindLong(1, 1));
        begin.close();
        c.close();
    }
}
