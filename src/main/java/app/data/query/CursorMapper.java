/*
 * Contract for a Cursor-backed source: getColumns gives the projection, mapCursor turns one cursor
 * row into T, and the remaining methods load connections, page, process and remove media items.
 * The nested defaults class lets callers omit trailing arguments: a bitmask picks which ones fall
 * back to defaults before delegating to the implementation.
 */
package app.data.query;

import android.content.Context;
import android.database.Cursor;

import com.t.strings.StringDecoder;

import java.util.List;

import app.media.model.ConnectionInfo;
import app.media.model.DeleteResult;
import app.media.model.MediaItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface CursorMapper<T> {

    String[] getColumns();

    T mapCursor(Context context, Cursor cursor);

    List<ConnectionInfo> loadAll(Context context);

    List<MediaItem> queryPage(Context context, String query, int pageIndex, int pageSize);

    int processItems(Context context, MediaItem item, Function1<? super DeleteResult, Unit> callback);

    boolean removeItem(Context context, String id);

    final class CursorMapperDefaults {
        /**
         * Bit 4 of backoff replaces callback with null, and any non-null fastAmount is rejected
         * with UnsupportedOperationException before delegating. Example: backoff 4 calls
         * processItems(context, item, null).
         */
        public static int processItems(CursorMapper cursor, Context context, MediaItem item, Function1 callback, int backoff, Object fastAmount) {
            if (fastAmount != null) {
                throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}, 105));
            }
            if ((backoff & 4) != 0) {
                callback = null;
            }
            return cursor.processItems(context, item, callback);
        }

        /**
         * Bits 2, 4 and 8 of backoff independently reset query to the empty string, pageIndex to 1
         * and pageSize to 24. Example: backoff 12 keeps the given query but asks for page 1 with
         * 24 items.
         */
        public static List queryPage(CursorMapper cursor, Context context, String query, int pageIndex, int pageSize, int backoff, Object fastAmount) {
            if (fastAmount != null) {
                throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}, 190));
            }
            if ((backoff & 2) != 0) {
                query = "";
            }
            if ((backoff & 4) != 0) {
                pageIndex = 1;
            }
            if ((backoff & 8) != 0) {
                pageSize = 24;
            }
            return cursor.queryPage(context, query, pageIndex, pageSize);
        }
    }
}
