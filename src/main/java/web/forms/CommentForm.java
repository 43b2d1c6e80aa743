/*
 * Backs a comment form with three text fields and moves their values to and from a Comment object.
 * copyTo writes an id only when the form value is non-empty, converting it with getInt, so a blank
 * id leaves the target's id as it was. The comment text is written when either side has text, so a
 * blank form value clears existing text. copyFrom skips any source value that is null. validate
 * adds no checks and returns true.
 */
package web.forms;

import beans.app.ValidatedForm;
import beans.html.TextElement;

import com.pelvalix.beans.Comment;

public class CommentForm extends ValidatedForm
{
    private String error = "";

    private TextElement		commentTaskId	=	new TextElement();
    private TextElement		commentWriterId	=	new TextElement();
    private TextElement		commentComment	=	new TextElement();

    public String		getCommentTaskId() { return commentTaskId.getValue(); }
    public String		getCommentWriterId() { return commentWriterId.getValue(); }
    public String		getCommentComment() { return commentComment.getValue(); }

    public void setCommentTaskId(String s) { commentTaskId.setValue(s); }
    public void setCommentWriterId(String s) { commentWriterId.setValue(s); }
    public void setCommentComment(String s) { commentComment.setValue(s); }

    public boolean validate()
    {
        error = "";

        // error is reset to the literal "", so this identity test holds because nothing appends to
        // it.
        return error == "";
    }

    public String getValidationError()
    {
        return error;
    }

    public void copyTo(Object target)
    {
        Comment item = (Comment) target;
        String value;
        String current;
        if((value=getCommentTaskId()).length()>0)
            item.setCommentTaskId(getInt(value));
        if((value=getCommentWriterId()).length()>0)
            item.setCommentWriterId(getInt(value));
        // When the form text is empty but the target already has text, the empty value is still
        // written, which clears it; when both are empty the target is untouched.
        if((value=getCommentComment()).length()>0 ||
            (current=item.getCommentComment()) != null && current.length()>0)
            item.setCommentComment(value);
    }

    public void copyFrom(Object source)
    {
        Comment item = (Comment) source;
        String value;
        // Ids go through makeIntString, and a null result leaves the form field unchanged.
        if((value=makeIntString(item.getCommentTaskId())) != null)
            setCommentTaskId(value);
        if((value=makeIntString(item.getCommentWriterId())) != null)
            setCommentWriterId(value);
        if((value=item.getCommentComment()) != null)
            setCommentComment(value);
    }
}
