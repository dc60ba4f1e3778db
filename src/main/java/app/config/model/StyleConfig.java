package app.config.model;

import app.decode.Base64Decryptor;
import java.util.List;

public abstract class StyleConfig extends AdSourceBase {
    public abstract List<String> getSelectedNames();

    // Maps every key to one of two decoded values, depending on whether it is selected.
    @Override
    public void initSources() {
        List<String> selected = getSelectedNames();
        for(String key : getKeys()) {
            String value;
            if (selected.contains(key)) {
                value = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 58);
            } else {
                value = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 250);
            }

            getResolvedNames().put(key, value);
        }
    }
}
