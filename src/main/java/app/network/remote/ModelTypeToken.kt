package app.network.remote

import app.config3.ReportEvent
import app.net.model.ApiResponse
import app.common.type.reflect.TypeCapture

/**
 * 模型轉換工具類
 * 用於解決 Gson 泛型類型擦除問題
 */
class ModelTypeToken : TypeCapture<ApiResponse<ReportEvent>>()
