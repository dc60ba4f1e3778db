package com.kwad.sdk.core.json.parser;

import com.ksad.annotation.invoker.InvokeBy;
import com.kwad.sdk.report.ReportStatsInfo;
import com.kwad.sdk.model.extra.ExtraDataInfo;
import com.kwad.sdk.module.bridge.model.ActionItemInfo;
import com.kwad.sdk.report.action.model.ActionListInfo;
import com.kwad.sdk.module.item.model.NamedItem;
import com.kwad.sdk.module.item.model.NamedItemList;

public final class MaterialHolderRegistry {

    @InvokeBy(invokerClass = HolderRegistry2.class, methodId = "registerHolder")
    public static void registerMaterialHolders() {
        HolderRegistry2.getHolders().put(NamedItem.class, new NamedItemJsonParser());

        HolderRegistry2.getHolders().put(com.kwad.sdk.extra.data.ExtraDataInfo.AdTemplate2.class, new AdTemplateConverter2());
        HolderRegistry2.getHolders().put(com.kwad.sdk.model.report.ReportExtraInfo.class, new ExtraInfoConverter());
        HolderRegistry2.getHolders().put(ActionListInfo.class, new ActionListInfoParser());
        HolderRegistry2.getHolders().put(NamedItemList.class, new NamedItemListJsonParser());
        HolderRegistry2.getHolders().put(com.kwad.sdk.extra.model.ExtraDataInfo.ExtraDataItem.class, new NamedListJsonParser());
        HolderRegistry2.getHolders().put(ReportStatsInfo.class, new ReportStatsInfoParser());
        HolderRegistry2.getHolders().put(ExtraDataInfo.class, new ExtendedInfoConverter());
        HolderRegistry2.getHolders().put(ActionItemInfo.class, new KeyValueParser());
    }
}
