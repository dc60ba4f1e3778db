/*
 * Read-only view of a list item: its name, description, type, order, icon resource and tag.
 */
package app.binding.model;

public interface ItemInfo {

    String getName();

    String getDescription();

    int getType();

    int getOrder();

    int getIconRes();

    String getTag();
}
