package app.device4;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseCollector {
    public boolean requiresPermission;
    public boolean requiresContext;
    public boolean isCollected;
    public boolean requiresAccount;

    public BaseCollector(boolean requiresPermission, boolean requiresContext)
    {
        this.requiresPermission = requiresPermission;
        this.requiresContext = requiresContext;
        requiresAccount = false;
    }

    public BaseCollector(boolean requiresPermission, boolean requiresContext, boolean requiresAccount)
    {
        this.requiresPermission = requiresPermission;
        this.requiresContext = requiresContext;
        this.requiresAccount = requiresAccount;
    }

    /**
     * 数据收集的接口, 当返回值true时表示已经准备数据；返回值false表示未准备好数据
     * @param jObj 待写入是的目标JSONObject
     * @return 表示数据是否已准备好
     * @throws JSONException
     */
    public abstract boolean collect(JSONObject jObj) throws JSONException;
}
