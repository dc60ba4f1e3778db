/*
 * Empty marker type passed to LiveWidgetFactory.setHost; it declares no methods.
 */
package app.news.widget;

public interface DetailHost {
}
