/*
 * Room migration from schema 1 to 2 that runs two SQL statements in order, each built at runtime
 * by StringDecoder.
 */
package ads.report.dao

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.t.n.StringDecoder

class MigrationV1ToV2 : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(StringDecoder.decode(byteArrayOf(), 251))
        database.execSQL(StringDecoder.decode(byteArrayOf(), 104))
    }
}
