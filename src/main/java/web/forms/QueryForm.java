/*
 * Holds search criteria: two single-value text fields and four multi-value fields, one checkbox
 * group and three option lists. Multi-value fields have String[] getters and setters, plus a
 * SelectionAttr getter that passes a candidate value to the element's selectionAttr so a page can
 * render which entries are selected. validate adds no checks and returns true, and the form has no
 * copy methods for moving values to or from another object.
 */
package web.forms;

import beans.app.ValidatedForm;
import beans.html.CheckboxElement;
import beans.html.OptionsElement;
import beans.html.TextElement;

public class QueryForm extends ValidatedForm
{
    private String error = "";

    private TextElement		assigned	=	new TextElement();
    private CheckboxElement	status	=	new CheckboxElement();
    private	OptionsElement	priority=	new OptionsElement();
    private TextElement		keyword	=	new TextElement();
    private	OptionsElement	taskProduct=	new OptionsElement();
    private	OptionsElement	taskType=	new OptionsElement();

    public String		getAssigned() { return assigned.getValue(); }
    public String[]		getStatus() { return status.getValue(); }
    public String[]		getPriority() { return priority.getValue(); }
    public String		getKeyword() { return keyword.getValue(); }
    public String[]		getTaskType() { return taskType.getValue(); }
    public String[]		getTaskProduct() { return taskProduct.getValue(); }
    /**
     * The argument is the candidate value being rendered; the result comes from the checkbox
     * element's own selectionAttr.
     */
    public String		getStatusSelectionAttr(String s) { return status.selectionAttr(s); }
    public String		getPrioritySelectionAttr(String s) { return priority.selectionAttr(s); }
    public String		getTaskTypeSelectionAttr(String s) { return taskType.selectionAttr(s); }
    public String		getTaskProductSelectionAttr(String s) { return taskProduct.selectionAttr(s); }

    public void setAssigned(String s) { assigned.setValue(s); }
    public void setStatus(String[] s) { status.setValue(s); }
    public void setPriority(String[] s) { priority.setValue(s); }
    public void setKeyword(String s) { keyword.setValue(s); }
    public void setTaskType(String[] s) { taskType.setValue(s); }
    public void setTaskProduct(String[] s) { taskProduct.setValue(s); }

    /**
     * Nothing appends to error, so the identity comparison with the literal "" is always true.
     */
    public boolean validate()
    {
        error = "";

        return error == "";
    }

    public String getValidationError()
    {
        return error;
    }
}
