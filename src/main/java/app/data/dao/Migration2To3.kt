/*
 * Upgrades the schema from version 2 to 3 by running two SQL statements produced by StringDecoder,
 * one after the other.
 */
package app.data.dao

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.t.n.StringDecoder

class Migration2To3 : Migration(2, 3) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(StringDecoder.decode(byteArrayOf(),80))
        database.execSQL(StringDecoder.decode(byteArrayOf(),216))
    }
}
