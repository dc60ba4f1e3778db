package app.core.trace

import app.json.JsonFieldName

class OssUploadPolicy {
    // OSS 直传所需的参数
    @JsonFieldName("expire")
    var expire: String = ""

    @JsonFieldName("policy")
    var policy: String = ""

    @JsonFieldName("signature")
    var signature: String = ""

    @JsonFieldName("OSSAccessKeyId")
    var ossAccessKeyId: String = ""

    @JsonFieldName("url")
    var url: String = ""

    @JsonFieldName("dir")
    var dir: String = ""

    @JsonFieldName("name")
    var name: String = ""

    @JsonFieldName("host")
    var host: String = ""

    @JsonFieldName("key")
    var key: String = ""
}
