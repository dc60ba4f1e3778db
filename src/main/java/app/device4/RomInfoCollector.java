package app.device4;

import android.os.Build;
import android.text.TextUtils;

import app.decode.Base64Decryptor;
import app.files.TextBuilders;

import com.text.codec.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class RomInfoCollector extends BaseCollector {
    public RomInfoCollector() {
        super(true, false);
    }

    @Override
    public boolean collect(JSONObject rootJson) throws JSONException {
        String romPrefix = "";
        StringBuilder romTitle = new StringBuilder(16);
        if (DeviceUtils.isClassPresent()) {
            romPrefix = StringDecoder.decode(new byte[]{}, 139);
            romTitle.append(romPrefix);
        } else if (DeviceUtils.isVendorDevice()) {
            romPrefix = StringDecoder.decode(new byte[]{}, 167);
            romTitle.append(romPrefix);
        } else {
            String romProperty = DeviceUtils.readCommandOutput();
            String romName = romProperty;
            if (TextUtils.isEmpty(romProperty)) {
                romName = DeviceUtils.readCommandOutput();
            }
            boolean propertyMatches = !TextUtils.isEmpty(romName) 
                && (romName.toLowerCase().contains(StringDecoder.decode(new byte[]{}, 49))
                    || romName.toLowerCase().contains(StringDecoder.decode(new byte[]{}, 229)));
            boolean brandMatches = false;
            String mfr = Build.BRAND;
            if (!TextUtils.isEmpty(mfr) && mfr.toLowerCase().startsWith(StringDecoder.decode(new byte[]{}, 186))) {
                brandMatches = true;
            } else {
                mfr = Build.MANUFACTURER;
                if (!TextUtils.isEmpty(mfr) && mfr.toLowerCase().startsWith(StringDecoder.decode(new byte[]{}, 139))) {
                    brandMatches = true;
                }
            }
            boolean addMarker = propertyMatches || brandMatches || DeviceUtils.isDisplayMatch();
            if (addMarker) {
                romTitle.append(StringDecoder.decode(new byte[]{}, 122));
            }
            if (!TextUtils.isEmpty(romProperty)) {
                romTitle.append(romProperty);
                romTitle.append(StringDecoder.decode(new byte[]{}, 44));
            }
        }

        romTitle.append(Build.VERSION.INCREMENTAL);
        rootJson.put(StringDecoder.decode(new byte[]{}, 87), romTitle.toString());

        boolean primaryRom = DeviceUtils.isClassPresent();
        String incRom = "";
        if (primaryRom) {
            if (DeviceUtils.isClassPresent()) {
                incRom = TextBuilders.builderOf(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 192))
                    .append(DeviceUtils.readProperty(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 238)))
                    .append(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 24))
                    .append(Build.VERSION.INCREMENTAL).toString();
            }
        } else {
            String candidate;
            if (DeviceUtils.isVendorDevice()) {
                candidate = Build.DISPLAY;
                if (candidate != null && candidate.toLowerCase().contains(StringDecoder.decode(new byte[]{}, 186))) {
                    incRom = candidate;
                }
            } else if (DeviceUtils.isManufacturerMatch()) {
                if (DeviceUtils.isManufacturerMatch()) {
                    incRom = TextBuilders.builderOf(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 234))
                        .append(DeviceUtils.readProperty(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 46)))
                        .append(StringDecoder.decode(new byte[]{}, 229))
                        .append(Build.DISPLAY).toString();
                }
            } else {
                String fullRomProperty = DeviceUtils.readCommandOutput();
                if (fullRomProperty != null 
                    && (fullRomProperty.toLowerCase().contains(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 203))
                        || fullRomProperty.toLowerCase().contains(StringDecoder.decode(new byte[]{}, 31)))) {
                    candidate = TextBuilders.newBuilderWith(fullRomProperty).append(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 243)).append(Build.DISPLAY).toString();
                } else {
                    candidate = "";
                }
                if (TextUtils.isEmpty(candidate)) {
                    String propertyValue = DeviceUtils.readProperty(StringDecoder.decode(new byte[]{}, 114));
                    if (!TextUtils.isEmpty(propertyValue) && propertyValue.toLowerCase().contains(DeviceUtils.DECODED_1)) {
                        incRom = DeviceUtils.readProperty(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 132))
                            + StringDecoder.decode(new byte[]{}, 157)
                            + DeviceUtils.readProperty(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 147));
                    } else {
                        candidate = Build.DISPLAY;
                        if (!TextUtils.isEmpty(candidate) && candidate.toLowerCase().contains(DeviceUtils.DECODED_2)) {
                            incRom = TextBuilders.newBuilderWith(candidate)
                                .append(StringDecoder.decode(new byte[]{}, 121))
                                .append(DeviceUtils.readProperty(StringDecoder.decode(new byte[]{}, 82))).toString();
                        } else {
                            String devStr = Build.MANUFACTURER + Build.BRAND;
                            boolean deviceMatches = false;
                            if (!TextUtils.isEmpty(devStr)) {
                                String devLower = devStr.toLowerCase();
                                if (devLower.contains(StringDecoder.decode(new byte[]{}, 164))
                                    || devLower.contains(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 50))) {
                                    deviceMatches = true;
                                }
                            }
                            if (deviceMatches) {
                                StringBuilder versionBuilder = new StringBuilder()
                                    .append(DeviceUtils.readProperty(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 127)));
                                incRom = TextBuilders.appendStringPlain(new byte[]{95}, 168, versionBuilder, candidate);
                            } else {
                                if (!TextUtils.isEmpty(DeviceUtils.readProperty(StringDecoder.decode(new byte[]{}, 199)))) {
                                    StringBuilder versionBuilder = TextBuilders.builderOf(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 177))
                                        .append(DeviceUtils.readProperty(StringDecoder.decode(new byte[]{}, 164)));
                                    incRom = TextBuilders.appendStringPlain(new byte[]{-49}, 146, versionBuilder, candidate);
                                }
                                // Fall back to the plain display build
                                if (TextUtils.isEmpty(incRom)) {
                                    incRom = candidate;
                                }
                            }
                        }
                    }
                } else {
                    incRom = candidate;
                }
            }
        }
        
        if (!TextUtils.isEmpty(incRom)) {
            rootJson.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 228), incRom);
        }
        return true;
    }
}
