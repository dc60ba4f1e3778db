/*
 * Gives read access to a file's key, play source ID and URL list, plus read-write access to its
 * download size and total file size.
 */
package app.cache.player;

import java.util.List;

public interface FileInfo {

	/** 文件标识 */
	public String getFileKey();

	/** 当前播放的来源ID */
	public String getPlaySourceId();

	/** URL列表 */
	public List<String> getUrls();

	/** 下载文件大小 */
	public long getDownloadSize();

	/** 文件尺寸 */
	public long getFileSize();

	/** 设置文件尺寸 */
	public void setFileSize(long fileSize);

	/** 设置下载尺寸 */
	public void setDownloadSize(long downloadSize);

}
