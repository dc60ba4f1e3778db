package app.device4;

/** A result that the applog service answers and an {@link OaidCallback} receives. */
public interface ResultModel {
}
