/*
 * Stand-in for the kwad ad SDK's build-time annotation, which no registry serves: marks the method that
 * calls the methods annotated @InvokeBy with the same methodId. Nothing reads it at run time.
 */
package com.ksad.annotation.invoker;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface ForInvoker {
    String methodId();
}
