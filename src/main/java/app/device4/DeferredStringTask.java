package app.device4;

public class DeferredStringTask extends AppContext.ApiException<String> {
    public final AppContext parent;

    @Override
    public void execute() {
        DeviceRegistrar.INSTANCE.requestConfig(this.key, parent.getScope(), parent.handler);
    }

    public DeferredStringTask(AppContext parent, String key)
    {
        super(key);
        this.parent = parent;
    }
}
