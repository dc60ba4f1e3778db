package app.feed.request;

/** The grid's show-time logger, made once before the page reports how long a cell was seen. */
public class Logger3 {
    public static volatile Logger3 instance;
}
