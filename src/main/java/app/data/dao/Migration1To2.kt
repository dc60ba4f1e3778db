/*
 * Upgrades the schema from version 1 to 2 by running one SQL statement produced by
 * Base64Decryptor.
 */
package app.data.dao

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.decode.Base64Decryptor

class Migration1To2 : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 87))
    }
}
