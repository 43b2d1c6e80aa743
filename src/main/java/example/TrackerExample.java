/*
 * Runs the tracker's form-to-manager path from a plain main method: each record is set on a form
 * as strings, validated by check, copied into a bean and passed to a manager's create, which
 * returns an id. Those ids link later records, so users are created before the tasks naming them
 * and tasks before their comments. One static TaskMgr serves create, retrieve, save and the paged
 * query.
 */
package example;

import beans.app.ValidatedForm;

import com.pelvalix.beans.Comment;
import com.pelvalix.beans.QueryContext;
import com.pelvalix.beans.Task;
import com.pelvalix.beans.User;
import com.pelvalix.beans.UserComment;
import com.pelvalix.mgr.CommentMgr;
import com.pelvalix.mgr.TaskMgr;
import com.pelvalix.mgr.UserCommentMgr;
import com.pelvalix.mgr.UserMgr;

import web.forms.CommentForm;
import web.forms.TaskForm;
import web.forms.UserForm;

/**
 * Stores two users, two tasks and two comments the way a page's action
 * would, edits one task, then lists the tasks and the comments.
 * Run db-setup.sh first.
 */
public class TrackerExample
{
    static TaskMgr tasks = new TaskMgr();

    /**
     * Stops the run at the first form whose validate returns false, using the form's own
     * validation error as the exception message, so no invalid bean reaches a manager.
     */
    static void check(ValidatedForm form)
    {
        if(!form.validate())
            throw new IllegalArgumentException(form.getValidationError());
    }

    static int user(String name)
    {
        UserForm form = new UserForm();
        form.setUserId(name);
        form.setUserPassword("secret");
        form.setUserEmail(name + "@example.org");
        check(form);
        User user = new User();
        form.copyTo(user);
        // The id returned here is what the tasks and comments below pass to refer to this user.
        int id = new UserMgr().create(user);
        System.out.println("user #" + id + " " + name + " <" + user.getUserEmail() + ">");
        return id;
    }

    static int task(String title, int creator, int assignee)
    {
        TaskForm form = new TaskForm();
        form.setTaskProduct(new String[] { "Tracker" });
        // Task form fields take String arrays, so numeric ids go in as one-element arrays built by
        // string concatenation.
        form.setTaskCreatorId(new String[] { "" + creator });
        form.setTaskAssignedToId(new String[] { "" + assignee });
        form.setTaskStatus(new String[] { "1" });
        form.setTaskPriority(new String[] { "2" });
        form.setTaskTitle(title);
        check(form);
        Task task = new Task();
        form.copyTo(task);
        return tasks.create(task);
    }

    static void comment(int taskId, int writer, String text)
    {
        CommentForm form = new CommentForm();
        form.setCommentTaskId("" + taskId);
        form.setCommentWriterId("" + writer);
        form.setCommentComment(text);
        check(form);
        Comment comment = new Comment();
        form.copyTo(comment);
        new CommentMgr().create(comment);
    }

    public static void main(String[] args)
    {
        int alice = user("alice");
        int bob = user("bob");
        int login = task("Login fails on an empty password", alice, bob);
        task("Add a CSV export", alice, alice);
        comment(login, alice, "Seen on the test server");
        comment(login, bob, "Fixed, please check");

        // edit a task as an edit page would: bean to form, change, form to bean
        Task task = (Task) tasks.retrieve("id=" + login, null)[0];
        // copyFrom loads the stored values first, so only the status differs when copyTo writes
        // back into the same retrieved task before save.
        TaskForm form = new TaskForm();
        form.copyFrom(task);
        form.setTaskStatus(new String[] { "2" });
        check(form);
        form.copyTo(task);
        tasks.save(task);

        QueryContext query = new QueryContext();
        query.setManager(tasks);
        query.setQuery("taskCreatorId=" + alice);
        query.setSort("taskTitle");
        System.out.println(query.size() + " tasks by alice, by title:");
        Object[] page;
        // Offsets go 0, 2, 4 and the loop ends when retrieve returns null; start 2 prints as page
        // 2.
        for(int start= 0; (page= query.retrieve(start, 2)) != null; start+= 2) {
            System.out.println("page " + (start / 2 + 1));
            for(int i= 0; i < page.length; i++) {
                Task t = (Task) page[i];
                System.out.println("  task #" + t.getId() + " " + t.getTaskTitle()
                    + " (status " + t.getTaskStatus() + ", assigned to user #"
                    + t.getTaskAssignedToId() + ")");
            }
        }

        System.out.println("comments on task #" + login + ":");
        // UserCommentMgr results expose getUserId and getUserEmail besides the comment text; the
        // second argument supplies the ORDER BY clause.
        Object[] list = new UserCommentMgr().retrieve("commentTaskId=" + login, " ORDER BY comment.id");
        for(int i= 0; i < list.length; i++) {
            UserComment c = (UserComment) list[i];
            System.out.println("  " + c.getUserId() + " <" + c.getUserEmail() + ">: "
                + c.getCommentComment());
        }
    }
}
