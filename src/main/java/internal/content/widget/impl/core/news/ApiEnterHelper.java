package internal.content.widget.impl.core.news;

/** The content SDK's entry by API, made once when the app first enters a page through it (DPWidgetFactoryProxy.enterByApi). */
public class ApiEnterHelper {
    public static volatile ApiEnterHelper instance;
}
