/*
 * Holds identifiers for a user, device and install, plus a tracking type and an attribution id, as
 * a mutable bean. The SerializedName annotations let Gson map each field to a JSON key that
 * differs from its field name. The class has an implicit no-argument constructor, so the
 * initialisers run and a key absent from the JSON keeps its default: an empty string, or -1 for
 * the type.
 */
package ads.tracking.model;

import com.google.gson.annotations.SerializedName;
import app.util.strings.codec.ByteStrings;
import app.files.TextBuilders;

import com.t.n.StringDecoder;

public final class AttributionData {
    @SerializedName("uid")
    private String userId = "";

    @SerializedName("dCode")
    private String deviceCode = "";

    @SerializedName("iCode")
    private String installCode = "";

    @SerializedName("tracking_type")
    private int trackingType = -1;

    @SerializedName("attribution_id")
    private String attributionId = "";

    public final void setAttributionId(String attributionId) {
        this.attributionId = attributionId;
    }

    public final void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }

    public final String getDeviceCode() {
        return deviceCode;
    }

    public final String getAttributionId() {
        return attributionId;
    }

    public final int getTrackingType() {
        return trackingType;
    }

    public final void setInstallCode(String installCode) {
        this.installCode = installCode;
    }

    public final void setTrackingType(int trackingType) {
        this.trackingType = trackingType;
    }

    public final String getUserId() {
        return userId;
    }

    public final String getInstallCode() {
        return installCode;
    }

    @Override
    public String toString() {
        // Appends a decoded fragment before each field in turn, then passes the builder, the
        // attribution id and ')' to TextBuilders.appendAndBuild for the final string.
        return TextBuilders.appendAndBuild(new StringBuilder()
                .append(ByteStrings.decode(new byte[]{}, 244))
                .append(userId)
                .append(ByteStrings.decode(new byte[]{}, 14)).append(deviceCode)
                .append(StringDecoder.decode(new byte[]{}, 48)).append(installCode)
                .append(ByteStrings.decode(new byte[]{}, 250))
                .append(trackingType)
                .append(StringDecoder.decode(new byte[]{}, 41)), attributionId, ')');
    }
}
