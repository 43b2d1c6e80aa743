/*
 * Integration tests that run each manager against the database named in db.properties. Beans are
 * built through the web forms' copyTo, stored with create, read back with retrieve and an "id="
 * filter, and changed with save. The join managers UserCommentMgr and UTNMgr are checked to return
 * columns from both tables, and QueryContext is checked for counting, sorting and paging. The run
 * suffix makes the user ids and the task product unique to one run, so filters and counts see only
 * rows from that run.
 */
package com.pelvalix.mgr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.pelvalix.beans.Comment;
import com.pelvalix.beans.QueryContext;
import com.pelvalix.beans.Task;
import com.pelvalix.beans.User;
import com.pelvalix.beans.UserComment;
import com.pelvalix.beans.UTN;

import java.sql.Connection;
import java.sql.Statement;

import org.junit.Test;

import web.forms.CommentForm;
import web.forms.TaskForm;
import web.forms.UserForm;

/**
 * Runs against the database of db.properties; each run writes its own rows.
 */
public class ManagersTest
{
	/**
	 * A suffix from the clock, appended to user ids and used as the task product, so rows left by
	 * earlier runs don't match.
	 */
	private final String run = "run" + System.currentTimeMillis();
	private final UserMgr users = new UserMgr();
	private final TaskMgr tasks = new TaskMgr();
	private final CommentMgr comments = new CommentMgr();

	/**
	 * Returns the id generated by create. Only the user id carries the run suffix, not the email.
	 */
	private int newUser(String name)
	{
		UserForm form = new UserForm();
		form.setUserId(name + run);
		form.setUserPassword("secret");
		form.setUserEmail(name + "@example.org");
		User user = new User();
		form.copyTo(user);
		return users.create(user);
	}

	/**
	 * Select-style form fields take String arrays, and ids are passed as strings. The product is
	 * set to run so that queryContextPagesAndSorts can filter on it.
	 */
	private int newTask(String title, int userId)
	{
		TaskForm form = new TaskForm();
		form.setTaskProduct(new String[] { run });
		form.setTaskCreatorId(new String[] { "" + userId });
		form.setTaskAssignedToId(new String[] { "" + userId });
		form.setTaskPriority(new String[] { "2" });
		form.setTaskTitle(title);
		Task task = new Task();
		form.copyTo(task);
		return tasks.create(task);
	}

	private int newComment(int taskId, int userId, String text)
	{
		CommentForm form = new CommentForm();
		form.setCommentTaskId("" + taskId);
		form.setCommentWriterId("" + userId);
		form.setCommentComment(text);
		Comment comment = new Comment();
		form.copyTo(comment);
		return comments.create(comment);
	}

	@Test
	public void userIsStoredReadAndSaved()
	{
		int id = newUser("alice");
		// An "id=" filter matches one row, so element 0 is the stored user.
		User user = (User) users.retrieve("id=" + id, null)[0];
		assertEquals("alice" + run, user.getUserId());
		user.setUserEmail("alice@example.com");
		users.save(user);
		assertEquals("alice@example.com", ((User) users.retrieve("id=" + id, null)[0]).getUserEmail());
	}

	@Test
	public void taskIsStoredReadAndSavedWithQuoteAndBackslash()
	{
		// The Java literal holds one apostrophe and one backslash, and the assertions check that
		// both come back unchanged after create and after save.
		String title = "Can't open C:\\tasks";
		int id = newTask(title, newUser("bob"));
		Task task = (Task) tasks.retrieve("id=" + id, null)[0];
		assertEquals(title, task.getTaskTitle());
		assertEquals(2, task.getTaskPriority());
		// A description that was never set reads back from the database as an empty String.
		assertEquals("", task.getTaskDescription());
		task.setTaskTitle(title + " 'again'");
		tasks.save(task);
		assertEquals(title + " 'again'", ((Task) tasks.retrieve("id=" + id, null)[0]).getTaskTitle());
	}

	@Test
	public void commentIsStoredReadAndSaved()
	{
		int userId = newUser("carol");
		int taskId = newTask("Commented", userId);
		int id = newComment(taskId, userId, "First look");
		Comment comment = (Comment) comments.retrieve("id=" + id, null)[0];
		assertEquals(taskId, comment.getCommentTaskId());
		assertEquals(userId, comment.getCommentWriterId());
		comment.setCommentComment("Second look");
		comments.save(comment);
		assertEquals("Second look", ((Comment) comments.retrieve("id=" + id, null)[0]).getCommentComment());
	}

	@Test
	public void commentsOfTaskComeWithTheirWriters()
	{
		int dave = newUser("dave");
		int erin = newUser("erin");
		int taskId = newTask("Discussed", dave);
		newComment(taskId, dave, "Broken");
		newComment(taskId, erin, "Fixed");
		// The spec needs its leading space because retrieve appends it directly. The id column is
		// qualified with the comment table because the query reads the users and comments
		// together.
		Object[] list = new UserCommentMgr().retrieve("commentTaskId=" + taskId, " ORDER BY comment.id");
		assertEquals(2, list.length);
		UserComment second = (UserComment) list[1];
		assertEquals("erin" + run, second.getUserId());
		assertEquals("erin@example.org", second.getUserEmail());
		assertEquals("Fixed", second.getCommentComment());
		// Ordering by comment id puts dave's comment first.
		assertEquals(dave, ((UserComment) list[0]).getCommentWriterId());
	}

	@Test
	public void notifiedUsersComeWithTheirTask() throws Exception
	{
		int frank = newUser("frank");
		int taskId = newTask("Watched", frank);
		UTNMgr utns = new UTNMgr();
		// The notify row is written with raw SQL over the manager's own connection; its values
		// are, in order, the task id, the user id and an email.
		try (Connection c = utns.getConnection(); Statement st = c.createStatement())
		{
			st.executeUpdate("INSERT INTO notify VALUES (" + taskId + "," + frank + ",'f@example.org')");
		}
		Object[] list = utns.retrieve("notifyTaskId=" + taskId, null);
		assertEquals(1, list.length);
		UTN utn = (UTN) list[0];
		assertEquals("frank" + run, utn.getUserId());
		assertEquals("Watched", utn.getTaskTitle());
		assertEquals("f@example.org", utn.getNotifyEmail());
	}

	@Test
	public void queryContextPagesAndSorts()
	{
		int userId = newUser("gina");
		newTask("b", userId);
		newTask("c", userId);
		newTask("a", userId);
		// The filter limits the count to the three tasks of this run, whatever else the table
		// holds.
		QueryContext qc = new QueryContext();
		qc.setManager(tasks);
		qc.setQuery("taskProduct='" + run + "'");
		assertEquals(3, qc.size());
		qc.setSort("taskTitle");
		// retrieve(start, count) returns a page in sort order. Here (0, 2) gives "a" and "b", (2,
		// 2) gives only "c", and (3, 2), past the last row, gives null rather than an empty array.
		Object[] page = qc.retrieve(0, 2);
		assertEquals(2, page.length);
		assertEquals("a", ((Task) page[0]).getTaskTitle());
		assertEquals("b", ((Task) page[1]).getTaskTitle());
		assertEquals("c", ((Task) qc.retrieve(2, 2)[0]).getTaskTitle());
		qc.setDescending(true);
		assertEquals("c", ((Task) qc.retrieve(0, 2)[0]).getTaskTitle());
		assertNull(qc.retrieve(3, 2));
		// A sort that already contains DESC, with descending still set, still returns all three
		// rows when 5 are asked for.
		qc.setSort("taskTitle DESC");
		assertEquals(3, qc.retrieve(0, 5).length);
	}
}
