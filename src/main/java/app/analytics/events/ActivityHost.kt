/*
 * Turns app events into calls on EventLogger through one shared object that keeps no state between
 * calls, so its methods can run in any order. Three shapes recur. Send methods pass a single
 * decoded event name to EventLogger.sendMessage. Queue methods build a map with TextBuilders,
 * store their arguments under decoded keys, and hand the map and EventLogger to
 * TextBuilders.dispatchEvent. Flush methods fill the same kind of map but call
 * EventLogger.sendEvent themselves and then clear the map. Names and keys are decoded by
 * Base64Decryptor or StringDecoder from a byte array and a number at each call, while the closing
 * group uses literal names and read-only maps.
 */
package app.analytics.events

import android.content.Context
import app.base.ui2.AppResources
import app.decode.Base64Decryptor
import app.files.TextBuilders
import activity.databinding.EventLogger
import com.strings.codec.StringDecoder

/**
 * A Kotlin object, so one instance serves the whole process and callers reach every method as
 * ActivityHost.name().
 */
object ActivityHost {

    private val context: Context
        get() = AppResources.getApplication()

    /**
     * The event name is produced at each call by Base64Decryptor from the byte array and the
     * number 68, and only that name reaches EventLogger.sendMessage, with no parameter map.
     */
    fun sendAppOpen() {
        EventLogger.sendMessage(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 68))
    }

    fun sendLaunch() {
        EventLogger.sendMessage(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 1))
    }

    fun sendInstall() {
        EventLogger.sendMessage(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 85))
    }

    /**
     * Same shape as the send methods above, but the name comes from StringDecoder; the name
     * depends on both the decoder and the number, so keep them paired when editing any send
     * method.
     */
    fun sendUpdate() {
        EventLogger.sendMessage(StringDecoder.decode(byteArrayOf(), 51))
    }

    fun sendSessionStart() {
        EventLogger.sendMessage(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 93))
    }

    fun sendSessionEnd() {
        EventLogger.sendMessage(StringDecoder.decode(byteArrayOf(), 53))
    }

    fun sendForeground() {
        EventLogger.sendMessage(StringDecoder.decode(byteArrayOf(), 162))
    }

    fun sendBackground() {
        EventLogger.sendMessage(StringDecoder.decode(byteArrayOf(), 45))
    }

    fun sendResume() {
        EventLogger.sendMessage(StringDecoder.decode(byteArrayOf(), 80))
    }

    fun sendPause() {
        EventLogger.sendMessage(StringDecoder.decode(byteArrayOf(), 108))
    }

    /**
     * No argument or timing data is attached here; only the decoded name is passed on.
     */
    fun sendHeartbeat() {
        EventLogger.sendMessage(StringDecoder.decode(byteArrayOf(), 70))
    }

    fun sendCrash() {
        EventLogger.sendMessage(StringDecoder.decode(byteArrayOf(), 95))
    }

    fun sendExit() {
        EventLogger.sendMessage(StringDecoder.decode(byteArrayOf(), 112))
    }

    /**
     * Back to Base64Decryptor with its own number.
     */
    fun sendRestore() {
        EventLogger.sendMessage(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 76))
    }

    /**
     * newParamMap receives the byte array, the number 184 and filePath, and returns the map that
     * is filled next. filePath is then stored under a decoded key, so a null path becomes a null
     * value rather than being skipped. The filled map goes to TextBuilders.dispatchEvent together
     * with EventLogger itself; this method never calls EventLogger directly, so how the event is
     * finally sent is up to dispatchEvent.
     */
    fun queueImport(filePath: String?) {
        val data = TextBuilders.newParamMap(byteArrayOf(), 184, filePath)
        // Indexed assignment needs the returned map to be mutable; if the builder already put
        // something under the same key, this write replaces it.
        data[StringDecoder.decode(byteArrayOf(), 99)] = filePath
        TextBuilders.dispatchEvent(byteArrayOf(), 178, EventLogger, data)
    }

    /**
     * Unlike the queue methods, this sends through EventLogger.sendEvent with a decoded event name
     * and then empties the map. The clear runs only after sendEvent returns, so the logger
     * receives the filled map; moving the clear earlier would send it empty.
     */
    fun flushBadge(badgeId: String?) {
        val data = TextBuilders.newParamMap(byteArrayOf(), 231, badgeId)
        data[StringDecoder.decode(byteArrayOf(), 64)] = badgeId
        EventLogger.sendEvent(StringDecoder.decode(byteArrayOf(), 95), data)
        data.clear()
    }

    fun queueCart(cartId: String?) {
        // newEventMap is used here instead of newParamMap; the remaining steps match queueImport.
        val data = TextBuilders.newEventMap(byteArrayOf(), 34, cartId)
        data[StringDecoder.decode(byteArrayOf(), 53)] = cartId
        TextBuilders.dispatchEvent(byteArrayOf(), 187, EventLogger, data)
    }

    fun queuePush(pushId: String?) {
        val data = TextBuilders.newParamMap(byteArrayOf(), 92, pushId)
        data[StringDecoder.decode(byteArrayOf(), 23)] = pushId
        TextBuilders.dispatchEvent(byteArrayOf(), 80, EventLogger, data)
    }

    fun queueSubscribe(planId: String?) {
        val data = TextBuilders.newEventMap(byteArrayOf(), 85, planId)
        // The key comes from Base64Decryptor rather than StringDecoder.
        data[Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 132)] = planId
        TextBuilders.dispatchEvent(byteArrayOf(), 10, EventLogger, data)
    }

    /**
     * Plain send: no map is built.
     */
    fun sendShare() {
        EventLogger.sendMessage(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 164))
    }

    /**
     * Same steps as queueSubscribe, with its own numbers for the builder, the key and
     * dispatchEvent.
     */
    fun queueUnsubscribe(planId: String?) {
        val data = TextBuilders.newEventMap(byteArrayOf(), 104, planId)
        data[Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 181)] = planId
        TextBuilders.dispatchEvent(byteArrayOf(), 115, EventLogger, data)
    }

    /**
     * Flush pattern, with the map built by newEventMap: fill, then sendEvent, then clear.
     */
    fun flushShareLink(linkId: String?) {
        val data = TextBuilders.newEventMap(byteArrayOf(), 160, linkId)
        data[StringDecoder.decode(byteArrayOf(), 174)] = linkId
        EventLogger.sendEvent(StringDecoder.decode(byteArrayOf(), 110), data)
        data.clear()
    }

    fun queueHint(hintType: String?) {
        val data = TextBuilders.newEventMap(byteArrayOf(), 168, hintType)
        data[StringDecoder.decode(byteArrayOf(), 243)] = hintType
        TextBuilders.dispatchEvent(byteArrayOf(), 69, EventLogger, data)
    }

    fun queueExport(filePath: String?) {
        val data = TextBuilders.newParamMap(byteArrayOf(), 222, filePath)
        data[Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 53)] = filePath
        TextBuilders.dispatchEvent(byteArrayOf(), 157, EventLogger, data)
    }

    /**
     * Not linked to queueSearchTerm; only a decoded name is sent.
     */
    fun sendSearch() {
        EventLogger.sendMessage(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 90))
    }

    /**
     * Only referrerId, the nullable second argument, is handed to newEventMap; inviteCode is
     * non-null and goes only into the map. The two values are written under separately decoded
     * keys, so if both keys came out equal, the later write of referrerId would replace
     * inviteCode.
     */
    fun queueInvite(inviteCode: String, referrerId: String?) {
        val data = TextBuilders.newEventMap(byteArrayOf(), 218, referrerId)
        data[StringDecoder.decode(byteArrayOf(), 51)] = inviteCode
        data[StringDecoder.decode(byteArrayOf(), 251)] = referrerId
        TextBuilders.dispatchEvent(byteArrayOf(), 22, EventLogger, data)
    }

    /**
     * Two-field flush: syncId and source are both stored before sendEvent, and the map is cleared
     * only afterwards.
     */
    fun flushSync(syncId: String, source: String?) {
        val data = TextBuilders.newEventMap(byteArrayOf(), 115, source)
        data[Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 143)] = syncId
        data[StringDecoder.decode(byteArrayOf(), 18)] = source
        EventLogger.sendEvent(StringDecoder.decode(byteArrayOf(), 172), data)
        data.clear()
    }

    fun sendDeepLink() {
        EventLogger.sendMessage(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 42))
    }

    /**
     * filterId and filterCol use different decoders for their keys, and only filterCol reaches
     * newEventMap.
     */
    fun queueFilter(filterId: String, filterCol: String?) {
        val data = TextBuilders.newEventMap(byteArrayOf(), 246, filterCol)
        data[StringDecoder.decode(byteArrayOf(), 116)] = filterId
        data[Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 118)] = filterCol
        TextBuilders.dispatchEvent(byteArrayOf(), 195, EventLogger, data)
    }

    fun queueDownload(fileId: String?) {
        val data = TextBuilders.newParamMap(byteArrayOf(), 247, fileId)
        data[StringDecoder.decode(byteArrayOf(), 140)] = fileId
        TextBuilders.dispatchEvent(byteArrayOf(), 251, EventLogger, data)
    }

    /**
     * Flush pattern again: a single field, then send, then clear.
     */
    fun flushLanguage(languageCode: String?) {
        val data = TextBuilders.newEventMap(byteArrayOf(), 110, languageCode)
        data[StringDecoder.decode(byteArrayOf(), 162)] = languageCode
        EventLogger.sendEvent(StringDecoder.decode(byteArrayOf(), 120), data)
        data.clear()
    }

    fun queueTheme(themeId: String?) {
        val data = TextBuilders.newEventMap(byteArrayOf(), 198, themeId)
        data[StringDecoder.decode(byteArrayOf(), 95)] = themeId
        TextBuilders.dispatchEvent(byteArrayOf(), 234, EventLogger, data)
    }

    fun queueTimer(timerId: String?) {
        val data = TextBuilders.newParamMap(byteArrayOf(), 6, timerId)
        data[StringDecoder.decode(byteArrayOf(), 146)] = timerId
        TextBuilders.dispatchEvent(byteArrayOf(), 120, EventLogger, data)
    }

    /**
     * Both keys come from Base64Decryptor, while the event name comes from StringDecoder.
     */
    fun flushCoupon(couponCode: String, source: String?) {
        val data = TextBuilders.newEventMap(byteArrayOf(), 140, source)
        data[Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 4)] = couponCode
        data[Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 75)] = source
        EventLogger.sendEvent(StringDecoder.decode(byteArrayOf(), 27), data)
        data.clear()
    }

    fun queueSort(sortField: String?) {
        val data = TextBuilders.newEventMap(byteArrayOf(), 254, sortField)
        data[Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 240)] = sortField
        TextBuilders.dispatchEvent(byteArrayOf(), 113, EventLogger, data)
    }

    fun queueGoal(goalId: String?) {
        val data = TextBuilders.newEventMap(byteArrayOf(), 135, goalId)
        data[Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 183)] = goalId
        TextBuilders.dispatchEvent(byteArrayOf(), 57, EventLogger, data)
    }

    /**
     * Also reachable through queueRegion below, which forwards here unchanged.
     */
    fun flushRegion(regionCode: String, regionId: String?) {
        val data = TextBuilders.newEventMap(byteArrayOf(), 33, regionId)
        data[StringDecoder.decode(byteArrayOf(), 111)] = regionCode
        data[Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 46)] = regionId
        EventLogger.sendEvent(StringDecoder.decode(byteArrayOf(), 121), data)
        data.clear()
    }

    /**
     * Among the two-field flush methods, only this one builds its map with newParamMap rather than
     * newEventMap.
     */
    fun flushReminder(reminderId: String, source: String?) {
        val data = TextBuilders.newParamMap(byteArrayOf(), 248, source)
        data[Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 19)] = reminderId
        data[Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 122)] = source
        EventLogger.sendEvent(StringDecoder.decode(byteArrayOf(), 78), data)
        data.clear()
    }

    fun flushTag(tagName: String?) {
        val data = TextBuilders.newEventMap(byteArrayOf(), 199, tagName)
        data[Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 214)] = tagName
        EventLogger.sendEvent(StringDecoder.decode(byteArrayOf(), 184), data)
        data.clear()
    }

    fun queueSearchTerm(searchTerm: String?) {
        val data = TextBuilders.newParamMap(byteArrayOf(), 196, searchTerm)
        data[Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 57)] = searchTerm
        TextBuilders.dispatchEvent(byteArrayOf(), 189, EventLogger, data)
    }

    fun queueProfile(profileId: String?) {
        val data = TextBuilders.newParamMap(byteArrayOf(), 100, profileId)
        data[Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 42)] = profileId
        TextBuilders.dispatchEvent(byteArrayOf(), 201, EventLogger, data)
    }

    /**
     * note is non-null and goes only into the map, while ratingId is also handed to newParamMap.
     */
    fun queueRatingNote(note: String, ratingId: String?) {
        val data = TextBuilders.newParamMap(byteArrayOf(), 112, ratingId)
        data[StringDecoder.decode(byteArrayOf(), 170)] = note
        data[Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 163)] = ratingId
        TextBuilders.dispatchEvent(byteArrayOf(), 167, EventLogger, data)
    }

    fun queueError(errorCode: String?) {
        val data = TextBuilders.newParamMap(byteArrayOf(), 75, errorCode)
        data[Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 254)] = errorCode
        TextBuilders.dispatchEvent(byteArrayOf(), 116, EventLogger, data)
    }

    fun flushFeedback(feedback: String?) {
        val data = TextBuilders.newEventMap(byteArrayOf(), 220, feedback)
        data[StringDecoder.decode(byteArrayOf(), 17)] = feedback
        EventLogger.sendEvent(StringDecoder.decode(byteArrayOf(), 5), data)
        data.clear()
    }

    fun queueAd(adId: String?) {
        val data = TextBuilders.newParamMap(byteArrayOf(), 2, adId)
        data[Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 189)] = adId
        TextBuilders.dispatchEvent(byteArrayOf(), 185, EventLogger, data)
    }

    fun queueCheckout(promoCode: String, source: String?) {
        val data = TextBuilders.newParamMap(byteArrayOf(), 68, source)
        data[Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 136)] = promoCode
        data[StringDecoder.decode(byteArrayOf(), 59)] = source
        TextBuilders.dispatchEvent(byteArrayOf(), 246, EventLogger, data)
    }

    /**
     * volumePercent defaults to null, so flushVolume() with no argument still sends the event,
     * with null passed to newParamMap and stored under the key.
     */
    fun flushVolume(volumePercent: String? = null) {
        val data = TextBuilders.newParamMap(byteArrayOf(), 140, volumePercent)
        data[StringDecoder.decode(byteArrayOf(), 181)] = volumePercent
        EventLogger.sendEvent(StringDecoder.decode(byteArrayOf(), 234), data)
        data.clear()
    }

    /**
     * Unrelated to flushRating and sendRating: it stores ratingId and targetType and goes through
     * dispatchEvent.
     */
    fun queueRating(ratingId: String, targetType: String?) {
        val data = TextBuilders.newEventMap(byteArrayOf(), 159, targetType)
        data[Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 209)] = ratingId
        data[StringDecoder.decode(byteArrayOf(), 101)] = targetType
        TextBuilders.dispatchEvent(byteArrayOf(), 247, EventLogger, data)
    }

    /**
     * Four values are written in this order: orderId, reason, refundId and totalAmount. Only
     * totalAmount, the one nullable argument, is also given to newEventMap. Three keys come from
     * Base64Decryptor and refundId's key from StringDecoder.
     */
    fun queueOrder(orderId: String, reason: String, refundId: String, totalAmount: String?) {
        val data = TextBuilders.newEventMap(byteArrayOf(), 186, totalAmount)
        data[Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 217)] = orderId
        data[Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 54)] = reason
        data[StringDecoder.decode(byteArrayOf(), 222)] = refundId
        data[Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 228)] = totalAmount
        TextBuilders.dispatchEvent(byteArrayOf(), 144, EventLogger, data)
    }

    fun flushLogin(screenName: String?) {
        val data = TextBuilders.newEventMap(byteArrayOf(), 135, screenName)
        data[Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 64)] = screenName
        EventLogger.sendEvent(StringDecoder.decode(byteArrayOf(), 154), data)
        data.clear()
    }

    /**
     * amount is non-null and refundId is nullable; both are sent before the map is cleared.
     */
    fun flushRefund(amount: String, refundId: String?) {
        val data = TextBuilders.newEventMap(byteArrayOf(), 82, refundId)
        data[StringDecoder.decode(byteArrayOf(), 227)] = amount
        data[StringDecoder.decode(byteArrayOf(), 139)] = refundId
        EventLogger.sendEvent(StringDecoder.decode(byteArrayOf(), 186), data)
        data.clear()
    }

    /**
     * Plain send with no amount or item data attached.
     */
    fun sendPurchase() {
        EventLogger.sendMessage(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 12))
    }

    fun queueSignup(signupId: String?) {
        val data = TextBuilders.newEventMap(byteArrayOf(), 115, signupId)
        data[Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 72)] = signupId
        TextBuilders.dispatchEvent(byteArrayOf(), 84, EventLogger, data)
    }

    /**
     * Both keys are decoded by StringDecoder; only regionCode is handed to newEventMap.
     */
    fun queueCurrency(countryId: String, regionCode: String?) {
        val data = TextBuilders.newEventMap(byteArrayOf(), 179, regionCode)
        data[StringDecoder.decode(byteArrayOf(), 217)] = countryId
        data[StringDecoder.decode(byteArrayOf(), 138)] = regionCode
        TextBuilders.dispatchEvent(byteArrayOf(), 100, EventLogger, data)
    }

    fun flushBanner(impressionId: String?) {
        val data = TextBuilders.newParamMap(byteArrayOf(), 134, impressionId)
        data[StringDecoder.decode(byteArrayOf(), 1)] = impressionId
        EventLogger.sendEvent(StringDecoder.decode(byteArrayOf(), 220), data)
        data.clear()
    }

    fun flushRating(stars: String?) {
        val data = TextBuilders.newParamMap(byteArrayOf(), 168, stars)
        data[Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 93)] = stars
        EventLogger.sendEvent(StringDecoder.decode(byteArrayOf(), 78), data)
        data.clear()
    }

    /**
     * sendTrialStart below follows the same pattern with its own number.
     */
    fun sendTrialEnd() {
        EventLogger.sendMessage(StringDecoder.decode(byteArrayOf(), 191))
    }

    fun queueFont(fontId: String?) {
        val data = TextBuilders.newParamMap(byteArrayOf(), 244, fontId)
        data[StringDecoder.decode(byteArrayOf(), 121)] = fontId
        TextBuilders.dispatchEvent(byteArrayOf(), 208, EventLogger, data)
    }

    fun sendTrialStart() {
        EventLogger.sendMessage(StringDecoder.decode(byteArrayOf(), 180))
    }

    fun sendSkip() {
        EventLogger.sendMessage(StringDecoder.decode(byteArrayOf(), 182))
    }

    /**
     * Separate from queueOrder: it sends no fields, just the decoded name.
     */
    fun sendOrder() {
        EventLogger.sendMessage(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 216))
    }

    fun sendSearchTerm() {
        EventLogger.sendMessage(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 103))
    }

    /**
     * Carries no stars or id; flushRating and queueRating are the versions with fields.
     */
    fun sendRating() {
        EventLogger.sendMessage(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 147))
    }

    fun sendPermission() {
        EventLogger.sendMessage(StringDecoder.decode(byteArrayOf(), 88))
    }

    /**
     * Separate from flushLogin: it records a login method rather than a screen name and uses
     * newParamMap with its own key and event name.
     */
    fun flushLogin2(loginMethod: String?) {
        val data = TextBuilders.newParamMap(byteArrayOf(), 83, loginMethod)
        data[Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 47)] = loginMethod
        EventLogger.sendEvent(StringDecoder.decode(byteArrayOf(), 72), data)
        data.clear()
    }

    fun sendLogout() {
        EventLogger.sendMessage(StringDecoder.decode(byteArrayOf(), 49))
    }

    fun sendPayment() {
        EventLogger.sendMessage(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 159))
    }

    fun sendRefresh() {
        EventLogger.sendMessage(StringDecoder.decode(byteArrayOf(), 131))
    }

    /**
     * Same shape as queueDownload, but with different numbers for the builder, the key and
     * dispatchEvent.
     */
    fun queueUpload(fileId: String?) {
        val data = TextBuilders.newParamMap(byteArrayOf(), 142, fileId)
        data[StringDecoder.decode(byteArrayOf(), 92)] = fileId
        TextBuilders.dispatchEvent(byteArrayOf(), 185, EventLogger, data)
    }

    fun queueView(viewId: String?) {
        val data = TextBuilders.newParamMap(byteArrayOf(), 90, viewId)
        data[StringDecoder.decode(byteArrayOf(), 136)] = viewId
        TextBuilders.dispatchEvent(byteArrayOf(), 74, EventLogger, data)
    }

    /**
     * addressId is non-null, while city is nullable and also handed to newEventMap; the map is
     * cleared after sending.
     */
    fun flushAddress(addressId: String, city: String?) {
        val data = TextBuilders.newEventMap(byteArrayOf(), 192, city)
        data[StringDecoder.decode(byteArrayOf(), 201)] = addressId
        data[StringDecoder.decode(byteArrayOf(), 60)] = city
        EventLogger.sendEvent(StringDecoder.decode(byteArrayOf(), 136), data)
        data.clear()
    }

    fun queueNotification(notificationId: String?) {
        val data = TextBuilders.newParamMap(byteArrayOf(), 5, notificationId)
        data[StringDecoder.decode(byteArrayOf(), 171)] = notificationId
        TextBuilders.dispatchEvent(byteArrayOf(), 211, EventLogger, data)
    }

    /**
     * Queue pattern with a single field whose key comes from Base64Decryptor.
     */
    fun queueWishlist(wishlistId: String?) {
        val data = TextBuilders.newParamMap(byteArrayOf(), 80, wishlistId)
        data[Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 37)] = wishlistId
        TextBuilders.dispatchEvent(byteArrayOf(), 85, EventLogger, data)
    }

    fun sendAdClick() {
        EventLogger.sendMessage(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 192))
    }

    // The forms other screens call the facade by.

    fun queueLogin(screenName: String?) = flushLogin(screenName)

    /**
     * Expression-bodied alias, as is queueLogin above: it returns flushRegion's Unit and keeps the
     * send-then-clear order, so callers of either name produce the same event.
     */
    fun queueRegion(regionCode: String, regionId: String?) = flushRegion(regionCode, regionId)

    /**
     * The event name and keys here are literals, and the map is a fresh read-only mapOf, so
     * nothing needs clearing afterwards; a null optionKey or title is kept as a null value.
     */
    fun queueOptions(optionKey: String?, title: String?) {
        EventLogger.sendEvent("options_click", mapOf("key" to optionKey, "title" to title))
    }

    /**
     * Goes through EventLogger.log rather than sendMessage or sendEvent, always with the fixed
     * name brightness_change and the caller's label as the second argument. Kotlin picks this
     * overload when a single String is passed.
     */
    fun logEvent(label: String) {
        EventLogger.log("brightness_change", label)
    }

    /**
     * Pass-through overload: the caller chooses the name and the map, and Map<*, *> accepts any
     * key and value types unchanged.
     */
    fun logEvent(event: String, params: Map<*, *>) {
        EventLogger.sendEvent(event, params)
    }

    /**
     * Literal name and keys, with null key or title kept as null values.
     */
    fun logStepEvent(key: String?, title: String?) {
        EventLogger.sendEvent("step_show", mapOf("key" to key, "title" to title))
    }

    /**
     * Sends the literal name only, with no parameters.
     */
    fun rechargeLaunch() {
        EventLogger.sendMessage("recharge_launch")
    }

    /**
     * payType is sent under pay_type even when it is null.
     */
    fun rechargePayClick(payType: String?) {
        EventLogger.sendEvent("recharge_pay_click", mapOf("pay_type" to payType))
    }

    /**
     * Not the same as queueCheckout, which sends a promo code and source; this sends only the
     * literal name.
     */
    fun sendCheckout() {
        EventLogger.sendMessage("checkout")
    }

    /**
     * fileId is taken as Any? and converted with toString only when it is non-null, so an Int 42
     * is sent as "42" and null stays null instead of becoming the text "null".
     */
    fun sendFileRequested(key: String?, fileId: Any?) {
        EventLogger.sendEvent("file_requested", mapOf("key" to key, "file_id" to fileId?.toString()))
    }

    /**
     * Uses the same conversion as sendFileRequested, but without the key entry.
     */
    fun sendFileDownloaded(fileId: Any?) {
        EventLogger.sendEvent("file_downloaded", mapOf("file_id" to fileId?.toString()))
    }

    fun sendReview() {
        EventLogger.sendMessage("review")
    }

    /** The live wallpaper started drawing (RippleWallpaperService's visible engine). */
    fun notifyStart() {
        // Sends a literal name with no parameter map.
        EventLogger.sendMessage("wallpaper_start")
    }
}
