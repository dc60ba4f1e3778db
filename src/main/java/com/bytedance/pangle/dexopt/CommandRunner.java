/*
 * Runs an external command as a child process and reports whether it exited with status zero.
 * Before waiting, it hands both the error stream and the output stream to background tasks. Those
 * tasks read each stream line by line into the debug log, so the child can keep writing while
 * runCommand blocks in waitFor.
 */
package com.bytedance.pangle.dexopt;

import com.bytedance.pangle.abi.TaskExecutor;
import com.bytedance.pangle.log.ZeusLogger;
import com.bytedance.pangle.util.IoUtils;
import com.text.decode.StringDecoder;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Arrays;

import app.decode.Base64Decryptor;

public final class CommandRunner {

    public static boolean runCommand(String[] command) {
        // An empty array is rejected here and never reaches exec.
        if (command.length <= 0) {
            return false;
        } else {
            try {
                final Process process = Runtime.getRuntime().exec(command);
                InputStream errorStream = process.getErrorStream();
                InputStream inputStream = process.getInputStream();
                // Both streams are drained before waitFor is called, because a child that fills an
                // unread pipe can stall and never exit.
                drainStream(errorStream);
                drainStream(inputStream);

                // A nonzero exit status counts as failure and is logged with the whole command as
                // Arrays.toString renders it, e.g. [a, b, c].
                if (process.waitFor() != 0) {
                    ZeusLogger.errReport(
                            StringDecoder.decode(new byte[]{}, 79),
                            new StringBuilder(StringDecoder.decode(new byte[]{}, 16)).append((Arrays.toString(command))).toString());
                    return false;
                }

                return true;
            } catch (IOException e) {
                e.printStackTrace();
            } catch (InterruptedException e2) {
                e2.printStackTrace();
            }

            // Both failure cases end here: an IOException from starting the process and an
            // interruption while waiting.
            return false;
        }
    }

    // Reads the stream on a background task and logs each line until it ends.
    private static void drainStream(final InputStream stream) {
        TaskExecutor.execute(new Runnable()  {
                @Override
                public final void run() {
                    BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
                    try {
                        while (true) {
                            String line = reader.readLine();
                            // readLine returns null at end of stream, so the task ends once the
                            // child closes its side.
                            if (line == null) break;
                            ZeusLogger.d(StringDecoder.decode(new byte[]{}, 255), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 42).concat(line));
                        }
                    } catch (IOException e) {
                        ZeusLogger.errReport(StringDecoder.decode(new byte[]{}, 27), StringDecoder.decode(new byte[]{}, 150).concat(String.valueOf(e)));
                    } finally {
                        // The reader is passed to closeQuietly whether the loop ended normally or
                        // by an exception.
                        IoUtils.closeQuietly(reader);
                    }}});
    }}
