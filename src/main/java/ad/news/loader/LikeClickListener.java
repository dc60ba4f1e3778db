/*
 * Forwards each click on its view to the static NewsDetailVideoFragment.handleLikeClick, passing
 * the fragment given at construction.
 */
package ad.news.loader;

import android.view.View;

public class LikeClickListener implements View.OnClickListener {

  public final NewsDetailVideoFragment likeHandler;
  public LikeClickListener(NewsDetailVideoFragment fragment) {
    likeHandler = fragment;
  }

  @Override
  public void onClick(View v) {
    NewsDetailVideoFragment.handleLikeClick(likeHandler);
  }
}
