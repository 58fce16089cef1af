/*
 * Stand-in for the maker's shared library (com.jalvivia.common), which cannot be had.
 */
package com.jalvivia.common.dao;

public interface BaseDAO1<T> {

    /** Inserts the row and fills its generated id; returns the row count. */
    Integer save(T entity);

    T selectById(Long id);
}
