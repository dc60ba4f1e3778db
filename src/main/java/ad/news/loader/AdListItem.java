/*
 * Builds a list adapter with one delegate, a SearchWordViewBinder, which is kept in a public field
 * so callers can reach it once the delegates have been created.
 */
package ad.news.loader;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import app.ui.recycler.ItemAdapter;
import ui.adapter.ItemDelegate;

public class AdListItem extends ItemAdapter {

  public SearchWordViewBinder adItem;

  public AdListItem(Context context) {
    super(context);
  }

  @Override
  public List<ItemDelegate> createDelegates() {
    List<ItemDelegate> delegates = new ArrayList<>();
    adItem = new SearchWordViewBinder();
    delegates.add(adItem);
    return delegates;
  }
}
