/*
 * Maps rows of the comment table to Comment beans and back, supplying Manager with the table name,
 * a fresh bean, the bean's id, and SQL fragments for update and insert. fillBean copies one result
 * row into a bean, while the save and create strings rebuild the row from the bean's getters,
 * escaping and quoting the text and letting NOW() stamp the times.
 */
package com.pelvalix.mgr;

import com.pelvalix.beans.Comment;
import com.pelvalix.util.ServerTool;

import java.sql.Connection;
import java.sql.ResultSet;
import java.util.Date;

public class CommentMgr extends Manager
{
	protected String getTableName() { return "comment"; }
	protected Object makeBean() { return new Comment(); }
	protected int getBeanId(Object o) { return ((Comment)o).getId(); }

	protected void fillBean(ResultSet rs, Object o, Connection t) throws Exception {
		Comment c = (Comment) o;
		try
		{
			int id = rs.getInt("id");
			Date created = rs.getDate("created");
			Date modified = rs.getDate("modified");
			int userId = rs.getInt("commentWriterId");
			int taskId = rs.getInt("commentTaskId");
			String comment = rs.getString("commentComment");
			
			c.init(id, 
				created,
				modified,
				userId,
				taskId,
				comment);

		}
		catch (Exception ex)
		{
			throw ex;
		}
	}
	
	protected String getSaveString(Object o) {
		Comment p = (Comment) o;
		// For writer 3, task 7 and escaped text T this yields
		// modified=NOW(),commentWriterId=3,commentTaskId=7,commentComment='T', so created is never
		// touched by an update.
		return new StringBuffer().
					append("modified=NOW()")
					.append(
					",commentWriterId=").append(p.getCommentWriterId())
					.append(
					",commentTaskId=").append(p.getCommentTaskId())					
					.append(
					",commentComment='").append(ServerTool.escapeString(p.getCommentComment())).append("'")
					.toString();						
	}	
	
	/**
	 * The column order here must match the value order in getCreateString, or values land in the
	 * wrong columns.
	 */
	protected String getInsertString() {
		return "created, modified, commentWriterId, commentTaskId, commentComment";
	}        

	protected String getCreateString(Object o) {
		Comment p = (Comment) o;
		return new StringBuffer().
					append("NOW(), NOW(),")
					.append(p.getCommentWriterId())
					.append(",")
					.append(p.getCommentTaskId())
					.append(",'").append(
					ServerTool.escapeString(p.getCommentComment())).append("'").
					toString();						
	}

}
