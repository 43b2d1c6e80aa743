/*
 * Maps rows of the task table to Task beans and back. fillBean reads the thirteen columns of one
 * row and hands them to Task.init in a single call. getSaveString and getCreateString turn a bean
 * into SET and VALUES fragments: every text field is escaped and quoted, numeric fields are
 * written bare, and the database stamps the times with NOW().
 */
package com.pelvalix.mgr;

import com.pelvalix.beans.Task;
import com.pelvalix.util.ServerTool;

import java.sql.Connection;
import java.sql.ResultSet;
import java.util.Date;

public class TaskMgr extends Manager
{
	protected String getTableName() { return "task"; }
	protected Object makeBean() { return new Task(); }
	protected int getBeanId(Object o) { return ((Task)o).getId(); }

	protected void fillBean(ResultSet rs, Object o, Connection t) throws Exception {
		Task task = (Task) o;
		try
		{
			int id = rs.getInt("id");
			Date created = rs.getDate("created");
			Date modified = rs.getDate("modified");
			String product = rs.getString("taskProduct");
			int creator = rs.getInt("taskCreatorId");
			int developer = rs.getInt("taskAssignedToId");
			int status = rs.getInt("taskStatus");
			int priority = rs.getInt("taskPriority");
			int type = rs.getInt("taskType");
			String title = rs.getString("taskTitle");
			String desc = rs.getString("taskDescription");
			String repro = rs.getString("taskReproduce");
			String notify = rs.getString("taskNotify");
			
			// Task.init is positional, so the arguments must follow this order; swapping two
			// values of the same type, such as creator and developer, would still compile but
			// would fill the wrong fields.
			task.init(id, 
				created,
				modified, 
				product,
				creator,
				developer,
				status,
				priority,
				type,
				title,
				desc,
				repro,
				notify);

		}
		catch (Exception ex)
		{
			throw ex;
		}
	}
	
	/**
	 * Every column except id and created is rewritten, so the bean must hold all current values
	 * and not only the changed ones; modified always becomes the database's current time.
	 */
	protected String getSaveString(Object o) {
		Task task = (Task) o;
		return new StringBuffer().
					append("modified=NOW()")
					.append(
					",taskProduct='").append(ServerTool.escapeString(task.getTaskProduct())).append("'")
					.append(
					",taskCreatorId=").append(task.getTaskCreatorId())
					.append(
					",taskAssignedToId=").append(task.getTaskAssignedToId())					
					.append(
					",taskStatus=").append(task.getTaskStatus())
					.append(
					",taskPriority=").append(task.getTaskPriority())
					.append(
					",taskType=").append(task.getTaskType())
					.append(
					",taskTitle='").append(ServerTool.escapeString(task.getTaskTitle())).append("'")
					.append(
					",taskDescription='").append(ServerTool.escapeString(task.getTaskDescription())).append("'")
					.append(
					",taskReproduce='").append(ServerTool.escapeString(task.getTaskReproduce())).append("'")
					.append(
					",taskNotify='").append(ServerTool.escapeString(task.getTaskNotify())).append("'")
					.toString();						
	}	
	
	/**
	 * Twelve columns, listed in the same order that getCreateString emits its values; id is not
	 * among them.
	 */
	protected String getInsertString() {
		return "created, modified, taskProduct, taskCreatorId, taskAssignedToId, taskStatus, taskPriority, taskType, taskTitle, taskDescription, taskReproduce, taskNotify";
	}        

	protected String getCreateString(Object o) {
		Task task = (Task) o;
		// For product P, creator 2, assignee 5, status 1, priority 3, type 0 and texts A, B, C, D,
		// this gives NOW(), NOW(),'P',2,5,1,3,0,'A','B','C','D', where P and A to D are the
		// escaped strings.
		return new StringBuffer().
					append("NOW(), NOW(),'")
					.append(ServerTool.escapeString(task.getTaskProduct()))
					.append("'")
					.append(",")
					.append(task.getTaskCreatorId())
					.append(",")
					.append(task.getTaskAssignedToId())
					.append(",")
					.append(task.getTaskStatus())
					.append(",")
					.append(task.getTaskPriority())
					.append(",")
					.append(task.getTaskType())
					.append(",'").append(
					ServerTool.escapeString(task.getTaskTitle())).append("'")
					.append(",'").append(
					ServerTool.escapeString(task.getTaskDescription())).append("'")
					.append(",'").append(
					ServerTool.escapeString(task.getTaskReproduce())).append("'")
					.append(",'").append(
					ServerTool.escapeString(task.getTaskNotify())).append("'")
					.toString();						
	}

}
