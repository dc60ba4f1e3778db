package app.coroutine.exception

/** One published head of a queue: the [entry] at its front, as [app.cache.queue.PageQueue] hands it to its collectors. */
class PageResult<out T>(val entry: T)
