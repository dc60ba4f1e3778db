package app.util2;

import androidx.annotation.NonNull;

import app.cache.live.ApiConstants;

public final class ChannelInfo {

    @NonNull
    public static String getChannel() {
        return ApiConstants.channel;
    }
}
