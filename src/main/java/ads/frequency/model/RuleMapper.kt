package ads.frequency.model

import app.db.AppDatabaseProvider
import app.ads.strategy.core.frequency.config.ModuleRule
import app.strategy.config.model.StrategyConfig
import ads.placement.model.AdCell
import ads.placement.model.AdTypeLookup
import ads.placement.model.AdUnitConfig
import app.json.binding.reflect.TypeCapture
import app.decode.Base64Decryptor
import com.t.n.StringDecoder
import java.lang.reflect.Type

object RuleMapper {

    @JvmStatic
    fun mapRule(from: StrategyConfig, to: ModuleRule): AdUnitConfig {
        val localAdUnitConfig = AdUnitConfig()
        localAdUnitConfig.adId = from.strategyId.toString()
        localAdUnitConfig.aimType = to.template
        localAdUnitConfig.modules = to.modules ?: emptyList()

        return localAdUnitConfig
    }

    @JvmStatic
    fun mapCell(from: CellConfig): AdCell {
        val localAdCell = AdCell()
        localAdCell.cellCode = from.cellCode
        localAdCell.operator = from.operator
        localAdCell.cellValue = from.cellValue

        val localFrequencyRule = from.cellInfo
        if (localFrequencyRule != null) {
            localAdCell.behaviorType = localFrequencyRule.cellBehaviorType
            localAdCell.cellType = localFrequencyRule.cellType
            localAdCell.adType = localFrequencyRule.adType
            localAdCell.spaceId = localFrequencyRule.spaceId
            localAdCell.satisfy = localFrequencyRule.satisfy
            localAdCell.timeFrame = localFrequencyRule.timeFrame

            val localAdTypeLookup = AdTypeLookup()
            if (localFrequencyRule.retentionEvent == Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 87)) {
                localAdTypeLookup.state = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 71)
            } else {
                localAdTypeLookup.state = StringDecoder.decode(byteArrayOf(), 16)
            }
            localAdTypeLookup.stateValue = localFrequencyRule.retentionEvent
            localAdTypeLookup.tags = localFrequencyRule.windowPeriods ?: emptyList()
            localAdCell.typeLookup = localAdTypeLookup

            // adType and spaceId may hold JSON string arrays; values that fail to parse are skipped
            val localType: Type = object : TypeCapture<List<String>>() {}.type
            runCatching<List<String>> { AppDatabaseProvider.gson.fromJson(localFrequencyRule.adType, localType) }
                .onSuccess { localAdCell.clickUrls = it }
            runCatching<List<String>> { AppDatabaseProvider.gson.fromJson(localFrequencyRule.spaceId, localType) }
                .onSuccess { localAdCell.impressionUrls = it }
        }
        return localAdCell
    }

    @JvmStatic
    fun mapRules(from: StrategyConfig): List<AdUnitConfig> {
        val localArrayList = ArrayList<AdUnitConfig>()

        for (moduleRuleTmp in from.callbackAimModules) {
            localArrayList.add(mapRule(from, moduleRuleTmp))
        }
        return localArrayList
    }
}
