/*
 * Stand-in for the maker's shared library (com.jalvivia.common), which cannot be had.
 */
package com.jalvivia.common.dao;

/**
 * The row operations every generated MyBatis mapper has; insert fills the generated id.
 */
public interface BaseMapper<T> {

    Integer insert(T record);

    T selectByPrimaryKey(Long id);

    Integer updateByPrimaryKey(T record);

    Integer updateByPrimaryKeySelective(T record);
}
