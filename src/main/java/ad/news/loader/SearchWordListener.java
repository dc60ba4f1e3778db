package ad.news.loader;

import app.dp.widget.ViewContract;

import java.util.List;

public interface SearchWordListener extends ViewContract {

    void onWordsLoaded(List<Object> words);
    void onWordsRefreshed(List<SearchWord> words);
}
