/*
 * Holds one process-wide Room database of battery snapshots, opened lazily from the application
 * context and rebuilt empty when its version changes without a migration.
 */
package com.app.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.flow.step.SceneBatteryDao;
import app.flow.step.ScenesBatteryData;

/** The battery-level snapshots of the battery optimisation step; {@link BatteryDatabase_Impl} implements it. */
@Database(entities = ScenesBatteryData.class, version = 1, exportSchema = false)
public abstract class BatteryDatabase extends RoomDatabase {
    private static final String NAME = "scenes_battery.db";

    private static volatile BatteryDatabase instance;

    public abstract SceneBatteryDao batteryDao();

    public static BatteryDatabase getInstance(Context context) {
        // The volatile field lets later calls skip the lock, and the second check stops two
        // threads that both saw null from building two databases.
        if (instance == null) {
            synchronized (BatteryDatabase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(context.getApplicationContext(), BatteryDatabase.class, NAME)
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        return instance;
    }
}
