/*
 * Backs a user form with an id, a password and an email field, moving values to and from a User
 * object. validate checks the id length and that the email contains '@', and joins the messages
 * with newlines. copyTo writes each field when either the form or the target has a non-empty
 * value, so a blank form value clears what the target held. copyFrom copies every value that is
 * not null.
 */
package web.forms;

import beans.app.ValidatedForm;
import beans.html.TextElement;

import com.pelvalix.beans.User;

public class UserForm extends ValidatedForm
{
    private String error = "";

    private TextElement	userId		=	new TextElement();
    private TextElement	userPassword	=	new TextElement();
    private TextElement	userEmail	=	new TextElement();

    public String	getUserId() { return userId.getValue(); }
    public String	getUserPassword() { return userPassword.getValue(); }
    public String	getUserEmail() { return userEmail.getValue(); }

    public void	setUserId(String s) { userId.setValue(s); }
    public void	setUserPassword(String s) { userPassword.setValue(s); }
    public void	setUserEmail(String s) { userEmail.setValue(s); }

    public boolean validate()
    {
        error = "";

        String s= getUserId().trim();
        // The id is trimmed before measuring, so "ab" fails and "abc" passes, while " ab " still
        // fails.
        if(s.length() < 3)
            error += "User Id has to be longer than 3 chars\n";

        s= getUserEmail();
        // Only the presence of '@' is tested, on the untrimmed value, so "a@" passes.
        if(s.indexOf("@") < 0)
            error += "Email not correct\n";

        // Any appended message produces a new String, so this identity test fails once any check
        // has added text.
        return error == "";
    }

    public String getValidationError()
    {
        return error;
    }

    public void copyTo(Object target)
    {
        User item = (User) target;
        String value;
        String current;
        // The password follows the same rule as the other two fields, so submitting an empty
        // password clears one the user already has.
        if((value=getUserId()).length()>0 ||
           (current=item.getUserId()) != null && current.length()>0)
            item.setUserId(value);
        if((value=getUserPassword()).length()>0 ||
           (current=item.getUserPassword()) != null && current.length()>0)
            item.setUserPassword(value);
        if((value=getUserEmail()).length()>0 ||
           (current=item.getUserEmail()) != null && current.length()>0)
            item.setUserEmail(value);
    }

    public void copyFrom(Object source)
    {
        User item = (User) source;
        String value;
        if((value=item.getUserId()) != null)
            setUserId(value);
        if((value=item.getUserPassword()) != null)
            setUserPassword(value);
        if((value=item.getUserEmail()) != null)
            setUserEmail(value);
    }
}
