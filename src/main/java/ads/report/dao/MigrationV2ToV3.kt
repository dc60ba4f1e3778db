/*
 * Room migration from schema 2 to 3 that runs two SQL statements in order, the first built by
 * StringDecoder and the second by Base64Decryptor.
 */
package ads.report.dao

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.decode.Base64Decryptor
import com.t.n.StringDecoder

class MigrationV2ToV3 : Migration(2, 3) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(StringDecoder.decode(byteArrayOf(), 217))
        database.execSQL(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 228))
    }
}
