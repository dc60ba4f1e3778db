package app.net.transform;

import org.json.JSONObject;

/** JSON 转换器 */
public interface JsonTransformer {
    /**
     * 对传入的 JSON 值进行对应的数据转换
     *
     * @param value 值
     * @return 返回数据处理完成的值
     */
    JSONObject transform(JSONObject value);
}
