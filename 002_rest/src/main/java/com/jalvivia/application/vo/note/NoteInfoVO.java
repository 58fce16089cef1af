/*
 * Carries one note as a row of NoteDetailInfoVO. Because it implements ResponseData, it can also
 * be answered by itself. Each field is a plain get-set pair.
 */
package com.jalvivia.application.vo.note;

import com.jalvivia.common.api.ResponseData;

import java.util.Date;

/**
 * One of the user's notes.
 */
public class NoteInfoVO implements ResponseData {

    private Long noteId;

    private String title;

    private String content;

    /**
     * The time is kept as a Date rather than text, unlike the dates of the order views, so its
     * format is left to whatever serializes it.
     */
    private Date modifiedTime;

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

    public Date getModifiedTime() {
        return modifiedTime;
    }

    public void setModifiedTime(Date modifiedTime) {
        this.modifiedTime = modifiedTime;
    }
}
