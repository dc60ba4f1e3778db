/*
 * Turns a configuration JSON object into a MapModel whose deviceMap holds one DeviceInfo per named
 * entry of an inner data object. parseConfig first lets the model read the top-level JSON itself,
 * then walks every key of the data object and hands each value to parseSection. parseSection reads
 * three nested sub-objects of an entry and copies string values from them into a new DeviceInfo,
 * with one lookup per field.
 */
package ad.player.response;

import android.text.TextUtils;

import com.text.codec.StringDecoder;

import java.util.Iterator;

import app.util2.JsonUtils;

import app.config.data.DeviceInfo;

import app.decode.Base64Decryptor;

import model.MapModel;

import org.json.JSONObject;

public class ConfigParser {
    public static MapModel parseConfig(JSONObject json) {
        MapModel model = new MapModel();
        model.fromJson(json);
        JSONObject data = JsonUtils.getJsonObject(json, StringDecoder.decode(new byte[]{},181));
        // The data object is stored on the model before the null check, so model.data is null
        // whenever the lookup finds nothing, and then no entries are added to deviceMap.
        model.data = data;
        if (data != null) {
            Iterator<String> keys = data.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // If getJsonObject returns null for this value, parseSection returns null and the
                // key is skipped below. JSON object keys are unique, so put never overwrites an
                // entry added earlier in this loop.
                JSONObject val = JsonUtils.getJsonObject(data, key);
                DeviceInfo info = parseSection(val);
                // An empty key is also dropped; for example, a data object whose key "" maps to a
                // valid section adds nothing.
                if (!TextUtils.isEmpty(key) && info != null) {
                    model.deviceMap.put(key, info);
                }
            }
        }
        return model;
    }

    /**
     * Returns null only for a null root. Otherwise it returns the DeviceInfo it fills, with each
     * field set to whatever getStringOrEmpty gives for that field's key in its sub-object.
     */
    public static DeviceInfo parseSection(JSONObject root) {
        if (root == null) return null;
        DeviceInfo set = new DeviceInfo();
        JSONObject com = JsonUtils.getJsonObject(root, StringDecoder.decode(new byte[]{},139));
        set.advertisingId = JsonUtils.getStringOrEmpty(com, Base64Decryptor.decodeBase64Decrypt(new byte[]{},248));
        set.appChannel = JsonUtils.getStringOrEmpty(com, StringDecoder.decode(new byte[]{},80));
        set.deviceUuid = JsonUtils.getStringOrEmpty(com, StringDecoder.decode(new byte[]{},145));
        set.screenWidth = JsonUtils.getStringOrEmpty(com, Base64Decryptor.decodeBase64Decrypt(new byte[]{},240));

        // Each sub-object is looked up once and reused for all of its fields; this second one
        // supplies the largest group, fifteen values.
        JSONObject dev = JsonUtils.getJsonObject(root, Base64Decryptor.decodeBase64Decrypt(new byte[]{},179));
        set.dpi = JsonUtils.getStringOrEmpty(dev, StringDecoder.decode(new byte[]{},231));
        set.modelName = JsonUtils.getStringOrEmpty(dev, StringDecoder.decode(new byte[]{},175));
        set.kernelVersion = JsonUtils.getStringOrEmpty(dev, StringDecoder.decode(new byte[]{},193));
        set.sdkVersion = JsonUtils.getStringOrEmpty(dev, StringDecoder.decode(new byte[]{},166));
        set.brandName = JsonUtils.getStringOrEmpty(dev, StringDecoder.decode(new byte[]{},45));
        set.cpuAbi = JsonUtils.getStringOrEmpty(dev, Base64Decryptor.decodeBase64Decrypt(new byte[]{},58));
        set.memorySize = JsonUtils.getStringOrEmpty(dev, StringDecoder.decode(new byte[]{},243));
        set.screenHeight = JsonUtils.getStringOrEmpty(dev, Base64Decryptor.decodeBase64Decrypt(new byte[]{},93));
        set.installSource = JsonUtils.getStringOrEmpty(dev, StringDecoder.decode(new byte[]{},49));
        set.deviceType = JsonUtils.getStringOrEmpty(dev, StringDecoder.decode(new byte[]{},202));
        set.osVersion = JsonUtils.getStringOrEmpty(dev, Base64Decryptor.decodeBase64Decrypt(new byte[]{},119));
        set.manufacturer = JsonUtils.getStringOrEmpty(dev, Base64Decryptor.decodeBase64Decrypt(new byte[]{},158));
        set.serialNumber = JsonUtils.getStringOrEmpty(dev, Base64Decryptor.decodeBase64Decrypt(new byte[]{},11));
        set.localeTag = JsonUtils.getStringOrEmpty(dev, Base64Decryptor.decodeBase64Decrypt(new byte[]{},247));
        set.timezone = JsonUtils.getStringOrEmpty(dev, StringDecoder.decode(new byte[]{},59));

        // The third sub-object fills the last thirteen fields. Fields are grouped by source object
        // rather than by meaning: for example, screenWidth comes from the first object and
        // screenHeight from the second.
        JSONObject plat = JsonUtils.getJsonObject(root, Base64Decryptor.decodeBase64Decrypt(new byte[]{},141));
        set.gpuName = JsonUtils.getStringOrEmpty(plat, Base64Decryptor.decodeBase64Decrypt(new byte[]{},216));
        set.bundleName = JsonUtils.getStringOrEmpty(plat, Base64Decryptor.decodeBase64Decrypt(new byte[]{},157));
        set.region = JsonUtils.getStringOrEmpty(plat, StringDecoder.decode(new byte[]{},239));
        set.hardwareName = JsonUtils.getStringOrEmpty(plat, StringDecoder.decode(new byte[]{},11));
        set.screenDensity = JsonUtils.getStringOrEmpty(plat, Base64Decryptor.decodeBase64Decrypt(new byte[]{},129));
        set.carrier = JsonUtils.getStringOrEmpty(plat, StringDecoder.decode(new byte[]{},40));
        set.networkType = JsonUtils.getStringOrEmpty(plat, Base64Decryptor.decodeBase64Decrypt(new byte[]{},12));
        set.buildNumber = JsonUtils.getStringOrEmpty(plat, StringDecoder.decode(new byte[]{},185));
        set.buildTag = JsonUtils.getStringOrEmpty(plat, Base64Decryptor.decodeBase64Decrypt(new byte[]{},185));
        set.language = JsonUtils.getStringOrEmpty(plat, Base64Decryptor.decodeBase64Decrypt(new byte[]{},201));
        set.countryCode = JsonUtils.getStringOrEmpty(plat, Base64Decryptor.decodeBase64Decrypt(new byte[]{},68));
        set.versionSuffix = JsonUtils.getStringOrEmpty(plat, StringDecoder.decode(new byte[]{},38));
        set.platformName = JsonUtils.getStringOrEmpty(plat, StringDecoder.decode(new byte[]{},136));
        return set;
    }
}
