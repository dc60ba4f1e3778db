package app.config.data;

import app.decode.Base64Decryptor;
import app.files.TextBuilders;
import com.t.n.StringDecoder;

public class DeviceInfo {
    public String platformName;
    public String modelName;
    public String brandName;
    public String manufacturer;
    public String cpuAbi;
    public String gpuName;
    public String buildNumber;
    public String hardwareName;
    public String buildTag;
    public String osVersion;
    public String sdkVersion;
    public String language;
    public String region;
    public String countryCode;
    public String localeTag;
    public String dpi;
    public String timezone;
    public String screenWidth;
    public String screenHeight;
    public String screenDensity;
    public String memorySize;
    public String versionSuffix;
    public String carrier;
    public String networkType;
    public String deviceUuid;
    public String advertisingId;
    public String installSource;
    public String appChannel;
    public String kernelVersion;
    public String serialNumber;
    public String bundleName;
    public String deviceType;
    // The draw page's feed and banner ad codes.
    public String feedAdCodeId;
    public String bannerAdCodeId;

    @Override
    public String toString() {
        return TextBuilders.appendTail(new StringBuilder()
                .append(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 151)).append(deviceUuid).append('\'')
                .append(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 83)).append(screenWidth).append('\'')
                .append(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 103)).append(advertisingId).append('\'')
                .append(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 49)).append(appChannel).append('\'')
                .append(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 216)).append(dpi).append('\'')
                .append(StringDecoder.decodeString(new byte[]{}, 100)).append(brandName).append('\'')
                .append(StringDecoder.decodeString(new byte[]{}, 66)).append(cpuAbi).append('\'')
                .append(StringDecoder.decodeString(new byte[]{}, 54)).append(hardwareName).append('\'')
                .append(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 76)).append(memorySize).append('\'')
                .append(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 68)).append(screenHeight).append('\'')
                .append(StringDecoder.decodeString(new byte[]{}, 190)).append(kernelVersion).append('\'')
                .append(StringDecoder.decodeString(new byte[]{}, 23)).append(sdkVersion).append('\'')
                .append(StringDecoder.decodeString(new byte[]{}, 215)).append(gpuName).append('\'')
                .append(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 241)).append(bundleName).append('\'')
                .append(StringDecoder.decodeString(new byte[]{}, 100)).append(region).append('\'')
                .append(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 101)).append(localeTag).append('\'')
                .append(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 113)).append(buildNumber).append('\'')
                .append(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 64)).append(buildTag).append('\'')
                .append(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 127)).append(language).append('\'')
                .append(StringDecoder.decodeString(new byte[]{}, 74)).append(screenDensity).append('\'')
                .append(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 164)).append(carrier).append('\'')
                .append(StringDecoder.decodeString(new byte[]{}, 80)).append(networkType).append('\'')
                .append(StringDecoder.decodeString(new byte[]{}, 38)).append(countryCode).append('\'')
                .append(StringDecoder.decodeString(new byte[]{}, 16)).append(versionSuffix).append('\'')
                .append(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 110)), platformName, '\'', '}');
    }
}
