/*
 * Exposes note operations under /user/note, each as a POST endpoint that passes request fields to
 * UserNoteApplication and wraps the result in ApiResponse. Save and delete answer with a fixed
 * message, while the two read endpoints return note data. Request bodies, where present, go
 * through @Valid before the application is called.
 */
package com.jalvivia.rest.controller.note;

import com.jalvivia.application.UserNoteApplication;
import com.jalvivia.application.vo.RequestLocalInfo;
import com.jalvivia.application.vo.note.NoteDetailInfoVO;
import com.jalvivia.application.vo.note.NoteInfoVO;
import com.jalvivia.common.api.ApiResponse;
import com.jalvivia.rest.controller.note.request.NoteParamVO;
import com.jalvivia.rest.controller.note.request.SingleNoteParamVO;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/user/note")
public class UserNoteController {

	@Autowired
	private UserNoteApplication userNoteApplication;

	@RequestMapping(value = "/post", method = RequestMethod.POST)
	public ApiResponse<NoteInfoVO> notePost(@RequestBody @Valid NoteParamVO params) {
		userNoteApplication.notePost(params.getNoteId(), params.getTitle(), params.getContent());
		// The response body is a fixed save-confirmation string, not the saved note.
		return new ApiResponse("保存成功");
	}

	@RequestMapping(value = "/list/get", method = RequestMethod.POST)
    public ApiResponse<NoteDetailInfoVO> noteGet() {
		// The user code comes from RequestLocalInfo for the current request rather than from the
		// request body, so the listed notes are those of whoever the request is attributed to.
		String userCode = RequestLocalInfo.getCurrentUser().getUserCode();
		NoteDetailInfoVO userNotesInfo = userNoteApplication.noteAllGet(userCode);
		return new ApiResponse(userNotesInfo);
	}
	
	@RequestMapping(value = "/single/get", method = RequestMethod.POST)
    public ApiResponse<NoteInfoVO> noteSingleGet(@RequestBody @Valid SingleNoteParamVO params) {
		// Unlike the list endpoint, single lookup and delete pass only the note id, with no user
		// code from this controller.
		NoteInfoVO userNoteInfo = userNoteApplication.noteGet(params.getNoteId());
		return new ApiResponse(userNoteInfo);
	}

	@RequestMapping(value = "/delete", method = RequestMethod.POST)
	public ApiResponse<NoteInfoVO> noteDelete(@RequestBody @Valid SingleNoteParamVO params) {
		userNoteApplication.noteDelete(params.getNoteId());
		// As with saving, the body is a fixed confirmation string, not the deleted note.
		return new ApiResponse("删除成功");
	}

}
