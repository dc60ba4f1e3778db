/*
 * Declares a contract that takes string-keyed lists of junk-clean entities, a consumer of list
 * items and an integer category, plus a stop call.
 */
package app.cache.scan;

import app.clean.db.JunkCleanEntity;
import app.download.model.ListItem;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;
import java.util.Map;

public interface Dispatcher2 {
  void dispatch(Map<String, ? extends List<JunkCleanEntity>> scanResults, 
      Consumer<ListItem> callback, int category);
      
  void stop();
}
