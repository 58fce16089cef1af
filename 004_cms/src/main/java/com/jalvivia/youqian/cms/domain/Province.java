/*
 * A serializable value object that UserLocationServiceImpl builds from a ProvinceEntity's id and
 * name for its province lookups.
 */
package com.jalvivia.youqian.cms.domain;

import java.io.Serializable;

/**
 * A province: its id and name.
 */
public class Province implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;
    private String name;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
