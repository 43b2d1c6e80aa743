/*
 * Builds each SQL statement as a string from hooks a subclass supplies (the table name, column and
 * value lists, an optional join condition) and runs it on its own connection, opened from the url,
 * user and password in db.properties. where merges the join condition with the caller's filter,
 * and retrieve, numOfRows, create and save all route through it or through the table name. Rows
 * become beans through makeBean followed by fillBean. Every public method closes its connection
 * before returning and rethrows any failure as a RuntimeException.
 */
package com.pelvalix.mgr;

import beans.jdbc.ConnectionException;

import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Properties;

/**
 * Stores beans in a table and reads them from the table or a join of tables.
 * The database is named in db.properties on the class path.
 */
public abstract class Manager
{
	protected abstract String getTableName();
	protected abstract Object makeBean();
	protected abstract void fillBean(ResultSet rs, Object o, Connection t) throws Exception;
	/**
	 * These defaults give 0 and null, so a subclass that calls create must supply getInsertString
	 * and getCreateString, and one that calls save must supply getSaveString and getBeanId; a null
	 * join string means reads use the table alone.
	 */
	protected int getBeanId(Object o) { return 0; }
	protected String getSaveString(Object o) { return null; }
	protected String getInsertString() { return null; }
	protected String getCreateString(Object o) { return null; }
	protected String getJoinString() { return null; }

	/**
	 * Reads db.properties again and opens a new connection on every call. An SQLException becomes
	 * a ConnectionException that keeps only the message. The method is protected, so ManagersTest
	 * in the same package can call it.
	 */
	protected Connection getConnection() throws Exception
	{
		Properties db = new Properties();
		try (InputStream in = Manager.class.getResourceAsStream("/db.properties"))
		{
			db.load(in);
		}
		try
		{
			return DriverManager.getConnection(db.getProperty("url"),
				db.getProperty("user"), db.getProperty("password"));
		}
		catch (SQLException ex)
		{
			throw new ConnectionException(ex.getMessage());
		}
	}

	/**
	 * With join "a.id=b.aid" and query "x=1" the result is " WHERE a.id=b.aid AND (x=1)", and with
	 * neither it is "". The parentheses keep an OR in the query from escaping the join condition.
	 */
	private String where(String query)
	{
		String join = getJoinString();
		if (join != null && query != null)
			return " WHERE " + join + " AND (" + query + ")";
		if (join != null)
			return " WHERE " + join;
		return query == null ? "" : " WHERE (" + query + ")";
	}

	public int numOfRows(String query)
	{
		try (Connection c = getConnection();
			Statement st = c.createStatement();
			ResultSet rs = st.executeQuery("SELECT COUNT(*) FROM " + getTableName() + where(query)))
		{
			// COUNT(*) returns exactly one row, so the cursor must first move onto it.
			rs.next();
			return rs.getInt(1);
		}
		catch (Exception ex)
		{
			throw new RuntimeException(ex);
		}
	}

	public Object[] retrieve(String query, String spec)
	{
		// spec is appended as is, so it must bring its own leading space, e.g. " ORDER BY
		// comment.id".
		String sql = "SELECT * FROM " + getTableName() + where(query) + (spec == null ? "" : spec);
		try (Connection c = getConnection();
			Statement st = c.createStatement();
			ResultSet rs = st.executeQuery(sql))
		{
			ArrayList beans = new ArrayList();
			while (rs.next())
			{
				Object bean = makeBean();
				// fillBean receives the connection that is still open, and it is closed when
				// retrieve returns.
				fillBean(rs, bean, c);
				beans.add(bean);
			}
			// No matching rows gives a zero-length array, not null.
			return beans.toArray();
		}
		catch (Exception ex)
		{
			throw new RuntimeException(ex);
		}
	}

	public int create(Object bean)
	{
		String sql = "INSERT INTO " + getTableName() + " (" + getInsertString()
			+ ") VALUES (" + getCreateString(bean) + ")";
		try (Connection c = getConnection();
			Statement st = c.createStatement())
		{
			// The generated key in column 1 is returned as the new row's id, which callers then
			// read back with "id=" + id.
			st.executeUpdate(sql, Statement.RETURN_GENERATED_KEYS);
			ResultSet rs = st.getGeneratedKeys();
			rs.next();
			return rs.getInt(1);
		}
		catch (Exception ex)
		{
			throw new RuntimeException(ex);
		}
	}

	public void save(Object bean)
	{
		// The row is picked only by the bean's id, e.g. "UPDATE task SET ... WHERE id=7".
		String sql = "UPDATE " + getTableName() + " SET " + getSaveString(bean)
			+ " WHERE id=" + getBeanId(bean);
		try (Connection c = getConnection();
			Statement st = c.createStatement())
		{
			st.executeUpdate(sql);
		}
		catch (Exception ex)
		{
			throw new RuntimeException(ex);
		}
	}
}
