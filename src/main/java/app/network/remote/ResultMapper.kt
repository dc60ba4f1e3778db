package app.network.remote

import app.config.model.AppConfig2
import app.config.model.MarketingConfig
import app.config.model.PageStyle
import oOO0o0oo.oo0oooO.oO0oOOO0.oO0oOOO0.oO0o0ooo.oOooOOoo.Logger2
import app.core.text.TextDecoder
import com.tools.strings.StringDecoder

object ResultMapper {

    // Copies every marketing section of the config into the given output.
    fun fill(
        config: MarketingConfig?,
        out: AppConfig2,
    ) {
        if (config == null) {
            newRootNode().log(TextDecoder.decode(byteArrayOf(), 195))
            return
        }

        mapHeader(config, out)
        mapStatus(config, out)
        mapAttributes(config, out)
        mapRegion(config, out)
        mapCharge(config, out)
        mapGroup(config, out)
        mapLocation(config, out)
    }

    private fun mapHeader(config: MarketingConfig, out: AppConfig2) {
        out.yText = config.marketingConfig?.lock?.lockOn?.toString() ?: TextDecoder.decode(byteArrayOf(), 87)
        out.headerItems = mapItemList(config.marketingConfig?.lock?.lockStyles)
        config.marketingConfig?.lock?.let { out.sText = it.lockFirstTime.toString() }
        config.marketingConfig?.lock?.let { out.vText = it.lockNumLimit.toString() }
    }

    private fun mapStatus(config: MarketingConfig, out: AppConfig2) {
        val cfg = config.marketingConfig?.unlock
        out.zText = cfg?.unlockOn?.toString() ?: StringDecoder.decode(byteArrayOf(), 232)
        out.infoItems = mapItemList(cfg?.unlockStyles)

        cfg?.let { out.tText = it.unlockFirstTime.toString() }
        cfg?.let { out.wText = it.unlockNumLimit.toString() }
        cfg?.let { out.a4Text = it.unlockSuperOn.toString() }

        cfg?.unlockRate.let {
            val rate = it
            out.gText = if (rate?.rateType == TextDecoder.decode(byteArrayOf(), 66)) {
                rate.rateValue.toString()
            } else {
                "${rate?.intervalNum}#${rate?.firstOrder}"
            }
        }
    }

    private fun mapAttributes(config: MarketingConfig, out: AppConfig2) {
        val cfg = config.marketingConfig?.home

        out.a1Text = cfg?.homeOn?.toString() ?: TextDecoder.decode(byteArrayOf(), 0)
        out.jumpItems = mapItemList(cfg?.homeStyles)

        cfg?.let { out.uText = it.homeFirstTime.toString() }
        cfg?.let { out.xText = it.homeNumLimit.toString() }
        cfg?.let { out.a5Text = it.homeSuperOn.toString() }

        cfg?.homeInterval.let {
            val inner = it
            out.c1Text = if (inner?.rateType == StringDecoder.decode(byteArrayOf(), 187)) {
                inner.rateValue.toString()
            } else {
                "${inner?.intervalNum}#${inner?.firstOrder}"
            }
        }

        cfg?.let { out.d1Text = it.homeAutoInterval.toString() }
    }

    private fun mapRegion(config: MarketingConfig, out: AppConfig2) {
        val cfg = config.marketingConfig?.electric

        out.f1Text = cfg?.electricOn?.toString() ?: StringDecoder.decode(byteArrayOf(), 88)
        out.listItems = mapItemList(cfg?.electricStyles)

        cfg?.electricPers?.let { out.g1Text = it.joinToString(StringDecoder.decode(byteArrayOf(), 135)) }
        cfg?.popMethod?.let { out.h1Text = it }
        cfg?.let { out.a8Text = it.electricSuperOn.toString() }
        cfg?.let { out.kText = it.popInterval.toString() }
    }

    private fun mapCharge(config: MarketingConfig, out: AppConfig2) {
        val cfg = config.marketingConfig?.charge
        out.i1Text = cfg?.chargeOn?.toString() ?: TextDecoder.decode(byteArrayOf(), 39)
        out.moreItems = mapItemList(cfg?.chargeStyles)
        cfg?.let { out.a9Text = it.chargeSuperOn.toString() }
    }

    private fun mapGroup(config: MarketingConfig, out: AppConfig2) {
        val cfg = config.marketingConfig?.wifi
        out.j1Text = cfg?.wifiOn?.toString() ?: StringDecoder.decode(byteArrayOf(), 107)
        out.noticeItems = mapItemList(cfg?.wifiStyles)
        cfg?.let { out.a7Text = it.wifiSuperOn.toString() }
    }

    private fun mapLocation(config: MarketingConfig, out: AppConfig2) {
        val cfg = config.marketingConfig?.timer
        out.g2Text = cfg?.timerOn?.toString() ?: StringDecoder.decode(byteArrayOf(), 195)
        out.feedItems = mapItemList(cfg?.timerStyles)

        cfg?.let { out.a6Text = it.timerSuperOn.toString() }
        cfg?.let { out.b2Text = it.timerNumLimit.toString() }
        cfg?.timerBeginTime?.let { out.c2Text = it }
        cfg?.timerEndTime?.let { out.d2Text = it }
        cfg?.let { out.e2Text = it.timerInterval.toString() }
    }

    private fun newRootNode(): Logger2.TaggedLogger {
        return Logger2.tag(StringDecoder.decode(byteArrayOf(), 254))
    }

    private fun mapItemList(list: List<PageStyle>?): List<AppConfig2.ItemConfig>? {
        return list?.map { style ->
            AppConfig2.ItemConfig().apply {
                val pathList = ArrayList<String>()
                k1Text = normalizeKey(style.style)
                l1Text = style.per ?: ""
                xIconZoom = style.btnSize.toString()
                isSelected = style.switchOn == 1
                pathList.add(TextDecoder.decode(byteArrayOf(), 76))

                pathList.add(TextDecoder.decode(byteArrayOf(), 72) + style.landPageBefore)
                pathList.add(StringDecoder.decode(byteArrayOf(), 243) + style.landPageAfter)
                pathList.add(StringDecoder.decode(byteArrayOf(), 148) + style.switchOn)

                this.pathList = pathList
            }
        }
    }

    private fun normalizeKey(value: String): String {
        return when (value) {
            TextDecoder.decode(byteArrayOf(), 36) -> TextDecoder.decode(byteArrayOf(), 145)
            StringDecoder.decode(byteArrayOf(), 160) -> StringDecoder.decode(byteArrayOf(), 133)
            TextDecoder.decode(byteArrayOf(), 186) -> StringDecoder.decode(byteArrayOf(), 156)
            else -> value
        }
    }

}
