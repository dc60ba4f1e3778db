package app.download.queue

import app.data.query.MediaStoreImageRepository
import app.data.query.VideoStore
import app.decode.Base64Decryptor
import app.navigation.PendingStore
import app.recycle.dao.impl.RecycledItem
import app.recycle.store.RecycledStore
import app.selection.Job2
import app.util.applicationContext2

class ItemProcessor(private var item: Job2.Box) : Job2 {

    companion object {
        @JvmField
        val TAG: String = Base64Decryptor.decrypt(byteArrayOf(), 27)
    }

    override fun execute():Boolean {
        val value = item.value
        if(value is RecycledItem){
            val item:RecycledItem = value;
            if(item.isMimeTypeStartingWithSecond()){
                val success : Boolean = MediaStoreImageRepository()
                    .removeItem(applicationContext2,item.originalPath!!)
                if(success){
                    val ls: RecycledStore = PendingStore.recycledStore()
                    ls.remove(item)
                }
            }else if(item.isMimeTypeStartingWithFirst()){
                val success : Boolean = VideoStore()
                    .removeItem(applicationContext2,item.originalPath!!)
                if(success){
                    val ls: RecycledStore = PendingStore.recycledStore()
                    ls.remove(item)
                }
            }
        }
        return true
    }
}
