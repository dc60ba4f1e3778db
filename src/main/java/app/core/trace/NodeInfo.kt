package app.core.trace

import app.json.JsonFieldName

class NodeInfo {
    // 节点信息，字段名对应 JSON 中的短键名
    @JsonFieldName("c1")
    var cname1: String = ""

    @JsonFieldName("ge1")
    var geo: AliasName? = null

    @JsonFieldName("ip1")
    var ip: String = ""

    @JsonFieldName("c2")
    var cname2: String = ""

    @JsonFieldName("o1")
    var origin: String = ""

    @JsonFieldName("p1")
    var path1: String = ""

    @JsonFieldName("c3")
    var cname3: String = ""

}
