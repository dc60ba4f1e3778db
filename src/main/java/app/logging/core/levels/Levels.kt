/*
 * Single-argument level helpers for a tag logger, using its own tag and no throwable.
 */
package app.logging.core.levels

import app.log.TaggedLogger

fun TaggedLogger.TagLogger.debug(message: String) = logger.debug(tag, message, null)

fun TaggedLogger.TagLogger.info(message: String) = logger.info(tag, message, null)

fun TaggedLogger.TagLogger.warn(message: String) = logger.warn(tag, message, null)
