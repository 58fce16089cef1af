package com.jalvivia.application.vo.note;

import com.jalvivia.common.api.ResponseData;

import java.util.List;

/**
 * All the user's notes, the last changed first.
 */
public class NoteDetailInfoVO implements ResponseData {

    private List<NoteInfoVO> notes;

    public NoteDetailInfoVO(List<NoteInfoVO> notes) {
        this.notes = notes;
    }

    public List<NoteInfoVO> getNotes() {
        return notes;
    }
}
