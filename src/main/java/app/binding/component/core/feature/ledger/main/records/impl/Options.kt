package app.binding.component.core.feature.ledger.main.records.impl

import android.os.Build
import android.text.InputFilter
import android.widget.EditText
import androidx.annotation.RequiresApi
import androidx.lifecycle.MutableLiveData
import app.model.values.CodeLabel
import app.model.values.TransactionRecord
import app.decode.Base64Decryptor
import app.json.reflect.types.TypeCapture
import app.binding.component.impl.JsonUtil
import app.binding.component.impl.MmkvStore
import com.lorbenix.android.R
import com.text.decoding.StringDecoder
import java.math.BigDecimal
import java.util.Calendar
import java.util.Locale
import java.util.stream.Collectors

object Options {
    private val filteredRecords = ArrayList<TransactionRecord>()

    // 分隔符之后允许的字符数
    private const val MAX_TAIL_LENGTH: Int = 1

    private val iconItems: ArrayList<CodeLabel> by lazy {
        arrayListOf(
            CodeLabel(R.drawable.lll,             StringDecoder.decode(byteArrayOf(), 132)),
            CodeLabel(R.drawable.lya,             Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 223)),
            CodeLabel(R.drawable.c45,             Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 135)),
            CodeLabel(R.drawable.w3b,             Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 142)),
            CodeLabel(R.drawable.pt1,             Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 220)),
            CodeLabel(R.drawable.q32,             StringDecoder.decode(byteArrayOf(), 85)),
            CodeLabel(R.drawable.kk,              StringDecoder.decode(byteArrayOf(), 66)),
            CodeLabel(R.drawable.zn0,             Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 166)),
            CodeLabel(R.drawable.jrb,             StringDecoder.decode(byteArrayOf(), 239)),
            CodeLabel(R.drawable.eid,             StringDecoder.decode(byteArrayOf(), 215)),
            CodeLabel(R.drawable.j40,             StringDecoder.decode(byteArrayOf(), 44)),
            CodeLabel(R.drawable.i1p,             StringDecoder.decode(byteArrayOf(), 114)),
            CodeLabel(R.drawable.ewk,             StringDecoder.decode(byteArrayOf(), 80)),
            CodeLabel(R.drawable.if8,             StringDecoder.decode(byteArrayOf(), 148)),
        )
    }

    val records = ArrayList<TransactionRecord>()
    val recordsLiveData: MutableLiveData<List<TransactionRecord>> by lazy {
        MutableLiveData()
    }
    val labelIndex = HashMap<String, Int>()

    private val timeKey: String = StringDecoder.decode(byteArrayOf(), 92)
    @JvmField
    val rangeKey: String = StringDecoder.decode(byteArrayOf(), 241)
    @JvmField
    val listKey: String = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 208)
    @JvmField
    val cacheKey: String = StringDecoder.decode(byteArrayOf(), 197)

    init {
        for (type in iconItems) {
            labelIndex[type.text] = type.code
        }
    }

    val iconItems2: ArrayList<CodeLabel>
        get() = iconItems

    // 限制输入框中分隔符之后的字符数
    fun attachSeparatorFilter(text: EditText) {
        text.filters =
            arrayOf(InputFilter { source, start, end, dest, _, _ ->

                if ("" == source.toString()) {
                    return@InputFilter null
                }

                val separator = StringDecoder.decode(byteArrayOf(), 98)
                val s = dest.toString().split(separator).toTypedArray();
                if (s.size > 1) {
                    val length = s[1].length + 1 - MAX_TAIL_LENGTH
                    if (length > 0) {
                        return@InputFilter source.subSequence(start, end - length)
                    }
                }

                // 其余情况返回 null，保留原输入
                null
            })
    }

    fun formatNow(nowStr: String = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 22)): String {
        return java.text.SimpleDateFormat(nowStr, Locale.CHINA).format(java.util.Date())
    }

    fun todayParts(): Array<String> {
        val now = Calendar.getInstance()
        val year = now.get(Calendar.YEAR)
        val month = now.get(Calendar.MONTH) + 1
        val day = now.get(Calendar.DAY_OF_MONTH)
        return arrayOf(year.toString(), month.toString(), day.toString())
    }

    fun totalAmount(records: List<TransactionRecord>): BigDecimal {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            totalAmountApi24(records)
        } else {
            sumAmounts(records)
        }
    }

    fun groupByType(tasks: List<TransactionRecord>): Map<String, MutableList<TransactionRecord>> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tasks.stream().collect(
                Collectors.groupingBy {
                    it.memo
                }
            )
        } else {
            groupByKey(tasks) { it.memo }
        }

    fun groupByCategory(tasks: List<TransactionRecord>): Map<String, MutableList<TransactionRecord>> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tasks.stream().collect(
                Collectors.groupingBy {
                    it.currency
                }
            )
        } else {
            groupByKey(tasks) { it.currency }
        }

    fun sumAmounts(records: List<TransactionRecord>): BigDecimal {
        var total = BigDecimal(0)
        records.forEach { total = total.add(it.amount) }
        return total
    }

    fun groupByName(tasks: List<TransactionRecord>): Map<String, MutableList<TransactionRecord>> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tasks.stream().collect(
                Collectors.groupingBy {
                    it.note
                }
            )
        } else {
            groupByKey(tasks) { it.note }
        }

    @RequiresApi(Build.VERSION_CODES.N)
    fun totalAmountApi24(records: List<TransactionRecord>): BigDecimal {
        return records
            .stream()
            .map(TransactionRecord::amount)
            .reduce(BigDecimal.ZERO, BigDecimal::add)
    }

    fun addRecord(transactionRecord: TransactionRecord) {
        records.add(transactionRecord)
        filteredRecords.add(transactionRecord)
        if (filteredRecords.size > 1) {
            filteredRecords.sortWith(compareByDescending { it.timestamp })
        }
        recordsLiveData.value = filteredRecords
        // 持久化
        MmkvStore
            .putString(
                key = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 42),
                value = JsonUtil.toJson3(records)
            )
    }

    fun restoreRecords() {

        val json = MmkvStore
            .getString(StringDecoder.decode(byteArrayOf(), 81))

        if (json.isNullOrEmpty()) {
            recordsLiveData.value = filteredRecords
        } else {
            val list = JsonUtil
                .fromJson3<List<TransactionRecord>>(
                    json = json,
                    type = object : TypeCapture<List<TransactionRecord>>() {}.type
                ) ?: return

            if (list.isNotEmpty()) {
                Options.records.clear()
                Options.records.addAll(list)

                val type = groupByType(Options.records)
                val key = todayParts()[1]
                type[key]?.apply {
                    filteredRecords.clear()
                    filteredRecords.addAll(this)
                    if (filteredRecords.size > 1) {
                        filteredRecords.sortWith(compareByDescending { it.timestamp })
                    }
                    recordsLiveData.value = filteredRecords
                }
            }
        }
    }

    private inline fun <T> groupByKey(
        tasks: List<T>,
        key: (T) -> String
    ): HashMap<String, MutableList<T>> {

        val map
                : HashMap<String, MutableList<T>> = HashMap()
        tasks.forEach {
            // 分类属性值为键
            val k = key(it)
            val value = map[k]
            if (null == value) {
                val arrayList: MutableList<T> = ArrayList()
                arrayList.add(it)
                map[k] = arrayList
            } else {
                value.add(it)
            }
        }
        return map
    }

}
