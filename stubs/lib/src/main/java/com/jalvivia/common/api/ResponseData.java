/*
 * Stand-in for the maker's shared library (com.jalvivia.common), which cannot be had.
 */
package com.jalvivia.common.api;

/**
 * Marker for the data part of an {@link ApiResponse}.
 */
public interface ResponseData {
}
