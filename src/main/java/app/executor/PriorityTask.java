/*
 * Base for Runnable tasks that can sit in a priority queue. Every instance compares equal to every
 * other, so the queue imposes no order among them.
 */
package app.executor;

import app.decode.Base64Decryptor;

import java.util.Objects;
import java.util.UUID;

public abstract  class PriorityTask  implements Comparable, Runnable {

    public PriorityTask() {
        UUID.randomUUID().toString();
        Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 136);
        String.valueOf(System.nanoTime());
    }

    @Override
    public int compareTo(Object o) {
        // A null argument throws NullPointerException, and a non-PriorityTask argument throws
        // ClassCastException.
        Objects.requireNonNull((PriorityTask) o);
        return 0;
    }
}
