/*
 * Supplies the SQL text and parameter binding for an UPDATE matched on the primary key. kind
 * chooses the table: 0 for catalog_meta rows, any other value for played_track rows.
 */
package unnamed;

public final class BatchPolicy extends i42 {
    public final byte kind;

    public BatchPolicy(byte b) {
        this.kind = b;
    }

    @Override
    public final void d(SqlStatement sqlStatement, Object obj) {
        switch (this.kind) {
            case 0:
                MetaEntry page = (MetaEntry) obj;
                sqlStatement.getClass();
                String str = page.key;
                // The key is bound twice, as the new value of key and as the WHERE match, so a
                // row's key is rewritten to itself.
                sqlStatement.bindString(1, str);
                sqlStatement.bindString(2, page.value);
                sqlStatement.bindString(3, str);
                return;
            default:
                PlayedTrack track = (PlayedTrack) obj;
                sqlStatement.getClass();
                String str2 = track.trackId;
                sqlStatement.bindString(1, str2);
                sqlStatement.bindLong(2, track.playedAtMs);
                sqlStatement.bindString(3, str2);
                return;
        }
    }

    @Override
    public final String j() {
        switch (this.kind) {
            case 0:
                return "UPDATE `catalog_meta` SET `key` = ?,`value` = ? WHERE `key` = ?";
            default:
                return "UPDATE `played_track` SET `trackId` = ?,`playedAtMs` = ? WHERE `trackId` = ?";
        }
    }
}
