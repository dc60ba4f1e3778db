package app.select.filter

import sdk.ads.api.AdStatus

abstract class ServiceHolder(val service: AdStatus)
