package app.dp.news.list.holder.impl;

import app.decode.Base64Decryptor;
import app.config.data.Item;
import app.video.net.event.EventBuilder;
import app.executor.PriorityTask;

import com.t.n.StringDecoder;

import java.util.List;
import java.util.Map;

public class NewsFilterTask extends PriorityTask {

    public final OneTabNewsFragment presenter;
    public final List filterIds;

    public NewsFilterTask(OneTabNewsFragment presenter, List filterIds) {
        this.presenter = presenter;
        this.filterIds = filterIds;
    }

    @Override
    public void run() {
        List filtered = presenter.params.mListener.onDPNewsFilter(filterIds);
        if (filtered != null && !filtered.isEmpty()) {
            presenter.handler.post(new Runnable() {
                @Override
                public void run() {
                    OneTabNewsFragment p1 = presenter;
                    List p2 = filtered;
                    List<Object> p3 = p1.newsAdapter.items;
                    for (Long t : (List<Long>) p2) {
                        for (Object o2 : p3) {
                            if (o2 instanceof Item) {
                                Item item = (Item) o2;
                                if (item.updatedAt == t.longValue()) {
                                    p1.newsAdapter.remove(o2);
                                    NewsEventReporter logParams = p1.newsState;
                                    long groupId = item.updatedAt;
                                    String mScene = p1.params.mScene;
                                    String category = logParams.groupId;
                                    String eventName = StringDecoder.decode(new byte[]{}, 64);
                                    Map<String, Object> commonParams = logParams.extras;
                                    EventBuilder event = new EventBuilder(category, eventName, mScene, commonParams);
                                    event.putString(StringDecoder.decode(new byte[]{}, 95), logParams.groupId);
                                    event.putLong(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 217), groupId);
                                    event.sendReport();
                                    break;
                                }
                            }
                        }
                    }
                }
            });
        }
    }
}
