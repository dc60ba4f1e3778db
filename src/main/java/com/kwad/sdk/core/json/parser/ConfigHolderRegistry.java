package com.kwad.sdk.core.json.parser;

import com.ksad.annotation.invoker.InvokeBy;
import com.kwad.sdk.contentalliance.coupon.model.ActivityInfo;
import com.kwad.sdk.core.config.item.StringPairConfigItem;
import com.kwad.sdk.core.config.item.KeyConfigItem;
import com.kwad.sdk.core.config.item.InstallActivateReminderConfigItem;
import com.kwad.sdk.core.response.model.AdExtraInfo;
import com.kwad.sdk.core.response.model.SdkConfigData;

public final class ConfigHolderRegistry {

    @InvokeBy(invokerClass = HolderRegistry2.class, methodId = "registerHolder")
    public static void registerConfigHolders() {
        HolderRegistry2.getHolders().put(ActivityInfo.class, new ActivityInfoJsonParser());
        HolderRegistry2.getHolders().put(StringPairConfigItem.Value.class, new ConfigItemParser());
        HolderRegistry2.getHolders().put(InstallActivateReminderConfigItem.InstallActivateReminderConfig.class, new InstallActivateReminderConverter());
        HolderRegistry2.getHolders().put(AdExtraInfo.class, new AdExtraInfoParser());
        HolderRegistry2.getHolders().put(KeyConfigItem.IntPairConfig.class, new IntPairConfigConverter());
        HolderRegistry2.getHolders().put(SdkConfigData.TemplateConfigMap.class, new TemplateConfigMapJsonParser());
        HolderRegistry2.getHolders().put(SdkConfigData.CouponActiveConfig.class, new com.kwad.sdk.core.b.a.cv());
    }
}
