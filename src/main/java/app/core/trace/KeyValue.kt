package app.core.trace

class KeyValue {
    // 简单的键值对
    var key: String = ""
    var value: String = ""
}
