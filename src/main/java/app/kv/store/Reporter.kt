package app.kv.store

import android.content.Context
import app.base.ui2.AppResources
import activity.databinding.EventLogger
import app.decode.Base64Decryptor
import app.files.TextBuilders
import com.t.n.StringDecoder

// Event reporting: the report* calls send a plain event, the save* calls send an event carrying the given values in a map.
object Reporter {
    private fun getContext(): Context = AppResources.getApplication()

	fun reportStart(){ EventLogger.sendMessage(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 64)) }
	fun saveText(value: String?){
        TextBuilders.newArrayMapChecked(byteArrayOf(), 246, value).also {
            it[StringDecoder.decodeString(byteArrayOf(), 191)]=value; ;TextBuilders.clearMapWith(byteArrayOf(), 173, EventLogger, it)
        }
    }
	fun reportStop(){ EventLogger.sendMessage(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 130)) }
	fun reportPause(){ EventLogger.sendMessage(StringDecoder.decodeString(byteArrayOf(), 108)) }
	fun reportResume(){ EventLogger.sendMessage(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 159)) }
	fun saveName(currentTitle: String?){
        TextBuilders.newArrayMapChecked(byteArrayOf(), 239, currentTitle).also {
            it[Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 107)]=currentTitle; ;TextBuilders.clearMapWith(byteArrayOf(), 31, EventLogger, it)
        }
    }
	fun reportLaunch(){ EventLogger.sendMessage(StringDecoder.decodeString(byteArrayOf(), 234)) }
	fun saveUrl(newUrl: String?){
        TextBuilders.newArrayMapChecked(byteArrayOf(), 234, newUrl).also {
            it[StringDecoder.decodeString(byteArrayOf(), 81)]=newUrl; ;TextBuilders.clearMapWith(byteArrayOf(), 220, EventLogger, it)
        }
    }
	fun reportExit(){ EventLogger.sendMessage(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 102)) }
	fun savePair(first: String, second: String?){
        TextBuilders.newArrayMapChecked(byteArrayOf(), 146, second).also {
            it[Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 120)]=first;it[Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 137)]=second; ;TextBuilders.clearMapWith(byteArrayOf(), 219, EventLogger, it)
        }
    }
	fun saveTitle(value: String?){
        TextBuilders.newArrayMapLookup(byteArrayOf(), 244, value).also {
            it[Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 52)]=value; ;TextBuilders.clearMapWith(byteArrayOf(), 88, EventLogger, it)
        }
    }
	fun saveTag(value: String?){
        TextBuilders.newArrayMapChecked(byteArrayOf(), 114, value).also {
            it[Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 227)]=value; ;TextBuilders.clearMapWith(byteArrayOf(), 132, EventLogger, it)
        }
    }
	fun saveLabel(value: String?){
        TextBuilders.newArrayMapChecked(byteArrayOf(), 159, value).also {
            it[Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 229)]=value; ;TextBuilders.clearMapWith(byteArrayOf(), 136, EventLogger, it)
        }
    }
	fun reportRefresh(){ EventLogger.sendMessage(StringDecoder.decodeString(byteArrayOf(), 41)) }
	fun reportOpen(){ EventLogger.sendMessage(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 226)) }
	fun reportClose(){ EventLogger.sendMessage(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 30)) }
	
}
