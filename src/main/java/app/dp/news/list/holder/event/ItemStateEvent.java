package app.dp.news.list.holder.event;

import ad.event.dispatch.TimedRequest;

// 条目锁定状态变化事件
public class ItemStateEvent extends TimedRequest {
    public long updatedAt;
    public boolean locked;
}
