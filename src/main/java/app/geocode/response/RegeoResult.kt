/*
 * Gson-mapped reverse-geocoding reply with a numeric status, info strings and a generic result
 * payload that stays null when absent.
 */
package app.geocode.response

import com.google.gson.annotations.SerializedName

class RegeoResult<T> {
  /**
   * 返回状态
   */
  @SerializedName("status") var status: Int = 0

  /**
   * 逆地理编码结果
   */
  @SerializedName("regeocode") var regeocode: T? = null

  /**
   * 状态说明
   */
  @SerializedName("info") var info: String = ""

  @SerializedName("infocode") var infocode: String = ""


}
