/*
 * Runs plugin Service objects inside the current process as a singleton. start and bind load the
 * service class through the plugin's class loader, call onCreate and cache the instance per
 * ComponentName. stop and unbind record the request and destroy the service only when nothing
 * still holds it. Public entry points call synchronized private workers directly on the main
 * thread and post them to mainHandler from any other thread. start and bind also queue them in
 * pendingTasks while Zeus reports that it has not been initialized. BinderSet and BinderKeyedMap
 * compare callbacks by getIdentity, so a different proxy for the same client counts as the same
 * callback.
 */
package com.bytedance.pangle.service.proxy;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import com.bytedance.pangle.PluginServiceInterface;
import com.bytedance.pangle.ServiceCallback;
import com.bytedance.pangle.Zeus;
import com.bytedance.pangle.log.ZeusLogger;
import com.bytedance.pangle.plugin.Plugin;
import com.bytedance.pangle.plugin.PluginManager;
import com.bytedance.pangle.service.PluginService;
import com.strings.codec.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import encoded.runtime.plain.core.impl.EncodedStrings;

/**
 * Runs plugin services in-process and dispatches start, stop, bind and unbind calls on the main thread.
 */
public class PluginServiceManager extends PluginServiceInterface.PluginServiceStub {
    /**
     * volatile is needed for the double-checked locking in getInstance, so another thread never
     * sees a partly constructed instance.
     */
    private static volatile PluginServiceManager instance;

    /**
     * Holds the onBind result for each component, so later binds reuse it without calling onBind
     * again. A null result is cached too.
     */
    private final HashMap<ComponentName, IBinder> binders = new HashMap<>();

    /**
     * A component's entry is removed once its client set empties, so the presence of a key means
     * at least one client is still bound.
     */
    private final HashMap<ComponentName, BinderSet> binderClients = new HashMap<>();

    /**
     * Holds the intent each client bound with. It is passed to onUnbind when the last client of a
     * component leaves.
     */
    private final BinderKeyedMap<Intent> intentsByCallback = new BinderKeyedMap<>();

    private final HashMap<ComponentName, PluginService> serviceInstances = new HashMap<>();
    /**
     * Only startPluginService adds components here. A listed service stays alive after its last
     * unbind until a stop request arrives.
     */
    private final HashSet<ComponentName> createdServices = new HashSet<>();
    /**
     * Components that were asked to stop but may still have bound clients, waiting for
     * cleanupIfUnused.
     */
    private final HashSet<ComponentName> pendingDestroy = new HashSet<>();
    /**
     * Work from start and bind that arrives before Zeus is initialized. Nothing in this class runs
     * it.
     */
    public final List<Runnable> pendingTasks = new ArrayList<>();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    private PluginServiceManager() {
    }

    /**
     * Calls the worker directly, so it skips both the main-thread posting and the initialization
     * check.
     */
    public static ComponentName startOn(PluginServiceManager manager, Intent intent, String pluginName) {
        return manager.startPluginService(intent, pluginName);
    }

    public static PluginServiceManager getInstance() {
        if (instance == null) {
            synchronized (PluginServiceManager.class) {
                if (instance == null) {
                    instance = new PluginServiceManager();
                }
            }
        }
        return instance;
    }

    /**
     * An existing instance is reused, and onStartCommand runs on every start with flags 0 and
     * startId 0. If creation fails, nothing is recorded and the component is still returned.
     */
    private synchronized ComponentName startPluginService(Intent intent, String pluginName) {
        ComponentName component = intent.getComponent();
        if (!this.serviceInstances.containsKey(component)) {
            PluginService newServiceInstance = createService(intent, pluginName);
            if (newServiceInstance == null) {
                return component;
            }
            this.serviceInstances.put(component, newServiceInstance);
            this.createdServices.add(component);
        }
        PluginService pluginService = this.serviceInstances.get(component);
        if (pluginService != null) {
            pluginService.onStartCommand(intent, 0, 0);
        }
        return component;
    }

    /**
     * onCreate runs once, on the new instance, before the caller caches it.
     */
    private static PluginService createService(Intent intent, String pluginName) {
        PluginService pluginService = newServiceInstance(intent, pluginName);
        if (pluginService != null) {
            pluginService.onCreate();
        }
        return pluginService;
    }

    /**
     * The result of Zeus.loadPlugin is not checked before instantiation. Any exception, including
     * the one thrown when getPlugin returns null and mClassLoader is dereferenced, is reported
     * with the loaded flag appended, and null is returned.
     */
    private static PluginService newServiceInstance(Intent intent, String pluginName) {
        ComponentName component = intent.getComponent();
        Plugin plugin = PluginManager.getInstance().getPlugin(pluginName);
        boolean loaded = false;
        try {
            loaded = Zeus.loadPlugin(pluginName);
            PluginService pluginService = (PluginService) plugin.mClassLoader.loadClass(component.getClassName()).newInstance();
            pluginService.attach(plugin);
            return pluginService;
        } catch (Exception e) {
            ZeusLogger.errReport(EncodedStrings.decode(new byte[]{}, 76), StringDecoder.decode(new byte[]{}, 149).concat(String.valueOf(loaded)), e);
            return null;
        }
    }

    public static void unbindClientOn(PluginServiceManager manager, ServiceCallback serviceCallback) {
        manager.unbindClient(serviceCallback);
    }

    public static boolean bindServiceOn(PluginServiceManager manager, Intent intent, ServiceCallback serviceCallback, String pluginName) throws RemoteException {
        return manager.bindService(intent, serviceCallback, pluginName);
    }

    /**
     * Off the main thread, or before initialization, this returns the intent's component at once,
     * before the service exists and even if creation later fails.
     */
    @Override
    public final ComponentName startService(Intent intent, String pluginName) {
        if (Zeus.hasInit()) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                return startPluginService(intent, pluginName);
            }
            this.mainHandler.post(new Runnable() {
                @Override
                public final void run() {
                    PluginServiceManager.this.startPluginService(intent, pluginName);
                }
            });
        } else {
            this.pendingTasks.add(new Runnable() {
                @Override
                public final void run() {
                    PluginServiceManager.this.startPluginService(intent, pluginName);
                }
            });
        }
        return intent.getComponent();
    }

    @Override
    public final boolean stopService(Intent intent, String pluginName) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            getInstance().tryDestroy(intent.getComponent());
        } else {
            this.mainHandler.post(new Runnable() {
                @Override
                public final void run() {
                    PluginServiceManager.getInstance().tryDestroy(intent.getComponent());
                }
            });
        }
        return true;
    }

    /**
     * A bind-only service is destroyed once no clients remain. A started service also needs a stop
     * request in pendingDestroy. For example, if a service is started, bound by one client and
     * then stopped, tryDestroy returns false, and the last unbind later destroys it here.
     */
    private boolean cleanupIfUnused(ComponentName componentName) {
        if (!this.createdServices.contains(componentName)) {
            if (this.binderClients.get(componentName) != null) {
                return false;
            }
            destroyService(componentName);
            return true;
        } else if (!this.pendingDestroy.contains(componentName) || this.binderClients.containsKey(componentName)) {
            return false;
        } else {
            destroyService(componentName);
            return true;
        }
    }

    /**
     * binderClients and intentsByCallback are left untouched because both callers reach this only
     * when the component has no clients. All other state is cleared before onDestroy runs.
     */
    private void destroyService(ComponentName componentName) {
        PluginService remove = this.serviceInstances.remove(componentName);
        this.pendingDestroy.remove(componentName);
        this.binders.remove(componentName);
        this.createdServices.remove(componentName);
        if (remove != null) {
            remove.onDestroy();
        }
    }

    /**
     * An unknown component returns false without recording a stop request. Otherwise the stop is
     * recorded first, so it still takes effect when the clients unbind later.
     */
    public final synchronized boolean tryDestroy(ComponentName componentName) {
        if (!this.serviceInstances.containsKey(componentName)) {
            return false;
        }
        this.pendingDestroy.add(componentName);
        return cleanupIfUnused(componentName);
    }

    @Override
    public final boolean bind(Intent intent, ServiceCallback serviceCallback, int flags, String pluginName) throws RemoteException {
        if (Zeus.hasInit()) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                return bindService(intent, serviceCallback, pluginName);
            }
            this.mainHandler.post(new Runnable() {
                @Override
                public final void run() {
                    try {
                        PluginServiceManager.this.bindService(intent, serviceCallback, pluginName);
                    } catch (RemoteException e) {
                        ZeusLogger.errReport(EncodedStrings.decode(new byte[]{}, 246), EncodedStrings.decode(new byte[]{}, 244), e);
                    }
                }
            });
        } else {
            this.pendingTasks.add(new Runnable() {
                @Override
                public final void run() {
                    try {
                        PluginServiceManager.this.bindService(intent, serviceCallback, pluginName);
                    } catch (RemoteException e) {
                        ZeusLogger.errReport(StringDecoder.decode(new byte[]{}, 92), StringDecoder.decode(new byte[]{}, 241), e);
                    }
                }
            });
        }
        return true;
    }

    /**
     * Returns false only when instance creation fails. A service created here is not added to
     * createdServices, so its last unbind destroys it. If onBind gave null, no client is recorded
     * and true is still returned.
     */
    private synchronized boolean bindService(Intent intent, ServiceCallback serviceCallback, String pluginName) throws RemoteException {
        ComponentName component = intent.getComponent();
        if (!this.serviceInstances.containsKey(component)) {
            PluginService newServiceInstance = createService(intent, pluginName);
            if (newServiceInstance == null) {
                return false;
            }
            this.serviceInstances.put(component, newServiceInstance);
        }
        PluginService pluginService = this.serviceInstances.get(component);
        if (!this.binders.containsKey(component)) {
            this.binders.put(component, pluginService.onBind(intent));
        }
        IBinder iBinder = this.binders.get(component);
        if (iBinder != null) {
            // A client already present, matched by identity, is not connected a second time. A new
            // client is recorded with its intent before onServiceConnected runs.
            if (this.binderClients.containsKey(component)) {
                if (!this.binderClients.get(component).contains(serviceCallback)) {
                    this.binderClients.get(component).add(serviceCallback);
                    this.intentsByCallback.put(serviceCallback, intent);
                    serviceCallback.onServiceConnected(component, iBinder);
                }
            } else {
                BinderSet binderSet = new BinderSet();
                binderSet.add(serviceCallback);
                this.binderClients.put(component, binderSet);
                this.intentsByCallback.put(serviceCallback, intent);
                serviceCallback.onServiceConnected(component, iBinder);
            }
        }
        return true;
    }

    /**
     * Only the first component found holding the callback is detached, in HashMap order. Returning
     * right after binderClients.remove keeps the loop from advancing an iterator over a modified
     * map, which would throw ConcurrentModificationException.
     */
    private synchronized void unbindClient(ServiceCallback serviceCallback) {
        Iterator<ComponentName> it = this.binderClients.keySet().iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            ComponentName next = it.next();
            BinderSet binderSet = this.binderClients.get(next);
            if (binderSet.contains(serviceCallback)) {
                binderSet.remove(serviceCallback);
                // The stored intent is dropped on every unbind, even when other clients remain.
                Intent remove = this.intentsByCallback.remove(serviceCallback);
                if (binderSet.size() == 0) {
                    this.binderClients.remove(next);
                    PluginService pluginService = this.serviceInstances.get(next);
                    if (pluginService != null) {
                        pluginService.onUnbind(remove);
                    }
                }
                // This also runs when other clients remain; cleanupIfUnused then keeps the
                // service.
                cleanupIfUnused(next);
                return;
            }
        }
    }

    @Override
    public final void unbind(ServiceCallback serviceCallback) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            unbindClient(serviceCallback);
        } else {
            this.mainHandler.post(new Runnable() {
                @Override
                public final void run() {
                    PluginServiceManager.this.unbindClient(serviceCallback);
                }
            });
        }
    }

    @Override
    public IBinder asBinder() {
        return null;
    }

    /**
     * Map keyed by callbacks that also matches keys with the same remote identity.
     */
    public final class BinderKeyedMap<T> extends HashMap<ServiceCallback, T> {

        /**
         * Tries the exact hash lookup first, then scans every key comparing getIdentity. A
         * RemoteException during one comparison is printed and the scan moves on to the next key.
         * put is not overridden, so a second proxy with the same identity is stored as a separate
         * key.
         */
        @Override
        public final boolean containsKey(@Nullable Object obj) {
            if (super.containsKey(obj)) {
                return true;
            }
            if (!(obj instanceof ServiceCallback)) {
                return false;
            }
            Iterator it = keySet().iterator();
            while (it.hasNext()) {
                try {
                    if (((ServiceCallback) it.next()).getIdentity() == ((ServiceCallback) obj).getIdentity()) {
                        return true;
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
            return false;
        }

        /**
         * When the exact removal finds nothing, or finds a null value, obj is cast to
         * ServiceCallback without a check and keys are matched by identity. If none matches, null
         * is passed to the final remove.
         */
        @Override
        @Nullable
        public final T remove(@Nullable Object obj) {
            T remove = super.remove(obj);
            if (remove != null) {
                return remove;
            }
            ServiceCallback serviceCallback = null;
            Iterator it = keySet().iterator();
            while (it.hasNext()) {
                ServiceCallback candidate = (ServiceCallback) it.next();
                try {
                    if (candidate.getIdentity() == ((ServiceCallback) obj).getIdentity()) {
                        serviceCallback = candidate;
                        break;
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
            return super.remove(serviceCallback);
        }
    }

    /**
     * Set of callbacks that also matches entries with the same remote identity.
     */
    public final class BinderSet extends HashSet<ServiceCallback> {

        /**
         * Same two-step match as the map: first hash equality, then an identity scan that skips
         * entries whose comparison throws RemoteException.
         */
        @Override
        public final boolean contains(@Nullable Object obj) {
            if (super.contains(obj)) {
                return true;
            }
            if (!(obj instanceof ServiceCallback)) {
                return false;
            }
            Iterator it = iterator();
            while (it.hasNext()) {
                try {
                    if (((ServiceCallback) it.next()).getIdentity() == ((ServiceCallback) obj).getIdentity()) {
                        return true;
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
            return false;
        }

        /**
         * Falls back to the identity scan only when exact removal fails. If no entry matches, null
         * is removed, which returns false unless null itself was added.
         */
        @Override
        public final boolean remove(@Nullable Object obj) {
            if (super.remove(obj)) {
                return true;
            }
            ServiceCallback serviceCallback = null;
            Iterator it = iterator();
            while (it.hasNext()) {
                ServiceCallback candidate = (ServiceCallback) it.next();
                try {
                    if (candidate.getIdentity() == ((ServiceCallback) obj).getIdentity()) {
                        serviceCallback = candidate;
                        break;
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
            return super.remove(serviceCallback);
        }
    }
}
