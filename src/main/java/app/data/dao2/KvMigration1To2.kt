/*
 * Room migration from schema version 1 to 2 that executes one SQL statement from StringDecoder.
 */
package app.data.dao2

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.t.n.StringDecoder

class KvMigration1To2 : Migration(1, 2) {

    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(StringDecoder.decode(byteArrayOf(), 225))
    }
}
