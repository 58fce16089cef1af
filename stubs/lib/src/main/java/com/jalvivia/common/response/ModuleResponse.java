/*
 * Stand-in for the maker's shared library (com.jalvivia.common), which cannot be had.
 */
package com.jalvivia.common.response;

import java.io.Serializable;

/**
 * The answer of a module call that carries nothing but its arrival.
 */
public class ModuleResponse implements Serializable {

    private static final long serialVersionUID = 1L;
}
