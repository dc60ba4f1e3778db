package app.fetch

import ads.placement.model.AdCell
import ads.placement.model.AdTypeLookup
import app.db.AppDatabaseProvider
import app.decode.Base64Decryptor
import app.events.tracker.ConfigHolder
import app.events.tracker.ItemGroup
import app.files.TextBuilders
import app.log.TaggedLogger
import com.t.n.StringDecoder

class ContentLoader(private val source: AdCell) :
    BaseReportResolver() {
    override val name: String
        get() = StringDecoder.decode(
            byteArrayOf(),
            89
        )

    override fun resolve(itemGroup: ItemGroup): RangeResult {
        val payload = source.typeLookup ?: run {
            TaggedLogger.logWarning(
                ConfigHolder,
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 182),
                StringDecoder.decode(byteArrayOf(), 117)
            )
            return RangeResult.INVALID
        }
        if (payload.tags.isEmpty()) {
            TaggedLogger.logWarning(
                ConfigHolder,
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 12),
                StringDecoder.decode(byteArrayOf(), 42)
            )
            return RangeResult.INVALID
        }
        val tagList = payload.tags
        val extra = payload.value
        val passedTags = tagList.mapNotNull { tag ->
            val periodIndex = AdTypeLookup.indexOf(tag)
            val bounds: RangeResult
            if (periodIndex == -1) {
                bounds = RangeResult.Factory.failure(
                    TextBuilders.appendDecodedAndFinish(byteArrayOf(), 77, StringBuilder(), tag, ']')
                )
            } else {
                val pair = PeriodCalculator.periodBounds(periodIndex)
                val minTs = pair.first
                val maxTs = pair.second
                if (minTs == 0L) {
                    bounds = RangeResult.Factory.failure(
                        StringDecoder.decode(
                            byteArrayOf(),
                            187
                        )
                    )
                } else {
                    val matchCount = if (extra.isNullOrEmpty()) {
                        AppDatabaseProvider.commonDao.countInRange(minTs, maxTs)
                    } else {
                        AppDatabaseProvider.commonDao.countByNameInRange(minTs, maxTs, extra)
                    }
                    bounds = if (matchCount <= 0) {
                        val builder = StringBuilder()
                        TextBuilders.appendDecoded(byteArrayOf(), 17, builder, tag)
                        builder.append(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 226))
                        builder.append(minTs)
                        builder.append(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 19))
                        builder.append(maxTs)
                        RangeResult.Factory.failure(
                            TextBuilders.appendDecodedAndFinish(byteArrayOf(), 103, builder, extra, ']')
                        )
                    } else if (matchCount >= this.source.cellValue) {
                        RangeResult(
                            true,
                            tag,
                            RangeResult.Detail(
                                name,
                                tag
                            )
                        )
                    } else {
                        val builder = StringBuilder()
                        TextBuilders.appendDecodedInt(byteArrayOf(), 13, builder, matchCount)
                        TextBuilders.appendDecoded(byteArrayOf(), 18, builder, tag)
                        builder.append(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 76))
                        builder.append(this@ContentLoader.source.cellValue)
                        builder.append(']')
                        RangeResult.Factory.failure(builder.toString())
                    }
                }
            }
            return@mapNotNull if (!bounds.ok) {
                TaggedLogger.logDebug(
                    ConfigHolder,
                    Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 209),
                    Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 134) + this@ContentLoader.source.cellCode + Base64Decryptor.decodeBase64Decrypt(
                        byteArrayOf(),
                        209
                    ) + bounds.message + ")"
                )
                null
            } else {
                bounds.detail?.value as? String
            }
        }
        if (passedTags.isEmpty()) return RangeResult.INVALID
        TaggedLogger.logDebug(
            ConfigHolder,
            Base64Decryptor.decodeBase64Decrypt(
                byteArrayOf(),
                213
            ),
            TextBuilders.appendAndFinish(
                StringBuilder()
                    .append(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 224))
                    .append(source.cellCode)
                    .append(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 105)),
                passedTags.joinToString(),
                ']'
            )
        )
        return RangeResult(
            true,
            "",
            RangeResult.Detail(name, passedTags)
        )
    }
}
