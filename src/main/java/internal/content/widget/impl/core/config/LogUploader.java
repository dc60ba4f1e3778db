package internal.content.widget.impl.core.config;

/** The content SDK's log upload, made once when the app first hands it a log (DPWidgetFactoryProxy.uploadLog). */
public class LogUploader {
    public static volatile LogUploader instance;
}
