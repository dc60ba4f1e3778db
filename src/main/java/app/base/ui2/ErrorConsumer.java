/*
 * Sends every Throwable it receives to ErrorReporter, first unwrapping RxJava's undeliverable and
 * not-implemented wrappers so that the underlying cause is what gets reported, with a separate tag
 * string for each branch.
 */
package app.base.ui2;

import com.t.n.StringDecoder;

import app.decode.Base64Decryptor;

import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;
import io.reactivex.rxjava3.exceptions.UndeliverableException;
import io.reactivex.rxjava3.functions.Consumer;

import app.base.log.ErrorReporter;

/**
 * 错误处理类
 *
 */
public class ErrorConsumer implements Consumer<Throwable> {

    @Override
    public void accept(Throwable e) {
        if (e instanceof UndeliverableException) {
            ErrorReporter.report(((UndeliverableException) e).getCause(), StringDecoder.decode(new byte[]{}, 106));
        } else if (e instanceof OnErrorNotImplementedException) {
            // Falls back to the wrapper itself when it has no cause, so this branch never hands
            // report a null throwable.
            Throwable cause = ((OnErrorNotImplementedException) e).getCause();
            ErrorReporter.report(cause != null ? cause : e, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 165));
        } else {
            ErrorReporter.report(e, StringDecoder.decode(new byte[]{}, 132));
        }
    }

}
