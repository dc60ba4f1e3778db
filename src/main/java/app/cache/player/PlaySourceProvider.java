package app.cache.player;

/** 当前播放来源 */
public interface PlaySourceProvider {
	/** 播放来源ID */
	public String getCurrentPlaySourceId();
}
