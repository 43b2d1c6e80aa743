/*
 * Maps rows of the user table to User beans and back. fillBean reads one row, and the save and
 * create strings write userId, password and email as quoted, escaped text while the database sets
 * the timestamps.
 */
package com.pelvalix.mgr;

import com.pelvalix.beans.User;
import com.pelvalix.util.ServerTool;

import java.sql.Connection;
import java.sql.ResultSet;
import java.util.Date;

public class UserMgr extends Manager
{
	protected String getTableName() { return "user"; }
	protected Object makeBean() { return new User(); }
	protected int getBeanId(Object o) { return ((User)o).getId(); }

	protected void fillBean(ResultSet rs, Object o, Connection t) throws Exception {
		User user = (User) o;
		try
		{
			int id = rs.getInt("id");
			Date created = rs.getDate("created");
			Date modified = rs.getDate("modified");
			String userId = rs.getString("userId");
			String password = rs.getString("userPassword");
			String email = rs.getString("userEmail");
			
			user.init(id, 
				created,
				modified,
				userId,
				password,
				email);

		}
		catch (Exception ex)
		{
			throw ex;
		}
	}
	
	protected String getSaveString(Object o) {
		User p = (User) o;
		// For login L, password W and email E after escaping, this yields
		// modified=NOW(),userId='L',userPassword='W',userEmail='E'. All three fields are rewritten
		// on every save.
		return new StringBuffer().
					append("modified=NOW()")
					.append(
					",userId='").append(ServerTool.escapeString(p.getUserId())).append("'")
					.append(
					",userPassword='").append(ServerTool.escapeString(p.getUserPassword())).append("'")
					.append(
					",userEmail='").append(ServerTool.escapeString(p.getUserEmail())).append("'")
					.toString();						
	}	
	
	protected String getInsertString() {
		return "created, modified, userId, userPassword, userEmail";
	}        

	/**
	 * The values follow getInsertString's column order: two NOW() calls for created and modified,
	 * then the three quoted strings.
	 */
	protected String getCreateString(Object o) {
		User p = (User) o;
		return new StringBuffer().
					append("NOW(), NOW(),'").append(
					ServerTool.escapeString(p.getUserId())).append("'")
					.append(",'").append(
					ServerTool.escapeString(p.getUserPassword())).append("'")
					.append(",'").append(
					ServerTool.escapeString(p.getUserEmail())).append("'")
					.toString();						
	}

}
