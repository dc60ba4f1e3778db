/*
 * Exception carrying a numeric code; its message is the detail followed by the code in brackets.
 */
package app.ads.mediation.bidding.response

class CodedException(val code: Int, val detail: String) :
    Exception("$detail[$code]")
