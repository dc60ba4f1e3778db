/*
 * Plain carrier pairing a slot id with a listener, passed to AdTask.load.
 */
package ad.cache.task;

public class AdEventHolder {
    public String slotId;
    public app.config.data.Item listener;

}
