/*
 * Request body for saving a note. Only content has a constraint: @NotBlank rejects a null, empty
 * or whitespace-only content. Title and noteId may be left out.
 */
package com.jalvivia.rest.controller.note.request;

import com.jalvivia.common.api.ParamsObject;

import org.hibernate.validator.constraints.NotBlank;

/**
 * A new note, or with noteId the user's note to save over.
 */
public class NoteParamVO extends ParamsObject {

    private Long noteId;

    private String title;

    @NotBlank(message = "内容不能为空")
    private String content;

    public Long getNoteId() {
        return noteId;
    }

    public void setNoteId(Long noteId) {
        this.noteId = noteId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Adds no check beyond the annotations.
     */
    @Override
    public void validate() {
    }
}
