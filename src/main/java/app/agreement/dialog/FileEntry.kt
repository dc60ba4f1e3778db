package app.agreement.dialog

/** 协议弹窗里列出的一条链接：图标、标题、说明与地址 */
data class FileEntry(
    val icon: Int,
    val label: String,
    val sizeText: String,
    val href: String
)
