// noImpl() and KotlinNothingValueException are library-internal declarations
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.files

import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.os.Parcel

import androidx.collection.ArrayMap
import androidx.fragment.app.Fragment
import androidx.media2.exoplayer.external.util.Log
import androidx.media2.session.IMediaController
import androidx.recyclerview.widget.RecyclerView
import androidx.room.util.TableInfo

import com.contrarywind.view.WheelView
import com.kwad.sdk.core.d.c
import com.t.n.StringDecoder
import com.umeng.commonsdk.debug.UMLogUtils

import java.io.File
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.Locale
import java.util.Objects

import kotlin.KotlinNothingValueException

import kotlinx.coroutines.flow.noImpl

import activity.databinding.EventLogger
import app.analytics.messages.EventTexts
import app.cache.live.TimeUtils
import app.config.data.Item
import app.core.base.common.ApiException
import app.core.base.common.AppComponent
import app.core.base.di.container.AppContainer
import app.core.base.di.container.AppModule
import app.data.model.entry.NamedEntry
import app.decode.Base64Decryptor
import app.library.info.LibraryInfo
import app.reflect.helper.FeatureFlags
import app.report.callback.StringLookup
import app.support.log.TagLogger
import app.user.cache.factory.CacheFactory
import app.user.cache.model.UserCache
import app.util2.Logger2
import app.video.net.event.EventBuilder
import app.widget.wheel.RangeWheelAdapter

/**
 * Stateless helpers. Each append helper writes into the caller's builder and, where it returns
 * text, returns the builder's whole contents so far, not just the new part.
 */
object TextBuilders {
    fun appendObjectName(obj: NamedEntry, builder: StringBuilder): String {
        builder.append(obj.getName())
        return builder.toString()
    }

    fun appendViewLabel(view: RecyclerView, builder: StringBuilder): String {
        builder.append(view.exceptionLabel())
        return builder.toString()
    }

    /**
     * toInt keeps the bit pattern, so values above Int.MAX_VALUE turn negative, e.g. 4294967295u
     * gives -1, and -1 + 1 gives 0. The sum wraps on Int overflow.
     */
    fun addUnsigned(ui: UInt, i: Int): Int {
        return ui.toInt() + i
    }

    fun appendBytesLong(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Long) {
        builder.append(StringDecoder.decode(bytes, offset))
        builder.append(value)
    }

    fun concatStrings(left: String, right: String): String {
        return left + right
    }

    fun iterateChecked(iterable: Iterable<*>, name: String, transform: (Any?) -> Any?, label: String): Iterator<Any?> {
        return iterable.iterator()
    }

    /**
     * Negative values print as their unsigned bit pattern, e.g. -1 gives "ffffffff" and 255 gives
     * "ff".
     */
    fun logHexValue(value: Int, builder: StringBuilder, tag: String) {
        builder.append(Integer.toHexString(value))
        c.d(tag, builder.toString())
    }

    fun newBuilderWith(s: String): StringBuilder {
        val builder = StringBuilder()
        builder.append(s)
        return builder
    }

    /**
     * A HashMap prints its entries in no fixed order, so two logs of equal maps can differ.
     */
    fun logMapError(bytes: ByteArray, offset: Int, builder: StringBuilder, map: HashMap<*, *>, tag: String, e: Throwable) {
        builder.append(StringDecoder.decode(bytes, offset))
        builder.append(map.toString())
        Logger2.logWarn(tag, builder.toString(), e)
    }

    /**
     * Any value already stored under key is replaced. The returned list is the stored one, so
     * adding to it changes the map's contents.
     */
    fun putNewList(map: MutableMap<Any?, Any?>, key: Any?): ArrayList<Any?> {
        val list = ArrayList<Any?>()
        map.put(key, list)
        return list
    }

    fun iterateSequenceChecked(sequence: Sequence<*>, name: String, transform: (Any?) -> Any?, label: String): Iterator<Any?> {
        return sequence.iterator()
    }

    fun appendObjectBuilt(bytes: ByteArray, offset: Int, builder: StringBuilder, obj: Any?): String {
        builder.append(StringDecoder.decode(bytes, offset))
        builder.append(obj)
        return builder.toString()
    }

    fun concatWithLong(s: String, value: Long, suffix: String): StringBuilder {
        val builder = StringBuilder()
        builder.append(s)
        builder.append(value)
        builder.append(suffix)
        return builder
    }

    fun concatThree(first: String, second: String, third: String): String {
        return first + second + third
    }

    fun putValueA(item: Item, map: HashMap<String, Any?>, key: String) {
        map.put(key, item.getWidth())
    }

    fun putValueB(item: Item, map: HashMap<String, Any?>, key: String) {
        map.put(key, item.getDuration())
    }

    /**
     * The value is put before sendReport, so it becomes part of this report.
     */
    fun setIntLog(value: Int, builder: EventBuilder, tag: String) {
        builder.putString(tag, EventTexts.describeType(value))
        builder.sendReport()
    }

    /**
     * capacity only presizes the builder.
     */
    fun logWarnFormatted(capacity: Int, tag: String, index: Int, message: String) {
        val builder = StringBuilder(capacity)
        builder.append(tag)
        builder.append(index)
        Log.w(message, builder.toString())
    }

    fun appendTwo(builder: StringBuilder, first: String, second: String): String {
        builder.append(first)
        builder.append(second)
        return builder.toString()
    }

    /**
     * Both ends are included, e.g. (3, 5) yields 3, 4, 5. When from > to, the iterator is empty.
     */
    fun intRangeIterator(from: Int, to: Int): IntIterator {
        val range = IntRange(from, to)
        return range.iterator()
    }

    /**
     * Puts run in the order given, so a repeated key keeps the later value. The ints are stored
     * boxed.
     */
    fun putFourInts(value: Int, map: HashMap<String, Any?>, key: String, value1: Int, key1: String, value2: Int, key2: String, value3: Int, key3: String) {
        map.put(key, value)
        map.put(key1, value1)
        map.put(key2, value2)
        map.put(key3, value3)
    }

    fun newArrayMapChecked(bytes: ByteArray, offset: Int, key: String): ArrayMap<Any?, Any?> {
        return ArrayMap<Any?, Any?>()
    }

    /**
     * The decoded text is appended before the lookup, so a bad index throws with the builder
     * already changed.
     */
    fun getListItem(bytes: ByteArray, offset: Int, builder: StringBuilder, list: ArrayList<Any?>, index: Int): Any? {
        builder.append(StringDecoder.decode(bytes, offset))
        return list.get(index)
    }

    fun appendIntBuilt(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Int): String {
        builder.append(StringDecoder.decode(bytes, offset))
        builder.append(value)
        return builder.toString()
    }

    fun appendLongThen(builder: StringBuilder, value: Long, suffix: String): String {
        builder.append(value)
        builder.append(suffix)
        return builder.toString()
    }

    /**
     * count should come from an earlier save on this same canvas. Every save above that level is
     * popped in one call.
     */
    fun restoreCanvasCount(marker: Int, canvas: Canvas, count: Int, endMarker: Int) {
        canvas.restoreToCount(count)
    }

    /**
     * The flag appears as "true" or "false".
     */
    fun appendBoolChar(builder: StringBuilder, flag: Boolean, c1: Char): String {
        builder.append(flag)
        builder.append(c1)
        return builder.toString()
    }

    fun appendStringDecoded(bytes: ByteArray, offset: Int, builder: StringBuilder, s: String): String {
        builder.append(Base64Decryptor.decodeBase64Decrypt(bytes, offset))
        builder.append(s)
        return builder.toString()
    }

    /**
     * The map is sent while still filled and cleared only afterwards, so the caller can reuse the
     * same instance for the next event.
     */
    fun clearMapWith(bytes: ByteArray, offset: Int, sender: EventLogger, map: ArrayMap<Any?, Any?>) {
        sender.sendEvent(Base64Decryptor.decodeBase64Decrypt(bytes, offset), map)
        map.clear()
    }

    /**
     * The checks run in order, so only the first null argument is reported. The
     * NullPointerException carries that argument's name as its message.
     */
    fun requireNonNullAll(container: AppContainer, containerName: String, first: AppModule, firstName: String, second: AppModule, secondName: String) {
        Objects.requireNonNull(container, containerName)
        Objects.requireNonNull(first, firstName)
        Objects.requireNonNull(second, secondName)
    }

    /**
     * For example, ("w", 3, "x", 4) gives "w3x4".
     */
    fun concatIntsStrings(prefix: String, first: Int, middle: String, second: Int): String {
        return prefix + first + middle + second
    }

    fun appendStringLine(bytes: ByteArray, offset: Int, builder: StringBuilder, s: String) {
        builder.append(StringDecoder.decode(bytes, offset))
        builder.append(s)
    }

    fun setWheelAdapter(min: Int, max: Int, view: WheelView) {
        view.setAdapter(RangeWheelAdapter(min, max))
    }

    /**
     * The returned map is new and empty and not linked to any argument. The caller fills it next.
     */
    fun putAndAddMap(map: HashMap<String, Any?>, key: String, list: List<*>, list1: ArrayList<Any?>, map1: HashMap<*, *>): HashMap<Any?, Any?> {
        map.put(key, list)
        list1.add(map1)
        return HashMap<Any?, Any?>()
    }

    fun logAppendInt(builder: StringBuilder, value: Int, tag: String) {
        builder.append(value)
        c.d(tag, builder.toString())
    }

    /**
     * The fragment contributes its toString text.
     */
    fun concatFragment(s: String, fragment: Fragment, suffix: String): String {
        return s + fragment + suffix
    }

    /**
     * A negative capacity makes the HashSet constructor throw IllegalArgumentException.
     */
    fun putColumnHashSet(map: HashMap<String, Any?>, key: String, column: TableInfo.Column, capacity: Int): HashSet<Any?> {
        map.put(key, column)
        return HashSet<Any?>(capacity)
    }

    fun putValueC(item: Item, map: HashMap<String, Any?>, key: String) {
        map.put(key, item.getWidth())
    }

    /**
     * asULongArray wraps the same array without copying. The element is boxed as ULong before fn
     * sees it, and a bad index throws before fn runs.
     */
    fun invokeULong(values: LongArray, index: Int, fn: (Any?) -> Any?): Any? {
        return fn(values.asULongArray()[index])
    }

    fun appendBoolBuilt(bytes: ByteArray, offset: Int, builder: StringBuilder, flag: Boolean) {
        builder.append(Base64Decryptor.decodeBase64Decrypt(bytes, offset))
        builder.append(flag)
    }

    fun concatIntStr(s: String, value: Int, suffix: String): String {
        return s + value + suffix
    }

    /**
     * If the lookup yields null, the result is false rather than an exception.
     */
    fun equalsDefault(s: String): Boolean {
        return s.equals(FeatureFlags.current.lookup(FeatureFlags.defaultKey()))
    }

    /**
     * The hash is content-based for String but identity-based for most other CharSequence types,
     * such as StringBuilder. For example, "a" with i = 1 and i1 = 31 gives (97 + 1) * 31 = 3038.
     * Overflow wraps.
     */
    fun hashTimes(sequence: CharSequence, i: Int, i1: Int): Int {
        return (sequence.hashCode() + i) * i1
    }

    /**
     * For example, x = 5, y = 1, scale = 2 and base = 3 gives (5 - 1) * 2 + 3 = 11.
     */
    fun lerpFloat(x: Float, y: Float, scale: Float, base: Float): Float {
        return (x - y) * scale + base
    }

    /**
     * The interface token must be checked before any other read, because enforceInterface consumes
     * the header and throws SecurityException when it does not match descriptor. A null binder
     * gives a null controller.
     */
    fun asMediaController(parcel: Parcel, descriptor: String): IMediaController? {
        parcel.enforceInterface(descriptor)
        return IMediaController.Stub.asInterface(parcel.readStrongBinder())
    }

    fun logErrorWithString(bytes: ByteArray, offset: Int, builder: StringBuilder, s: String, tag: String, e: Throwable) {
        builder.append(StringDecoder.decode(bytes, offset))
        builder.append(s)
        Logger2.logWarn(tag, builder.toString(), e)
    }

    /**
     * For example, "a" with i = 1 and i1 = 31 gives 3038. The Int product wraps on overflow.
     */
    fun hashTimesStr(s: String, i: Int, i1: Int): Int {
        return (s.hashCode() + i) * i1
    }

    fun appendStringCharString(builder: StringBuilder, s: String, c1: Char, s1: String) {
        builder.append(s)
        builder.append(c1)
        builder.append(s1)
    }

    fun concatLong(s: String, value: Long): String {
        return s + value
    }

    /**
     * A null s is appended as the text "null".
     */
    fun logErrorValueOf(bytes: ByteArray, offset: Int, builder: StringBuilder, s: String?, tag: String, e: Throwable) {
        builder.append(Base64Decryptor.decodeBase64Decrypt(bytes, offset))
        builder.append(s.toString())
        Logger2.logWarn(tag, builder.toString(), e)
    }

    /**
     * noImpl returns Nothing, so it never returns normally and the return below is never reached.
     * The exception return type lets a caller write throw throwNoImpl() where the compiler needs
     * an expression.
     */
    fun throwNoImpl(): KotlinNothingValueException {
        noImpl()
        return KotlinNothingValueException()
    }

    /**
     * A null obj is appended as "null".
     */
    fun appendObjectChar(builder: StringBuilder, obj: Any?, c1: Char): String {
        builder.append(obj)
        builder.append(c1)
        return builder.toString()
    }

    fun newBuilderTwo(s: String, s1: String): StringBuilder {
        val builder = StringBuilder()
        builder.append(s)
        builder.append(s1)
        return builder
    }

    fun appendIntString(builder: StringBuilder, value: Int, s: String): String {
        builder.append(value)
        builder.append(s)
        return builder.toString()
    }

    fun concatCharStr(s: String, c1: Char, s1: String): String {
        return s + c1 + s1
    }

    /**
     * The old builder is logged and left untouched. Later text goes into the fresh builder, which
     * starts with s.
     */
    fun flushAndNewBuilder(value: Int, builder: StringBuilder, apiEx: ApiException, index: Int, s: String): StringBuilder {
        builder.append(AppComponent.formatCode(value))
        apiEx.log(index, builder.toString())
        val fresh = StringBuilder()
        fresh.append(s)
        return fresh
    }

    /**
     * Only s is lowercased, in the device locale, so s1 must already be lowercase to match. Locale
     * rules differ: in Turkish, "I" lowers to a dotless i.
     */
    fun containsIgnoreCase(s: String, s1: String): Boolean {
        return s.toLowerCase(Locale.getDefault()).contains(s1)
    }

    fun appendLongBuilt(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Long): String {
        builder.append(Base64Decryptor.decodeBase64Decrypt(bytes, offset))
        builder.append(value)
        return builder.toString()
    }

    fun logExceptionMsg(s: String, e: Exception, tag: String) {
        TagLogger.log(tag, s + e)
    }

    fun newBuilderIntStr(s: String, i: Int, s1: String): StringBuilder {
        val builder = StringBuilder()
        builder.append(s)
        builder.append(i)
        builder.append(s1)
        return builder
    }

    fun newBuilderThree(s: String, s1: String, s2: String): StringBuilder {
        val builder = StringBuilder()
        builder.append(s)
        builder.append(s1)
        builder.append(s2)
        return builder
    }

    fun invokeUByte(bytes: ByteArray, index: Int, fn: (Any?) -> Any?): Any? {
        return fn(bytes.asUByteArray()[index])
    }

    fun appendThenLog(builder: StringBuilder, s: String, tag: String) {
        builder.append(s)
        c.d(tag, builder.toString())
    }

    fun divideToString(o: TimeUtils, value: Long): String {
        return (o.getTime() / value).toString()
    }

    fun appendFour(builder: StringBuilder, s: String, s1: String, s2: String, s3: String) {
        builder.append(s)
        builder.append(s1)
        builder.append(s2)
        builder.append(s3)
    }

    /**
     * A null s becomes "null", e.g. (null, 2) gives 6.
     */
    fun lengthPlus(s: String?, i: Int): Int {
        return s.toString().length + i
    }

    fun appendBoolPlain(bytes: ByteArray, offset: Int, builder: StringBuilder, flag: Boolean) {
        builder.append(StringDecoder.decode(bytes, offset))
        builder.append(flag)
    }

    fun getListItemBuilt(bytes: ByteArray, offset: Int, builder: StringBuilder, list: ArrayList<Any?>, index: Int): Any? {
        builder.append(Base64Decryptor.decodeBase64Decrypt(bytes, offset))
        return list.get(index)
    }

    /**
     * If the lookup yields null, the result is false.
     */
    fun equalsLibraryName(s: String): Boolean {
        return s.equals(LibraryInfo.current.lookup(LibraryInfo.defaultKey()))
    }

    fun appendObjectBuiltTwo(bytes: ByteArray, offset: Int, builder: StringBuilder, obj: Any?): String {
        builder.append(Base64Decryptor.decodeBase64Decrypt(bytes, offset))
        builder.append(obj)
        return builder.toString()
    }

    fun logMapErrorBuilt(bytes: ByteArray, offset: Int, builder: StringBuilder, map: HashMap<*, *>, tag: String, e: Throwable) {
        builder.append(Base64Decryptor.decodeBase64Decrypt(bytes, offset))
        builder.append(map.toString())
        Logger2.logWarn(tag, builder.toString(), e)
    }

    /**
     * capacity is only a starting size, and the builder grows past it.
     */
    fun newBuilderFour(capacity: Int, s: String, s1: String, s2: String, s3: String): StringBuilder {
        val builder = StringBuilder(capacity)
        builder.append(s)
        builder.append(s1)
        builder.append(s2)
        builder.append(s3)
        return builder
    }

    fun appendStringCharBuilt(bytes: ByteArray, offset: Int, builder: StringBuilder, s: String, c1: Char): String {
        builder.append(Base64Decryptor.decodeBase64Decrypt(bytes, offset))
        builder.append(s)
        builder.append(c1)
        return builder.toString()
    }

    /**
     * capacity is only the starting size. A negative value makes StringBuilder throw
     * NegativeArraySizeException.
     */
    fun newBuilderIntInt(capacity: Int, s: String, i: Int): String {
        val builder = StringBuilder(capacity)
        builder.append(s)
        builder.append(i)
        return builder.toString()
    }

    fun appendTwoChars(builder: StringBuilder, s: String, c1: Char, c2: Char): String {
        builder.append(s)
        builder.append(c1)
        builder.append(c2)
        return builder.toString()
    }

    fun checkedClassLookup(bytes: ByteArray, offset: Int, s: String, clazz: Class<*>): UserCache? {
        return CacheFactory.create(clazz)
    }

    fun appendStringPlain(bytes: ByteArray, offset: Int, builder: StringBuilder, s: String): String {
        builder.append(StringDecoder.decode(bytes, offset))
        builder.append(s)
        return builder.toString()
    }

    /**
     * A relative path resolves against the process working directory. I/O errors also give false.
     */
    fun fileExists(s: String): Boolean {
        return File(s).exists()
    }

    fun logErrorCodeFormatted(bytes: ByteArray, offset: Int, builder: StringBuilder, code: Int, tag: String, e: Throwable) {
        builder.append(StringDecoder.decode(bytes, offset))
        builder.append(StringLookup.getMessage(code))
        Logger2.logWarn(tag, builder.toString(), e)
    }

    fun appendIntBuiltTwo(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Int) {
        builder.append(Base64Decryptor.decodeBase64Decrypt(bytes, offset))
        builder.append(value)
    }

    fun appendUrl(s: String, builder: StringBuilder): String {
        builder.append(UMLogUtils.makeUrl(s))
        return builder.toString()
    }

    fun appendStringCharRet(builder: StringBuilder, s: String, c1: Char): String {
        builder.append(s)
        builder.append(c1)
        return builder.toString()
    }

    /**
     * The builder is not cleared after logging, so later appends extend the text already logged.
     */
    fun flushIntBuilder(value: Int, builder: StringBuilder, apiEx: ApiException, index: Int) {
        builder.append(AppComponent.formatCode(value))
        apiEx.log(index, builder.toString())
    }

    fun appendThree(builder: StringBuilder, s: String, s1: String, s2: String) {
        builder.append(s)
        builder.append(s1)
        builder.append(s2)
    }

    fun putValueD(item: Item, map: HashMap<String, Any?>, key: String) {
        map.put(key, item.getDuration())
    }

    fun invokeUInt(values: IntArray, index: Int, fn: (Any?) -> Any?): Any? {
        return fn(values.asUIntArray()[index])
    }

    fun appendIntBuiltThree(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Int): String {
        builder.append(Base64Decryptor.decodeBase64Decrypt(bytes, offset))
        builder.append(value)
        return builder.toString()
    }

    fun appendStringBuiltTwo(bytes: ByteArray, offset: Int, builder: StringBuilder, s: String) {
        builder.append(Base64Decryptor.decodeBase64Decrypt(bytes, offset))
        builder.append(s)
    }

    /**
     * The flags are OR-ed onto the intent. When context is not an Activity, Android requires
     * FLAG_ACTIVITY_NEW_TASK in flags, or startActivity throws.
     */
    fun startActivityWithFlags(context: Context, clazz: Class<*>, flags: Int) {
        val intent = Intent(context, clazz)
        intent.addFlags(flags)
        context.startActivity(intent)
    }

    fun newArrayMapLookup(bytes: ByteArray, offset: Int, s: String): ArrayMap<Any?, Any?> {
        return ArrayMap<Any?, Any?>()
    }

    fun appendIntPlain(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Int) {
        builder.append(StringDecoder.decode(bytes, offset))
        builder.append(value)
    }

    fun logErrorCodeBuilt(bytes: ByteArray, offset: Int, builder: StringBuilder, code: Int, tag: String, e: Throwable) {
        builder.append(Base64Decryptor.decodeBase64Decrypt(bytes, offset))
        builder.append(StringLookup.getMessage(code))
        Logger2.logWarn(tag, builder.toString(), e)
    }

    /**
     * The map is logged first. The returned sum wraps on Int overflow.
     */
    fun logMapAddInts(map: Map<*, *>, builder: StringBuilder, tag: String, e: Throwable, first: Int, second: Int): Int {
        builder.append(map.toString())
        Logger2.logWarn(tag, builder.toString(), e)
        return first + second
    }

    fun invokeUShort(values: ShortArray, index: Int, fn: (Any?) -> Any?): Any? {
        return fn(values.asUShortArray()[index])
    }

    fun appendLongPlain(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Long) {
        builder.append(Base64Decryptor.decodeBase64Decrypt(bytes, offset))
        builder.append(value)
    }

    fun logErrorStringBuilt(bytes: ByteArray, offset: Int, builder: StringBuilder, s: String, tag: String, e: Throwable) {
        builder.append(Base64Decryptor.decodeBase64Decrypt(bytes, offset))
        builder.append(s)
        Logger2.logWarn(tag, builder.toString(), e)
    }

    fun concatInt(s: String, i: Int): String {
        return s + i
    }

    fun appendStringCharPlain(bytes: ByteArray, offset: Int, builder: StringBuilder, s: String, c1: Char): String {
        builder.append(StringDecoder.decode(bytes, offset))
        builder.append(s)
        builder.append(c1)
        return builder.toString()
    }

    fun charSequenceLength(sequence: CharSequence, s: String, fn: (Any?) -> Any?, s1: String): Int {
        return sequence.length
    }

    fun logThrowable(s: String, e: Throwable, tag: String) {
        TagLogger.log(tag, s + e)
    }

    fun appendLongRet(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Long): String {
        builder.append(StringDecoder.decode(bytes, offset))
        builder.append(value)
        return builder.toString()
    }

    /**
     * c1 is appended as a character, not as its numeric code.
     */
    fun newBuilderChar(c1: Char): StringBuilder {
        val builder = StringBuilder()
        builder.append(c1)
        return builder
    }

    fun appendDecodedRet(bytes: ByteArray, offset: Int, builder: StringBuilder): String {
        builder.append(StringDecoder.decode(bytes, offset))
        return builder.toString()
    }

    fun appendDecodedOnly(bytes: ByteArray, offset: Int, builder: StringBuilder): String {
        builder.append(Base64Decryptor.decodeBase64Decrypt(bytes, offset))
        return builder.toString()
    }

    fun appendDecoded(bytes: ByteArray, offset: Int, builder: StringBuilder): String {
        builder.append(StringDecoder.decode(bytes, offset))
        return builder.toString()
    }

    fun concatDecoded(bytes: ByteArray, offset: Int, builder: StringBuilder, s: String): String {
        builder.append(StringDecoder.decode(bytes, offset))
        builder.append(s)
        return builder.toString()
    }

    fun concatDecodedWithTrailer(bytes: ByteArray, offset: Int, builder: StringBuilder, s: String, c1: Char): String {
        builder.append(StringDecoder.decode(bytes, offset))
        builder.append(s)
        builder.append(c1)
        return builder.toString()
    }

    fun concatDecodedWithSuffix(bytes: ByteArray, offset: Int, builder: StringBuilder, s: String, c1: Char): String =
        concatDecodedWithTrailer(bytes, offset, builder, s, c1)

    fun appendBoolLog(builder: StringBuilder, flag: Boolean, tag: String) {
        builder.append(flag)
        c.d(tag, builder.toString())
    }

    /**
     * The Char is boxed before fn sees it. An index outside 0 until length throws before fn runs.
     */
    fun invokeCharAt(sequence: CharSequence, index: Int, fn: (Any?) -> Any?): Any? {
        return fn(sequence.get(index))
    }

    /**
     * An existing key keeps its original position in the iteration order. Only its value is
     * replaced by the new empty list.
     */
    fun putNewListLinked(map: LinkedHashMap<Any?, Any?>, key: Any?): ArrayList<Any?> {
        val list = ArrayList<Any?>()
        map.put(key, list)
        return list
    }

    fun appendLongChar(builder: StringBuilder, value: Long, c1: Char): String {
        builder.append(value)
        builder.append(c1)
        return builder.toString()
    }

    fun appendIntChar(builder: StringBuilder, value: Int, c1: Char): String {
        builder.append(value)
        builder.append(c1)
        return builder.toString()
    }
}
