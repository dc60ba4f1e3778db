/*
 * Stand-in for the kwad ad SDK's build-time annotation, which no registry serves: marks a model whose JSON
 * converter the SDK's build generated. Nothing reads it at run time.
 */
package com.ksad.json.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface KsJson {
}
