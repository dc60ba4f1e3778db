package app.coroutine.exception;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * 挂起函数接口，按 Kotlin 协程的 Continuation 调用约定声明
 */
public interface SuspendAction {

    Object execute(Continuation<? super Unit> continuation);

}
