/*
 * Stand-in for the maker's shared library (com.jalvivia.common), which cannot be had.
 */
package com.jalvivia.common.api.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface VisitorAccessible {
}
