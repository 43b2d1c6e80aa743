/*
 * Tests the web forms' validation and their copying to and from beans. validate returns a boolean
 * and leaves its message in getValidationError; select-style fields are String arrays, copyTo
 * turns string ids into ints, and copyFrom turns them back. goodTask builds a task form that
 * passes validation, and each case changes one field of it to see that one rule fail.
 */
package web.forms;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.pelvalix.beans.Comment;
import com.pelvalix.beans.Task;
import com.pelvalix.beans.User;

public class FormsTest
{
    /**
     * Builds String arrays from varargs; called with no arguments it returns an empty array.
     */
    private static String[] a(String... s)
    {
        return s;
    }

    private static TaskForm goodTask()
    {
        TaskForm form = new TaskForm();
        // One element that contains a comma stays a single value through copying and selection.
        form.setTaskProduct(a("Web, UI"));
        form.setTaskCreatorId(a("3"));
        form.setTaskAssignedToId(a("4"));
        form.setTaskStatus(a("1"));
        form.setTaskTitle("Login fails");
        return form;
    }

    @Test
    public void userFormValidatesIdAndEmail()
    {
        UserForm form = new UserForm();
        form.setUserId("alice");
        form.setUserEmail("alice@example.org");
        assertTrue(form.validate());
        // An id padded with spaces is rejected, and the message begins with "User Id".
        form.setUserId("  al  ");
        assertFalse(form.validate());
        assertTrue(form.getValidationError().startsWith("User Id"));
        form.setUserId("alice");
        form.setUserEmail("alice.example.org");
        assertFalse(form.validate());
        // The message is checked exactly, including its trailing newline.
        assertEquals("Email not correct\n", form.getValidationError());
    }

    @Test
    public void userFormCopiesToUserAndBack()
    {
        UserForm form = new UserForm();
        form.setUserId("alice");
        form.setUserPassword("secret");
        form.setUserEmail("alice@example.org");
        User user = new User();
        form.copyTo(user);
        assertEquals("secret", user.getUserPassword());
        UserForm back = new UserForm();
        back.copyFrom(user);
        assertEquals("alice", back.getUserId());
        assertEquals("alice@example.org", back.getUserEmail());
    }

    @Test
    public void taskFormValidatesAssigneeCreatorAndTitle()
    {
        assertTrue(goodTask().validate());
        TaskForm form = goodTask();
        // An array holding one empty string counts as no assignee, just as an empty array counts
        // as no creator.
        form.setTaskAssignedToId(a(""));
        assertFalse(form.validate());
        assertTrue(form.getValidationError().contains("Must assign"));
        form = goodTask();
        form.setTaskCreatorId(a());
        assertFalse(form.validate());
        // Each task message starts with "<br>" and ends with a newline.
        assertEquals("<br>Creator is missing\n", form.getValidationError());
        form = goodTask();
        form.setTaskTitle("   ");
        assertFalse(form.validate());
        assertEquals("<br>Title is missing\n", form.getValidationError());
        // A form with nothing set fails.
        assertFalse(new TaskForm().validate());
    }

    @Test
    public void taskFormCopiesToTaskAndBack()
    {
        Task task = new Task();
        goodTask().copyTo(task);
        assertEquals(3, task.getTaskCreatorId());
        assertEquals(4, task.getTaskAssignedToId());
        // A description never set stays null on the task, yet copyFrom gives the form "" for it.
        assertEquals(null, task.getTaskDescription());
        TaskForm back = new TaskForm();
        back.copyFrom(task);
        assertArrayEquals(a("Web, UI"), back.getTaskProduct());
        assertArrayEquals(a("1"), back.getTaskStatus());
        assertEquals("Login fails", back.getTaskTitle());
        assertEquals("", back.getTaskDescription());
    }

    @Test
    public void commentFormCopiesToCommentAndBack()
    {
        CommentForm form = new CommentForm();
        form.setCommentTaskId("5");
        form.setCommentWriterId("6");
        form.setCommentComment("Seen on the test server");
        assertTrue(form.validate());
        Comment comment = new Comment();
        form.copyTo(comment);
        assertEquals(5, comment.getCommentTaskId());
        assertEquals(6, comment.getCommentWriterId());
        CommentForm back = new CommentForm();
        back.copyFrom(comment);
        assertEquals("Seen on the test server", back.getCommentComment());
        // The int writer id 6 comes back to the form as the string "6".
        assertEquals("6", back.getCommentWriterId());
    }

    @Test
    public void selectionAttributesMarkChosenValues()
    {
        QueryForm query = new QueryForm();
        // The status array starts empty, so no value is marked until one is set.
        assertEquals("", query.getStatusSelectionAttr("1"));
        query.setStatus(a("1", "3"));
        query.setPriority(a("2"));
        assertEquals("checked", query.getStatusSelectionAttr("3"));
        assertEquals("", query.getStatusSelectionAttr("2"));
        // Status values report "checked" and priority values report "selected".
        assertEquals("selected", query.getPrioritySelectionAttr("2"));
        assertEquals("selected", goodTask().getTaskProductSelectionAttr("Web, UI"));
        // The match is exact: "Web" doesn't mark the stored value "Web, UI".
        assertEquals("", goodTask().getTaskProductSelectionAttr("Web"));
    }
}
