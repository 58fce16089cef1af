/*
 * Stand-in for the maker's shared library (com.jalvivia.common), which cannot be had.
 */
package com.jalvivia.common.dao;

/**
 * A DAO over one row mapper, which the subclass hands in through {@link #setBaseMapper(BaseMapper)}.
 */
public class BaseDAO1Impl<T> implements BaseDAO1<T> {

    private BaseMapper<T> baseMapper;

    protected void setBaseMapper(BaseMapper<T> baseMapper) {
        this.baseMapper = baseMapper;
    }

    @Override
    public Integer save(T entity) {
        return baseMapper.insert(entity);
    }

    @Override
    public T selectById(Long id) {
        return baseMapper.selectByPrimaryKey(id);
    }
}
