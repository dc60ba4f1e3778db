/*
 * Binds the SettingsResolver resolution logic to one string setting, read and written through the
 * given resolver under decoded keys, where any non-empty string counts as valid. Merging with a
 * parent delegates to resolveInherited, so the same rules run one level up.
 */
package app.device4;

import android.text.TextUtils;

import com.text.codec.StringDecoder;

public class ParentAccessor implements SettingsResolver.ValueAccessor<String> {
    public final SettingsResolver resolver;

    public ParentAccessor(final SettingsResolver resolver) {
        this.resolver = resolver;
    }

    @Override
    public boolean isValid(final String val) {
        return !TextUtils.isEmpty(val);
    }

    @Override
    public String read() {
        return this.resolver.getString(StringDecoder.decode(new byte[]{}, 31));
    }

    @Override
    public void write(final String val) {
        this.resolver.putString(StringDecoder.decode(new byte[]{}, 208), val);
    }

    @Override
    public String merge(final String a, final String b, final SettingsResolver resolver) {
        return resolver.resolveInherited(a, b);
    }

    @Override
    public boolean isEqual(final String a, final String b) {
        return JsonUtils.equalsNullSafe(a, b);
    }
}
