/*
 * Declares a key-value preference store with typed string, int and boolean reads that each take a
 * default value, plus matching writes.
 */
package app.cache.mmkv;

public interface PreferenceStore 
{
 String getString(String string, String string2);
 
 int getInt(String string, int n);
 
 boolean getBoolean(String string, boolean defau);
 
 void putString(String string, String string2);
 
 void putInt(String string, int n);
 
 void putBoolean(String string, boolean bool);
}
