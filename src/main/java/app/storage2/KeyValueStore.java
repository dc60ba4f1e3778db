package app.storage2;

import android.os.Parcelable;

/**
 * Key-value store with typed getters and setters.
 */
public interface KeyValueStore {
  
  // ---- Reads ----
  String getString(String key, String default_);
  byte[] getBytes(String key);
  boolean getBoolean(String key, boolean default_);
  int getInt(String key, int default_);
  long getLong(String key, long default_);
  float getFloat(String key, float default_);
  double getDouble(String key, double default_);
  <T extends Parcelable> T getParcelable(String key, Class<T> clazz);
  
  default String getString(String key) { return getString(key, ""); }
  default int getInt(String key) { return getInt(key, 0); }
  default long getLong(String key) { return getLong(key, 0L); }

  // ---- Writes ----
  void putString(String key, String value);
  void putBytes(String key, byte[] value);
  void putBoolean(String key, boolean value);
  void putInt(String key, int value);
  void putLong(String key, long value);
  void putFloat(String key, float value);
  void putDouble(String key, double value);
  void putParcelable(String key, Parcelable value);
  void remove(String key);
  void clear();
  
  // ---- Scoping ----
  KeyValueStore scope(String prefix);
  
  // Default-argument helpers: bit 2 of mask selects the built-in default.
  final class KeyValueStoreDefaults {
    public static String getStringDefault(KeyValueStore store, String key, String default_, int mask, Object handler) {
      return store.getString(key, (mask & 2) != 0 ? "" : default_);
    }
    public static long getLongDefault(KeyValueStore store, String key, long default_, int mask, Object handler) {
      if ((mask & 2) != 0) {
        default_ = 0L;
      }
      return store.getLong(key, default_);
    }
    public static int getIntDefault(KeyValueStore store, String key, int default_, int mask, Object handler) {
      if ((mask & 2) != 0) {
        default_ = 0;
      }
      return store.getInt(key, default_);
    }
  }
}
