package app.main.feature.location.remote.response

/** A located place as the network location lookup answers it: it is [app.geocode.response.IpLocation] (area code, city, district and coordinates). */
typealias LocationResult = app.geocode.response.IpLocation
