/*
 * Immutable Gson-mapped point-of-interest record. Its fields are bound to JSON keys through
 * SerializedName, and all of them are nullable.
 */
package app.geocode.response

import com.google.gson.annotations.SerializedName

/**
 * Only name is typed as String. The rest are Any?, so Gson stores whatever JSON shape arrives, and
 * callers must check the runtime type before use.
 */
data class PoiItem(
  /**
   * POI点的地址信息
   */
  @SerializedName("address") val address: Any?,

  @SerializedName("businessarea") val businessArea: Any?,

  @SerializedName("direction") val direction: Any?,

  @SerializedName("distance") val distance: Any?,

  /**
   * POI 的ID
   */
  @SerializedName("id") val id: Any?,

  /**
   * POI 的坐标
   */
  @SerializedName("location") val location: Any?,

  /**
   * POI 点名称
   */
  @SerializedName("name") val name: String?,

  @SerializedName("poiweight") val poiweight: Any?,

  @SerializedName("tel") val tel: Any?,

  /**
   * POI 类型
   */
  @SerializedName("type") val type: Any?

)
