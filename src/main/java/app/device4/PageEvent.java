package app.device4;

/**
 * The analytics records' page-view kind, which a launch record carries when the engine tracks pages. The
 * engine (the stand-in AppContext) tracks none, so no kind of it is made.
 */
public abstract class PageEvent extends BaseEvent {
}
