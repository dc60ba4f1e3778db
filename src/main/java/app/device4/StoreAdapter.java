package app.device4;

import com.t.n.StringDecoder;

public class StoreAdapter implements SettingsResolver.ValueAccessor<String> {

    public final SettingsResolver store;

    public StoreAdapter(SettingsResolver store)
    {
        this.store = store;
    }

    @Override
    public boolean isValid(String value)
    {
      return JsonUtils.isHexId(value);
    }

    @Override
    public void write(String value) {
       String key = StringDecoder.decode(new byte[]{}, 113);
      store.putString(key, value);
    }

    @Override
    public String merge(String value1, String value2, SettingsResolver resolver) {
      return resolver.resolveValue(value1, value2, new StoreAdapter(resolver));
    }

    @Override
    public boolean isEqual(String value1, String value2) {
      return JsonUtils.equalsNullSafe(value1, value2);
    }

    @Override
    public String read() {
      String key = StringDecoder.decode(new byte[]{}, 248);
      return this.store.getString(key);
    }
}
