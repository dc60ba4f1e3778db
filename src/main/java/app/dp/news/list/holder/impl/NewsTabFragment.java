package app.dp.news.list.holder.impl;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.bytedance.sdk.dp.DPLuck;
import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.bunews.tab.NewsPagerSlidingTab;
import com.bytedance.sdk.dp.core.bunews.tab.NewsViewPager;
import com.t.n.StringDecoder;

import app.decode.Base64Decryptor;
import ad.cache.task.AdCacheManager;
import app.config.remote.ConfigManager;
import app.live.data.IntValue;
import ad.event.dispatch.EventDispatcher;
import ad.event.dispatch.EventListener2;
import ad.event.dispatch.TimedRequest;
import app.cache.live.Options;
import app.config.data.Attributes;
import app.util2.DisplayUtil;
import app.dp.widget.AdCallbackHub;
import app.dp.widget.Presenter;
import app.dp.widget.PresenterFragment;
import app.news.tab.pager.NewsPagerAdapter;
import app.news.tab.pager.PagerItem;

import java.util.ArrayList;
import java.util.List;

/*
 * 新闻 Fragment标签
 * */
public class NewsTabFragment extends PresenterFragment implements TabFragmentCallback {
    public DPWidgetNewsParams params;
    public NewsPagerSlidingTab tabs;
    public NewsViewPager viewPager;
    public NewsPagerAdapter pagerAdapter;
    public List<Attributes.Tag> channels = new ArrayList<>();

    public int currentIndex;
    public int selectedIndex = -1;

    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageSelected(int i) {
            if (currentIndex != i) {
                currentIndex = i;
            }
        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    };

    public EventListener2 channelEventListener = new EventListener2() {
        @Override
        public void onEvent(TimedRequest event) {
            if (event instanceof IntValue) {
                if (pagerAdapter == null) {
                    return;
                }
                int index = -1;
                for (int i = 0; i < pagerAdapter.getCount(); i++) {
                    NewsPagerSlidingTab.TabItem item = pagerAdapter.getTab(i);
                    if (StringDecoder.decode(new byte[]{}, 206).contentEquals(item.name) ||
                            Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 205).contentEquals(item.name)) {
                        index = i;
                        break;
                    }
                }
                if (index < 0) {
                    return;
                }
                if (((IntValue) event).count == 1) {
                    pagerAdapter.getTab(index).setTitle(Base64Decryptor.decodeBase64Decrypt(new byte[]{},83));
                    pagerAdapter.refreshPage(index);
                } else {
                    pagerAdapter.getTab(index).setTitle(StringDecoder.decode(new byte[]{},125));
                    pagerAdapter.refreshPage(index);
                }
            }
        }
    };

    @Override
    public void initViews() {
        super.initViews();
    }

    @Override
    public void destroy() {
        if (params != null) {
            AdCacheManager.getInstance().removeListener(params.hashCode());
        }
    }

    @Override
    public void bindViews(View root) {
        addContentView(Options.obtainLuckView(getContext(), DPLuck.SCENE_NEWS_FEED_TABS));
        tabs = (NewsPagerSlidingTab) findViewById(R.id.ttdp_news_tab_channel);
        viewPager = (NewsViewPager) findViewById(R.id.ttdp_news_vp_content);
        if (hasSupportFragment()) {
            FragmentManager fm = supportFragment.getChildFragmentManager();
            pagerAdapter = new NewsPagerAdapter(getActivity(), fm, params);
        } else {
            android.app.FragmentManager fm = fragment.getChildFragmentManager();
            pagerAdapter = new NewsPagerAdapter(getActivity(), fm, params);
        }
        List<PagerItem> list = new ArrayList<>();
        if (!channels.isEmpty()) {
            for (Attributes.Tag tag : channels) {
                PagerItem item = new PagerItem(new NewsPagerSlidingTab.TabItem(tag.value, tag.name));
                if (Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 115).contentEquals(item.tabItem.name) &&
                        ConfigManager.getInstance().settings.channelMode == 0) {
                    item.tabItem.setTitle(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 253));
                }
                if (Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 133).contentEquals(item.tabItem.name) &&
                        ConfigManager.getInstance().settings.channelMode == 1) {
                    item.tabItem.setTitle(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 41));
                }
                list.add(item);
            }
        } else {
            list = null;
        }
        viewPager.setAdapter(pagerAdapter);
        if (list != null && !list.isEmpty()) {
            int size = list.size();
            int offscreenPageLimit = params != null && params.mOffscreenPageLimit > 0 ?
                    params.mOffscreenPageLimit : size;
            if (offscreenPageLimit < 1) {
                offscreenPageLimit = 1;
            }
            if (offscreenPageLimit > size) {
                offscreenPageLimit = size;
            }
            viewPager.setOffscreenPageLimit(offscreenPageLimit);
            pagerAdapter.items.clear();
            pagerAdapter.items.addAll(list);
            pagerAdapter.notifyDataSetChanged();
            pagerAdapter.notifyDataSetChanged();
            int index = 0;
            if (getCurrentChannelId() != null && pagerAdapter != null) {
                String channelId = getCurrentChannelId();
                index = -1;
                if (pagerAdapter.items != null && !TextUtils.isEmpty(channelId)) {
                    for (int i = 0; i < pagerAdapter.items.size(); i++) {
                        PagerItem item = pagerAdapter.items.get(i);
                        if (item != null && item.tabItem != null && channelId.equals(item.tabItem.id)) {
                            index = i;
                            break;
                        }
                    }
                }
                if (index < 0) {
                    index = 0;
                }
            }
            currentIndex = index;
            if (getArguments() != null && getArguments().containsKey(Base64Decryptor.decodeBase64Decrypt(new byte[]{},82))) {
                viewPager.setCurrentItem(getArguments().getInt(Base64Decryptor.decodeBase64Decrypt(new byte[]{},62)),
                        false);
            } else {
                viewPager.setCurrentItem(currentIndex);
            }
        }
        tabs.setViewPager(viewPager);
        tabs.setOnPageChangeListener(pageChangeListener);

        tabs.setRoundCornor(true);
        tabs.setEnableIndicatorAnim(true);
        String indicatorColor = ConfigManager.getInstance().settings.indicatorColor;
        String defaultColor = Base64Decryptor.decodeBase64Decrypt(new byte[]{},65);
        float density = DisplayUtil.density;
        // fall back to the default color when the configured one cannot be parsed
        try {
            Color.parseColor(indicatorColor);
        } catch (Throwable e) {
            indicatorColor = defaultColor;
        }
        tabs.setIndicatorColor(Color.parseColor(indicatorColor));
        tabs.setIndicatorWidth(DisplayUtil.dpToPx(20.0F));
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (pagerAdapter != null && currentIndex >= 0) {
            AdCallbackHub dpWidget = pagerAdapter.getHolder(currentIndex);
            if (dpWidget != null) {
                dpWidget.setUserVisibleHint(isVisibleToUser);
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (pagerAdapter != null && currentIndex >= 0) {
            AdCallbackHub dpWidget = pagerAdapter.getHolder(currentIndex);
            if (dpWidget != null) {
                dpWidget.onHiddenChanged(hidden);
            }
        }
    }

    @Override
    public Object provideContent() {
        return R.layout.ttdp_news_frag_tabs;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        try {
            EventDispatcher.getInstance().listeners.remove(channelEventListener);
        } catch (Throwable e) {
            // ignored
        }
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        channels.clear();
        List<Attributes.Tag> list = channels;
        String scene = params == null ? "" : params.mScene;
        List<Attributes.Tag> temp = new ArrayList<>();
        List<Attributes.Tag> items = ConfigManager.getInstance().getItemsFor(scene);
        if (items != null && !items.isEmpty()) {
            for (Attributes.Tag tag : items) {
                if (tag != null && StringDecoder.decode(new byte[]{}, 194)
                        .equalsIgnoreCase(tag.prefix)) {
                    temp.add(tag);
                }
            }
        }
        list.addAll(temp);
        EventDispatcher.getInstance().addListener(channelEventListener);
    }

    @Override
    public Presenter createPresenter() {
        return new NewsFeedLoader();
    }

    @Override
    public void refresh() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (pagerAdapter != null) {
            pagerAdapter.refreshPage(currentIndex);
        }
    }

    @Override
    public void scrollToTop() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (pagerAdapter != null) {
            OneTabNewsFragment f = pagerAdapter.holders.get(currentIndex);
            if (f != null && f.layoutManager != null) {
                f.layoutManager.scrollToPosition(0);
            }
        }
    }

    @Override
    public void onChannelsChanged(boolean changed, List newList) {

    }

    public String getCurrentChannelId() {
        String defaultId = "";
        if (!TextUtils.isEmpty(defaultId)) {
            return defaultId;
        }
        if (selectedIndex >= 0) {
            NewsPagerSlidingTab.TabItem item = pagerAdapter.getTab(selectedIndex);
            if (item != null && item.id != null) {
                return item.id;
            }
        }
        return defaultId;
    }
}
