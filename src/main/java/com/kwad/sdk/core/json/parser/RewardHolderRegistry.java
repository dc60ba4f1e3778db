package com.kwad.sdk.core.json.parser;

import com.ksad.annotation.invoker.InvokeBy;
import com.kwad.components.ad.reward.RewardInfoContainer;
import com.kwad.components.ad.reward.check.RewardCheckMonitorInfo;
import com.kwad.components.ad.reward.report.ReportDataRecord;
import com.kwad.components.ad.reward.jshandler.FraudVerifyJsHandler;
import com.kwad.components.ad.reward.jshandler.NameJsHandler;
import com.kwad.components.ad.reward.jshandler.OpenPageJsHandler;
import com.kwad.components.ad.reward.jshandler.ResultJsHandler;
import com.kwad.components.ad.reward.jshandler.StatusJsHandler;
import com.kwad.components.ad.reward.model.RewardFraudVerifyRespInfo;
import com.kwad.components.ad.reward.monitor.RewardMonitorInfo;
import com.kwad.components.ad.reward.monitor.RewardWebViewInfo;
import com.kwad.components.ad.reward.model.RewardPlayInfo;
import com.kwad.components.ad.reward.model.RewardBriefCloseInfo;

public final class RewardHolderRegistry {

    @InvokeBy(invokerClass = HolderRegistry2.class, methodId = "registerHolder")
    public static void registerRewardHolders() {
        HolderRegistry2.getHolders().put(RewardInfoContainer.RewardBarInfo.class, new RewardInfoJsonParser2());

        HolderRegistry2.getHolders().put(RewardFraudVerifyRespInfo.FraudDataInfo.class, new FraudDataParser());

        HolderRegistry2.getHolders().put(RewardBriefCloseInfo.class, new RewardTrackInfoParser());

        HolderRegistry2.getHolders().put(RewardMonitorInfo.class, new RewardMonitorInfoJsonConverter());

        HolderRegistry2.getHolders().put(com.kwad.components.ad.reward.model.b.class, new com.kwad.sdk.core.b.a.bn());

        HolderRegistry2.getHolders().put(OpenPageJsHandler.OpenPageParams.class, new RewardCardStateJsonParser());

        HolderRegistry2.getHolders().put(StatusJsHandler.StatusData.class, new RewardStatusParser());

        HolderRegistry2.getHolders().put(ReportDataRecord.class, new RewardCountInfoParser());

        HolderRegistry2.getHolders().put(FraudVerifyJsHandler.FraudVerifyParams.class, new RewardFraudDataJsonParser());

        HolderRegistry2.getHolders().put(com.kwad.components.ad.reward.model.play.RewardPlayInfo.class, new RewardInfoJsonParser3());

        HolderRegistry2.getHolders().put(ResultJsHandler.Params.class, new RewardFlagJsonParser());

        HolderRegistry2.getHolders().put(RewardCheckMonitorInfo.class, new RewardCheckMonitorInfoParser());

        HolderRegistry2.getHolders().put(RewardPlayInfo.class, new RewardPlayInfoParser());

        HolderRegistry2.getHolders().put(NameJsHandler.NameData.class, new com.kwad.sdk.core.b.a.bq());

        HolderRegistry2.getHolders().put(RewardWebViewInfo.class, new RewardWebViewInfoJson());
    }
}
