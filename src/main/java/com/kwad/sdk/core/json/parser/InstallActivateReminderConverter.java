/*
 * Converts an InstallActivateReminderConfig with four integer fields to and from JSON. Writing
 * puts all four values every time, zeros included. Reading gives each field a default, parsed from
 * a decoded string, for use when its key is missing.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.config.item.InstallActivateReminderConfigItem;
import com.kwad.sdk.utils.JsonUtils;
import com.text.decoder.StringDecoder;

import app.decode.Base64Decryptor;

import org.json.JSONObject;

public final class InstallActivateReminderConverter implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        // Casts to the nested InstallActivateReminderConfig type, so any other model throws
        // ClassCastException.
        readReminderConfig((InstallActivateReminderConfigItem.InstallActivateReminderConfig) jsonModel,
                json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeReminderConfig((InstallActivateReminderConfigItem.InstallActivateReminderConfig) jsonModel,
                json);
    }

    private static JSONObject writeReminderConfig(
            InstallActivateReminderConfigItem.InstallActivateReminderConfig installActivateReminderConfig,
            JSONObject json) {
        // A null target is replaced so a usable object is always returned. Otherwise the caller's
        // object is filled and returned.
        if (json == null) {
            json = new JSONObject();
        }
        JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 27), installActivateReminderConfig.noticeTotalCount);
        JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 96), installActivateReminderConfig.perAppNoticeCount);
        JsonUtils.putValue(json, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 124), installActivateReminderConfig.noticeAppearTime);
        JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 5), installActivateReminderConfig.noticeContinueTime);
        return json;
    }

    private static void readReminderConfig(
            InstallActivateReminderConfigItem.InstallActivateReminderConfig installActivateReminderConfig,
            JSONObject json) {
        // With a null source the method returns before any default is applied, so the fields keep
        // their current values.
        if (json == null) {
            return;
        }
        // The default argument is built before optInt runs, so new Integer parses the decoded text
        // on every read, even when the key is present. If that text is not a valid integer this
        // throws NumberFormatException. optInt returns the default when the key is missing or its
        // value cannot be converted to a number.
        installActivateReminderConfig.noticeTotalCount = json.optInt(StringDecoder.decode(new byte[]{}, 111),
                new Integer(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 165)).intValue());
        installActivateReminderConfig.perAppNoticeCount = json.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 112),
                new Integer(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 12)).intValue());
        installActivateReminderConfig.noticeAppearTime = json.optInt(StringDecoder.decode(new byte[]{}, 160),
                new Integer(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 156)).intValue());
        installActivateReminderConfig.noticeContinueTime = json.optInt(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 45),
                new Integer(StringDecoder.decode(new byte[]{}, 37)).intValue());
    }
}
