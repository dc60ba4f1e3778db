package app.webview.client;

/** Hears a web page's load: its start, its end and its error; each does nothing unless overridden. */
public abstract class WebEventListener {
    public void onPageStarted(String url) {
    }

    public void onPageFinished(String url) {
    }

    public void onReceivedError(String url, int errorCode, String description) {
    }

    public void onProgressChanged(int progress) {
    }
}
