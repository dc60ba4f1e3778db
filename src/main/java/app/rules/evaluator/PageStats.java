/*
 * Holds a mutable record of paging counters, sizes and timings that other code fills through
 * setters and reads back through getters; nothing in the class changes a field by itself. Int
 * fields carry counts, page size, page limit and weight, while long fields carry times, byte
 * totals and the scan and seek counts. Two getters derive totals by summing four counters on every
 * call instead of storing them, and toString renders a fixed subset of the fields as one line of
 * text.
 */
package app.rules.evaluator;

import com.t.n.StringDecoder;

import app.decode.Base64Decryptor;
import app.files.TextBuilders;

/**
 * Final and built with the implicit no-argument constructor, so every field starts at 0 until a
 * setter runs.
 */
public final class PageStats {
    /**
     * Four of these ints feed getActiveCount and four others feed getTotalCount; the rest are only
     * stored and returned, so changing one of the summed fields changes those totals on the next
     * call.
     */
    private int flushCount;
    private int skipCount;
    private int fetchCount;
    private int readyCount;
    private int evictCount;
    private int hotCount;
    private int unusedCount;
    private int hitCount;
    private int missCount;
    private int retryCount;
    private int pageSize;
    private int trimCount;
    private int pendingCount;
    private int expiredCount;
    private int entryCount;
    private int weight;
    private int cachedCount;
    private int maxPages;
    private int errorCount;
    private int openCount;
    private int staleCount;
    /**
     * scanCount and seekCount are counters held as long, unlike the int counters above; the
     * remaining longs are times, deadlines and byte totals whose units are set by the callers.
     */
    private long scanCount;
    private long peakBytes;
    private long seekCount;
    private long refreshTime;
    private long queueTime;
    private long writeTime;
    private long startTime;
    private long idleTime;
    private long ttl;
    private long loadTime;
    private long budget;
    private long readTime;
    private long syncTime;
    private long lockTime;
    private long lastSync;
    private long lastAccess;
    private long endTime;
    private long deadline;
    private long totalBytes;
    private long createTime;
    private long lastWrite;
    private long hitTime;

    /**
     * Getters just return the current field, so two reads can differ if a setter runs between
     * them.
     */
    public int getPageSize() { return pageSize; }

    public long getPeakBytes() { return peakBytes; }

    /**
     * Setters store the argument as given with no range or order check, so a negative count or an
     * endTime before startTime is accepted and carried into the sums and toString.
     */
    public void setSyncTime(long syncTime) { this.syncTime = syncTime; }

    public long getHitTime() { return hitTime; }

    public void setEvictCount(int evictCount) { this.evictCount = evictCount; }

    public void setReadyCount(int readyCount) { this.readyCount = readyCount; }

    public void setRetryCount(int retryCount) { this.retryCount = retryCount; }

    public long getLockTime() { return lockTime; }

    public void setPageSize(int pageSize) { this.pageSize = pageSize; }

    public void setHitCount(int hitCount) { this.hitCount = hitCount; }

    public void setTrimCount(int trimCount) { this.trimCount = trimCount; }

    public void setFlushCount(int flushCount) { this.flushCount = flushCount; }

    public long getSeekCount() { return seekCount; }

    public void setLastSync(long lastSync) { this.lastSync = lastSync; }

    public void setQueueTime(long queueTime) { this.queueTime = queueTime; }

    public void setCreateTime(long createTime) { this.createTime = createTime; }

    public void setMaxPages(int maxPages) { this.maxPages = maxPages; }

    public long getLastSync() { return lastSync; }

    public void setStartTime(long startTime) { this.startTime = startTime; }

    public void setStaleCount(int staleCount) { this.staleCount = staleCount; }

    public void setOpenCount(int openCount) { this.openCount = openCount; }

    public int getHotCount() { return hotCount; }

    public void setIdleTime(long idleTime) { this.idleTime = idleTime; }

    public int getReadyCount() { return readyCount; }

    public void setSeekCount(long seekCount) { this.seekCount = seekCount; }

    public long getScanCount() { return scanCount; }

    public void setCachedCount(int cachedCount) { this.cachedCount = cachedCount; }

    public void setLoadTime(long loadTime) { this.loadTime = loadTime; }

    public int getHitCount() { return hitCount; }

    public void setHitTime(long hitTime) { this.hitTime = hitTime; }

    public void setUnusedCount(int unusedCount) { this.unusedCount = unusedCount; }

    public long getStartTime() { return startTime; }

    public void setFetchCount(int fetchCount) { this.fetchCount = fetchCount; }

    public void setScanCount(long scanCount) { this.scanCount = scanCount; }

    public int getExpiredCount() { return expiredCount; }

    public int getPendingCount() { return pendingCount; }

    public int getEvictCount() { return evictCount; }

    public int getMissCount() { return missCount; }

    public long getEndTime() { return endTime; }

    public long getRefreshTime() { return refreshTime; }

    public long getQueueTime() { return queueTime; }

    public long getTtl() { return ttl; }

    public long getIdleTime() { return idleTime; }

    public void setTtl(long ttl) { this.ttl = ttl; }

    public int getStaleCount() { return staleCount; }

    public void setWriteTime(long writeTime) { this.writeTime = writeTime; }

    /**
     * Recomputed from entryCount, pendingCount, skipCount and unusedCount on each call; for
     * example 5 entries, 2 pending, 1 skipped and 0 unused return 8. The int addition wraps past
     * Integer.MAX_VALUE rather than throwing.
     */
    public int getActiveCount() {
        return entryCount + pendingCount + skipCount + unusedCount;
    }

    public int getUnusedCount() { return unusedCount; }

    public void setSkipCount(int skipCount) { this.skipCount = skipCount; }

    public long getReadTime() { return readTime; }

    public void setDeadline(long deadline) { this.deadline = deadline; }

    public void setExpiredCount(int expiredCount) { this.expiredCount = expiredCount; }

    public void setPeakBytes(long peakBytes) { this.peakBytes = peakBytes; }

    public int getSkipCount() { return skipCount; }

    public long getLastAccess() { return lastAccess; }

    public int getWeight() { return weight; }

    public int getTrimCount() { return trimCount; }

    public long getTotalBytes() { return totalBytes; }

    public int getCachedCount() { return cachedCount; }

    public void setPendingCount(int pendingCount) { this.pendingCount = pendingCount; }

    public long getDeadline() { return deadline; }

    public void setHotCount(int hotCount) { this.hotCount = hotCount; }

    public void setReadTime(long readTime) { this.readTime = readTime; }

    public long getWriteTime() { return writeTime; }

    public long getLoadTime() { return loadTime; }

    /**
     * Recomputed from staleCount, cachedCount, expiredCount and evictCount; for example 3 stale,
     * 10 cached, 2 expired and 1 evicted give 16. None of these four fields is used by
     * getActiveCount.
     */
    public int getTotalCount() {
        return staleCount + cachedCount + expiredCount + evictCount;
    }

    public void setMissCount(int missCount) { this.missCount = missCount; }

    public long getLastWrite() { return lastWrite; }

    public long getCreateTime() { return createTime; }

    public int getErrorCount() { return errorCount; }

    public void setEntryCount(int entryCount) { this.entryCount = entryCount; }

    public int getRetryCount() { return retryCount; }

    public void setEndTime(long endTime) { this.endTime = endTime; }

    public void setErrorCount(int errorCount) { this.errorCount = errorCount; }

    public void setWeight(int weight) { this.weight = weight; }

    public void setLastWrite(long lastWrite) { this.lastWrite = lastWrite; }

    public int getFlushCount() { return flushCount; }

    public int getFetchCount() { return fetchCount; }

    public void setBudget(long budget) { this.budget = budget; }

    public long getSyncTime() { return syncTime; }

    public void setLockTime(long lockTime) { this.lockTime = lockTime; }

    public void setTotalBytes(long totalBytes) { this.totalBytes = totalBytes; }

    public void setRefreshTime(long refreshTime) { this.refreshTime = refreshTime; }

    public int getOpenCount() { return openCount; }

    public long getBudget() { return budget; }

    public void setLastAccess(long lastAccess) { this.lastAccess = lastAccess; }

    public int getEntryCount() { return entryCount; }

    public int getMaxPages() { return maxPages; }

    /**
     * Only twelve fields plus weight are printed, in the order refreshTime, createTime, endTime,
     * lockTime, queueTime, totalBytes, lastAccess, seekCount, maxPages, openCount, hotCount,
     * pageSize, weight; counters such as hitCount, missCount and errorCount never appear.
     */
    @Override
    public String toString() {
        // Each label between values is produced at call time by StringDecoder.decode or
        // Base64Decryptor.decodeBase64Decrypt from a byte array and an int, so the label text
        // lives in those helpers; the last label follows pageSize, then
        // TextBuilders.appendAndBuild is handed the builder, weight boxed as an Object and the ']'
        // character, and its result is returned.
        return TextBuilders.appendAndBuild(new StringBuilder()
                .append(StringDecoder.decode(new byte[]{}, 112)).append(refreshTime).append(StringDecoder.decode(new byte[]{}, 189)).append(createTime).append(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 233)).append(endTime).append(StringDecoder.decode(new byte[]{}, 139)).append(lockTime).append(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 68)).append(queueTime).append(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 162)).append(totalBytes).append(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 180)).append(lastAccess).append(StringDecoder.decode(new byte[]{}, 4)).append(seekCount).append(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 123)).append(maxPages).append(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 97)).append(openCount).append(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 17)).append(hotCount).append(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 240)).append(pageSize).append(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 70)), (Object) weight, ']');
    }
}
