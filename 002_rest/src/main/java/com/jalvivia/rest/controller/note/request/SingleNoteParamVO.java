/*
 * Request naming one note by id. Only the @NotNull annotation enforces noteId, because validate
 * adds no check.
 */
package com.jalvivia.rest.controller.note.request;

import com.jalvivia.common.api.ParamsObject;

import javax.validation.constraints.NotNull;

public class SingleNoteParamVO extends ParamsObject {

    @NotNull(message = "笔记id不能为空")
    private Long noteId;

    public Long getNoteId() {
        return noteId;
    }

    public void setNoteId(Long noteId) {
        this.noteId = noteId;
    }

    @Override
    public void validate() {
    }
}
