package app.lib.ui.widget.utils.format

import app.net.util.FileUtil

/**
 * A byte count as text, under the names the progress page calls: [FileUtil]'s number ([FileUtil.formatSizeAlt]),
 * unit ([FileUtil.getSizeUnit]) and both ([FileUtil.formatSize]), whose formats and units are the app's hidden strings.
 */
object SizeFormatter {

    @JvmStatic
    fun number(bytes: Long): String = FileUtil.formatSizeAlt(bytes)

    @JvmStatic
    fun unit(bytes: Long): String = FileUtil.getSizeUnit(bytes)

    @JvmStatic
    fun format(bytes: Long): String = FileUtil.formatSize(bytes).orEmpty()
}
