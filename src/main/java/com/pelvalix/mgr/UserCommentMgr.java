/*
 * Reads comments joined with their task and writer into UserComment beans, pairing each comment's
 * text and times with the writer's userId and email.
 */
package com.pelvalix.mgr;

import com.pelvalix.beans.UserComment;

import java.sql.Connection;
import java.sql.ResultSet;
import java.util.Date;

public class UserCommentMgr extends Manager
{
	protected String getTableName() { return "comment,task,user"; }
	protected String getJoinString() { return "commentTaskId=task.id and commentWriterId=user.id"; }
	protected Object makeBean() { return new UserComment(); }

	protected void fillBean(ResultSet rs, Object o, Connection t) throws Exception {
		UserComment userComment = (UserComment) o;
		try
		{
			int commentTaskId = rs.getInt("commentTaskId");
			int commentWriterId = rs.getInt("commentWriterId");
			// The created and modified columns are prefixed with comment because the task and user
			// tables also have columns of those names, as their insert lists show.
			Date created = rs.getDate("comment.created");
			Date modified = rs.getDate("comment.modified");
			String commentComment = rs.getString("commentComment");
			String userId = rs.getString("userId");
			String email = rs.getString("userEmail");
			
			userComment.init(commentTaskId, 
				commentWriterId,
				created,
				modified,
				commentComment,
				userId,
				email);

		}
		catch (Exception ex)
		{
			throw ex;
		}
	}
}
