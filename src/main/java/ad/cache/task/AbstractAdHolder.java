/*
 * Abstract base that makes ad holders NativeAd title providers, adding no members.
 */
package ad.cache.task;

public abstract class AbstractAdHolder implements NativeAd.TitleProvider {


}
