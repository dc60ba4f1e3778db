package app.cache.timer

import app.decode.Base64Decryptor
import app.util.strings.concat.StringConcat
import com.t.n.StringDecoder
import kotlin.Result
import kotlinx.coroutines.flow.FlowCollector

class LogCollector<T>(private val worker: DownloadWorker) : FlowCollector<Result<T?>> {
    override suspend fun emit(value: Result<T?>) {
        val logger = worker.logger
        val builder = StringBuilder().append(worker.owner)
            .append(StringDecoder.decode(byteArrayOf(), 134)).append(worker.idText)
            .append(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 21))
        logger.debug(StringConcat.appendAndBuild(builder, value.getOrNull(), ')'))
    }
}
