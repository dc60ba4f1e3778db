package app.session.dispatch;

public interface AdFilter {
    boolean test(Object event);
}
