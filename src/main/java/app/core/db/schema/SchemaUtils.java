package app.core.db.schema;

import androidx.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;

/** Helpers for the hand-written Room schema checks. */
public final class SchemaUtils {
  private SchemaUtils() {
  }

  /** Puts the column under its name and returns a new, empty set of the given capacity (the table's foreign keys). */
  public static HashSet<TableInfo.ForeignKey> putColumnAndNewSet(HashMap<String, TableInfo.Column> columns, String name, TableInfo.Column column, int capacity) {
    columns.put(name, column);
    return new HashSet<TableInfo.ForeignKey>(capacity);
  }
}
