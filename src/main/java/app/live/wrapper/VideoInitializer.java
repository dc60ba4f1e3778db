/*
 * Contract for starting video support; VideoInitializerImpl both implements it and delegates to a
 * reflectively built instance.
 */
package app.live.wrapper;

public interface VideoInitializer {

    void initVideo();
}
