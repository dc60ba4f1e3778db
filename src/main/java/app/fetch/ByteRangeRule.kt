package app.fetch

import ads.placement.model.AdTypeLookup
import app.db.AppDatabaseProvider
import app.decode.Base64Decryptor
import app.events.tracker.ConfigHolder
import app.events.tracker.ItemGroup
import app.files.TextBuilders
import app.log.TaggedLogger
import app.strategy.config.model.EventModule
import com.t.n.StringDecoder

/**
 * 事件数量规则，检查各时间段内的事件数量是否达到最小值
 */
class ByteRangeRule(
    private val eventModule: EventModule
) : BaseReportResolver() {

    override val name: String get() = StringDecoder.decode(byteArrayOf(), 130)

    override fun resolve(context: ItemGroup): RangeResult {
        if (eventModule == null) {
            TaggedLogger.warn(
                ConfigHolder,
                StringDecoder.decode(byteArrayOf(), 134),
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 182)
            )
            return RangeResult.INVALID
        }

        val periods = eventModule.windowPeriods
        if (periods.isEmpty()) {
            TaggedLogger.warn(
                ConfigHolder,
                StringDecoder.decode(byteArrayOf(), 242),
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 8)
            )
            return RangeResult.INVALID
        }

        val nameFilter = if (eventModule.eventType == Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 112)) {
            eventModule.eventName
        } else {
            ""
        }
        val matched = mutableListOf<String>()
        val minCount = if (eventModule.moduleRules.isNotEmpty() && (eventModule.moduleRules.first().key == StringDecoder.decode(byteArrayOf(), 155))) {
            eventModule.moduleRules.first().threshold.toIntOrNull() ?: 1
        } else {
            1
        }.coerceAtLeast(1)

        for (period in periods) {
            val periodIndex = AdTypeLookup.indexOf(period)
            val result = if (periodIndex == -1) {
                RangeResult.failed(TextBuilders.appendStringCharBuilt(byteArrayOf(), 69, StringBuilder(), period, ']'))
            } else {
                val bounds = PeriodCalculator.instance.periodBounds(periodIndex)
                if (bounds.first == 0L) {
                    RangeResult.failed(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 238))
                } else {
                    // 未指定事件名时统计全部事件
                    val countAll = nameFilter.isEmpty()
                    val count = if (countAll) {
                        AppDatabaseProvider.commonDao.countInRange(
                            bounds.first,
                            bounds.second
                        )
                    } else {
                        AppDatabaseProvider.commonDao.countByNameInRange(
                            bounds.first,
                            bounds.second,
                            nameFilter
                        )
                    }
                    when {
                        count <= 0L -> {
                            RangeResult.failed(
                            TextBuilders.appendStringCharPlain(
                                byteArrayOf(),
                                36,
                                StringBuilder().also { builder ->
                                    TextBuilders.appendStringBuiltTwo(
                                        byteArrayOf(),
                                        14,
                                        builder,
                                        period
                                    )
                                }.append(StringDecoder.decode(
                                    byteArrayOf(),
                                    206
                                )).append(bounds.first).append(StringDecoder.decode(
                                    byteArrayOf(),
                                    68
                                )).append(bounds.second),
                                nameFilter,
                                ']'
                            ))
                        }

                        count >= minCount -> {
                            RangeResult(
                                ok = true,
                                message = period,
                                detail = RangeResult.Detail(name, period)
                            )
                        }

                        else -> {
                            RangeResult.failed(
                            StringBuilder().also { builder ->
                                    TextBuilders.appendIntPlain(byteArrayOf(), 53, builder, count.toInt())
                                    TextBuilders.appendStringLine(byteArrayOf(), 41, builder, period)
                                }.append(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 140)).append(
                                    minCount
                                ).append(
                                    ']'
                                ).toString())
                        }
                    }
                }
            }
            if (result.ok) {
                (result.detail?.value as? String)?.let { value -> matched.add(value) }
            } else {
                TaggedLogger.info(
                    ConfigHolder,
                    Base64Decryptor.decodeBase64Decrypt(
                        byteArrayOf(),
                        224
                    ),
                    buildString {
                        append(StringDecoder.decode(byteArrayOf(), 205))
                        append(
                            eventModule.eventName
                        )
                        append(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 214))
                        append(result.message)
                        append(')')
                    }
                )
            }
        }

        if (matched.isEmpty()) {
            return RangeResult.INVALID
        }

        TaggedLogger.info(
            ConfigHolder,
            StringDecoder.decode(byteArrayOf(), 77),
            TextBuilders.appendStringCharRet(StringBuilder().append(StringDecoder.decode(
                byteArrayOf(),
                209
            )).append(eventModule.eventName).append(Base64Decryptor.decodeBase64Decrypt(
                byteArrayOf(),
                180
            )), matched.joinToString(), ']')
        )
        return RangeResult(
            ok = true,
            message = "",
            detail = RangeResult.Detail(name, matched)
        )
    }
}
