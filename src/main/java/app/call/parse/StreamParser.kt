/*
 * Parses text made of comma-separated call lines into MethodSignature results, one line at a time.
 * parseStream reads UTF-8 lines with okio and hands each line to a single reused LineParser,
 * keeping only the lines that parse. LineParser.parseCall splits a line into a name, a receiver
 * and either plain values or a parenthesised group of nested calls. It does this through shared
 * cursor fields (args, buffer, inQuotes) that reset clears at the start of every call. Nested
 * calls inside a group are parsed by a separate LineParser, so the outer parser's fields are left
 * as they were.
 */
package app.call.parse

import app.decode.Base64Decryptor
import app.files.TextBuilders
import com.t.n.StringDecoder
import okio.ByteString.Companion.encodeUtf8
import okio.buffer
import okio.source
import java.io.ByteArrayInputStream
import java.io.InputStream

object StreamParser {

    fun parseString(input: String): Result<List<MethodSignature>> {
        // Encodes the text as UTF-8 bytes so it goes through the same line reader as streamed
        // input.
        return parseStream(ByteArrayInputStream(input.encodeUtf8().toByteArray()))
    }

    fun parseWith(parser: LineParser, input: String): Result<MethodSignature> {
        // Because parseCall resets the parser first, one parser can serve any number of calls.
        return parser.parseCall(input)
    }

    fun parseStream(input: InputStream): Result<List<MethodSignature>> {
        // One parser serves every line; parseCall resets it first, so no state carries from one
        // line to the next.
        val parser = LineParser()
        return try {
            var results: ArrayList<MethodSignature>? = null
            input.source().use { source ->
                source.buffer().use { bufferedSource ->
                    while (true) {
                        // readUtf8Line strips the line terminator and returns null only at end of
                        // input, which ends the loop.
                        val line = bufferedSource.readUtf8Line() ?: break
                        val parsed = parser.parseCall(line)
                        // Lines that fail to parse are dropped without a report, so input made
                        // only of bad lines yields an empty list.
                        if (parsed.isSuccess) {
                            // The list is created only when the first line succeeds.
                            if (results == null) results = arrayListOf()
                            results.add(parsed.getOrThrow())
                        }
                    }
                }
            }
            Result.success(results ?: emptyList())
        } catch (exception: Exception) {
            Result.failure(exception)
        }
    }

    private fun isValueState(state: Int): Boolean {
        return state == 2 || state == 4 || state == 6
    }

    /**
     * Parses one call line using a numbered state and shared scratch fields. scanArgument,
     * scanGroup and skipToToken each return a position, so parseCall can resume right after what
     * they consumed.
     */
    @Suppress("TooManyFunctions")
    class LineParser {

        private var state: Int = 0
        /**
         * Values collected by the scanners; parseCall takes the name and the receiver from here
         * and clears it, leaving only the values.
         */
        private val args: ArrayList<String> = ArrayList(2)
        private val buffer: StringBuilder = StringBuilder(32)
        private var name: String = ""
        private var receiver: String = ""
        /**
         * True between an opening and a closing quote; it carries across scanner calls until reset
         * runs.
         */
        private var inQuotes: Boolean = false
        private var closed = false

        // Reads one value up to the next comma; returns the index of the last character consumed.
        fun scanArgument(line: String, start: Int): Int {
            val maxIndex = line.length
            var pos = start - 1
            while (++pos < maxIndex) {
                val char = line[pos]
                // Leading whitespace is skipped until a value starts; once the buffer has text,
                // spaces are kept and later trimmed by pullString.
                if (inQuotes || buffer.isNotEmpty() || !char.isWhitespace()) {
                    if (inQuotes) {
                        // The quote marks are dropped, and a comma or parenthesis inside them is
                        // kept as text.
                        if (char == QUOTE) {
                            inQuotes = false
                        } else {
                            buffer.append(char)
                        }
                        continue
                    } else if (char == COMMA) {
                        break
                    } else if (char == QUOTE) {
                        inQuotes = true
                        continue
                    }
                    buffer.append(char)
                }
            }
            // An empty value, such as a quoted "", adds nothing to args.
            if (buffer.isNotEmpty()) {
                args.add(pullString())
            }
            // For "get, a" scanned from 0, the scan stops at the comma at 3 and returns 2;
            // reaching the end returns length - 1. A ')' does not stop this scan.
            return pos - 1
        }

        // Reads comma-separated values up to the closing parenthesis; returns the index of the last character consumed.
        private fun scanGroup(line: String, start: Int): Int {
            val maxIndex = line.length
            var pos = start - 1
            while (++pos < maxIndex) {
                val char = line[pos]
                if (inQuotes || buffer.isNotEmpty() || !char.isWhitespace()) {
                    if (inQuotes) {
                        if (char == QUOTE) {
                            inQuotes = false
                        } else {
                            buffer.append(char)
                        }
                    } else if (char == CLOSE_PAREN) {
                        break
                    } else if (char == QUOTE) {
                        inQuotes = true
                    } else if (char == COMMA) {
                        args.add(pullString())
                    } else {
                        buffer.append(char)
                    }
                }
            }
            if (buffer.isNotEmpty()) {
                args.add(pullString())
            }
            // Returns the index before the ')' so the caller's next skipToToken lands on it;
            // without a ')' it returns length - 1.
            return pos - 1
        }

        private fun pullString(): String {
            val text = buffer.toString()
            buffer.setLength(0)
            // The trim also removes spaces that were kept inside quotes at either edge.
            return text.trim()
        }

        /**
         * Finds the first non-whitespace character at or after start. With none left it returns
         * NUL with the last index scanned, or start itself when start is at or past the end. For
         * "ab  " from 2 that gives (NUL, 3).
         */
        private fun skipToToken(line: String, start: Int): Pair<Char, Int> {
            var newPos = start
            for (pos in start..<line.length) {
                val char = line[pos]
                if (inQuotes || !char.isWhitespace()) {
                    return Pair(char, pos)
                }
                newPos = pos
            }
            return Pair(NUL, newPos)
        }

        private fun reset() {
            state = 0
            args.clear()
            buffer.setLength(0)
            name = ""
            receiver = ""
            closed = false
            inQuotes = false
        }

        /**
         * Walks a group body, counting parentheses outside quotes, and parses the text inside each
         * top-level pair as its own call.
         */
        private fun parseGroupArgs(line: String, offset: Int, out: MutableList<MethodSignature>): Int {
            var pos = offset - 1
            var depth = 0
            var mark = -1
            var inStr = 0
            // A separate parser keeps this parser's name, receiver and args intact while elements
            // are parsed.
            val parser = LineParser()
            for (index in offset..<line.length) {
                val char = line[index]
                if (char == QUOTE) {
                    if (inStr == 0) {
                        inStr = 1
                    } else if (inStr > 0) {
                        inStr = 0
                    }
                }
                if (inStr <= 0) {
                    if (char == OPEN_PAREN) {
                        depth++
                        if (depth == 1) mark = index + 1
                    } else if (char == CLOSE_PAREN) {
                        depth--
                        if (depth == 0) {
                            // The substring runs from just after '(' to just before ')', so "(get,
                            // a, 1)" gives "get, a, 1".
                            val substring = line.substring(mark, index - 1 + 1)
                            val result = parser.parseCall(substring)
                            if (result.isSuccess) {
                                out.add(result.getOrThrow())
                            } else {
                                // A failed element is printed and skipped, so the group still
                                // holds the elements that parsed.
                                result.exceptionOrNull()?.printStackTrace()
                            }
                        }
                    }
                    // Depth -1 marks the ')' that closes the whole group; returning the index
                    // before it lets the caller find that ')' next. With no such ')', the last
                    // index is returned and the caller's check fails.
                    if (depth == -1) return index - 1
                }
                pos = index
            }
            return pos
        }

        fun parseCall(line: String): Result<MethodSignature> {
            reset()
            // A whitespace-only line passes this check but fails at the name step, because no
            // value is collected.
            if (line.isEmpty()) return Result.failure(RuntimeException(StringDecoder.decode(byteArrayOf(), 72)))

            // Parse name
            state = 1
            var pos = scanArgument(line, 0)
            name = args.firstOrNull()
                ?: return Result.failure(RuntimeException(Base64Decryptor.decode(byteArrayOf(), 59)))
            args.clear()

            // Skip comma, parse receiver
            state = 2
            // After the name, the next token must be the comma; the end of the line or any other
            // character fails, with that character in the message.
            val recType = skipToToken(line, pos + 1)
            if (recType.first == NUL) return Result.failure(RuntimeException(StringDecoder.decode(byteArrayOf(), 119)))
            if (recType.first != ',') {
                return Result.failure(RuntimeException(Base64Decryptor.decode(byteArrayOf(), 216) + recType.first + "]"))
            }
            pos = recType.second

            val argType = skipToToken(line, pos + 1)
            if (argType.first == NUL) {
                return Result.failure(RuntimeException(Base64Decryptor.decode(byteArrayOf(), 110) + argType.first + "]"))
            }
            pos = argType.second

            state = 3
            // A '(' after the first comma selects the group form; anything else is the plain form
            // name, receiver[, value].
            if (argType.first != OPEN_PAREN) {
                pos = scanArgument(line, pos)
                receiver = args.firstOrNull()
                    ?: return Result.failure(RuntimeException(StringDecoder.decode(byteArrayOf(), 250) + argType.first + "]"))
                args.clear()

                // Parse value
                state = 4
                state = 5
                var valStart = skipToToken(line, pos + 1)
                // The receiver scan stops before its comma, so that comma is skipped here.
                if (valStart.first == ',') valStart = skipToToken(line, valStart.second + 1)
                // If nothing follows the receiver, pos lands past the end and the call succeeds
                // with no values; "get, a" gives empty args.
                pos = if (valStart.first != NUL) {
                    if (valStart.first != OPEN_PAREN) {
                        scanArgument(line, valStart.second)
                    } else {
                        scanGroup(line, valStart.second + 1)
                    }
                } else {
                    valStart.second
                }

                // Anything left after the value must be ')' or whitespace. "get, a, 1, 2" fails
                // because the scan stops before the second comma and the next token is ','.
                if (pos == line.length - 1) {
                    state = 6
                } else {
                    val next = skipToToken(line, pos + 1)
                    if (next.first != CLOSE_PAREN && next.first != NUL) {
                        return Result.failure(RuntimeException(Base64Decryptor.decode(byteArrayOf(), 74) + next.first + "]"))
                    }
                    state = 6
                }

                if (!isAcceptedState(state)) {
                    return Result.failure(RuntimeException(StringDecoder.decode(byteArrayOf(), 219)))
                }

                val resultArgs = if (args.isEmpty()) emptyArray<String>() else args.toTypedArray()
                // The name is lowercased before TypeCodes.parseType sees it.
                val typeCode = TypeCodes.parseType(name.lowercase())
                val recName = receiver
                return Result.success(MethodSignature(typeCode, recName, resultArgs))
            }

            // Parse group args
            val groupArgs = ArrayList<MethodSignature>(4)
            // For "list, ((get, a, 1))" the scan starts after the '(' at 6, parses "get, a, 1",
            // and the last ')' at 18 ends it, returning 17.
            val afterGroup = parseGroupArgs(line, pos + 1, groupArgs)
            val closing = skipToToken(line, afterGroup + 1)

            if (closing.first != CLOSE_PAREN) {
                return Result.failure(RuntimeException(StringDecoder.decode(byteArrayOf(), 230) + closing.first + "]"))
            }
            state = 4
            pos = closing.second
            val typeCode = TypeCodes.parseType(name.lowercase())
            val group = SignatureList(typeCode, groupArgs)
            // The group succeeds only if TypeCodes.isWide accepts its owner; otherwise it fails
            // with the name in the message.
            return if (!TypeCodes.isWide(group.owner)) {
                Result.failure(RuntimeException(
                    TextBuilders.appendStringCharRet(StringBuilder().append(Base64Decryptor.decode(byteArrayOf(), 204)), name, ']')
                ))
            } else {
                Result.success(group)
            }
        }

        private fun isAcceptedState(state: Int): Boolean {
            return state == 2 || state == 4 || state == 6
        }
    }

    private const val ESCAPE: Char = '\\'
    private const val COMMA: Char = ','
    private const val OPEN_PAREN: Char = '('
    private const val CLOSE_PAREN: Char = ')'
    private const val QUOTE: Char = '"'
    @JvmStatic
    val NUL: Char = '\u0000'
}
