/*
 * Copies every member of the user's stored props JSON into the target object, overwriting
 * same-named keys. The target is changed in place.
 */
package app.session.json

import app.data.dao.UserEntity
import app.data.local.JsonHelper
import com.google.gson.JsonObject

class JsonMerger {
    fun mergeInto(userEntity: UserEntity, json: JsonObject) {
        val userJson = JsonHelper.parseObject(userEntity.props)
        for (key in userJson.keySet()) {
            val value = userJson[key]
            if (value != null) {
                json.add(key, value)
            }
        }
    }

    // Untyped entry point that casts its arguments and forwards them.
    fun mergeIntoUnchecked(userEntity: Any?, json: Any?) {
        mergeInto(userEntity as UserEntity, json as JsonObject)
    }
}
