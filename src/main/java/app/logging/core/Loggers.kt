package app.logging.core

import app.log.TaggedLogger

/** The tag logger itself, as the target of the level helpers in [app.logging.core.levels]. */
fun TaggedLogger.TagLogger.logger(): TaggedLogger.TagLogger = this
