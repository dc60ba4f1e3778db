/*
 * Decides whether the ad-event requirement in an AdCell request has been met since a period start.
 * resolve maps behaviorType to a query type and derives a filter mode from the click and
 * impression URL lists. It writes one log line, then uses cellType to pick one of three families
 * of ad DAO queries. Each family returns valid when the queried number reaches its threshold and
 * failure with a message when it does not. An unknown cellType returns invalid.
 */
package app.fetch

import ads.placement.model.AdCell
import app.db.AppDatabaseProvider
import app.decode.StringDecoder.ByteStrings.StringDecoder.Base64Decryptor
import app.events.tracker.ConfigHolder
import app.events.tracker.ItemGroup
import app.files.TextBuilders
import com.t.n.StringDecoder

/**
 * Holds only the request, so every resolve call on the same instance reads the same AdCell.
 */
class SyncWorker(
    val request: AdCell
) : BaseReportResolver() {
    /**
     * Decoded again on every access; the log line in resolve uses it as a prefix.
     */
    override val name: String get() = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 244)
    /**
     * Runs inside with(request), so bare names such as satisfy, clickUrls and cellValue are AdCell
     * members.
     */
    override fun resolve(itemGroup: ItemGroup): RangeResult = with(request) {
        // Only the ecpm-threshold branch compares against this value; the other branches use
        // cellValue.
        val requiredValue = satisfy // 期望値

        // 期間開始日を計算
        val startTime = PeriodCalculator.Companion.getStartMillis(this)

        // タイプを変換（DBクエリ用）
        val fetchAdapterType = when (behaviorType) {
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 204) -> Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 139)
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 169) -> StringDecoder.decode(byteArrayOf(), 170)
            else -> ""
        }
        // An unmatched behaviorType leaves the empty string, so resolve throws before logging or
        // querying; the message ends with behaviorType and a closing bracket.
        if (fetchAdapterType.isEmpty()) {
            throw IllegalArgumentException(
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 251) + behaviorType + "]"
            )
        }

        // CLICK / IMPRESSION フィルタモード判定
        val hasClick    = clickUrls?.isNotEmpty() == true
        // Null and empty lists both count as absent.
        val hasImpression = impressionUrls?.isNotEmpty() == true
        // 0=無フィルタ, 1=CLICKのみ, 2=IMPRESSIONのみ, 3=両方
        val filterMode = (if (hasClick) 1 else 0) or (if (hasImpression) 2 else 0)

        // The log line joins name, a label for filterMode, timeFrame and the start time.
        ConfigHolder.divider(StringDecoder.decode(byteArrayOf(), 139) + name, TextBuilders.appendLongToString(byteArrayOf(), 236, StringBuilder().also {
            TextBuilders.appendModeLabel(byteArrayOf(), 173, it, filterMode)
            it.append(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 48))
            it.append(timeFrame)
        }, startTime))
        when (cellType) {
            StringDecoder.decode(byteArrayOf(), 72) -> {
                // 累計: 必須Hit数
                val count = when (filterMode) {
                    // Each mode passes only the URL lists it filters on; mode 0 queries by event
                    // type alone.
                    1 -> AppDatabaseProvider.adDao.countByAdt(startTime, fetchAdapterType, clickUrls)
                    2 -> AppDatabaseProvider.adDao.countBySpace(startTime, fetchAdapterType, impressionUrls)
                    3 -> AppDatabaseProvider.adDao.countByAdtAndSpace(startTime, fetchAdapterType, clickUrls, impressionUrls)
                    else -> AppDatabaseProvider.adDao.countByEvent(startTime, fetchAdapterType)
                }
                // The comparison is inclusive, so count 5 with cellValue 5 is valid, while count 4
                // gives a failure message ending in 5.
                if (count >= cellValue) RangeResult.Companion.valid()
                else RangeResult.Companion.failure(
                    StringBuilder().also { TextBuilders.appendCountLabel(byteArrayOf(), 6, it, count) }
                        .append(StringDecoder.decode(byteArrayOf(), 206)).append(cellValue).toString()
                )
            }

            // Sums ecpm instead of counting hits and keeps the same inclusive comparison against
            // cellValue.
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 71) -> {
                // ecpm の合計
                val uniqueCount = when (filterMode) {
                    1 -> AppDatabaseProvider.adDao.sumEcpmByAdt(startTime, fetchAdapterType, clickUrls)
                    2 -> AppDatabaseProvider.adDao.sumEcpmBySpace(startTime, fetchAdapterType, impressionUrls)
                    3 -> AppDatabaseProvider.adDao.sumEcpmByAdtAndSpace(startTime, fetchAdapterType, clickUrls, impressionUrls)
                    else -> AppDatabaseProvider.adDao.sumEcpmByEvent(startTime, fetchAdapterType)
                }
                if (uniqueCount >= cellValue) RangeResult.Companion.valid()
                else RangeResult.Companion.failure(
                    StringBuilder().also { TextBuilders.appendCountLabel(byteArrayOf(), 201, it, uniqueCount) }
                        .append(StringDecoder.decode(byteArrayOf(), 33)).append(cellValue).toString()
                )
            }

            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 193) -> {
                // ecpm が指定値以上のHit数を期待値と比較
                val targetDay = cellValue
                // Here cellValue is the ecpm floor passed to the queries, so hits at or above that
                // ecpm are counted.
                val recentHits = when (filterMode) {
                    1 -> AppDatabaseProvider.adDao.countByAdtAboveEcpm(startTime, fetchAdapterType, clickUrls, targetDay)
                    2 -> AppDatabaseProvider.adDao.countBySpaceAboveEcpm(startTime, fetchAdapterType, impressionUrls, targetDay)
                    3 -> AppDatabaseProvider.adDao.countByAdtAndSpaceAboveEcpm(startTime, fetchAdapterType, clickUrls, impressionUrls, targetDay)
                    else -> AppDatabaseProvider.adDao.countAboveEcpm(startTime, fetchAdapterType, targetDay)
                }
                // The hit count is checked against satisfy, but the failure message shows
                // cellValue.
                if (recentHits >= requiredValue) RangeResult.Companion.valid()
                else RangeResult.Companion.failure(StringDecoder.decode(byteArrayOf(), 43) + cellValue)
            }

            else -> RangeResult.Companion.invalid()
        }
    }
}
