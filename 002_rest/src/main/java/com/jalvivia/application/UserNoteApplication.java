/*
 * Keeps notes in t_user_note, one row per note keyed by user_code. Posting, reading one note and
 * deleting each filter on the signed-in user's code from RequestLocalInfo, so an id belonging to
 * another user matches no row and ends in NOTE_NOT_EXIST. noteAllGet instead takes the user code
 * from its caller. SELECT and NOTE are the shared query and row mapping.
 */
package com.jalvivia.application;

import com.jalvivia.application.enums.error.UserErrorCodeEnum;
import com.jalvivia.application.vo.RequestLocalInfo;
import com.jalvivia.application.vo.note.NoteDetailInfoVO;
import com.jalvivia.application.vo.note.NoteInfoVO;
import com.jalvivia.common.api.exception.ApplicationException;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.stereotype.Service;

/**
 * The signed-in user's notes, in t_user_note. A note of another user is as good as missing.
 */
@Service
public class UserNoteApplication {

    /**
     * The query ends with the user_code filter, so callers append " AND ..." or " ORDER BY ..." to
     * it.
     */
    private static final String SELECT = "SELECT id, title, content, gmt_modified FROM t_user_note WHERE user_code = ?";

    private static final RowMapper<NoteInfoVO> NOTE = (rs, rowNum) -> {
        NoteInfoVO noteInfoVO = new NoteInfoVO();
        noteInfoVO.setNoteId(rs.getLong("id"));
        noteInfoVO.setTitle(rs.getString("title"));
        noteInfoVO.setContent(rs.getString("content"));
        noteInfoVO.setModifiedTime(rs.getTimestamp("gmt_modified"));
        return noteInfoVO;
    };

    @Autowired
    private JdbcTemplate jdbcTemplate;

    /**
     * Adds a note, or saves the user's note of that id.
     */
    public void notePost(Long noteId, String title, String content) {
        String userCode = RequestLocalInfo.getCurrentUser().getUserCode();
        if (noteId == null) {
            jdbcTemplate.update("INSERT INTO t_user_note (user_code, title, content, gmt_create, gmt_modified) VALUES (?, ?, ?, NOW(), NOW())",
                    userCode, title, content);
        } else if (jdbcTemplate.update("UPDATE t_user_note SET title = ?, content = ?, gmt_modified = NOW() WHERE id = ? AND user_code = ?",
                title, content, noteId, userCode) == 0) {
            throw new ApplicationException(UserErrorCodeEnum.NOTE_NOT_EXIST);
        }
    }

    public NoteDetailInfoVO noteAllGet(String userCode) {
        // The most recently modified notes come first, and for equal times the higher id comes
        // first.
        return new NoteDetailInfoVO(jdbcTemplate.query(SELECT + " ORDER BY gmt_modified DESC, id DESC", NOTE, userCode));
    }

    public NoteInfoVO noteGet(Long noteId) {
        // The arguments follow the placeholders in order: the user_code from SELECT, then the id.
        List<NoteInfoVO> notes = jdbcTemplate.query(SELECT + " AND id = ?", NOTE,
                RequestLocalInfo.getCurrentUser().getUserCode(), noteId);
        if (notes.isEmpty()) {
            throw new ApplicationException(UserErrorCodeEnum.NOTE_NOT_EXIST);
        }
        return notes.get(0);
    }

    public void noteDelete(Long noteId) {
        // A delete that matches nothing, such as a missing id or another user's note, raises
        // NOTE_NOT_EXIST rather than passing silently.
        if (jdbcTemplate.update("DELETE FROM t_user_note WHERE id = ? AND user_code = ?", noteId,
                RequestLocalInfo.getCurrentUser().getUserCode()) == 0) {
            throw new ApplicationException(UserErrorCodeEnum.NOTE_NOT_EXIST);
        }
    }
}
