/*
 * Stand-in for the maker's shared library (com.jalvivia.common), which cannot be had.
 */
package com.jalvivia.common.api;

import java.io.Serializable;

/**
 * A request body: the hand-written checks in {@link #validate()} run after the field annotations.
 */
public abstract class ParamsObject implements Serializable {

    public abstract void validate();
}
