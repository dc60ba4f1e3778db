/*
 * Resolves string settings across a chain of resolvers, each storing values through abstract get
 * and put methods that subclasses supply. resolveValue reconciles a caller's value, the value
 * stored at this level and a fallback value. When a parent exists it delegates through the
 * accessor's merge, and it writes the outcome back when that outcome changed. ValueAccessor
 * objects bind this logic to one key and one validity rule.
 */
package app.device4;

import android.os.Handler;

import app.decode.Base64Decryptor;

import com.text.codec.StringDecoder;

public abstract class SettingsResolver {
    /**
     * When set, resolution is handed up to this resolver and its result is copied down to this
     * level.
     */
    public SettingsResolver parent;
    public Handler handler;

    /**
     * Recurses up the whole parent chain before setting this level, so every ancestor gets the
     * same Handler.
     */
    public void setHandler(final Handler handler) {
        if (this.parent != null) {
            this.parent.setHandler(handler);
        }
        this.handler = handler;
    }

    public abstract String getString(final String key);

    public abstract void putString(final String key, final String value);

    public abstract String[] getStringArray(final String key);

    public abstract void putStringArray(final String key, final String[] array);

    public abstract void remove(final String key);

    public final <T> T resolveValue(T currentVal, T configVal, final ValueAccessor<T> accessor) {
        // Ensure currentVal holds a valid ID if possible
        final T stored = accessor.read();
        final boolean currentValid = accessor.isValid(currentVal);
        final boolean storedValid = accessor.isValid(stored);
        // A valid stored value replaces an invalid current one; a valid current value always wins
        // over the stored one.
        if (!currentValid && storedValid) {
            currentVal = stored;
        }

        if (this.parent != null) {
            // With a parent, configVal goes up unchanged, and the parent's answer is stored here
            // whenever it differs from what was stored.
            final T merged = accessor.merge(currentVal, configVal, this.parent);
            if (!accessor.isEqual(merged, stored)) {
                accessor.write(merged);
            }
            return merged;
        } else {
            // Adopt configVal only if both current and stored are invalid
            final boolean useConfig = !currentValid && !storedValid;
            if (!useConfig) {
                configVal = currentVal;
            }

            final boolean shouldUpdate = 
                (useConfig && accessor.isValid(configVal)) || 
                (currentValid && !accessor.isEqual(configVal, stored));
            
            if (shouldUpdate) {
                accessor.write(configVal);
            }
            return configVal;
        }
    }

    /**
     * Valid means a hex ID per JsonUtils.isHexId. The parent is asked through its own
     * resolveString, so the same keys and rule apply at each level.
     */
    public String resolveString(final String primary, final String secondary) {
        return resolveValue(primary, secondary, new ValueAccessor<String>() {
            @Override
            public boolean isValid(final String val) {
                return JsonUtils.isHexId(val);
            }

            @Override
            public String read() {
                return SettingsResolver.this.getString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 52));
            }

            @Override
            public void write(final String val) {
                SettingsResolver.this.putString(StringDecoder.decode(new byte[]{}, 210), val);
            }

            @Override
            public String merge(final String a, final String b, final SettingsResolver resolver) {
                return resolver.resolveString(a, b);
            }

            @Override
            public boolean isEqual(final String a, final String b) {
                return JsonUtils.equalsNullSafe(a, b);
            }
        });
    }

    /**
     * Same rules as resolveString, applied under a second pair of keys.
     */
    public String resolveStringAlt(final String primary, final String secondary) {
        return resolveValue(primary, secondary, new ValueAccessor<String>() {
            @Override
            public boolean isValid(final String val) {
                return JsonUtils.isHexId(val);
            }

            @Override
            public String read() {
                return SettingsResolver.this.getString(StringDecoder.decode(new byte[]{}, 119));
            }

            @Override
            public void write(final String val) {
                SettingsResolver.this.putString(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 247), val);
            }

            @Override
            public String merge(final String a, final String b, final SettingsResolver resolver) {
                return resolver.resolveStringAlt(a, b);
            }

            @Override
            public boolean isEqual(final String a, final String b) {
                return JsonUtils.equalsNullSafe(a, b);
            }
        });
    }

    /**
     * Here any non-empty string is valid, through ParentAccessor.
     */
    public String resolveInherited(final String path, final String defPath) {
        return resolveValue(path, defPath, new ParentAccessor(this));
    }

    /**
     * Strategy for one setting: a validity test, reads and writes at this level, how to ask a
     * parent, and the equality check used to skip redundant writes.
     */
    public interface ValueAccessor<T> {
        boolean isValid(final T val);

        T read();

        void write(final T val);

        T merge(final T a, final T b, final SettingsResolver resolver);

        boolean isEqual(final T a, final T b);
    }
}
