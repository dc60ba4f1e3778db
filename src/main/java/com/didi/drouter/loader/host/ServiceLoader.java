/*
 * Fills a map handed in by the caller with service registrations, so that later lookups by
 * interface or class can find an implementation. Each registration is an AppContainer holding an
 * implementation class and a newly made proxy object. Every registration has the same name, group
 * and scope, and a kind of either 0 or 2. Registrations are filed in runs by key: hub services,
 * one-implementation feature and host services, account and session types, startup tasks, delayed
 * tasks, and two entries under Object. load only writes. It makes one put call per registration,
 * 53 in all, in the fixed order written here.
 */
package com.didi.drouter.loader.host;

import java.util.Map;

import app.common.api.bridge.CommonBridge;
import app.core.account.api.AccountApi;
import app.core.account.api.SessionApi;
import app.core.account.impl.AccountManager;
import app.core.account.impl.SessionManager;
import app.core.api.component.host.bridge.HostBridgeService;
import app.core.api.component.host.bridge.HostEventService;
import app.core.api.component.login.LoginService;
import app.core.api.component.payment.PaymentService;
import app.core.api.component.upgrade.UpgradeService;
import app.core.api.component.user.UserService;
import app.core.api.hub.HubService;
import app.core.api.service.banner.BannerService;
import app.core.api.service.dialog.DialogService;
import app.core.api.service.entry.EntryService;
import app.core.api.service.guide.GuideService;
import app.core.api.service.notice.NoticeService;
import app.core.api.service.page.PageService;
import app.core.api.service.panel.PanelService;
import app.core.api.service.share.ShareService;
import app.core.api.service.theme.ThemeService;
import app.core.api.service.widget.WidgetService;
import app.core.impl.basic.hub.BasicHubService;
import app.core.impl.extra.hub.detail.DetailHubService;
import app.core.local.LocalHubService;
import app.core.pay.channel.PaymentServiceImpl;
import app.core.remote.CachedHubService;
import app.core.remote.RemoteHubService;
import app.core.upgrade.impl.UpgradeServiceImpl;
import app.core.user.UserServiceImpl;
import app.feature.api.FeatureService;
import app.feature.impl.FeatureServiceImpl;
import app.feature.impl.banner.BannerServiceImpl;
import app.feature.impl.dialog.DialogServiceImpl;
import app.feature.impl.entry.EntryServiceImpl;
import app.feature.impl.guide.GuideServiceImpl;
import app.feature.impl.notice.NoticeServiceImpl;
import app.feature.impl.page.PageServiceImpl;
import app.feature.impl.panel.PanelServiceImpl;
import app.feature.impl.share.ShareServiceImpl;
import app.feature.impl.theme.ThemeServiceImpl;
import app.feature.impl.widget.WidgetServiceImpl;
import app.launch.task.account.AccountInitTask;
import app.launch.task.account.AccountRefreshTask;
import app.launch.task.analytics.AnalyticsInitTask;
import app.network.config.StartupTask;
import app.launch.task.base.BaseConfigDelayedTask;
import app.launch.task.base.BaseConfigTask;
import app.launch.task.crash.CrashHandlerTask;
import app.launch.task.db.DatabaseInitTask;
import app.launch.task.delayed.api.DelayedTask;
import app.launch.task.image.ImageCacheTask;
import app.launch.task.image.ImageLoaderTask;
import app.launch.task.log.LogInitTask;
import app.launch.task.log.LogUploadTask;
import app.launch.task.net.NetworkInitTask;
import app.launch.task.net.NetworkWarmUpTask;
import app.launch.task.push.PushInitTask;
import app.launch.task.push.PushRegisterTask;
import app.launch.task.storage.StorageInitTask;
import app.launch.task.storage.cleanup.StorageCleanupTask;
import app.launch.task.ui.UiInitTask;
import app.launch.task.ui.UiPrefetchTask;
import app.launch.task.web.WebViewInitTask;
import app.launch.task.web.WebViewPreloadTask;
import app.module.host.bridge.CommonBridgeImpl;
import app.module.host.bridge.impl.HostBridgeServiceImpl;
import app.module.host.bridge.impl.HostEventServiceImpl;
import app.module.launch.prepare.ModulePrepareTask;
import app.module.launch.task.ModuleDelayedTask;
import app.module.launch.task.ModuleInitTask;
import app.router.proxy.generated.AccountInitTaskProxy;
import app.router.proxy.generated.AccountManagerProxy;
import app.router.proxy.generated.AccountRefreshTaskProxy;
import app.router.proxy.generated.AnalyticsInitTaskProxy;
import app.router.proxy.generated.BannerServiceImplProxy;
import app.router.proxy.generated.BaseConfigDelayedTaskProxy;
import app.router.proxy.generated.BaseConfigTaskProxy;
import app.router.proxy.generated.BasicHubServiceProxy;
import app.router.proxy.generated.CachedHubServiceProxy;
import app.router.proxy.generated.CommonBridgeImplProxy;
import app.router.proxy.generated.CrashHandlerTaskProxy;
import app.router.proxy.generated.DatabaseInitTaskProxy;
import app.router.proxy.generated.DetailHubServiceProxy;
import app.router.proxy.generated.DialogServiceImplProxy;
import app.router.proxy.generated.EntryServiceImplProxy;
import app.router.proxy.generated.FeatureServiceImplProxy;
import app.router.proxy.generated.GuideServiceImplProxy;
import app.router.proxy.generated.HostBridgeServiceImplProxy;
import app.router.proxy.generated.HostEventServiceImplProxy;
import app.router.proxy.generated.ImageCacheTaskProxy;
import app.router.proxy.generated.ImageLoaderTaskProxy;
import app.router.proxy.generated.LocalHubServiceProxy;
import app.router.proxy.generated.LogInitTaskProxy;
import app.router.proxy.generated.LogUploadTaskProxy;
import app.router.proxy.generated.ModuleDelayedTaskProxy;
import app.router.proxy.generated.ModuleInitTaskProxy;
import app.router.proxy.generated.ModulePrepareTaskProxy;
import app.router.proxy.generated.NetworkInitTaskProxy;
import app.router.proxy.generated.NetworkWarmUpTaskProxy;
import app.router.proxy.generated.NoticeServiceImplProxy;
import app.router.proxy.generated.PageServiceImplProxy;
import app.router.proxy.generated.PanelServiceImplProxy;
import app.router.proxy.generated.PaymentServiceImplProxy;
import app.router.proxy.generated.PushInitTaskProxy;
import app.router.proxy.generated.PushRegisterTaskProxy;
import app.router.proxy.generated.RemoteHubServiceProxy;
import app.router.proxy.generated.SessionManagerProxy;
import app.router.proxy.generated.ShareServiceImplProxy;
import app.router.proxy.generated.StorageCleanupTaskProxy;
import app.router.proxy.generated.StorageInitTaskProxy;
import app.router.proxy.generated.ThemeServiceImplProxy;
import app.router.proxy.generated.UiInitTaskProxy;
import app.router.proxy.generated.UiPrefetchTaskProxy;
import app.router.proxy.generated.UpgradeServiceImplProxy;
import app.router.proxy.generated.UserServiceImplProxy;
import app.router.proxy.generated.WebViewInitTaskProxy;
import app.router.proxy.generated.WebViewPreloadTaskProxy;
import app.router.proxy.generated.WidgetServiceImplProxy;
import app.router.proxy.store.AppContainer;
import app.router.proxy.store.BaseLoader;

/**
 * Registration table with no fields of its own. All of its output goes into the map passed to
 * load, and how an entry is stored under its key is left to the put method inherited from
 * BaseLoader.
 */
public class ServiceLoader extends BaseLoader {
    /**
     * Builds 53 entries in source order and passes each to put with its lookup key and the
     * caller's map. The map is raw, so the compiler checks neither its keys nor its values.
     * Calling load a second time on the same map repeats every put with fresh proxy objects.
     */
    @Override
    public void load(Map map) {
        // Each entry binds an implementation class and its factory to the type it is looked up by.
        String serviceType = AppContainer.SERVICE_TYPE;
        // Every entry in this method is built with the argument 6. That value is interpreted
        // inside AppContainer, so copy it unchanged when adding a registration.
        AppContainer entry = new AppContainer(6);
        // The proxy is created here, one new object per entry, even when the same implementation
        // class is registered more than once further down.
        BasicHubServiceProxy instance = new BasicHubServiceProxy();
        // serviceClass records the implementation, which differs from the key given to put: here
        // BasicHubService is filed under HubService.
        entry.serviceClass = BasicHubService.class;
        entry.instance = instance;
        // name is the empty string and group is null in all 53 entries, so neither field separates
        // two entries that share a key.
        entry.name = "";
        entry.group = null;
        // scope is 0 in every entry. kind is 0 here and in the other four hub entries; the entries
        // that set kind to 2 are called out below.
        entry.scope = 0;
        entry.kind = 0;
        // First of five entries filed under HubService. Whether each later put under the same key
        // adds to this one or replaces it is decided by put in BaseLoader, not by this method.
        put(HubService.class, entry, map);
        // Second HubService entry. It matches the first in every field except the implementation
        // class and its proxy.
        AppContainer entry2 = new AppContainer(6);
        DetailHubServiceProxy instance2 = new DetailHubServiceProxy();
        entry2.serviceClass = DetailHubService.class;
        entry2.instance = instance2;
        entry2.name = "";
        entry2.group = null;
        entry2.scope = 0;
        entry2.kind = 0;
        // Same key as the previous put, with DetailHubService as the implementation.
        put(HubService.class, entry2, map);
        // Third HubService entry, this time for LocalHubService.
        AppContainer entry3 = new AppContainer(6);
        LocalHubServiceProxy instance3 = new LocalHubServiceProxy();
        entry3.serviceClass = LocalHubService.class;
        entry3.instance = instance3;
        entry3.name = "";
        entry3.group = null;
        entry3.scope = 0;
        entry3.kind = 0;
        put(HubService.class, entry3, map);
        // Fourth HubService entry, this time for RemoteHubService.
        AppContainer entry4 = new AppContainer(6);
        RemoteHubServiceProxy instance4 = new RemoteHubServiceProxy();
        entry4.serviceClass = RemoteHubService.class;
        entry4.instance = instance4;
        entry4.name = "";
        entry4.group = null;
        entry4.scope = 0;
        entry4.kind = 0;
        put(HubService.class, entry4, map);
        // Fifth and last HubService entry. The hub implementations reach put in the order
        // BasicHubService, DetailHubService, LocalHubService, RemoteHubService, CachedHubService.
        AppContainer entry5 = new AppContainer(6);
        CachedHubServiceProxy instance5 = new CachedHubServiceProxy();
        entry5.serviceClass = CachedHubService.class;
        entry5.instance = instance5;
        entry5.name = "";
        entry5.group = null;
        entry5.scope = 0;
        entry5.kind = 0;
        put(HubService.class, entry5, map);
        // From here through ShareService, each interface gets exactly one implementation and kind
        // changes from 0 to 2.
        AppContainer entry6 = new AppContainer(6);
        EntryServiceImplProxy instance6 = new EntryServiceImplProxy();
        entry6.serviceClass = EntryServiceImpl.class;
        entry6.instance = instance6;
        entry6.name = "";
        entry6.group = null;
        entry6.scope = 0;
        // kind 2 is the first departure from the hub entries' value. This method only passes the
        // number along; the code that reads the container decides what it means.
        entry6.kind = 2;
        put(EntryService.class, entry6, map);
        // PageService entry; same shape as the EntryService one above, kind 2.
        AppContainer entry7 = new AppContainer(6);
        PageServiceImplProxy instance7 = new PageServiceImplProxy();
        entry7.serviceClass = PageServiceImpl.class;
        entry7.instance = instance7;
        entry7.name = "";
        entry7.group = null;
        entry7.scope = 0;
        entry7.kind = 2;
        put(PageService.class, entry7, map);
        // PanelService entry, kind 2.
        AppContainer entry8 = new AppContainer(6);
        PanelServiceImplProxy instance8 = new PanelServiceImplProxy();
        entry8.serviceClass = PanelServiceImpl.class;
        entry8.instance = instance8;
        entry8.name = "";
        entry8.group = null;
        entry8.scope = 0;
        entry8.kind = 2;
        put(PanelService.class, entry8, map);
        // DialogService entry, kind 2.
        AppContainer entry9 = new AppContainer(6);
        DialogServiceImplProxy instance9 = new DialogServiceImplProxy();
        entry9.serviceClass = DialogServiceImpl.class;
        entry9.instance = instance9;
        entry9.name = "";
        entry9.group = null;
        entry9.scope = 0;
        entry9.kind = 2;
        put(DialogService.class, entry9, map);
        // WidgetService entry, kind 2.
        AppContainer entry10 = new AppContainer(6);
        WidgetServiceImplProxy instance10 = new WidgetServiceImplProxy();
        entry10.serviceClass = WidgetServiceImpl.class;
        entry10.instance = instance10;
        entry10.name = "";
        entry10.group = null;
        entry10.scope = 0;
        entry10.kind = 2;
        put(WidgetService.class, entry10, map);
        // BannerService entry, kind 2.
        AppContainer entry11 = new AppContainer(6);
        BannerServiceImplProxy instance11 = new BannerServiceImplProxy();
        entry11.serviceClass = BannerServiceImpl.class;
        entry11.instance = instance11;
        entry11.name = "";
        entry11.group = null;
        entry11.scope = 0;
        entry11.kind = 2;
        put(BannerService.class, entry11, map);
        // NoticeService entry, kind 2.
        AppContainer entry12 = new AppContainer(6);
        NoticeServiceImplProxy instance12 = new NoticeServiceImplProxy();
        entry12.serviceClass = NoticeServiceImpl.class;
        entry12.instance = instance12;
        entry12.name = "";
        entry12.group = null;
        entry12.scope = 0;
        entry12.kind = 2;
        put(NoticeService.class, entry12, map);
        // GuideService entry, kind 2.
        AppContainer entry13 = new AppContainer(6);
        GuideServiceImplProxy instance13 = new GuideServiceImplProxy();
        entry13.serviceClass = GuideServiceImpl.class;
        entry13.instance = instance13;
        entry13.name = "";
        entry13.group = null;
        entry13.scope = 0;
        entry13.kind = 2;
        put(GuideService.class, entry13, map);
        // ShareService entry, the last of this kind 2 run of feature services.
        AppContainer entry14 = new AppContainer(6);
        ShareServiceImplProxy instance14 = new ShareServiceImplProxy();
        entry14.serviceClass = ShareServiceImpl.class;
        entry14.instance = instance14;
        entry14.name = "";
        entry14.group = null;
        entry14.scope = 0;
        entry14.kind = 2;
        put(ShareService.class, entry14, map);
        // ThemeService breaks the kind 2 run around it.
        AppContainer entry15 = new AppContainer(6);
        ThemeServiceImplProxy instance15 = new ThemeServiceImplProxy();
        entry15.serviceClass = ThemeServiceImpl.class;
        entry15.instance = instance15;
        entry15.name = "";
        entry15.group = null;
        entry15.scope = 0;
        // kind 0 here, as in the hub entries. A change to kind for the neighbouring feature
        // services does not carry over to this entry.
        entry15.kind = 0;
        put(ThemeService.class, entry15, map);
        // The two host entries, HostBridgeService and HostEventService, both use kind 2.
        AppContainer entry16 = new AppContainer(6);
        HostBridgeServiceImplProxy instance16 = new HostBridgeServiceImplProxy();
        entry16.serviceClass = HostBridgeServiceImpl.class;
        entry16.instance = instance16;
        entry16.name = "";
        entry16.group = null;
        entry16.scope = 0;
        entry16.kind = 2;
        put(HostBridgeService.class, entry16, map);
        AppContainer entry17 = new AppContainer(6);
        HostEventServiceImplProxy instance17 = new HostEventServiceImplProxy();
        entry17.serviceClass = HostEventServiceImpl.class;
        entry17.instance = instance17;
        entry17.name = "";
        entry17.group = null;
        entry17.scope = 0;
        entry17.kind = 2;
        put(HostEventService.class, entry17, map);
        // SessionManager makes its first of four appearances here, filed under LoginService. The
        // other three keys are SessionApi, SessionManager and Object. Each of the four gets its
        // own SessionManagerProxy object.
        AppContainer entry18 = new AppContainer(6);
        SessionManagerProxy instance18 = new SessionManagerProxy();
        entry18.serviceClass = SessionManager.class;
        entry18.instance = instance18;
        entry18.name = "";
        entry18.group = null;
        entry18.scope = 0;
        entry18.kind = 2;
        // The key is LoginService while serviceClass is SessionManager. A lookup by LoginService
        // therefore reaches this registration, not one for a class of that name.
        put(LoginService.class, entry18, map);
        // UserService entry with kind 0, unlike most of the service entries around it.
        AppContainer entry19 = new AppContainer(6);
        UserServiceImplProxy instance19 = new UserServiceImplProxy();
        entry19.serviceClass = UserServiceImpl.class;
        entry19.instance = instance19;
        entry19.name = "";
        entry19.group = null;
        entry19.scope = 0;
        entry19.kind = 0;
        put(UserService.class, entry19, map);
        // PaymentService entry, kind 2.
        AppContainer entry20 = new AppContainer(6);
        PaymentServiceImplProxy instance20 = new PaymentServiceImplProxy();
        entry20.serviceClass = PaymentServiceImpl.class;
        entry20.instance = instance20;
        entry20.name = "";
        entry20.group = null;
        entry20.scope = 0;
        entry20.kind = 2;
        put(PaymentService.class, entry20, map);
        // UpgradeService entry, kind 2.
        AppContainer entry21 = new AppContainer(6);
        UpgradeServiceImplProxy instance21 = new UpgradeServiceImplProxy();
        entry21.serviceClass = UpgradeServiceImpl.class;
        entry21.instance = instance21;
        entry21.name = "";
        entry21.group = null;
        entry21.scope = 0;
        entry21.kind = 2;
        put(UpgradeService.class, entry21, map);
        // AccountManager makes its first of three appearances, filed under AccountApi. The other
        // two keys are AccountManager and Object.
        AppContainer entry22 = new AppContainer(6);
        AccountManagerProxy instance22 = new AccountManagerProxy();
        entry22.serviceClass = AccountManager.class;
        entry22.instance = instance22;
        entry22.name = "";
        entry22.group = null;
        entry22.scope = 0;
        entry22.kind = 2;
        put(AccountApi.class, entry22, map);
        // Second SessionManager registration, this time under SessionApi, again with a new proxy
        // rather than the one made for LoginService.
        AppContainer entry23 = new AppContainer(6);
        SessionManagerProxy instance23 = new SessionManagerProxy();
        entry23.serviceClass = SessionManager.class;
        entry23.instance = instance23;
        entry23.name = "";
        entry23.group = null;
        entry23.scope = 0;
        entry23.kind = 2;
        put(SessionApi.class, entry23, map);
        // AccountManager is also filed under its own class, so the concrete type is a key in the
        // map alongside AccountApi.
        AppContainer entry24 = new AppContainer(6);
        AccountManagerProxy instance24 = new AccountManagerProxy();
        entry24.serviceClass = AccountManager.class;
        entry24.instance = instance24;
        entry24.name = "";
        entry24.group = null;
        entry24.scope = 0;
        entry24.kind = 2;
        put(AccountManager.class, entry24, map);
        // Likewise SessionManager is filed under its own class. Together with the two entries
        // before it, account and session types are each reachable by both interface and concrete
        // class.
        AppContainer entry25 = new AppContainer(6);
        SessionManagerProxy instance25 = new SessionManagerProxy();
        entry25.serviceClass = SessionManager.class;
        entry25.instance = instance25;
        entry25.name = "";
        entry25.group = null;
        entry25.scope = 0;
        entry25.kind = 2;
        put(SessionManager.class, entry25, map);
        // FeatureService entry with kind 0.
        AppContainer entry26 = new AppContainer(6);
        FeatureServiceImplProxy instance26 = new FeatureServiceImplProxy();
        entry26.serviceClass = FeatureServiceImpl.class;
        entry26.instance = instance26;
        entry26.name = "";
        entry26.group = null;
        entry26.scope = 0;
        entry26.kind = 0;
        put(FeatureService.class, entry26, map);
        // CommonBridge entry with kind 2, the last one-implementation service before the task
        // runs.
        AppContainer entry27 = new AppContainer(6);
        CommonBridgeImplProxy instance27 = new CommonBridgeImplProxy();
        entry27.serviceClass = CommonBridgeImpl.class;
        entry27.instance = instance27;
        entry27.name = "";
        entry27.group = null;
        entry27.scope = 0;
        entry27.kind = 2;
        put(CommonBridge.class, entry27, map);
        // Start of fifteen entries filed under StartupTask, all with kind 0. They are written in
        // this order: BaseConfigTask, LogInitTask, NetworkInitTask, StorageInitTask,
        // StorageCleanupTask, CrashHandlerTask, PushInitTask, ImageLoaderTask, WebViewInitTask,
        // DatabaseInitTask, AnalyticsInitTask, AccountInitTask, UiInitTask, ModuleInitTask,
        // ModulePrepareTask.
        AppContainer entry28 = new AppContainer(6);
        BaseConfigTaskProxy instance28 = new BaseConfigTaskProxy();
        entry28.serviceClass = BaseConfigTask.class;
        entry28.instance = instance28;
        entry28.name = "";
        entry28.group = null;
        entry28.scope = 0;
        entry28.kind = 0;
        // The same StartupTask key receives fourteen more puts below, so keeping them all relies
        // on put in BaseLoader.
        put(StartupTask.class, entry28, map);
        AppContainer entry29 = new AppContainer(6);
        LogInitTaskProxy instance29 = new LogInitTaskProxy();
        entry29.serviceClass = LogInitTask.class;
        entry29.instance = instance29;
        entry29.name = "";
        entry29.group = null;
        entry29.scope = 0;
        entry29.kind = 0;
        // LogInitTask comes right after BaseConfigTask. This method expresses no dependency
        // between tasks other than the order of these calls.
        put(StartupTask.class, entry29, map);
        AppContainer entry30 = new AppContainer(6);
        NetworkInitTaskProxy instance30 = new NetworkInitTaskProxy();
        entry30.serviceClass = NetworkInitTask.class;
        entry30.instance = instance30;
        entry30.name = "";
        entry30.group = null;
        entry30.scope = 0;
        entry30.kind = 0;
        // NetworkInitTask registration.
        put(StartupTask.class, entry30, map);
        AppContainer entry31 = new AppContainer(6);
        StorageInitTaskProxy instance31 = new StorageInitTaskProxy();
        entry31.serviceClass = StorageInitTask.class;
        entry31.instance = instance31;
        entry31.name = "";
        entry31.group = null;
        entry31.scope = 0;
        entry31.kind = 0;
        put(StartupTask.class, entry31, map);
        // StorageCleanupTask is filed directly after StorageInitTask under the same key.
        AppContainer entry32 = new AppContainer(6);
        StorageCleanupTaskProxy instance32 = new StorageCleanupTaskProxy();
        entry32.serviceClass = StorageCleanupTask.class;
        entry32.instance = instance32;
        entry32.name = "";
        entry32.group = null;
        entry32.scope = 0;
        entry32.kind = 0;
        put(StartupTask.class, entry32, map);
        // CrashHandlerTask comes sixth among the startup tasks in put order.
        AppContainer entry33 = new AppContainer(6);
        CrashHandlerTaskProxy instance33 = new CrashHandlerTaskProxy();
        entry33.serviceClass = CrashHandlerTask.class;
        entry33.instance = instance33;
        entry33.name = "";
        entry33.group = null;
        entry33.scope = 0;
        entry33.kind = 0;
        put(StartupTask.class, entry33, map);
        // PushInitTask is a startup task. The matching PushRegisterTask is filed later under
        // DelayedTask.
        AppContainer entry34 = new AppContainer(6);
        PushInitTaskProxy instance34 = new PushInitTaskProxy();
        entry34.serviceClass = PushInitTask.class;
        entry34.instance = instance34;
        entry34.name = "";
        entry34.group = null;
        entry34.scope = 0;
        entry34.kind = 0;
        put(StartupTask.class, entry34, map);
        // ImageLoaderTask is a startup task, while ImageCacheTask goes under DelayedTask.
        AppContainer entry35 = new AppContainer(6);
        ImageLoaderTaskProxy instance35 = new ImageLoaderTaskProxy();
        entry35.serviceClass = ImageLoaderTask.class;
        entry35.instance = instance35;
        entry35.name = "";
        entry35.group = null;
        entry35.scope = 0;
        entry35.kind = 0;
        put(StartupTask.class, entry35, map);
        // WebViewInitTask is a startup task, while WebViewPreloadTask goes under DelayedTask.
        AppContainer entry36 = new AppContainer(6);
        WebViewInitTaskProxy instance36 = new WebViewInitTaskProxy();
        entry36.serviceClass = WebViewInitTask.class;
        entry36.instance = instance36;
        entry36.name = "";
        entry36.group = null;
        entry36.scope = 0;
        entry36.kind = 0;
        put(StartupTask.class, entry36, map);
        // DatabaseInitTask registration.
        AppContainer entry37 = new AppContainer(6);
        DatabaseInitTaskProxy instance37 = new DatabaseInitTaskProxy();
        entry37.serviceClass = DatabaseInitTask.class;
        entry37.instance = instance37;
        entry37.name = "";
        entry37.group = null;
        entry37.scope = 0;
        entry37.kind = 0;
        put(StartupTask.class, entry37, map);
        // AnalyticsInitTask registration.
        AppContainer entry38 = new AppContainer(6);
        AnalyticsInitTaskProxy instance38 = new AnalyticsInitTaskProxy();
        entry38.serviceClass = AnalyticsInitTask.class;
        entry38.instance = instance38;
        entry38.name = "";
        entry38.group = null;
        entry38.scope = 0;
        entry38.kind = 0;
        put(StartupTask.class, entry38, map);
        // AccountInitTask is a startup task, while AccountRefreshTask goes under DelayedTask.
        AppContainer entry39 = new AppContainer(6);
        AccountInitTaskProxy instance39 = new AccountInitTaskProxy();
        entry39.serviceClass = AccountInitTask.class;
        entry39.instance = instance39;
        entry39.name = "";
        entry39.group = null;
        entry39.scope = 0;
        entry39.kind = 0;
        put(StartupTask.class, entry39, map);
        // UiInitTask is a startup task, while UiPrefetchTask goes under DelayedTask.
        AppContainer entry40 = new AppContainer(6);
        UiInitTaskProxy instance40 = new UiInitTaskProxy();
        entry40.serviceClass = UiInitTask.class;
        entry40.instance = instance40;
        entry40.name = "";
        entry40.group = null;
        entry40.scope = 0;
        entry40.kind = 0;
        put(StartupTask.class, entry40, map);
        // ModuleInitTask is a startup task. Its delayed counterpart ModuleDelayedTask is the last
        // DelayedTask entry.
        AppContainer entry41 = new AppContainer(6);
        ModuleInitTaskProxy instance41 = new ModuleInitTaskProxy();
        entry41.serviceClass = ModuleInitTask.class;
        entry41.instance = instance41;
        entry41.name = "";
        entry41.group = null;
        entry41.scope = 0;
        entry41.kind = 0;
        put(StartupTask.class, entry41, map);
        // ModulePrepareTask is filed after ModuleInitTask and is the last StartupTask entry.
        AppContainer entry42 = new AppContainer(6);
        ModulePrepareTaskProxy instance42 = new ModulePrepareTaskProxy();
        entry42.serviceClass = ModulePrepareTask.class;
        entry42.instance = instance42;
        entry42.name = "";
        entry42.group = null;
        entry42.scope = 0;
        entry42.kind = 0;
        put(StartupTask.class, entry42, map);
        // Start of nine entries filed under DelayedTask, all with kind 0. They are written in this
        // order: BaseConfigDelayedTask, LogUploadTask, NetworkWarmUpTask, PushRegisterTask,
        // ImageCacheTask, WebViewPreloadTask, AccountRefreshTask, UiPrefetchTask,
        // ModuleDelayedTask.
        AppContainer entry43 = new AppContainer(6);
        BaseConfigDelayedTaskProxy instance43 = new BaseConfigDelayedTaskProxy();
        entry43.serviceClass = BaseConfigDelayedTask.class;
        entry43.instance = instance43;
        entry43.name = "";
        entry43.group = null;
        entry43.scope = 0;
        entry43.kind = 0;
        put(DelayedTask.class, entry43, map);
        // LogUploadTask registration under DelayedTask.
        AppContainer entry44 = new AppContainer(6);
        LogUploadTaskProxy instance44 = new LogUploadTaskProxy();
        entry44.serviceClass = LogUploadTask.class;
        entry44.instance = instance44;
        entry44.name = "";
        entry44.group = null;
        entry44.scope = 0;
        entry44.kind = 0;
        put(DelayedTask.class, entry44, map);
        // NetworkWarmUpTask registration under DelayedTask.
        AppContainer entry45 = new AppContainer(6);
        NetworkWarmUpTaskProxy instance45 = new NetworkWarmUpTaskProxy();
        entry45.serviceClass = NetworkWarmUpTask.class;
        entry45.instance = instance45;
        entry45.name = "";
        entry45.group = null;
        entry45.scope = 0;
        entry45.kind = 0;
        put(DelayedTask.class, entry45, map);
        // PushRegisterTask registration under DelayedTask.
        AppContainer entry46 = new AppContainer(6);
        PushRegisterTaskProxy instance46 = new PushRegisterTaskProxy();
        entry46.serviceClass = PushRegisterTask.class;
        entry46.instance = instance46;
        entry46.name = "";
        entry46.group = null;
        entry46.scope = 0;
        entry46.kind = 0;
        put(DelayedTask.class, entry46, map);
        // ImageCacheTask registration under DelayedTask.
        AppContainer entry47 = new AppContainer(6);
        ImageCacheTaskProxy instance47 = new ImageCacheTaskProxy();
        entry47.serviceClass = ImageCacheTask.class;
        entry47.instance = instance47;
        entry47.name = "";
        entry47.group = null;
        entry47.scope = 0;
        entry47.kind = 0;
        put(DelayedTask.class, entry47, map);
        // WebViewPreloadTask registration under DelayedTask.
        AppContainer entry48 = new AppContainer(6);
        WebViewPreloadTaskProxy instance48 = new WebViewPreloadTaskProxy();
        entry48.serviceClass = WebViewPreloadTask.class;
        entry48.instance = instance48;
        entry48.name = "";
        entry48.group = null;
        entry48.scope = 0;
        entry48.kind = 0;
        put(DelayedTask.class, entry48, map);
        // AccountRefreshTask registration under DelayedTask.
        AppContainer entry49 = new AppContainer(6);
        AccountRefreshTaskProxy instance49 = new AccountRefreshTaskProxy();
        entry49.serviceClass = AccountRefreshTask.class;
        entry49.instance = instance49;
        entry49.name = "";
        entry49.group = null;
        entry49.scope = 0;
        entry49.kind = 0;
        put(DelayedTask.class, entry49, map);
        // UiPrefetchTask registration under DelayedTask.
        AppContainer entry50 = new AppContainer(6);
        UiPrefetchTaskProxy instance50 = new UiPrefetchTaskProxy();
        entry50.serviceClass = UiPrefetchTask.class;
        entry50.instance = instance50;
        entry50.name = "";
        entry50.group = null;
        entry50.scope = 0;
        entry50.kind = 0;
        put(DelayedTask.class, entry50, map);
        // ModuleDelayedTask closes the DelayedTask run.
        AppContainer entry51 = new AppContainer(6);
        ModuleDelayedTaskProxy instance51 = new ModuleDelayedTaskProxy();
        entry51.serviceClass = ModuleDelayedTask.class;
        entry51.instance = instance51;
        entry51.name = "";
        entry51.group = null;
        entry51.scope = 0;
        entry51.kind = 0;
        put(DelayedTask.class, entry51, map);
        // Only two entries use Object.class as their key, and both are the account and session
        // implementations already registered above. This entry is AccountManager's third
        // registration and gets a third AccountManagerProxy.
        AppContainer entry52 = new AppContainer(6);
        AccountManagerProxy instance52 = new AccountManagerProxy();
        entry52.serviceClass = AccountManager.class;
        entry52.instance = instance52;
        entry52.name = "";
        entry52.group = null;
        entry52.scope = 0;
        entry52.kind = 2;
        // Filing under Object puts AccountManager under the widest possible key, in addition to
        // AccountApi and AccountManager.
        put(Object.class, entry52, map);
        // SessionManager's fourth registration, again with kind 2 and its own proxy.
        AppContainer entry53 = new AppContainer(6);
        SessionManagerProxy instance53 = new SessionManagerProxy();
        entry53.serviceClass = SessionManager.class;
        entry53.instance = instance53;
        entry53.name = "";
        entry53.group = null;
        entry53.scope = 0;
        entry53.kind = 2;
        // Last put in the method. After it load returns with no further work, leaving the map
        // holding whatever put recorded for these 53 entries.
        put(Object.class, entry53, map);
    }
}
