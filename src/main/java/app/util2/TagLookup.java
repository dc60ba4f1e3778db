package app.util2;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.t.n.StringDecoder;

import java.util.List;

import app.config.data.Attributes;
import app.config.remote.ConfigManager;

public class TagLookup {
    public static String findValueByTag(@Nullable String query) {
        if(!TextUtils.isEmpty(query)) {
            List<Attributes.Tag> tags = ConfigManager.getInstance().getItemsFor(query);
            if(tags != null && !tags.isEmpty()) {
                for(Attributes.Tag tag : tags) {
                    if(tag != null && StringDecoder.decode(new byte[0], 114).equalsIgnoreCase(tag.name)) {
                        return tag.value;
                    }
                }
            }
        }

        return null;
    }

    public static String findNameByTag(@Nullable String query) {
        if(!TextUtils.isEmpty(query)) {
            List<Attributes.Tag> tags = ConfigManager.getInstance().getItemsFor(query);
            if(tags != null && !tags.isEmpty()) {
                for(Attributes.Tag tag : tags) {
                    if(tag != null && StringDecoder.decode(new byte[0], 181).equalsIgnoreCase(tag.name)) {
                        return tag.value;
                    }
                }
            }
        }

        return null;
    }
}
