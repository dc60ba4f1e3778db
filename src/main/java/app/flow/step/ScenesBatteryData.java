/*
 * Room entity for one battery sample, holding a long time, an int level and a nullable generated
 * row key, with plain setters and getters.
 */
package app.flow.step;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public  final class ScenesBatteryData {
  @ColumnInfo(name = "time")
  private long time;

  @ColumnInfo(name = "level")
  private int level;

  /**
   * The key is a boxed Integer so an unsaved sample can hold null, which the DAO then binds as SQL
   * NULL.
   */
  @PrimaryKey(autoGenerate = true)
  private Integer rowId;

  public final void setTime(final long time) {
    this.time = time;
  }

  public final void setLevel(final int level) {
    this.level = level;
  }

  public final void setRowId(final Integer rowId) {
    this.rowId = rowId;
  }

  public final int getLevel() {
    return this.level;
  }

  public final Integer getRowId() {
    return this.rowId;
  }

  public final long getTime() {
    return this.time;
  }
}
