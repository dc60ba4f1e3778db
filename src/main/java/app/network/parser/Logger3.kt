package app.network.parser

import android.view.View
import androidx.fragment.app.Fragment
import app.ads.ui.holder.ItemListAdapter
import app.ads.ui.holder.StateHolder
import app.analytics.events.ActivityHost as AnalyticsEvents
import app.decode.Base64Decryptor
import app.files.TextBuilders
import app.lottie.player.AnimationViewModel
import app.model.slot.Slot
import app.analytics.events.ActivityHost as StatsReporter
import com.drakeet.multitype.MultiTypeAdapter
import com.text.decode.StringDecoder

class Logger3 {
    companion object {
        // 분석 이벤트 전송
        private fun sendEvent(position: Int, holder: AnimationViewModel) {
            val feature = holder.requireCurrentItem()
            val config = feature.config

            val newWithLabel = HashMap<String, String>()

            var text = ""
            feature.pendingCodes.forEach {
                val builderWith = TextBuilders.newBuilderWith(text)
                text = builderWith.append(feature.getFeatureKey(it))
                    .append('+').toString()
            }

            when (feature.resultPageType) {
                201 -> {
                    newWithLabel[Base64Decryptor.decodeBase64Decrypt(ByteArray(0), 16)] = text
                }

                202 -> {
                    newWithLabel[Base64Decryptor.decodeBase64Decrypt(ByteArray(0), 78)] =
                        Base64Decryptor.decodeBase64Decrypt(ByteArray(0), 187)
                }
            }

            newWithLabel[Base64Decryptor.decodeBase64Decrypt(ByteArray(0), 180)] =
                config.key

            newWithLabel[Base64Decryptor.decodeBase64Decrypt(ByteArray(0), 119)] =
                feature.getFeatureKey(feature.pendingCodes[position])

            AnalyticsEvents.logEvent(
                StringDecoder.decode(ByteArray(0), 233),
                newWithLabel,
            )
        }

        // 조건에 따라 서로 다른 리포트 호출
        private fun logWithLevel(condition: Boolean, stats: String) {
            if (condition) {
                StatsReporter.flushLanguage(stats)
            } else {
                StatsReporter.flushShareLink(stats)
            }
        }

        // 슬롯 항목마다 두 종류의 홀더 중 하나를 고르는 어댑터 생성
        fun attach(
            fragment: Fragment,
            holder: AnimationViewModel,
            configure: StateHolder.() -> Unit,
            configureItems: ItemListAdapter.() -> Unit,
        ): MultiTypeAdapter {
            val source = holder.getCurrentItemInfo().key

            val adapter = MultiTypeAdapter()
            with(adapter.register(Slot::class)) {
                to(
                    StateHolder(fragment).apply {
                        configure()
                        setOnItemClickListener { view: View, idx: Int, item: Slot ->
                            val condition = surfaceBound
                            logWithLevel(condition, source)
                            item.holder.triggerSource = StringDecoder.decode(ByteArray(0), 226)
                            item.holder.requestPermission(fragment.requireContext()) { checked ->
                                if (checked) {
                                    holder.getVisibility().value = true
                                }
                            }
                        }
                    },
                    ItemListAdapter().apply {
                        configureItems()
                        setOnItemClickListener { view: View, idx: Int, item: Slot ->
                            logWithLevel(enabled, source)
                            item.holder.triggerSource = Base64Decryptor.decodeBase64Decrypt(ByteArray(0), 16)
                            item.holder.requestPermission(fragment.requireContext()) { checked ->
                                if (checked) {
                                    holder.getVisibility().value = true
                                }
                            }
                        }
                    },
                ).withKotlinClassLinker(ClassSelector)
            }
            return adapter
        }
    }
}
