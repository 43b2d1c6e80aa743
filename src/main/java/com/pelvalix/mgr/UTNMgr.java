/*
 * Reads joined user, task and notify rows into UTN beans. Each bean pairs a notify entry with
 * details of its task and of the user it points to.
 */
package com.pelvalix.mgr;

import com.pelvalix.beans.UTN;

import java.sql.Connection;
import java.sql.ResultSet;

public class UTNMgr extends Manager
{
	protected String getTableName() { return "user,task,notify"; }
	protected String getJoinString() { return "notifyUserId=user.id and notifyTaskId=task.id"; }
	protected Object makeBean() { return new UTN(); }

	protected void fillBean(ResultSet rs, Object o, Connection t) throws Exception {
		UTN utn = (UTN) o;
		try
		{
			int notifyTaskId = rs.getInt("notifyTaskId");
			int notifyUserId = rs.getInt("notifyUserId");
			String notifyEmail = rs.getString("notifyEmail");
			String taskTitle = rs.getString("taskTitle");
			int taskPriority = rs.getInt("taskPriority");
			int taskType = rs.getInt("taskType");
			int taskAssignedToId = rs.getInt("taskAssignedToId");
			int taskCreatorId = rs.getInt("taskCreatorId");
			String userEmail = rs.getString("userEmail");
			// The user's login column userId becomes the last init argument, after userEmail.
			// Columns are read by bare name, so each name must be unique across the three joined
			// tables.
			String userName = rs.getString("userId");
			
			utn.init(notifyTaskId, 
				notifyUserId,
				notifyEmail,
				taskTitle,
				taskPriority,
				taskType,
				taskAssignedToId,
				taskCreatorId,
				userEmail,
				userName);
		}
		catch (Exception ex)
		{
			throw ex;
		}
	}
}
