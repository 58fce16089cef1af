/*
 * Stand-in for the maker's shared library (com.jalvivia.common), which cannot be had.
 */
package com.jalvivia.common.api.enums;

public enum ValidateFieldEnum {
    MOBILE
}
