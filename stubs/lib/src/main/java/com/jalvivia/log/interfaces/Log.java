/*
 * Stand-in for the maker's logging library (com.jalvivia.log), which cannot be had.
 */
package com.jalvivia.log.interfaces;

/**
 * A logger whose messages take SLF4J-style {} placeholders, filled by the arguments in order.
 */
public interface Log {

    void info(String msg);

    void info(String format, Object... args);

    void warn(String msg, Throwable t);

    void error(String msg);

    void error(String msg, Throwable t);

    void error(String format, Object... args);
}
