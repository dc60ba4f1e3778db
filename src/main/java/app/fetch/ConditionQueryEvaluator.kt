/*
 * Decides whether an event module's condition holds by counting stored events since the start of
 * its computing period, and returns a RangeResult. resolve picks one of three paths from the first
 * rule's key and the module type: a direct count through countByNameInRange, one raw SQL count in
 * which each rule adds a property filter, or a raw SQL query that returns one total per rule, each
 * checked against that rule's threshold. The SQL text is put together from decoded fragments,
 * TextAppender helpers and rule values, then wrapped in SimpleSQLiteQuery and run through
 * AppDatabaseProvider.commonDao. An unmet count returns RangeResult.failure with a message holding
 * the event name and the figures; a configuration problem logs a warning and returns INVALID.
 */
package app.fetch

import androidx.sqlite.db.SimpleSQLiteQuery
import app.events.tracker.ConfigHolder
import app.events.tracker.ItemGroup
import app.core.sdk.tracker.PropertySchema
import app.core.sdk.tracker.PropertyTypeRegistry
import app.events.tracker.Timing
import app.strategy.config.model.EventModule
import app.db.AppDatabaseProvider
import ads.placement.model.Operator
import app.core.sdk.tracker.fetch.rule.filter.FilterCondition
import app.util.strings.helpers.TextAppender
import app.util.text.codec.ByteStrings
import com.t.n.StringDecoder

/**
 * Checks an event module's condition against the stored event counts and
 * their property rules.
 */
class ConditionQueryEvaluator(val eventModule: EventModule) : BaseReportResolver() {

    /**
     * Every ConfigHolder warning and debug call in this class appends this decoded value to its
     * tag.
     */
    override val name: String
        get() = StringDecoder.decode(byteArrayOf(), 71)

    override fun resolve(itemGroup: ItemGroup): RangeResult {
        val eventName = eventModule.eventName
        // The multiplier is clamped to at least 1, so a zero or negative iterativeNum cannot lower
        // a requirement; for example, 0 becomes 1, and a threshold of 3 still needs 3 events.
        val iterativeNum = eventModule.iterativeNum.coerceAtLeast(1)

        // The check runs before any call to first(), which would throw NoSuchElementException on
        // an empty list; without rules there is no key to choose a path and no threshold.
        if (eventModule.moduleRules.isEmpty()) {
            ConfigHolder.warn(
                ByteStrings.decode(byteArrayOf(), 49) + name,
                StringDecoder.decode(byteArrayOf(), 111) + eventModule.eventName + "]"
            )
            return RangeResult.INVALID
        }

        val matched: Int
        // The first rule's key tells a plain count condition apart from property rules.
        if (eventModule.moduleRules.first().key != StringDecoder.decode(byteArrayOf(), 91)) {
            // The module type is matched against two decoded constants to set the flags that
            // choose the branch below; a type that matches neither leaves both flags at 0 and ends
            // in INVALID.
            val mt = eventModule.moduleType
            val isFreq: Int
            val isPeriod: Int
            if (mt == ByteStrings.decode(byteArrayOf(), 190)) {
                isFreq = 1
                isPeriod = 0
            } else if (mt == StringDecoder.decode(byteArrayOf(), 66)) {
                isPeriod = 1
                isFreq = 0
            } else {
                isFreq = 0
                isPeriod = 0
            }
            if (isFreq > 0 && isPeriod > 0) {
                ConfigHolder.warn(
                    ByteStrings.decode(byteArrayOf(), 250) + name,
                    StringDecoder.decode(byteArrayOf(), 102)
                )
                matched = 0
            } else if (isFreq > 0) {
                // In the frequency path, the window starts at the start of the period derived from
                // computingTime; the first condition fragment holds that start time and the quoted
                // event name.
                val start = PeriodCalculator.instance.startOfPeriod(eventModule.computingTime)
                val head = StringDecoder.decode(byteArrayOf(), 201)
                val conditions = ArrayList<String>()
                val builder = StringBuilder()
                TextAppender.appendTextLong(byteArrayOf(), 130, builder, start)
                conditions.add(
                    builder.append(ByteStrings.decode(byteArrayOf(), 176)).append(eventModule.eventName).append('\'').toString()
                )
                // Each rule adds one fragment built from a column name derived from its key, the
                // key itself and a value comparison; an unknown compareType falls back to
                // Operator.DEFAULT.
                for (rule in eventModule.moduleRules) {
                    val propertyKey = rule.key
                    val operator = rule.compareType
                    val value = rule.threshold
                    val column = TextAppender.appendTextAndBuild(byteArrayOf(), 199, StringBuilder(), propertyKey)
                    val compare = Operator.fromName(operator) ?: Operator.DEFAULT
                    // String properties are compared as quoted literals.
                    val valueCondition = if (PropertyTypeRegistry.typeOf(propertyKey) == PropertySchema.ValueType.STRING) {
                        TextAppender.appendTextValueCharAndBuild(byteArrayOf(), 129, TextAppender.builderOf(column), value, '\'')
                    } else {
                        TextAppender.builderOf(column)
                            .append(ByteStrings.decode(byteArrayOf(), 39)).append(compare.symbol).append(' ').append(value)
                            .toString()
                    }
                    val builder2 = StringBuilder()
                    TextAppender.appendTextString(byteArrayOf(), 124, builder2, column)
                    TextAppender.appendTextString(byteArrayOf(), 245, builder2, column)
                    TextAppender.appendTextWithString(byteArrayOf(), 92, builder2, column)
                    TextAppender.appendTextString(byteArrayOf(), 238, builder2, propertyKey)
                    conditions.add(builder2.append(ByteStrings.decode(byteArrayOf(), 22)).append(valueCondition).append(')').toString())
                }
                // The query has no bind arguments, so the event name and every threshold are
                // embedded in the SQL text as literals.
                val sqlBuilder = TextAppender.builderOf(head)
                    .append(conditions.joinToString(StringDecoder.decode(byteArrayOf(), 150)))
                val query = SimpleSQLiteQuery(sqlBuilder.toString())
                // The generated SQL is logged only when Timing.showLogs() is true.
                if (Timing.showLogs()) {
                    ConfigHolder.debug(StringDecoder.decode(byteArrayOf(), 251) + name, query.sql)
                }
                // Here the rule thresholds only filter rows; the required count is iterativeNum
                // alone. For example, with iterativeNum 3 and 2 matching rows, a failure message
                // is returned that holds the event name, 2 and 3.
                val count = AppDatabaseProvider.commonDao.rawQueryLong(query)
                if (count < iterativeNum * 1) {
                    val builder2 = StringBuilder()
                    builder2.append('(')
                    builder2.append(eventName)
                    TextAppender.appendTextLong(byteArrayOf(), 187, builder2, count)
                    TextAppender.appendTextInt(byteArrayOf(), 224, builder2, iterativeNum)
                    return RangeResult.failure(builder2.append(StringDecoder.decode(byteArrayOf(), 71)).toString())
                }
                matched = 1
            } else if (isPeriod > 0) {
                // In the period path, each rule contributes one selected expression built from its
                // key and a derived column, so the query returns one total per rule in rule order.
                val start = PeriodCalculator.instance.startOfPeriod(eventModule.computingTime)
                val head = StringDecoder.decode(byteArrayOf(), 168)
                val groups = ArrayList<String>()
                for (rule in eventModule.moduleRules) {
                    val propertyKey = rule.key
                    val column = TextAppender.appendTextAndBuild(byteArrayOf(), 43, StringBuilder(), propertyKey)
                    val builder1 = StringBuilder()
                    TextAppender.appendTextString(byteArrayOf(), 56, builder1, propertyKey)
                    groups.add(builder1.append(ByteStrings.decode(byteArrayOf(), 104)).append(column).toString())
                }
                val innerConnector = StringDecoder.decode(byteArrayOf(), 10)
                val items = ArrayList<String>()
                val builder = StringBuilder()
                TextAppender.appendTextWithLong(byteArrayOf(), 6, builder, start)
                items.add(
                    builder.append(StringDecoder.decode(byteArrayOf(), 198)).append(eventModule.eventName).append('\'').toString()
                )
                for (condition in emptyList<FilterCondition>()) {
                    val propertyKey = condition.key
                    val operator = condition.compareType
                    val value = condition.value
                    val column = TextAppender.appendTextAndBuild(byteArrayOf(), 66, StringBuilder(), propertyKey)
                    val compare = Operator.fromName(operator) ?: Operator.DEFAULT
                    val valueCondition = if (PropertyTypeRegistry.typeOf(propertyKey) == PropertySchema.ValueType.STRING) {
                        TextAppender.appendTextValueCharAndBuild(byteArrayOf(), 161, TextAppender.builderOf(column), value, '\'')
                    } else {
                        TextAppender.builderOf(column)
                            .append(ByteStrings.decode(byteArrayOf(), 4)).append(compare.symbol).append(' ').append(value)
                            .toString()
                    }
                    val builder2 = StringBuilder()
                    TextAppender.appendTextString(byteArrayOf(), 208, builder2, column)
                    TextAppender.appendTextString(byteArrayOf(), 60, builder2, column)
                    TextAppender.appendTextString(byteArrayOf(), 197, builder2, column)
                    TextAppender.appendTextString(byteArrayOf(), 215, builder2, propertyKey)
                    items.add(builder2.append(StringDecoder.decode(byteArrayOf(), 239)).append(valueCondition).toString())
                }
                // The full SQL is the head, then the per-rule expressions joined, then the
                // connector, then the joined filter items, which start with the period start and
                // the event name.
                val sqlBuilder = TextAppender.builderOf(head)
                    .append(groups.joinToString(StringDecoder.decode(byteArrayOf(), 121))).append(innerConnector)
                    .append(items.joinToString(ByteStrings.decode(byteArrayOf(), 13)))
                val query = SimpleSQLiteQuery(sqlBuilder.toString())
                if (Timing.showLogs()) {
                    ConfigHolder.debug(ByteStrings.decode(byteArrayOf(), 36) + name, query.sql)
                }
                val cursor = AppDatabaseProvider.commonDao.rawQuery(query)
                // Totals start at 0, so a rule keeps 0 when the cursor has no row.
                val totals = LongArray(eventModule.moduleRules.size) { 0L }
                // One column per rule, in rule order.
                cursor.use { c ->
                    if (c.moveToFirst()) {
                        // Only the first row is read, and a NULL column counts as 0.
                        for (idx in 0 until c.columnCount) {
                            totals[idx] = if (!c.isNull(idx)) c.getLong(idx) else 0L
                        }
                    }
                }
                var satisfied = 0
                // Rules are checked in order, and the first one that fails returns at once, so the
                // rules after it are not evaluated.
                for (idx in 0 until eventModule.moduleRules.size) {
                    val rule = eventModule.moduleRules[idx]
                    // A threshold that does not parse, or that is 0 or negative, is only warned
                    // about and not counted in satisfied. With two rules, one of them "abc",
                    // satisfied ends at 1 < 2 and the result is INVALID.
                    val limit = rule.threshold.toLongOrNull() ?: 0L
                    if (limit <= 0L) {
                        ConfigHolder.warn(
                            StringDecoder.decode(byteArrayOf(), 67) + name,
                            ByteStrings.decode(byteArrayOf(), 142) + rule.threshold + "]"
                        )
                    } else {
                        // The rule's total must meet limit times iterativeNum under its operator;
                        // for example, with limit 3, iterativeNum 2 and GTE, a total of 5 fails
                        // and a total of 6 passes.
                        val expected = iterativeNum * limit
                        val compare = Operator.fromName(rule.compareType) ?: Operator.DEFAULT
                        if (!compareByOperator(compare, totals[idx], expected)) {
                            val builder2 = StringBuilder()
                            builder2.append('(')
                            builder2.append(eventName)
                            builder2.append(ByteStrings.decode(byteArrayOf(), 242))
                            builder2.append(totals[idx])
                            TextAppender.appendTextWithLong(byteArrayOf(), 31, builder2, limit)
                            TextAppender.appendTextWithInt(byteArrayOf(), 152, builder2, iterativeNum)
                            return RangeResult.failure(builder2.append(ByteStrings.decode(byteArrayOf(), 175)).toString())
                        }
                        satisfied++
                    }
                }
                // The condition matches only when every rule both had a positive threshold and
                // passed.
                matched = if (satisfied >= eventModule.moduleRules.size) 1 else 0
            } else {
                // Neither frequency nor period: invalid configuration.
                ConfigHolder.warn(
                    ByteStrings.decode(byteArrayOf(), 147) + name,
                    ByteStrings.decode(byteArrayOf(), 160)
                )
                return RangeResult.INVALID
            }
        } else {
            // Direct count with first-rule threshold.
            val eventCount = eventModule.moduleRules.first().threshold.toIntOrNull() ?: 1
            val start = PeriodCalculator.instance.startOfPeriod(eventModule.computingTime)
            val count = AppDatabaseProvider.commonDao.countByNameInRange(start, System.currentTimeMillis(), eventName)
            // For example, a threshold of 2 with iterativeNum 3 needs 6 events; a count of 5
            // returns a failure message holding the event name, 5, 2 and 3.
            if (count < eventCount * iterativeNum) {
                val builder = StringBuilder()
                builder.append('(')
                builder.append(eventName)
                TextAppender.appendTextWithInt(byteArrayOf(), 121, builder, count)
                TextAppender.appendTextWithInt(byteArrayOf(), 112, builder, eventCount)
                TextAppender.appendTextInt(byteArrayOf(), 235, builder, iterativeNum)
                return RangeResult.failure(builder.append(StringDecoder.decode(byteArrayOf(), 182)).toString())
            }
            matched = 1
        }
        // matched is 0 here only when the frequency and period branches both ran into their zero
        // cases (such as a period rule with an invalid threshold); that is logged and reported
        // INVALID.
        if (matched > 0) {
            return RangeResult.VALID
        }
        ConfigHolder.warn(
            ByteStrings.decode(byteArrayOf(), 161) + name,
            StringDecoder.decode(byteArrayOf(), 100)
        )
        return RangeResult.INVALID
    }

    /**
     * Compares the observed total (left) with the expected value (right) using the operator; any
     * operator not listed falls back to equality. For example, LT with 4 and 6 gives true.
     */
    private fun compareByOperator(compare: Operator, eventCount: Long, iterative: Long): Boolean {
        return when (compare) {
            Operator.EQ -> eventCount == iterative
            Operator.NEQ -> eventCount != iterative
            Operator.GT -> eventCount > iterative
            Operator.LT -> eventCount < iterative
            Operator.GTE -> eventCount >= iterative
            Operator.LTE -> eventCount <= iterative
            else -> eventCount == iterative
        }
    }
}
