/*
 * Turns each incoming RequestHolder into one or two FlowState events for the output acceptor,
 * choosing the state from the ordinal of the holder's kind. accept logs the holder, converts it
 * with AppHolder.toFetchRequest, wraps the result in a TaggedValue with the chosen state and hands
 * it to output. Kinds with no matching branch produce nothing, and the router keeps no state
 * between calls.
 */
package app.ads.view

import app.logging.PrefixedLogger as LoggerRegistry
import app.ads.sdk.fetch.logging.logMessage
import app.sync.state.TaggedValue
import app.fetch.request.FetchRequest
import app.fetch.request.FlowState
import app.download.model.Acceptor
import ads.core.function.Consumer2
import app.ads.mediation.bidding.response.RequestHolder
import app.text.codec.bytes.core.ByteStrings
import com.text.decode.StringDecoder

class EventRouter(
    val output: Acceptor<TaggedValue<FetchRequest>>
) : Consumer2<RequestHolder> {
    override fun accept(input: RequestHolder?) {
        // A null holder is dropped before anything is logged or emitted.
        if (input == null) {
            return
        }

        val logger = LoggerRegistry.instance
            .newTagValue(ByteStrings.decode(byteArrayOf(), 122))

        // The logged text ends with the holder's own string form, so each routed holder appears in
        // the log before any event is sent.
        logger.logMessage(
            StringDecoder.decode(byteArrayOf(), 161),
            StringDecoder.decode(byteArrayOf(), 59) + input
        )

        // Routed by the position of the request kind in its enum
        when (input.getKindAlias().ordinal) {
            // Routing depends on enum position, so inserting or reordering constants in the kind
            // enum silently changes which state a kind maps to; ordinals 0 and 1 both yield
            // REQUESTED.
            0,
            1 -> {
                output.accept(
                    TaggedValue(
                        AppHolder.toFetchRequest(input),
                        FlowState.REQUESTED
                    )
                )
            }
            // Ordinal 4 emits two events in order, LOADED and then READY, each wrapping a separate
            // toFetchRequest call.
            4 -> {
                output.accept(
                    TaggedValue(
                        AppHolder.toFetchRequest(input),
                        FlowState.LOADED
                    )
                )

                output.accept(
                    TaggedValue(
                        AppHolder.toFetchRequest(input),
                        FlowState.READY
                    )
                )
            }
            6 -> {
                output.accept(
                    TaggedValue(
                        AppHolder.toFetchRequest(input),
                        FlowState.SHOWN
                    )
                )
            }
            8 -> {
                output.accept(
                    TaggedValue(
                        AppHolder.toFetchRequest(input),
                        FlowState.CLICKED
                    )
                )
            }
            9 -> {
                output.accept(
                    TaggedValue(
                        AppHolder.toFetchRequest(input),
                        FlowState.CLOSED
                    )
                )
            }
            10 -> {
                output.accept(
                    TaggedValue(
                        AppHolder.toFetchRequest(input),
                        FlowState.COMPLETED
                    )
                )
            }
            // Ordinal 11 maps to FAILED; ordinals 2, 3, 5 and 7, and any above 11, fall to the
            // empty else branch and emit nothing.
            11 -> {
                output.accept(
                    TaggedValue(
                        AppHolder.toFetchRequest(input),
                        FlowState.FAILED
                    )
                )
            }
            else -> {
                //Do nothing
            }
        }
    }
}
