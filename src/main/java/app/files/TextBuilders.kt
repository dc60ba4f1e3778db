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
import androidx.recyclerview.widget.RecyclerViewLabels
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
    @JvmStatic
    fun appendObjectName(obj: NamedEntry, builder: StringBuilder): String {
        builder.append(obj.getName())
        return builder.toString()
    }

    @JvmStatic
    fun appendViewLabel(view: RecyclerView, builder: StringBuilder): String {
        builder.append(RecyclerViewLabels.exceptionLabel(view))
        return builder.toString()
    }

    /**
     * toInt keeps the bit pattern, so values above Int.MAX_VALUE turn negative, e.g. 4294967295u
     * gives -1, and -1 + 1 gives 0. The sum wraps on Int overflow.
     */
    @JvmStatic
    fun addUnsigned(ui: UInt, i: Int): Int {
        return ui.toInt() + i
    }

    @JvmStatic
    fun appendBytesLong(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Long) {
        builder.append(StringDecoder.decode(bytes, offset))
        builder.append(value)
    }

    @JvmStatic
    fun concatStrings(left: String, right: String): String {
        return left + right
    }

    @JvmStatic
    fun iterateChecked(iterable: Iterable<*>, name: String, transform: (Any?) -> Any?, label: String): Iterator<Any?> {
        return iterable.iterator()
    }

    /**
     * Negative values print as their unsigned bit pattern, e.g. -1 gives "ffffffff" and 255 gives
     * "ff".
     */
    @JvmStatic
    fun logHexValue(value: Int, builder: StringBuilder, tag: String) {
        builder.append(Integer.toHexString(value))
        c.d(tag, builder.toString())
    }

    @JvmStatic
    fun newBuilderWith(s: String): StringBuilder {
        val builder = StringBuilder()
        builder.append(s)
        return builder
    }

    /**
     * A HashMap prints its entries in no fixed order, so two logs of equal maps can differ.
     */
    @JvmStatic
    fun logMapError(bytes: ByteArray, offset: Int, builder: StringBuilder, map: Map<*, *>, tag: String, e: Throwable?) {
        builder.append(StringDecoder.decode(bytes, offset))
        builder.append(map.toString())
        Logger2.logWarn(tag, builder.toString(), e)
    }

    /**
     * Any value already stored under key is replaced. The returned list is the stored one, so
     * adding to it changes the map's contents.
     */
    @JvmStatic
    fun putNewList(map: MutableMap<Any?, Any?>, key: Any?): ArrayList<Any?> {
        val list = ArrayList<Any?>()
        map.put(key, list)
        return list
    }

    @JvmStatic
    fun iterateSequenceChecked(sequence: Sequence<*>, name: String, transform: (Any?) -> Any?, label: String): Iterator<Any?> {
        return sequence.iterator()
    }

    @JvmStatic
    fun appendObjectBuilt(bytes: ByteArray, offset: Int, builder: StringBuilder, obj: Any?): String {
        builder.append(StringDecoder.decode(bytes, offset))
        builder.append(obj)
        return builder.toString()
    }

    @JvmStatic
    fun concatWithLong(s: String, value: Long, suffix: String): StringBuilder {
        val builder = StringBuilder()
        builder.append(s)
        builder.append(value)
        builder.append(suffix)
        return builder
    }

    @JvmStatic
    fun concatThree(first: String, second: String, third: String): String {
        return first + second + third
    }

    @JvmStatic
    fun putValueA(item: Item, map: HashMap<String, Any?>, key: String) {
        map.put(key, item.getWidth())
    }

    @JvmStatic
    fun putValueB(item: Item, map: HashMap<String, Any?>, key: String) {
        map.put(key, item.getDuration())
    }

    /**
     * The value is put before sendReport, so it becomes part of this report.
     */
    @JvmStatic
    fun setIntLog(value: Int, builder: EventBuilder, tag: String) {
        builder.putString(tag, EventTexts.describeType(value))
        builder.sendReport()
    }

    /**
     * capacity only presizes the builder.
     */
    @JvmStatic
    fun logWarnFormatted(capacity: Int, tag: String, index: Int, message: String) {
        val builder = StringBuilder(capacity)
        builder.append(tag)
        builder.append(index)
        Log.w(message, builder.toString())
    }

    @JvmStatic
    fun appendTwo(builder: StringBuilder, first: String, second: String): String {
        builder.append(first)
        builder.append(second)
        return builder.toString()
    }

    /**
     * Both ends are included, e.g. (3, 5) yields 3, 4, 5. When from > to, the iterator is empty.
     */
    @JvmStatic
    fun intRangeIterator(from: Int, to: Int): IntIterator {
        val range = IntRange(from, to)
        return range.iterator()
    }

    /**
     * Puts run in the order given, so a repeated key keeps the later value. The ints are stored
     * boxed.
     */
    @JvmStatic
    fun putFourInts(value: Int, map: HashMap<String, Any?>, key: String, value1: Int, key1: String, value2: Int, key2: String, value3: Int, key3: String) {
        map.put(key, value)
        map.put(key1, value1)
        map.put(key2, value2)
        map.put(key3, value3)
    }

    @JvmStatic
    fun newArrayMapChecked(bytes: ByteArray, offset: Int, key: String?): ArrayMap<Any?, Any?> {
        return ArrayMap<Any?, Any?>()
    }

    /**
     * The decoded text is appended before the lookup, so a bad index throws with the builder
     * already changed.
     */
    @JvmStatic
    fun getListItem(bytes: ByteArray, offset: Int, builder: StringBuilder, list: List<*>, index: Int): Any? {
        builder.append(StringDecoder.decode(bytes, offset))
        return list.get(index)
    }

    @JvmStatic
    fun appendIntBuilt(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Int): String {
        builder.append(StringDecoder.decode(bytes, offset))
        builder.append(value)
        return builder.toString()
    }

    @JvmStatic
    fun appendLongThen(builder: StringBuilder, value: Long, suffix: String): String {
        builder.append(value)
        builder.append(suffix)
        return builder.toString()
    }

    /**
     * count should come from an earlier save on this same canvas. Every save above that level is
     * popped in one call.
     */
    @JvmStatic
    fun restoreCanvasCount(marker: Int, canvas: Canvas, count: Int, endMarker: Int) {
        canvas.restoreToCount(count)
    }

    /**
     * The flag appears as "true" or "false".
     */
    @JvmStatic
    fun appendBoolChar(builder: StringBuilder, flag: Boolean, c1: Char): String {
        builder.append(flag)
        builder.append(c1)
        return builder.toString()
    }

    @JvmStatic
    fun appendStringDecoded(bytes: ByteArray, offset: Int, builder: StringBuilder, s: String?): String {
        builder.append(Base64Decryptor.decodeBase64Decrypt(bytes, offset))
        builder.append(s)
        return builder.toString()
    }

    /**
     * The map is sent while still filled and cleared only afterwards, so the caller can reuse the
     * same instance for the next event.
     */
    @JvmStatic
    fun clearMapWith(bytes: ByteArray, offset: Int, sender: EventLogger, map: ArrayMap<Any?, Any?>) {
        sender.sendEvent(Base64Decryptor.decodeBase64Decrypt(bytes, offset), map)
        map.clear()
    }

    /**
     * The checks run in order, so only the first null argument is reported. The
     * NullPointerException carries that argument's name as its message.
     */
    @JvmStatic
    fun requireNonNullAll(container: AppContainer, containerName: String, first: AppModule, firstName: String, second: AppModule, secondName: String) {
        Objects.requireNonNull(container, containerName)
        Objects.requireNonNull(first, firstName)
        Objects.requireNonNull(second, secondName)
    }

    /**
     * For example, ("w", 3, "x", 4) gives "w3x4".
     */
    @JvmStatic
    fun concatIntsStrings(prefix: String, first: Int, middle: String, second: Int): String {
        return prefix + first + middle + second
    }

    @JvmStatic
    fun appendStringLine(bytes: ByteArray, offset: Int, builder: StringBuilder, s: String?) {
        builder.append(StringDecoder.decode(bytes, offset))
        builder.append(s)
    }

    @JvmStatic
    fun setWheelAdapter(min: Int, max: Int, view: WheelView) {
        view.setAdapter(RangeWheelAdapter(min, max))
    }

    /**
     * The returned map is new and empty and not linked to any argument. The caller fills it next.
     */
    @JvmStatic
    fun putAndAddMap(map: MutableMap<String, Any?>, key: String, list: Any?, list1: MutableList<in MutableMap<String, Any?>>, map1: MutableMap<String, Any?>): HashMap<String, Any?> {
        map.put(key, list)
        list1.add(map1)
        return HashMap<String, Any?>()
    }

    @JvmStatic
    fun logAppendInt(builder: StringBuilder, value: Int, tag: String) {
        builder.append(value)
        c.d(tag, builder.toString())
    }

    /**
     * The fragment contributes its toString text.
     */
    @JvmStatic
    fun concatFragment(s: String, fragment: Fragment, suffix: String): String {
        return s + fragment + suffix
    }

    /**
     * A negative capacity makes the HashSet constructor throw IllegalArgumentException.
     */
    @JvmStatic
    fun <T> putColumnHashSet(map: HashMap<String, TableInfo.Column>, key: String, column: TableInfo.Column, capacity: Int): HashSet<T> {
        map.put(key, column)
        return HashSet<T>(capacity)
    }

    @JvmStatic
    fun putValueC(item: Item, map: MutableMap<String, Any?>, key: String) {
        map.put(key, item.getWidth())
    }

    /**
     * asULongArray wraps the same array without copying. The element is boxed as ULong before fn
     * sees it, and a bad index throws before fn runs.
     */
    @JvmStatic
    fun invokeULong(values: LongArray, index: Int, fn: (Any?) -> Any?): Any? {
        return fn(values.asULongArray()[index])
    }

    @JvmStatic
    fun appendBoolBuilt(bytes: ByteArray, offset: Int, builder: StringBuilder, flag: Boolean) {
        builder.append(Base64Decryptor.decodeBase64Decrypt(bytes, offset))
        builder.append(flag)
    }

    @JvmStatic
    fun concatIntStr(s: String, value: Int, suffix: String): String {
        return s + value + suffix
    }

    /**
     * If the lookup yields null, the result is false rather than an exception.
     */
    @JvmStatic
    fun equalsDefault(s: String): Boolean {
        return s.equals(FeatureFlags.current.lookup(FeatureFlags.defaultKey()))
    }

    /**
     * The hash is content-based for String but identity-based for most other CharSequence types,
     * such as StringBuilder. For example, "a" with i = 1 and i1 = 31 gives (97 + 1) * 31 = 3038.
     * Overflow wraps.
     */
    @JvmStatic
    fun hashTimes(sequence: CharSequence, i: Int, i1: Int): Int {
        return (sequence.hashCode() + i) * i1
    }

    /**
     * For example, x = 5, y = 1, scale = 2 and base = 3 gives (5 - 1) * 2 + 3 = 11.
     */
    @JvmStatic
    fun lerpFloat(x: Float, y: Float, scale: Float, base: Float): Float {
        return (x - y) * scale + base
    }

    /**
     * The interface token must be checked before any other read, because enforceInterface consumes
     * the header and throws SecurityException when it does not match descriptor. A null binder
     * gives a null controller.
     */
    @JvmStatic
    fun asMediaController(parcel: Parcel, descriptor: String): IMediaController? {
        parcel.enforceInterface(descriptor)
        return IMediaController.Stub.asInterface(parcel.readStrongBinder())
    }

    @JvmStatic
    fun logErrorWithString(bytes: ByteArray, offset: Int, builder: StringBuilder, s: String, tag: String, e: Throwable?) {
        builder.append(StringDecoder.decode(bytes, offset))
        builder.append(s)
        Logger2.logWarn(tag, builder.toString(), e)
    }

    /**
     * For example, "a" with i = 1 and i1 = 31 gives 3038. The Int product wraps on overflow.
     */
    @JvmStatic
    fun hashTimesStr(s: String, i: Int, i1: Int): Int {
        return (s.hashCode() + i) * i1
    }

    @JvmStatic
    fun appendStringCharString(builder: StringBuilder, s: String, c1: Char, s1: String) {
        builder.append(s)
        builder.append(c1)
        builder.append(s1)
    }

    @JvmStatic
    fun concatLong(s: String, value: Long): String {
        return s + value
    }

    /**
     * A null s is appended as the text "null".
     */
    @JvmStatic
    fun logErrorValueOf(bytes: ByteArray, offset: Int, builder: StringBuilder, s: String?, tag: String, e: Throwable?) {
        builder.append(Base64Decryptor.decodeBase64Decrypt(bytes, offset))
        builder.append(s.toString())
        Logger2.logWarn(tag, builder.toString(), e)
    }

    /**
     * noImpl returns Nothing, so it never returns normally and the return below is never reached.
     * The exception return type lets a caller write throw throwNoImpl() where the compiler needs
     * an expression.
     */
    @JvmStatic
    internal fun throwNoImpl(): KotlinNothingValueException {
        noImpl()
        return KotlinNothingValueException()
    }

    /**
     * A null obj is appended as "null".
     */
    @JvmStatic
    fun appendObjectChar(builder: StringBuilder, obj: Any?, c1: Char): String {
        builder.append(obj)
        builder.append(c1)
        return builder.toString()
    }

    @JvmStatic
    fun newBuilderTwo(s: String, s1: String): StringBuilder {
        val builder = StringBuilder()
        builder.append(s)
        builder.append(s1)
        return builder
    }

    @JvmStatic
    fun appendIntString(builder: StringBuilder, value: Int, s: String): String {
        builder.append(value)
        builder.append(s)
        return builder.toString()
    }

    @JvmStatic
    fun concatCharStr(s: String, c1: Char, s1: String): String {
        return s + c1 + s1
    }

    /**
     * The old builder is logged and left untouched. Later text goes into the fresh builder, which
     * starts with s.
     */
    @JvmStatic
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
    @JvmStatic
    fun containsIgnoreCase(s: String, s1: String): Boolean {
        return s.lowercase(Locale.getDefault()).contains(s1)
    }

    @JvmStatic
    fun appendLongBuilt(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Long): String {
        builder.append(Base64Decryptor.decodeBase64Decrypt(bytes, offset))
        builder.append(value)
        return builder.toString()
    }

    @JvmStatic
    fun logExceptionMsg(s: String, e: Exception, tag: String) {
        TagLogger.log(tag, s + e)
    }

    @JvmStatic
    fun newBuilderIntStr(s: String, i: Int, s1: String): StringBuilder {
        val builder = StringBuilder()
        builder.append(s)
        builder.append(i)
        builder.append(s1)
        return builder
    }

    @JvmStatic
    fun newBuilderThree(s: String, s1: String, s2: String): StringBuilder {
        val builder = StringBuilder()
        builder.append(s)
        builder.append(s1)
        builder.append(s2)
        return builder
    }

    @JvmStatic
    fun invokeUByte(bytes: ByteArray, index: Int, fn: (Any?) -> Any?): Any? {
        return fn(bytes.asUByteArray()[index])
    }

    @JvmStatic
    fun appendThenLog(builder: StringBuilder, s: String, tag: String) {
        builder.append(s)
        c.d(tag, builder.toString())
    }

    @JvmStatic
    fun divideToString(o: TimeUtils, value: Long): String {
        return (o.getServerTime() / value).toString()
    }

    @JvmStatic
    fun appendFour(builder: StringBuilder, s: String, s1: String, s2: String, s3: String) {
        builder.append(s)
        builder.append(s1)
        builder.append(s2)
        builder.append(s3)
    }

    /**
     * A null s becomes "null", e.g. (null, 2) gives 6.
     */
    @JvmStatic
    fun lengthPlus(s: String?, i: Int): Int {
        return s.toString().length + i
    }

    @JvmStatic
    fun appendBoolPlain(bytes: ByteArray, offset: Int, builder: StringBuilder, flag: Boolean) {
        builder.append(StringDecoder.decode(bytes, offset))
        builder.append(flag)
    }

    @JvmStatic
    fun getListItemBuilt(bytes: ByteArray, offset: Int, builder: StringBuilder, list: List<*>, index: Int): Any? {
        builder.append(Base64Decryptor.decodeBase64Decrypt(bytes, offset))
        return list.get(index)
    }

    /**
     * If the lookup yields null, the result is false.
     */
    @JvmStatic
    fun equalsLibraryName(s: String): Boolean {
        return s.equals(LibraryInfo.current.lookup(LibraryInfo.defaultKey()))
    }

    @JvmStatic
    fun appendObjectBuiltTwo(bytes: ByteArray, offset: Int, builder: StringBuilder, obj: Any?): String {
        builder.append(Base64Decryptor.decodeBase64Decrypt(bytes, offset))
        builder.append(obj)
        return builder.toString()
    }

    @JvmStatic
    fun logMapErrorBuilt(bytes: ByteArray, offset: Int, builder: StringBuilder, map: HashMap<*, *>, tag: String, e: Throwable?) {
        builder.append(Base64Decryptor.decodeBase64Decrypt(bytes, offset))
        builder.append(map.toString())
        Logger2.logWarn(tag, builder.toString(), e)
    }

    /**
     * capacity is only a starting size, and the builder grows past it.
     */
    @JvmStatic
    fun newBuilderFour(capacity: Int, s: String, s1: String, s2: String, s3: String): StringBuilder {
        val builder = StringBuilder(capacity)
        builder.append(s)
        builder.append(s1)
        builder.append(s2)
        builder.append(s3)
        return builder
    }

    @JvmStatic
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
    @JvmStatic
    fun newBuilderIntInt(capacity: Int, s: String, i: Int): String {
        val builder = StringBuilder(capacity)
        builder.append(s)
        builder.append(i)
        return builder.toString()
    }

    @JvmStatic
    fun appendTwoChars(builder: StringBuilder, s: String, c1: Char, c2: Char): String {
        builder.append(s)
        builder.append(c1)
        builder.append(c2)
        return builder.toString()
    }

    @JvmStatic
    fun checkedClassLookup(bytes: ByteArray, offset: Int, s: String, clazz: Class<*>): UserCache? {
        return CacheFactory.create(clazz)
    }

    @JvmStatic
    fun appendStringPlain(bytes: ByteArray, offset: Int, builder: StringBuilder, s: String?): String {
        builder.append(StringDecoder.decode(bytes, offset))
        builder.append(s)
        return builder.toString()
    }

    /**
     * A relative path resolves against the process working directory. I/O errors also give false.
     */
    @JvmStatic
    fun fileExists(s: String): Boolean {
        return File(s).exists()
    }

    @JvmStatic
    fun logErrorCodeFormatted(bytes: ByteArray, offset: Int, builder: StringBuilder, code: Int, tag: String, e: Throwable?) {
        builder.append(StringDecoder.decode(bytes, offset))
        builder.append(StringLookup.describe(code))
        Logger2.logWarn(tag, builder.toString(), e)
    }

    @JvmStatic
    fun appendIntBuiltTwo(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Int) {
        builder.append(Base64Decryptor.decodeBase64Decrypt(bytes, offset))
        builder.append(value)
    }

    @JvmStatic
    fun appendUrl(s: String, builder: StringBuilder): String {
        builder.append(UMLogUtils.makeUrl(s))
        return builder.toString()
    }

    @JvmStatic
    fun appendStringCharRet(builder: StringBuilder, s: String, c1: Char): String {
        builder.append(s)
        builder.append(c1)
        return builder.toString()
    }

    /**
     * The builder is not cleared after logging, so later appends extend the text already logged.
     */
    @JvmStatic
    fun flushIntBuilder(value: Int, builder: StringBuilder, apiEx: ApiException, index: Int) {
        builder.append(AppComponent.formatCode(value))
        apiEx.log(index, builder.toString())
    }

    @JvmStatic
    fun appendThree(builder: StringBuilder, s: String, s1: String, s2: String) {
        builder.append(s)
        builder.append(s1)
        builder.append(s2)
    }

    @JvmStatic
    fun putValueD(item: Item, map: MutableMap<String, Any?>, key: String) {
        map.put(key, item.getDuration())
    }

    @JvmStatic
    fun invokeUInt(values: IntArray, index: Int, fn: (Any?) -> Any?): Any? {
        return fn(values.asUIntArray()[index])
    }

    @JvmStatic
    fun appendIntBuiltThree(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Int): String {
        builder.append(Base64Decryptor.decodeBase64Decrypt(bytes, offset))
        builder.append(value)
        return builder.toString()
    }

    @JvmStatic
    fun appendStringBuiltTwo(bytes: ByteArray, offset: Int, builder: StringBuilder, s: String) {
        builder.append(Base64Decryptor.decodeBase64Decrypt(bytes, offset))
        builder.append(s)
    }

    /**
     * The flags are OR-ed onto the intent. When context is not an Activity, Android requires
     * FLAG_ACTIVITY_NEW_TASK in flags, or startActivity throws.
     */
    @JvmStatic
    fun startActivityWithFlags(context: Context, clazz: Class<*>, flags: Int) {
        val intent = Intent(context, clazz)
        intent.addFlags(flags)
        context.startActivity(intent)
    }

    @JvmStatic
    fun newArrayMapLookup(bytes: ByteArray, offset: Int, s: String?): ArrayMap<Any?, Any?> {
        return ArrayMap<Any?, Any?>()
    }

    @JvmStatic
    fun appendIntPlain(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Int) {
        builder.append(StringDecoder.decode(bytes, offset))
        builder.append(value)
    }

    @JvmStatic
    fun logErrorCodeBuilt(bytes: ByteArray, offset: Int, builder: StringBuilder, code: Int, tag: String, e: Throwable) {
        builder.append(Base64Decryptor.decodeBase64Decrypt(bytes, offset))
        builder.append(StringLookup.describe(code))
        Logger2.logWarn(tag, builder.toString(), e)
    }

    /**
     * The map is logged first. The returned sum wraps on Int overflow.
     */
    @JvmStatic
    fun logMapAddInts(map: Map<*, *>, builder: StringBuilder, tag: String, e: Throwable?, first: Int, second: Int): Int {
        builder.append(map.toString())
        Logger2.logWarn(tag, builder.toString(), e)
        return first + second
    }

    @JvmStatic
    fun invokeUShort(values: ShortArray, index: Int, fn: (Any?) -> Any?): Any? {
        return fn(values.asUShortArray()[index])
    }

    @JvmStatic
    fun appendLongPlain(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Long) {
        builder.append(Base64Decryptor.decodeBase64Decrypt(bytes, offset))
        builder.append(value)
    }

    @JvmStatic
    fun logErrorStringBuilt(bytes: ByteArray, offset: Int, builder: StringBuilder, s: String, tag: String, e: Throwable?) {
        builder.append(Base64Decryptor.decodeBase64Decrypt(bytes, offset))
        builder.append(s)
        Logger2.logWarn(tag, builder.toString(), e)
    }

    @JvmStatic
    fun concatInt(s: String, i: Int): String {
        return s + i
    }

    @JvmStatic
    fun appendStringCharPlain(bytes: ByteArray, offset: Int, builder: StringBuilder, s: String?, c1: Char): String {
        builder.append(StringDecoder.decode(bytes, offset))
        builder.append(s)
        builder.append(c1)
        return builder.toString()
    }

    @JvmStatic
    fun charSequenceLength(sequence: CharSequence, s: String, fn: (Any?) -> Any?, s1: String): Int {
        return sequence.length
    }

    @JvmStatic
    fun logThrowable(s: String, e: Throwable, tag: String) {
        TagLogger.log(tag, s + e)
    }

    @JvmStatic
    fun appendLongRet(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Long): String {
        builder.append(StringDecoder.decode(bytes, offset))
        builder.append(value)
        return builder.toString()
    }

    /**
     * c1 is appended as a character, not as its numeric code.
     */
    @JvmStatic
    fun newBuilderChar(c1: Char): StringBuilder {
        val builder = StringBuilder()
        builder.append(c1)
        return builder
    }

    @JvmStatic
    fun appendDecodedRet(bytes: ByteArray, offset: Int, builder: StringBuilder): String {
        builder.append(StringDecoder.decode(bytes, offset))
        return builder.toString()
    }

    @JvmStatic
    fun appendDecodedOnly(bytes: ByteArray, offset: Int, builder: StringBuilder): String {
        builder.append(Base64Decryptor.decodeBase64Decrypt(bytes, offset))
        return builder.toString()
    }

    @JvmStatic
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
    @JvmStatic
    fun invokeCharAt(sequence: CharSequence, index: Int, fn: (Any?) -> Any?): Any? {
        return fn(sequence.get(index))
    }

    /**
     * An existing key keeps its original position in the iteration order. Only its value is
     * replaced by the new empty list.
     */
    @JvmStatic
    fun putNewListLinked(map: LinkedHashMap<Any?, Any?>, key: Any?): ArrayList<Any?> {
        val list = ArrayList<Any?>()
        map.put(key, list)
        return list
    }

    @JvmStatic
    fun appendLongChar(builder: StringBuilder, value: Long, c1: Char): String {
        builder.append(value)
        builder.append(c1)
        return builder.toString()
    }

    @JvmStatic
    fun appendIntChar(builder: StringBuilder, value: Int, c1: Char): String {
        builder.append(value)
        builder.append(c1)
        return builder.toString()
    }

    // Members in the forms the callers use; each appends its text (the bytes as they stand) and
    // the values to the caller's builder, and returns the builder's whole contents.

    @JvmStatic
    fun append(bytes: ByteArray, offset: Int, builder: StringBuilder): String {
        return builder.append(StringDecoder.decode(bytes, offset)).toString()
    }

    @JvmStatic
    fun append(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(StringDecoder.decode(bytes, offset)).append(value).toString()
    }

    @JvmStatic
    fun appendAltDecoded(bytes: ByteArray, offset: Int, builder: StringBuilder): String {
        return builder.append(StringDecoder.decode(bytes, offset)).toString()
    }

    @JvmStatic
    fun appendAndBuild(builder: StringBuilder, value: Any?, c1: Char): String {
        return builder.append(value).append(c1).toString()
    }

    @JvmStatic
    fun appendAndBuild(bytes: ByteArray, offset: Int, builder: StringBuilder): String {
        return builder.append(StringDecoder.decode(bytes, offset)).toString()
    }

    @JvmStatic
    fun appendAndBuild(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(StringDecoder.decode(bytes, offset)).append(value).toString()
    }

    @JvmStatic
    fun appendAndBuild(builder: StringBuilder, value: Any?, value2: Any?): String {
        return builder.append(value).append(value2).toString()
    }

    @JvmStatic
    fun appendAndFinish(builder: StringBuilder, value: Any?, c1: Char): String {
        return builder.append(value).append(c1).toString()
    }

    @JvmStatic
    fun appendAndGet(bytes: ByteArray, offset: Int, builder: StringBuilder, list: List<*>, index: Int): Any? {
        builder.append(StringDecoder.decode(bytes, offset))
        return list[index]
    }

    @JvmStatic
    fun appendAndLog(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Any?, tag: String, e: Throwable?) {
        builder.append(StringDecoder.decode(bytes, offset)).append(value)
        Logger2.logWarn(tag, builder.toString(), e)
    }

    @JvmStatic
    fun appendAndToString(builder: StringBuilder, value: Any?, c1: Char): String {
        return builder.append(value).append(c1).toString()
    }

    @JvmStatic
    fun appendBoolean(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(StringDecoder.decode(bytes, offset)).append(value).toString()
    }

    @JvmStatic
    fun appendBoolean(builder: StringBuilder, value: Any?, value2: Any?): String {
        return builder.append(value).append(value2).toString()
    }

    @JvmStatic
    fun appendClosing(builder: StringBuilder, value: Any?, c1: Char): String {
        return builder.append(value).append(c1).toString()
    }

    @JvmStatic
    fun appendCode(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(StringDecoder.decode(bytes, offset)).append(value).toString()
    }

    @JvmStatic
    fun appendCodeAndLog(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Any?, tag: String, e: Throwable?) {
        builder.append(StringDecoder.decode(bytes, offset)).append(value)
        Logger2.logWarn(tag, builder.toString(), e)
    }

    @JvmStatic
    fun appendCountLabel(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(StringDecoder.decode(bytes, offset)).append(value).toString()
    }

    @JvmStatic
    fun appendDecoded(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(StringDecoder.decode(bytes, offset)).append(value).toString()
    }

    @JvmStatic
    fun appendDecodedAndBuild(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(StringDecoder.decode(bytes, offset)).append(value).toString()
    }

    @JvmStatic
    fun appendDecodedAndBuild(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Any?, c1: Char): String {
        return builder.append(StringDecoder.decode(bytes, offset)).append(value).append(c1).toString()
    }

    @JvmStatic
    fun appendDecodedAndBuild(bytes: ByteArray, offset: Int, builder: StringBuilder): String {
        return builder.append(StringDecoder.decode(bytes, offset)).toString()
    }

    @JvmStatic
    fun appendDecodedAndClose(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Any?, c1: Char): String {
        return builder.append(StringDecoder.decode(bytes, offset)).append(value).append(c1).toString()
    }

    @JvmStatic
    fun appendDecodedAndFinish(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Any?, c1: Char): String {
        return builder.append(StringDecoder.decode(bytes, offset)).append(value).append(c1).toString()
    }

    @JvmStatic
    fun appendDecodedAndFinish(bytes: ByteArray, offset: Int, builder: StringBuilder): String {
        return builder.append(StringDecoder.decode(bytes, offset)).toString()
    }

    @JvmStatic
    fun appendDecodedAndGet(bytes: ByteArray, offset: Int, builder: StringBuilder, list: List<*>, index: Int): Any? {
        builder.append(StringDecoder.decode(bytes, offset))
        return list[index]
    }

    @JvmStatic
    fun appendDecodedAndInt(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(StringDecoder.decode(bytes, offset)).append(value).toString()
    }

    @JvmStatic
    fun appendDecodedAndLog(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Any?, tag: String, e: Throwable?) {
        builder.append(StringDecoder.decode(bytes, offset)).append(value)
        Logger2.logWarn(tag, builder.toString(), e)
    }

    @JvmStatic
    fun appendDecodedBoolean(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(StringDecoder.decode(bytes, offset)).append(value).toString()
    }

    @JvmStatic
    fun appendDecodedCode(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(StringDecoder.decode(bytes, offset)).append(value).toString()
    }

    @JvmStatic
    fun appendDecodedFlag(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(StringDecoder.decode(bytes, offset)).append(value).toString()
    }

    @JvmStatic
    fun appendDecodedInt(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(StringDecoder.decode(bytes, offset)).append(value).toString()
    }

    @JvmStatic
    fun appendDecodedIntAndBuild(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(StringDecoder.decode(bytes, offset)).append(value).toString()
    }

    @JvmStatic
    fun appendDecodedLongAndBuild(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(StringDecoder.decode(bytes, offset)).append(value).toString()
    }

    @JvmStatic
    fun appendDecodedNumber(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(StringDecoder.decode(bytes, offset)).append(value).toString()
    }

    @JvmStatic
    fun appendDecodedObject(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(StringDecoder.decode(bytes, offset)).append(value).toString()
    }

    @JvmStatic
    fun appendDecodedString(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(StringDecoder.decode(bytes, offset)).append(value).toString()
    }

    @JvmStatic
    fun appendDecodedStringAndBuild(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(StringDecoder.decode(bytes, offset)).append(value).toString()
    }

    @JvmStatic
    fun appendDecodedSuffix(bytes: ByteArray, offset: Int, builder: StringBuilder): String {
        return builder.append(StringDecoder.decode(bytes, offset)).toString()
    }

    @JvmStatic
    fun appendDecodedText(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(StringDecoder.decode(bytes, offset)).append(value).toString()
    }

    @JvmStatic
    fun appendDecodedToString(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(StringDecoder.decode(bytes, offset)).append(value).toString()
    }

    @JvmStatic
    fun appendDecodedToString(bytes: ByteArray, offset: Int, builder: StringBuilder): String {
        return builder.append(StringDecoder.decode(bytes, offset)).toString()
    }

    @JvmStatic
    fun appendDecodedValue(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(StringDecoder.decode(bytes, offset)).append(value).toString()
    }

    @JvmStatic
    fun appendDecodedWithInt(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(StringDecoder.decode(bytes, offset)).append(value).toString()
    }

    @JvmStatic
    fun appendDecrypted(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(StringDecoder.decode(bytes, offset)).append(value).toString()
    }

    @JvmStatic
    fun appendDecryptedToString(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(StringDecoder.decode(bytes, offset)).append(value).toString()
    }

    @JvmStatic
    fun appendEncoded(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(StringDecoder.decode(bytes, offset)).append(value).toString()
    }

    @JvmStatic
    fun appendErrorCode(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(StringDecoder.decode(bytes, offset)).append(value).toString()
    }

    @JvmStatic
    fun appendErrorMessageAndLog(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Any?, tag: String, e: Throwable?) {
        builder.append(StringDecoder.decode(bytes, offset)).append(value)
        Logger2.logWarn(tag, builder.toString(), e)
    }

    @JvmStatic
    fun appendFailMessageAndLog(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Any?, tag: String, e: Throwable?) {
        builder.append(StringDecoder.decode(bytes, offset)).append(value)
        Logger2.logWarn(tag, builder.toString(), e)
    }

    @JvmStatic
    fun appendField(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(StringDecoder.decode(bytes, offset)).append(value).toString()
    }

    @JvmStatic
    fun appendFieldToString(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(StringDecoder.decode(bytes, offset)).append(value).toString()
    }

    @JvmStatic
    fun appendFlag(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(StringDecoder.decode(bytes, offset)).append(value).toString()
    }

    @JvmStatic
    fun appendInt(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(StringDecoder.decode(bytes, offset)).append(value).toString()
    }

    @JvmStatic
    fun appendIntAndBuild(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(StringDecoder.decode(bytes, offset)).append(value).toString()
    }

    @JvmStatic
    fun appendLabelAndBuild(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(StringDecoder.decode(bytes, offset)).append(value).toString()
    }

    @JvmStatic
    fun appendLabeled(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(StringDecoder.decode(bytes, offset)).append(value).toString()
    }

    @JvmStatic
    fun appendLabeledBoolean(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(StringDecoder.decode(bytes, offset)).append(value).toString()
    }

    @JvmStatic
    fun appendLabeledCode(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(StringDecoder.decode(bytes, offset)).append(value).toString()
    }

    @JvmStatic
    fun appendLabeledInt(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(StringDecoder.decode(bytes, offset)).append(value).toString()
    }

    @JvmStatic
    fun appendLabeledLong(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(StringDecoder.decode(bytes, offset)).append(value).toString()
    }

    @JvmStatic
    fun appendLabeledNumber(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(StringDecoder.decode(bytes, offset)).append(value).toString()
    }

    @JvmStatic
    fun appendLabeledString(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(StringDecoder.decode(bytes, offset)).append(value).toString()
    }

    @JvmStatic
    fun appendLabeledTextAndBuild(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(StringDecoder.decode(bytes, offset)).append(value).toString()
    }

    @JvmStatic
    fun appendLog(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Any?, tag: String, e: Throwable?) {
        builder.append(StringDecoder.decode(bytes, offset)).append(value)
        Logger2.logWarn(tag, builder.toString(), e)
    }

    @JvmStatic
    fun appendLogAndAdvance(item: Any?, builder: StringBuilder, tag: String, e: Throwable?, index: Int, step: Int): Int {
        builder.append(item)
        Logger2.logWarn(tag, builder.toString(), e)
        return index + step
    }

    @JvmStatic
    fun appendLong(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(StringDecoder.decode(bytes, offset)).append(value).toString()
    }

    @JvmStatic
    fun appendLongAndBuild(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(StringDecoder.decode(bytes, offset)).append(value).toString()
    }

    @JvmStatic
    fun appendLongAndChar(builder: StringBuilder, value: Any?, c1: Char): String {
        return builder.append(value).append(c1).toString()
    }

    @JvmStatic
    fun appendLongToString(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(StringDecoder.decode(bytes, offset)).append(value).toString()
    }

    @JvmStatic
    fun appendMapAndLog(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Any?, tag: String, e: Throwable?) {
        builder.append(StringDecoder.decode(bytes, offset)).append(value)
        Logger2.logWarn(tag, builder.toString(), e)
    }

    @JvmStatic
    fun appendMessage(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(StringDecoder.decode(bytes, offset)).append(value).toString()
    }

    @JvmStatic
    fun appendMessageAndLog(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Any?, tag: String, e: Throwable?) {
        builder.append(StringDecoder.decode(bytes, offset)).append(value)
        Logger2.logWarn(tag, builder.toString(), e)
    }

    @JvmStatic
    fun appendModeLabel(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(StringDecoder.decode(bytes, offset)).append(value).toString()
    }

    @JvmStatic
    fun appendNumber(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(StringDecoder.decode(bytes, offset)).append(value).toString()
    }

    @JvmStatic
    fun appendNumberAndChar(builder: StringBuilder, value: Any?, c1: Char): String {
        return builder.append(value).append(c1).toString()
    }

    @JvmStatic
    fun appendNumberAndLog(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Any?, tag: String, e: Throwable?) {
        builder.append(StringDecoder.decode(bytes, offset)).append(value)
        Logger2.logWarn(tag, builder.toString(), e)
    }

    @JvmStatic
    fun appendObjectField(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(StringDecoder.decode(bytes, offset)).append(value).toString()
    }

    @JvmStatic
    fun appendObjectFormatted(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(StringDecoder.decode(bytes, offset)).append(value).toString()
    }

    @JvmStatic
    fun appendPrefixed(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(StringDecoder.decode(bytes, offset)).append(value).toString()
    }

    @JvmStatic
    fun appendPrefixedLong(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(StringDecoder.decode(bytes, offset)).append(value).toString()
    }

    @JvmStatic
    fun appendSegment(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(StringDecoder.decode(bytes, offset)).append(value).toString()
    }

    @JvmStatic
    fun appendSeparatorAndGet(bytes: ByteArray, offset: Int, builder: StringBuilder, list: List<*>, index: Int): Any? {
        builder.append(StringDecoder.decode(bytes, offset))
        return list[index]
    }

    @JvmStatic
    fun appendString(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(StringDecoder.decode(bytes, offset)).append(value).toString()
    }

    @JvmStatic
    fun appendString(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Any?, c1: Char): String {
        return builder.append(StringDecoder.decode(bytes, offset)).append(value).append(c1).toString()
    }

    @JvmStatic
    fun appendStringAndBuild(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(StringDecoder.decode(bytes, offset)).append(value).toString()
    }

    @JvmStatic
    fun appendStringAndLog(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Any?, tag: String, e: Throwable?) {
        builder.append(StringDecoder.decode(bytes, offset)).append(value)
        Logger2.logWarn(tag, builder.toString(), e)
    }

    @JvmStatic
    fun appendStringWithSuffix(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Any?, c1: Char): String {
        return builder.append(StringDecoder.decode(bytes, offset)).append(value).append(c1).toString()
    }

    @JvmStatic
    fun appendStringWrapped(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Any?, c1: Char): String {
        return builder.append(StringDecoder.decode(bytes, offset)).append(value).append(c1).toString()
    }

    @JvmStatic
    fun appendSuffixAndBuild(bytes: ByteArray, offset: Int, builder: StringBuilder): String {
        return builder.append(StringDecoder.decode(bytes, offset)).toString()
    }

    @JvmStatic
    fun appendSuffixed(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(StringDecoder.decode(bytes, offset)).append(value).toString()
    }

    @JvmStatic
    fun appendTaggedBoolean(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(StringDecoder.decode(bytes, offset)).append(value).toString()
    }

    @JvmStatic
    fun appendTail(builder: StringBuilder, value: Any?, c1: Char, c2: Char): String {
        return builder.append(value).append(c1).append(c2).toString()
    }

    @JvmStatic
    fun appendText(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(StringDecoder.decode(bytes, offset)).append(value).toString()
    }

    @JvmStatic
    fun appendTextAndCode(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(StringDecoder.decode(bytes, offset)).append(value).toString()
    }

    @JvmStatic
    fun appendTextAndGet(bytes: ByteArray, offset: Int, builder: StringBuilder, list: List<*>, index: Int): Any? {
        builder.append(StringDecoder.decode(bytes, offset))
        return list[index]
    }

    @JvmStatic
    fun appendTextAndLog(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Any?, tag: String, e: Throwable?) {
        builder.append(StringDecoder.decode(bytes, offset)).append(value)
        Logger2.logWarn(tag, builder.toString(), e)
    }

    @JvmStatic
    fun appendTextAndNumber(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(StringDecoder.decode(bytes, offset)).append(value).toString()
    }

    @JvmStatic
    fun appendTextAndString(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(StringDecoder.decode(bytes, offset)).append(value).toString()
    }

    @JvmStatic
    fun appendTextMapAndLog(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Any?, tag: String, e: Throwable?) {
        builder.append(StringDecoder.decode(bytes, offset)).append(value)
        Logger2.logWarn(tag, builder.toString(), e)
    }

    @JvmStatic
    fun appendTextStringAndLog(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Any?, tag: String, e: Throwable?) {
        builder.append(StringDecoder.decode(bytes, offset)).append(value)
        Logger2.logWarn(tag, builder.toString(), e)
    }

    @JvmStatic
    fun appendToString(bytes: ByteArray, offset: Int, builder: StringBuilder): String {
        return builder.append(StringDecoder.decode(bytes, offset)).toString()
    }

    @JvmStatic
    fun appendValueAndChar(builder: StringBuilder, value: Any?, c1: Char): String {
        return builder.append(value).append(c1).toString()
    }

    @JvmStatic
    fun appendWithInt(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(StringDecoder.decode(bytes, offset)).append(value).toString()
    }

    @JvmStatic
    fun appendWithLabel(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(StringDecoder.decode(bytes, offset)).append(value).toString()
    }

    @JvmStatic
    fun beginWithLabel(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(StringDecoder.decode(bytes, offset)).append(value).toString()
    }

    @JvmStatic
    fun build(bytes: ByteArray, offset: Int, builder: StringBuilder): String {
        return builder.append(StringDecoder.decode(bytes, offset)).toString()
    }

    @JvmStatic
    fun buildCodedMessage(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(StringDecoder.decode(bytes, offset)).append(value).toString()
    }

    @JvmStatic
    fun buildDecoded(bytes: ByteArray, offset: Int, builder: StringBuilder): String {
        return builder.append(StringDecoder.decode(bytes, offset)).toString()
    }

    @JvmStatic
    fun buildFallbackMessage(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(StringDecoder.decode(bytes, offset)).append(value).toString()
    }

    @JvmStatic
    fun buildMessage(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(StringDecoder.decode(bytes, offset)).append(value).toString()
    }

    @JvmStatic
    fun buildWithClosing(bytes: ByteArray, offset: Int, builder: StringBuilder): String {
        return builder.append(StringDecoder.decode(bytes, offset)).toString()
    }

    @JvmStatic
    fun buildWithDecoded(bytes: ByteArray, offset: Int, builder: StringBuilder): String {
        return builder.append(StringDecoder.decode(bytes, offset)).toString()
    }

    @JvmStatic
    fun buildWithDecoded(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(StringDecoder.decode(bytes, offset)).append(value).toString()
    }

    @JvmStatic
    fun buildWithInt(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(StringDecoder.decode(bytes, offset)).append(value).toString()
    }

    @JvmStatic
    fun buildWithString(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(StringDecoder.decode(bytes, offset)).append(value).toString()
    }

    @JvmStatic
    fun buildWithSuffix(bytes: ByteArray, offset: Int, builder: StringBuilder): String {
        return builder.append(StringDecoder.decode(bytes, offset)).toString()
    }

    @JvmStatic
    fun builderOf(s: Any?): StringBuilder {
        return StringBuilder().append(s)
    }

    @JvmStatic
    fun closeAndBuild(bytes: ByteArray, offset: Int, builder: StringBuilder): String {
        return builder.append(StringDecoder.decode(bytes, offset)).toString()
    }

    @JvmStatic
    fun closeWithBoolean(builder: StringBuilder, value: Any?, c1: Char): String {
        return builder.append(value).append(c1).toString()
    }

    @JvmStatic
    fun closeWithLong(builder: StringBuilder, value: Any?, c1: Char): String {
        return builder.append(value).append(c1).toString()
    }

    @JvmStatic
    fun composeMessage(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(StringDecoder.decode(bytes, offset)).append(value).toString()
    }

    @JvmStatic
    fun concat(a: Any?, b: Any?): String {
        return a.toString() + b.toString()
    }

    @JvmStatic
    fun concat(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(StringDecoder.decode(bytes, offset)).append(value).toString()
    }

    @JvmStatic
    fun concat(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Any?, c1: Char): String {
        return builder.append(StringDecoder.decode(bytes, offset)).append(value).append(c1).toString()
    }

    @JvmStatic
    fun concatDecoded(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(StringDecoder.decode(bytes, offset)).append(value).toString()
    }

    @JvmStatic
    fun concatDecodedWithSuffix(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Any?, c1: Char): String {
        return builder.append(StringDecoder.decode(bytes, offset)).append(value).append(c1).toString()
    }

    @JvmStatic
    fun concatDecodedWithTrailer(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Any?, c1: Char): String {
        return builder.append(StringDecoder.decode(bytes, offset)).append(value).append(c1).toString()
    }

    @JvmStatic
    fun decodedWithNumber(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(StringDecoder.decode(bytes, offset)).append(value).toString()
    }

    @JvmStatic
    fun dispatchEvent(bytes: ByteArray, offset: Int, sender: EventLogger, map: Map<*, *>) {
        sender.sendEvent(StringDecoder.decode(bytes, offset), map)
    }

    @JvmStatic
    fun finish(builder: StringBuilder, value: Any?, c1: Char): String {
        return builder.append(value).append(c1).toString()
    }

    @JvmStatic
    fun finishDecoded(bytes: ByteArray, offset: Int, builder: StringBuilder): String {
        return builder.append(StringDecoder.decode(bytes, offset)).toString()
    }

    @JvmStatic
    fun finishDecodedWith(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(StringDecoder.decode(bytes, offset)).append(value).toString()
    }

    @JvmStatic
    fun finishString(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(StringDecoder.decode(bytes, offset)).append(value).toString()
    }

    @JvmStatic
    fun finishWithDecoded(bytes: ByteArray, offset: Int, builder: StringBuilder): String {
        return builder.append(StringDecoder.decode(bytes, offset)).toString()
    }

    @JvmStatic
    fun finishWithDecrypted(bytes: ByteArray, offset: Int, builder: StringBuilder): String {
        return builder.append(StringDecoder.decode(bytes, offset)).toString()
    }

    @JvmStatic
    fun finishWithInt(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(StringDecoder.decode(bytes, offset)).append(value).toString()
    }

    @JvmStatic
    fun finishWithLong(builder: StringBuilder, value: Any?, c1: Char): String {
        return builder.append(value).append(c1).toString()
    }

    @JvmStatic
    fun finishWithNumber(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(StringDecoder.decode(bytes, offset)).append(value).toString()
    }

    @JvmStatic
    fun finishWithString(builder: StringBuilder, value: Any?, c1: Char): String {
        return builder.append(value).append(c1).toString()
    }

    @JvmStatic
    fun finishWithString(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(StringDecoder.decode(bytes, offset)).append(value).toString()
    }

    @JvmStatic
    fun formatMessage(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(StringDecoder.decode(bytes, offset)).append(value).toString()
    }

    @JvmStatic
    fun getErrorCodeFormatted(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Any?, tag: String, e: Throwable?) {
        builder.append(StringDecoder.decode(bytes, offset)).append(value)
        Logger2.logWarn(tag, builder.toString(), e)
    }

    @JvmStatic
    fun join(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(StringDecoder.decode(bytes, offset)).append(value).toString()
    }

    @JvmStatic
    fun joinInt(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(StringDecoder.decode(bytes, offset)).append(value).toString()
    }

    @JvmStatic
    fun joinString(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(StringDecoder.decode(bytes, offset)).append(value).toString()
    }

    @JvmStatic
    fun logEntryAndAdvance(item: Any?, builder: StringBuilder, tag: String, e: Throwable?, index: Int, step: Int): Int {
        builder.append(item)
        Logger2.logWarn(tag, builder.toString(), e)
        return index + step
    }

    @JvmStatic
    fun logEntryAndNext(item: Any?, builder: StringBuilder, tag: String, e: Throwable?, index: Int, step: Int): Int {
        builder.append(item)
        Logger2.logWarn(tag, builder.toString(), e)
        return index + step
    }

    @JvmStatic
    fun logErrorCode(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Any?, tag: String, e: Throwable?) {
        builder.append(StringDecoder.decode(bytes, offset)).append(value)
        Logger2.logWarn(tag, builder.toString(), e)
    }

    @JvmStatic
    fun logErrorDetail(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Any?, tag: String, e: Throwable?) {
        builder.append(StringDecoder.decode(bytes, offset)).append(value)
        Logger2.logWarn(tag, builder.toString(), e)
    }

    @JvmStatic
    fun logErrorMethodOf(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Any?, tag: String, e: Throwable?) {
        builder.append(StringDecoder.decode(bytes, offset)).append(value)
        Logger2.logWarn(tag, builder.toString(), e)
    }

    @JvmStatic
    fun logErrorToStringChecked(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Any?, tag: String, e: Throwable?) {
        builder.append(StringDecoder.decode(bytes, offset)).append(value)
        Logger2.logWarn(tag, builder.toString(), e)
    }

    @JvmStatic
    fun logErrorWithMessage(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Any?, tag: String, e: Throwable?) {
        builder.append(StringDecoder.decode(bytes, offset)).append(value)
        Logger2.logWarn(tag, builder.toString(), e)
    }

    @JvmStatic
    fun logFailureWithCode(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Any?, tag: String, e: Throwable?) {
        builder.append(StringDecoder.decode(bytes, offset)).append(value)
        Logger2.logWarn(tag, builder.toString(), e)
    }

    @JvmStatic
    fun logFailureWithMap(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Any?, tag: String, e: Throwable?) {
        builder.append(StringDecoder.decode(bytes, offset)).append(value)
        Logger2.logWarn(tag, builder.toString(), e)
    }

    @JvmStatic
    fun logFailureWithMessage(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Any?, tag: String, e: Throwable?) {
        builder.append(StringDecoder.decode(bytes, offset)).append(value)
        Logger2.logWarn(tag, builder.toString(), e)
    }

    @JvmStatic
    fun logMapAndAdvance(item: Any?, builder: StringBuilder, tag: String, e: Throwable?, index: Int, step: Int): Int {
        builder.append(item)
        Logger2.logWarn(tag, builder.toString(), e)
        return index + step
    }

    @JvmStatic
    fun logWithString(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Any?, tag: String, e: Throwable?) {
        builder.append(StringDecoder.decode(bytes, offset)).append(value)
        Logger2.logWarn(tag, builder.toString(), e)
    }

    @JvmStatic
    fun newBuilder(s: Any?): StringBuilder {
        return StringBuilder().append(s)
    }

    @JvmStatic
    fun newEventMap(bytes: ByteArray, offset: Int, value: Any?): HashMap<String, Any?> {
        val map = HashMap<String, Any?>()
        map[StringDecoder.decode(bytes, offset)] = value
        return map
    }

    @JvmStatic
    fun newParamMap(bytes: ByteArray, offset: Int, value: Any?): HashMap<String, Any?> {
        val map = HashMap<String, Any?>()
        map[StringDecoder.decode(bytes, offset)] = value
        return map
    }

    @JvmStatic
    fun pathExists(path: String): Boolean {
        return File(path).exists()
    }

    @JvmStatic
    fun wrapStringAndBuild(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Any?): String {
        return builder.append(StringDecoder.decode(bytes, offset)).append(value).toString()
    }
}
