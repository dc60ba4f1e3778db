package app.crypto.file

import app.logging.Logger2

/** The logger of the stored counters and properties. */
object PropertyStore : Logger2()
