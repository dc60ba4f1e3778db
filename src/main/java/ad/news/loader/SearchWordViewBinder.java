package ad.news.loader;

import com.bytedance.sdk.dp.R;

import ui.adapter.ItemDelegate;
import ui.adapter.ItemViewHolder;

public class SearchWordViewBinder extends ItemDelegate {
    @Override
    public Object createItem() {
        return R.layout.ttdp_item_search_word;
    }

    @Override
    public boolean isForViewType(Object item, int position) {
        return item instanceof SearchWord;
    }

    @Override
    public void convert(ItemViewHolder holder, Object item, int position) {
        if (null == holder || !(item instanceof SearchWord)) {
            return;
        }
        holder.setText(R.id.ttdp_search_word, ((SearchWord) item).word);
    }
}
