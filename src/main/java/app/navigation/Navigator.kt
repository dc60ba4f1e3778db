/*
 * Stores the chosen item in current before routing, so the opened screen can read it; clear resets
 * it to null.
 */
package app.navigation

import app.decode.Base64Decryptor
import app.media.model.ItemListState
import app.router.RouteNavigator

object Navigator {

    var current: ItemListState? = null

    fun clear(){
        current = null
    }

    fun show(item: ItemListState) {
        current = item
        RouteNavigator.instance()
            .navigateTo(Base64Decryptor.decodeBase64Decrypt(byteArray = byteArrayOf(), xorKey = 245))
            .navigation()
    }
}
