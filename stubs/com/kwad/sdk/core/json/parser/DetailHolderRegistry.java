/*
 * Stand-in for a registry of the kwad ad SDK's JSON parsers, which the first commit does not hold (HolderRegistry2
 * calls it): it puts the parser of each of the models of the web card's JS handlers into HolderRegistry2's map, as the registries
 * beside it do, so that a model's parseJson/toJson goes through its parser.
 */
package com.kwad.sdk.core.json.parser;

import com.ksad.annotation.invoker.InvokeBy;

public final class DetailHolderRegistry {

    @InvokeBy(invokerClass = HolderRegistry2.class, methodId = "registerHolder")
    public static void registerHolders() {
        HolderRegistry2.getHolders().put(com.kwad.components.core.webview.a.a.b.class, new com.kwad.sdk.core.b.a.dl());
        HolderRegistry2.getHolders().put(com.kwad.components.core.webview.a.b.class, new com.kwad.sdk.core.b.a.hm());
        HolderRegistry2.getHolders().put(com.kwad.components.core.webview.a.c.class, new com.kwad.sdk.core.b.a.ho());
        HolderRegistry2.getHolders().put(com.kwad.components.core.webview.jsbridge.model.JsBridgeAppInfo.class, new AppInfoJsonConverter());
        HolderRegistry2.getHolders().put(com.kwad.components.core.webview.jshandler.AppDownloadHandler.JsAppInfo.class, new JsAppInfoConverter());
        HolderRegistry2.getHolders().put(com.kwad.components.core.webview.jshandler.AppDownloadHandler.JsDownloadInfo.class, new JsDownloadInfoConverter());
        HolderRegistry2.getHolders().put(com.kwad.components.core.webview.jshandler.AppPackageHandler.PackageInfo.class, new AppPackageJsonParser());
        HolderRegistry2.getHolders().put(com.kwad.components.core.webview.jshandler.BridgeParamsHandler.Params.class, new BridgeParamsConverter());
        HolderRegistry2.getHolders().put(com.kwad.components.core.webview.jshandler.CallerInfoHandler.CallerInfo.class, new CreativeIdParser());
        HolderRegistry2.getHolders().put(com.kwad.components.core.webview.jshandler.DeviceInfoHandler.DeviceInfo.class, new DeviceAppInfoParser());
        HolderRegistry2.getHolders().put(com.kwad.components.core.webview.jshandler.DownloadProgressHandler.DownloadProgress.class, new DownloadProgressConverter());
        HolderRegistry2.getHolders().put(com.kwad.components.core.webview.jshandler.DownloadProgressHandler.TextParams.class, new JsBridgeTextParamsConverter());
        HolderRegistry2.getHolders().put(com.kwad.components.core.webview.jshandler.JsBridgeHandler.BridgeResult.class, new BridgeResultJsonParser());
        HolderRegistry2.getHolders().put(com.kwad.components.core.webview.jshandler.JsDataHandler.JsHandlerData.class, new JsHandlerDataParser());
        HolderRegistry2.getHolders().put(com.kwad.components.core.webview.jshandler.JsHandlerRequest.JsHandlerParams.class, new AdWebViewTextJsonParser());
        HolderRegistry2.getHolders().put(com.kwad.components.core.webview.jshandler.JsHandlerRequest.Result.class, new JsHandlerResultParser());
        HolderRegistry2.getHolders().put(com.kwad.components.core.webview.jshandler.JsResultHandler.JsHandlerResult.class, new JsHandlerResultJson());
        HolderRegistry2.getHolders().put(com.kwad.components.core.webview.jshandler.JsStatusHandler.JsStatusInfo.class, new StatusInfoConverter());
        HolderRegistry2.getHolders().put(com.kwad.components.core.webview.jshandler.KeyValueHandler.KeyValue.class, new KeyValueJsonParser());
        HolderRegistry2.getHolders().put(com.kwad.components.core.webview.jshandler.LiveStatusHandler.LiveStatusData.class, new LiveStatusParser());
        HolderRegistry2.getHolders().put(com.kwad.components.core.webview.jshandler.LiveStatusHandler.LiveWatchStatusInfo.class, new LiveWatchStatusInfoParser());
        HolderRegistry2.getHolders().put(com.kwad.components.core.webview.jshandler.LoadTypeHandler.LoadTypeResult.class, new LoadTypeParser());
        HolderRegistry2.getHolders().put(com.kwad.components.core.webview.jshandler.MessageHandler.MessageData.class, new MessageJsonAdapter());
        HolderRegistry2.getHolders().put(com.kwad.components.core.webview.jshandler.PackageHandler.PackageParams.class, new PackageNameParser());
        HolderRegistry2.getHolders().put(com.kwad.components.core.webview.jshandler.PayloadHandler.PayloadData.class, new PayloadParser());
        HolderRegistry2.getHolders().put(com.kwad.components.core.webview.jshandler.StatusHandler.StatusData.class, new StatusJsonParser2());
        HolderRegistry2.getHolders().put(com.kwad.components.core.webview.jshandler.TextCountersHandler.CountersData.class, new CountersParser());
        HolderRegistry2.getHolders().put(com.kwad.components.core.webview.jshandler.TextCountersHandler.TextValueData.class, new TextValueParser());
        HolderRegistry2.getHolders().put(com.kwad.components.core.webview.jshandler.TextParamHandler.TextParam.class, new TextParamJsonParser());
        HolderRegistry2.getHolders().put(com.kwad.components.core.webview.jshandler.TypeHandler.TypeParams.class, new TypeInfoParser());
        HolderRegistry2.getHolders().put(com.kwad.components.core.webview.jshandler.ViewVisibilityHandler.VisibilityParams.class, new ViewVisibilityParser());
        HolderRegistry2.getHolders().put(com.kwad.components.core.webview.jshandler.WebCardRegisterLiveMessageListener.AdLiveMessageInfoList.class, new LiveMessageListJsonParser());
        HolderRegistry2.getHolders().put(com.kwad.components.core.webview.jshandler.WebCardRegisterLiveMessageListener.AdLiveMessageInfoList.AdLiveMessageItemInfo.class, new LiveMessageItemJsonParser());
        HolderRegistry2.getHolders().put(com.kwad.components.core.webview.jshandler.WebCardRegisterLiveShopListener.AdLiveItemShopInfo.class, new LiveShopInfoJsonParser());
        HolderRegistry2.getHolders().put(com.kwad.components.core.webview.jshandler.WebCreativeHandler.WebCreativeInfo.class, new WebCreativeInfoConverter());
        HolderRegistry2.getHolders().put(com.kwad.components.core.webview.jshandler.WebDownloadHandler.AppInfo.class, new AppInfoJsonParser());
        HolderRegistry2.getHolders().put(com.kwad.components.core.webview.jshandler.WebDownloadHandler.DownloadProgress.class, new DownloadProgressJsonParser());
        HolderRegistry2.getHolders().put(com.kwad.components.core.webview.jshandler.WebViewDataHandler.WebViewData.class, new WebViewDataParser());
        HolderRegistry2.getHolders().put(com.kwad.components.core.webview.jshandler.WebViewStatusHandler.WebViewStatusInfo.class, new WebViewStatusJsonParser());
        HolderRegistry2.getHolders().put(com.kwad.components.core.webview.jshandler.a.a.a_2.class, new com.kwad.sdk.core.b.a.cc());
        HolderRegistry2.getHolders().put(com.kwad.components.core.webview.jshandler.a.f.a.class, new com.kwad.sdk.core.b.a.ch());
        HolderRegistry2.getHolders().put(com.kwad.components.core.webview.jshandler.ai.a.class, new com.kwad.sdk.core.b.a.lb());
        HolderRegistry2.getHolders().put(com.kwad.components.core.webview.jshandler.ar.a.class, new com.kwad.sdk.core.b.a.ht());
        HolderRegistry2.getHolders().put(com.kwad.components.core.webview.jshandler.au.a.class, new com.kwad.sdk.core.b.a.bp());
        HolderRegistry2.getHolders().put(com.kwad.components.core.webview.jshandler.model.handler.JsHandlerParam.class, new JsHandlerParamParser());
    }
}
