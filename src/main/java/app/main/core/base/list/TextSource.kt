package app.main.core.base.list

/** A row whose summary is a text worked out when the row is shown. */
abstract class TextSource(label: CharSequence) : Item(label)
