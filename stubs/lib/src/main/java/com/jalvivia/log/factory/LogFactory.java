/*
 * Stand-in for the maker's logging library (com.jalvivia.log), which cannot be had.
 */
package com.jalvivia.log.factory;

import com.jalvivia.log.interfaces.Log;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Hands out {@link Log}s that write through SLF4J.
 */
public final class LogFactory {

    private LogFactory() {
    }

    public static Log getLog(Class<?> clazz) {
        final Logger logger = LoggerFactory.getLogger(clazz);
        return new Log() {
            @Override
            public void info(String msg) {
                logger.info(msg);
            }

            @Override
            public void info(String format, Object... args) {
                logger.info(format, args);
            }

            @Override
            public void warn(String msg, Throwable t) {
                logger.warn(msg, t);
            }

            @Override
            public void error(String msg) {
                logger.error(msg);
            }

            @Override
            public void error(String msg, Throwable t) {
                logger.error(msg, t);
            }

            @Override
            public void error(String format, Object... args) {
                logger.error(format, args);
            }
        };
    }
}
