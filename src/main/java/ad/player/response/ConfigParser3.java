package ad.player.response;

import android.os.Build;

import com.text.codec.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import app.config.data.Attributes;
import app.config.data.Bundle2;
import app.config.data.Offset;
import app.config.data.Options;
import app.config.data.Playback;
import app.config.data.Schema;
import app.config.data.SizeHolder;
import app.cache.live.ApiConstants;
import app.cache.live.AppContextHolder;
import app.cache.live.SettingsManager;
import app.cache.live.TimeUtils;
import model.DetailModel;
import app.util2.CryptoUtils;
import app.util2.DeviceInfo;
import app.util2.JsonUtils;
import app.util2.Logger2;
import app.util2.NetworkUtils;
import app.live.wrapper.SdkFeatureChecker;
import app.live.wrapper.VideoSdk;
import app.decode.Base64Decryptor;
import app.files.TextBuilders;

import org.json.JSONArray;
import org.json.JSONObject;

public class ConfigParser3 {
    public static ConfigParser3 create() {
        return new ConfigParser3();
    }

    public static Map<String, String> collectDeviceInfo() {
        Map<String, String> paramMap = new HashMap<>();

        String id2 = CryptoUtils.uuidSuffix();
        String timestamp = TextBuilders.divideToString(TimeUtils.getInstance(), 1000L);
        String signature = CryptoUtils.combinedHash(id2, ApiConstants.salt, timestamp);
        String token = SettingsManager.getInstance().getToken();

        paramMap.put(StringDecoder.decode(new byte[]{}, 124), ApiConstants.appId);
        paramMap.put(StringDecoder.decode(new byte[]{}, 2), token);
        paramMap.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 60), DeviceInfo.getModel());
        paramMap.put(StringDecoder.decode(new byte[]{}, 97), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 209));
        paramMap.put(StringDecoder.decode(new byte[]{}, 26), VideoSdk.getSdkVersion());
        paramMap.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 18), "" + DeviceInfo.getScreenType(AppContextHolder.context));
        paramMap.put(StringDecoder.decode(new byte[]{}, 62), StringDecoder.decode(new byte[]{}, 247));
        paramMap.put(StringDecoder.decode(new byte[]{}, 50), NetworkUtils.getNetworkTypeName(AppContextHolder.context));
        paramMap.put(StringDecoder.decode(new byte[]{}, 159), DeviceInfo.getOsVersion());
        paramMap.put(StringDecoder.decode(new byte[]{}, 171), "" + Build.VERSION.SDK_INT);
        paramMap.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 82), signature);
        paramMap.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 89), timestamp);
        paramMap.put(StringDecoder.decode(new byte[]{}, 143), id2);
        paramMap.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 86), "");
        paramMap.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 161), "");
        paramMap.put(StringDecoder.decode(new byte[]{}, 115), "");
        paramMap.put(StringDecoder.decode(new byte[]{}, 160), "");

        // replaces the signature entry when the feature is on
        if (SdkFeatureChecker.isLuckEnabled()) {
            paramMap.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 82), StringDecoder.decode(new byte[]{}, 176));
        }
        return paramMap;
    }

    public static Bundle2 parseAppConfig(JSONObject jsonObject) {
        Bundle2 appConfig = new Bundle2();

        appConfig.timestamp = JsonUtils.getLong(jsonObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 158));

        JSONObject schemaJson = JsonUtils.getJsonObject(jsonObject, StringDecoder.decode(new byte[]{}, 29));
        Schema schemaModel = null;

        if (schemaJson != null) {
            schemaModel = new Schema();

            JSONObject columnsJson = JsonUtils.getJsonObject(schemaJson, StringDecoder.decode(new byte[]{}, 253));
            Schema.Columns columnsModel = null;
            if (columnsJson != null) {
                columnsModel = new Schema.Columns();

                JSONObject sidebarJson = JsonUtils.getJsonObject(columnsJson, StringDecoder.decode(new byte[]{}, 24));
                JSONObject footerJson = JsonUtils.getJsonObject(columnsJson, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 138));
                JSONObject frameJson = JsonUtils.getJsonObject(columnsJson, StringDecoder.decode(new byte[]{}, 255));
                JSONObject gridJson = JsonUtils.getJsonObject(columnsJson, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 7));
                JSONObject spanJson = JsonUtils.getJsonObject(columnsJson, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 211));
                JSONObject headerJson = JsonUtils.getJsonObject(columnsJson, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 137));
                JSONObject bodyJson = JsonUtils.getJsonObject(columnsJson, StringDecoder.decode(new byte[]{}, 115));

                Schema.Box sidebarModel = null;
                if (sidebarJson != null) {
                    sidebarModel = new Schema.Box();
                    sidebarModel.primary = JsonUtils.getIntOrDefault(sidebarJson, StringDecoder.decode(new byte[]{}, 71), 4);
                    sidebarModel.secondary = JsonUtils.getIntOrDefault(sidebarJson, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 189), 5);
                    sidebarModel.tertiary = JsonUtils.getIntOrDefault(sidebarJson, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 226), 5);
                }
                columnsModel.sidebar = sidebarModel;

                Schema.Tile footerModel = null;
                if (footerJson != null) {
                    footerModel = new Schema.Tile();
                    footerModel.primary = JsonUtils.getIntOrDefault(footerJson, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 80), 4);
                    footerModel.secondary = JsonUtils.getIntOrDefault(footerJson, StringDecoder.decode(new byte[]{}, 210), 5);
                    footerModel.tertiary = JsonUtils.getIntOrDefault(footerJson, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 206), 5);
                }
                columnsModel.footer = footerModel;

                Schema.Frame frameModel = null;
                if (frameJson != null) {
                    frameModel = new Schema.Frame();
                    frameModel.primary = JsonUtils.getIntOrDefault(frameJson, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 12), 4);
                    frameModel.secondary = JsonUtils.getIntOrDefault(frameJson, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 66), 5);
                    frameModel.tertiary = JsonUtils.getIntOrDefault(frameJson, StringDecoder.decode(new byte[]{}, 208), 5);
                }
                columnsModel.frame = frameModel;

                Schema.Grid gridModel = null;
                if (gridJson != null) {
                    gridModel = new Schema.Grid();
                    gridModel.primary = JsonUtils.getIntOrDefault(gridJson, StringDecoder.decode(new byte[]{}, 86), 3);
                    gridModel.secondary = JsonUtils.getIntOrDefault(gridJson, StringDecoder.decode(new byte[]{}, 177), 3);
                    gridModel.tertiary = JsonUtils.getIntOrDefault(gridJson, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 44), 3);
                }
                columnsModel.grid = gridModel;

                Schema.Span spanModel = null;
                if (spanJson != null) {
                    spanModel = new Schema.Span();
                    spanModel.primary = JsonUtils.getIntOrDefault(spanJson, StringDecoder.decode(new byte[]{}, 233), 4);
                    spanModel.secondary = JsonUtils.getIntOrDefault(spanJson, StringDecoder.decode(new byte[]{}, 78), 5);
                    spanModel.tertiary = JsonUtils.getIntOrDefault(spanJson, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 107), 5);
                }
                columnsModel.span = spanModel;


                Schema.Cell headerModel = null;
                if (headerJson != null) {
                    headerModel = new Schema.Cell();
                    headerModel.primary = JsonUtils.getIntOrDefault(headerJson, StringDecoder.decode(new byte[]{}, 26), 1);
                    headerModel.secondary = JsonUtils.getIntOrDefault(headerJson, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 61), 3);
                    headerModel.tertiary = JsonUtils.getIntOrDefault(headerJson, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 126), 3);
                }
                columnsModel.header = headerModel;

                Schema.Anchor bodyModel = null;
                if (bodyJson != null) {
                    bodyModel = new Schema.Anchor();
                    bodyModel.primary = JsonUtils.getIntOrDefault(bodyJson, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 140), 3);
                    bodyModel.secondary = JsonUtils.getIntOrDefault(bodyJson, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 32), 3);
                    bodyModel.tertiary = JsonUtils.getIntOrDefault(bodyJson, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 108), 3);
                }
                columnsModel.body = bodyModel;
            }

            schemaModel.columns = columnsModel;

            int maxCount = JsonUtils.getIntOrDefault(schemaJson, StringDecoder.decode(new byte[]{}, 130), 60);
            schemaModel.maxCount = maxCount;

            int horGap = JsonUtils.getIntOrDefault(schemaJson, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 115), 0);
            schemaModel.horGap = horGap;

            int verGap = JsonUtils.getIntOrDefault(schemaJson, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 138), 0);
            schemaModel.verGap = verGap;

            int topGap = JsonUtils.getIntOrDefault(schemaJson, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 148), 1);
            schemaModel.topGap = topGap;

            int bottomGap = JsonUtils.getIntOrDefault(schemaJson, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 58), 2);
            schemaModel.bottomGap = bottomGap;

            int leftGap = JsonUtils.getIntOrDefault(schemaJson, StringDecoder.decode(new byte[]{}, 59), 1);
            schemaModel.leftGap = leftGap;

            int rightGap = JsonUtils.getIntOrDefault(schemaJson, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 99), 0);
            schemaModel.rightGap = rightGap;

            int surface = JsonUtils.getIntOrDefault(schemaJson, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 1), 2);
            schemaModel.surface = surface;

            int remaining = JsonUtils.getIntOrDefault(schemaJson, StringDecoder.decode(new byte[]{}, 73), -1);
            schemaModel.remaining = remaining;

            int total = JsonUtils.getIntOrDefault(schemaJson, StringDecoder.decode(new byte[]{}, 213), -1);
            schemaModel.total = total;
        }

        appConfig.schema = schemaModel;

        JSONObject offsetJson = JsonUtils.getJsonObject(jsonObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 250));
        Offset offsetModel = null;

        if (offsetJson != null) {
            offsetModel = new Offset();
            offsetModel.value = JsonUtils.getIntOrDefault(offsetJson, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 241), 0);
        }

        appConfig.offset = offsetModel;

        JSONObject attributesJson = JsonUtils.getJsonObject(jsonObject, StringDecoder.decode(new byte[]{}, 205));
        Attributes attributesModel = null;

        if (attributesJson != null) {
            attributesModel = new Attributes();

            JSONArray tagsArray = JsonUtils.getJsonArray(attributesJson, StringDecoder.decode(new byte[]{}, 164));
            if (tagsArray != null) {
                int length = tagsArray.length();
                for (int i = 0; i < length; i++) {
                    JSONObject tagJson = tagsArray.optJSONObject(i);
                    Attributes.Tag tag = new Attributes.Tag(
                            JsonUtils.getStringOrEmpty(tagJson, StringDecoder.decode(new byte[]{}, 101)),
                            JsonUtils.getStringOrEmpty(tagJson, StringDecoder.decode(new byte[]{}, 25))
                    );

                    if (attributesModel.tags == null) {
                        attributesModel.tags = new ArrayList<>();
                    }
                    attributesModel.tags.add(tag);
                }
            }

            JSONObject labelsJson = JsonUtils.getJsonObject(attributesJson, StringDecoder.decode(new byte[]{}, 190));
            Attributes.Labels labelsModel = null;
            if (labelsJson != null) {
                labelsModel = new Attributes.Labels();

                labelsModel.heading = JsonUtils.getString(labelsJson, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 35), StringDecoder.decode(new byte[]{}, 50));
                labelsModel.subheading = JsonUtils.getString(labelsJson, StringDecoder.decode(new byte[]{}, 168), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 147));
                labelsModel.body = JsonUtils.getString(labelsJson, StringDecoder.decode(new byte[]{}, 9), StringDecoder.decode(new byte[]{}, 255));
                labelsModel.caption = JsonUtils.getString(labelsJson, StringDecoder.decode(new byte[]{}, 75), StringDecoder.decode(new byte[]{}, 236));
                labelsModel.hint = JsonUtils.getString(labelsJson, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 48), StringDecoder.decode(new byte[]{}, 53));
                labelsModel.footnote = JsonUtils.getString(labelsJson, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 44), StringDecoder.decode(new byte[]{}, 209));
                labelsModel.button = JsonUtils.getString(labelsJson, StringDecoder.decode(new byte[]{}, 31), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 203));
                labelsModel.link = JsonUtils.getString(labelsJson, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 127), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 40));
                labelsModel.badge = JsonUtils.getString(labelsJson, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 167), StringDecoder.decode(new byte[]{}, 95));
                labelsModel.tooltip = JsonUtils.getString(labelsJson, StringDecoder.decode(new byte[]{}, 59), StringDecoder.decode(new byte[]{}, 130));
                labelsModel.placeholder = JsonUtils.getString(labelsJson, StringDecoder.decode(new byte[]{}, 102), StringDecoder.decode(new byte[]{}, 32));
                labelsModel.error = JsonUtils.getString(labelsJson, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 150), StringDecoder.decode(new byte[]{}, 49));
                labelsModel.notice = JsonUtils.getString(labelsJson, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 105), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 13));
            }
            attributesModel.labels = labelsModel;

            JSONObject metricsJson = JsonUtils.getJsonObject(attributesJson, StringDecoder.decode(new byte[]{}, 139));
            Attributes.Metrics metricsModel = null;
            if (metricsJson != null) {
                metricsModel = new Attributes.Metrics();

                metricsModel.titleSize = JsonUtils.getIntOrDefault(metricsJson, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 12), 17);
                metricsModel.captionSize = JsonUtils.getIntOrDefault(metricsJson, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 26), 12);
                metricsModel.subtitleSize = JsonUtils.getIntOrDefault(metricsJson, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 135), 15);
                metricsModel.labelSize = JsonUtils.getIntOrDefault(metricsJson, StringDecoder.decode(new byte[]{}, 134), 15);
                metricsModel.hintSize = JsonUtils.getIntOrDefault(metricsJson, StringDecoder.decode(new byte[]{}, 220), 13);
                metricsModel.buttonSize = JsonUtils.getIntOrDefault(metricsJson, StringDecoder.decode(new byte[]{}, 180), 14);
                metricsModel.headingSize = JsonUtils.getIntOrDefault(metricsJson, StringDecoder.decode(new byte[]{}, 56), 17);
                metricsModel.footnoteSize = JsonUtils.getIntOrDefault(metricsJson, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 218), 12);
                metricsModel.badgeSize = JsonUtils.getIntOrDefault(metricsJson, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 80), 12);
            }

            attributesModel.metrics = metricsModel;

            JSONObject headerJson = JsonUtils.getJsonObject(attributesJson, StringDecoder.decode(new byte[]{}, 215));
            Attributes.Header headerModel = null;
            if (headerJson != null) {
                headerModel = new Attributes.Header();

                headerModel.horizontalPadding = JsonUtils.getIntOrDefault(headerJson, StringDecoder.decode(new byte[]{}, 251), 4);
                headerModel.verticalPadding = JsonUtils.getIntOrDefault(headerJson, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 3), 4);
                headerModel.elevation = JsonUtils.getIntOrDefault(headerJson, StringDecoder.decode(new byte[]{}, 133), 0);
                headerModel.color = JsonUtils.getString(headerJson, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 79), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 226));
            }

            attributesModel.header = headerModel;

            int maxLinesPer = JsonUtils.getIntOrDefault(attributesJson, StringDecoder.decode(new byte[]{}, 203), 0);

            attributesModel.maxLinesPer = maxLinesPer;

            int separateLines = JsonUtils.getIntOrDefault(attributesJson, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 46), 0);

            attributesModel.separateLines = separateLines;

        }

        appConfig.attributes = attributesModel;

        JSONObject playbackJson = JsonUtils.getJsonObject(jsonObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 177));
        Playback playbackModel = null;
        if (playbackJson != null) {
            playbackModel = new Playback();

            int autoNext = JsonUtils.getIntOrDefault(playbackJson, StringDecoder.decode(new byte[]{}, 172), 1);
            playbackModel.setAutoNext(autoNext);

            int autoPlay = JsonUtils.getIntOrDefault(playbackJson, StringDecoder.decode(new byte[]{}, 174), 1);
            playbackModel.setAutoPlay(autoPlay);

            int autoReset = JsonUtils.getIntOrDefault(playbackJson, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 168), 1);
            playbackModel.setAutoReset(autoReset);

            int interruptedSeek = JsonUtils.getIntOrDefault(playbackJson, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 4), 1);
            playbackModel.setInterruptedSeek(interruptedSeek);

            int intvFlag = JsonUtils.getIntOrDefault(playbackJson, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 52), 1);
            playbackModel.setIntvFlag(intvFlag);

            int isAudioOnly = JsonUtils.getIntOrDefault(playbackJson, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 34), 1);
            playbackModel.setAudioOnly(isAudioOnly);

            int itv = JsonUtils.getIntOrDefault(playbackJson, StringDecoder.decode(new byte[]{}, 71), 0);
            playbackModel.setItv(itv);

            int latency = JsonUtils.getIntOrDefault(playbackJson, StringDecoder.decode(new byte[]{}, 252), 1);
            playbackModel.setLatency(latency);

            int rapidStart = JsonUtils.getIntOrDefault(playbackJson, StringDecoder.decode(new byte[]{}, 244), 0);
            playbackModel.setRapidStart(rapidStart);

            int skipFtl = JsonUtils.getIntOrDefault(playbackJson, StringDecoder.decode(new byte[]{}, 218), 0);
            playbackModel.setSkipFtl(skipFtl);

            int skipSeek = JsonUtils.getIntOrDefault(playbackJson, StringDecoder.decode(new byte[]{}, 178), 1);
            playbackModel.setSkipSeek(skipSeek);

            int tracking = JsonUtils.getIntOrDefault(playbackJson, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 92), 1);
            playbackModel.setTracking(tracking);

            int quality = JsonUtils.getIntOrDefault(playbackJson, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 172), 0);
            playbackModel.setQuality(quality);

            int trafficBased = JsonUtils.getIntOrDefault(playbackJson, StringDecoder.decode(new byte[]{}, 65), 0);
            playbackModel.setTrafficBased(trafficBased);

            int watermarkFlag = JsonUtils.getIntOrDefault(playbackJson, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 130), 1);
            playbackModel.setWatermarkFlag(watermarkFlag);

            int vttFlag = JsonUtils.getIntOrDefault(playbackJson, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 215), 1);
            playbackModel.setVttFlag(vttFlag);

            JSONArray speedsArray = JsonUtils.getJsonArray(playbackJson, StringDecoder.decode(new byte[]{}, 69));
            ArrayList<String> speeds = new ArrayList<>();
            if (speedsArray != null) {
                for (int i = 0; i < speedsArray.length(); i++) {
                    String speed = speedsArray.optString(i);
                    speeds.add(speed);
                }
                playbackModel.setSpeeds(speeds);
            }

            long timeoutVal = JsonUtils.getLongOrDefault(playbackJson, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 240), 3000L);
            playbackModel.setTimeout(timeoutVal);

            int volumeVal = JsonUtils.getIntOrDefault(playbackJson, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 149), 24);
            playbackModel.setVolume(volumeVal);

            int psw = JsonUtils.getIntOrDefault(playbackJson, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 179), 1);
            playbackModel.setPsw(psw);

            int maxmSkip = JsonUtils.getIntOrDefault(playbackJson, StringDecoder.decode(new byte[]{}, 188), 1);
            playbackModel.setMaxSkip(maxmSkip);

            ArrayList<String> tags = new ArrayList<>();
            JSONArray tagsRaw = JsonUtils.getJsonArray(playbackJson, StringDecoder.decode(new byte[]{}, 143));
            if (tagsRaw != null) {
                for (int i = 0; i < tagsRaw.length(); i++) {
                    String tagRaw = tagsRaw.optString(i);
                    tags.add(tagRaw);
                }
            }
            playbackModel.setTags(tags);
        }
        appConfig.playback = playbackModel;

        JSONObject optionsJson = JsonUtils.getJsonObject(jsonObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 31));
        Options optionsModel = null;
        if (optionsJson != null) {
            optionsModel = new Options();

            optionsModel.queueSize = JsonUtils.getIntOrDefault(optionsJson, StringDecoder.decode(new byte[]{}, 12), 16);
            optionsModel.retryCount = JsonUtils.getIntOrDefault(optionsJson, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 107), 5);
            optionsModel.poolSize = JsonUtils.getIntOrDefault(optionsJson, StringDecoder.decode(new byte[]{}, 255), 8);
            optionsModel.batchSize = JsonUtils.getIntOrDefault(optionsJson, StringDecoder.decode(new byte[]{}, 102), 20);
            optionsModel.threshold = JsonUtils.getIntOrDefault(optionsJson, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 225), -1);
            optionsModel.showDelay = JsonUtils.getIntOrDefault(optionsJson, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 199), 800);
            optionsModel.hideDelay = JsonUtils.getIntOrDefault(optionsJson, StringDecoder.decode(new byte[]{}, 60), 800);
            optionsModel.fadeInDuration = JsonUtils.getIntOrDefault(optionsJson, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 40), 800);
            optionsModel.fadeOutDuration = JsonUtils.getIntOrDefault(optionsJson, StringDecoder.decode(new byte[]{}, 101), 800);
            optionsModel.cacheMinutes = JsonUtils.getIntOrDefault(optionsJson, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 79), 1440);
            optionsModel.pageSize = JsonUtils.getIntOrDefault(optionsJson, StringDecoder.decode(new byte[]{}, 247), 25);
            optionsModel.interval = JsonUtils.getIntOrDefault(optionsJson, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 225), 400);
            optionsModel.ratio = JsonUtils.getDouble(optionsJson, StringDecoder.decode(new byte[]{}, 146), 0.4);

            JSONObject extrasJson = JsonUtils.getJsonObject(optionsJson, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 24));
            Options.Extras extrasModel = null;

            if (extrasJson != null) {
                extrasModel = new Options.Extras();
                HashMap<String, Object> extras = new HashMap<>();

                Iterator<String> keys = null;
                try {
                    keys = extrasJson.keys();
                } catch (Throwable th) {
                    Logger2.logWarn(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 110), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 98), th);
                }

                while (keys != null && keys.hasNext()) {
                    String k = keys.next();
                    Object extraVal = JsonUtils.getObject(extrasJson, k);
                    extras.put(k, extraVal);
                }

                extrasModel.values = extras;
            }

            optionsModel.extras = extrasModel;
        }

        appConfig.options = optionsModel;

        JSONObject viewportJson = JsonUtils.getJsonObject(jsonObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 42));
        SizeHolder viewportModel = null;
        if (viewportJson != null) {
            viewportModel = new SizeHolder();

            JSONObject sizeJson = JsonUtils.getJsonObject(viewportJson, StringDecoder.decode(new byte[]{}, 22));
            SizeHolder.Size2 sizeModel = null;
            if (sizeJson != null) {
                sizeModel = new SizeHolder.Size2();

                int mediaSession = JsonUtils.getIntOrDefault(sizeJson, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 32), 70);
                sizeModel.mediaSession = mediaSession;

                int mediaSeek = JsonUtils.getIntOrDefault(sizeJson, StringDecoder.decode(new byte[]{}, 159), 70);
                sizeModel.mediaSeek = mediaSeek;

                int decodeWH = JsonUtils.getIntOrDefault(sizeJson, StringDecoder.decode(new byte[]{}, 72), 50);
                sizeModel.decodeWH = decodeWH;
            }

            viewportModel.size = sizeModel;
        }

        appConfig.sizeHolder = viewportModel;
        return appConfig;
    }

    public static DetailModel parseSdkConfig(JSONObject jsonObject) {
        DetailModel detailModel = new DetailModel();
        detailModel.setStatus(JsonUtils.getInt(jsonObject, StringDecoder.decode(new byte[]{}, 5)));
        detailModel.title = JsonUtils.getStringOrEmpty(jsonObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 165));
        detailModel.url = JsonUtils.getStringOrEmpty(jsonObject, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 24));
        detailModel.payload = JsonUtils.getJsonObject(jsonObject, StringDecoder.decode(new byte[]{}, 83));
        detailModel.data = parseAppConfig(detailModel.payload);
        return detailModel;
    }
}
