package app.fetch

import ads.placement.model.AdUnitConfig

/**
 * 解析结果
 */
class Resolution(
    val token: AdUnitConfig,
    val detail: RangeResult.Detail? = null
)
