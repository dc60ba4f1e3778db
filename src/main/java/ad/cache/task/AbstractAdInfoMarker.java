package ad.cache.task;

/**
 * 广告信息标记抽象类
 */
public abstract class AbstractAdInfoMarker implements NativeAd.AdInfoMarker {

}
