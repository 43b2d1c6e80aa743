/*
 * Backs a task form with six multi-value option fields and four text fields, moving values to and
 * from a Task object. validate requires an assignee, a creator and a non-blank title, and
 * accumulates an HTML-prefixed message for each one missing. copyTo flattens each option field
 * with getMultipleAsString; the product is stored as a string, and the other five are converted
 * with getInt and written only when non-empty. Text fields are written when either side has text,
 * so a blank form value clears existing text. copyFrom reverses this with makeIntString and
 * makeMultiple, skipping null results.
 */
package web.forms;

import beans.app.ValidatedForm;
import beans.html.OptionsElement;
import beans.html.TextElement;

import com.pelvalix.beans.Task;

public class TaskForm extends ValidatedForm
{
    private String error = "";

    private	OptionsElement taskProduct=	new OptionsElement();
    private	OptionsElement taskCreatorId=	new OptionsElement();
    private	OptionsElement taskAssignedToId=	new OptionsElement();
    private	OptionsElement taskStatus=	new OptionsElement();
    private	OptionsElement taskPriority=	new OptionsElement();
    private	OptionsElement taskType=	new OptionsElement();
    private TextElement    taskTitle=	new TextElement();
    private TextElement	   taskDescription= new TextElement();
    private TextElement	   taskReproduce= new TextElement();
    private TextElement	   taskNotify= new TextElement();

    public String[]    getTaskProduct() { return taskProduct.getValue(); }
    public String[]    getTaskCreatorId() { return taskCreatorId.getValue(); }
    public String[]    getTaskAssignedToId() { return taskAssignedToId.getValue(); }
    public String[]    getTaskStatus() { return taskStatus.getValue(); }
    public String[]    getTaskPriority() { return taskPriority.getValue(); }
    public String[]    getTaskType() { return taskType.getValue(); }
    public String      getTaskTitle() { return taskTitle.getValue(); }
    public String      getTaskDescription() { return taskDescription.getValue(); }
    public String      getTaskReproduce() { return taskReproduce.getValue(); }
    public String      getTaskNotify() { return taskNotify.getValue(); }
    public String	getTaskProductSelectionAttr(String s) { return taskProduct.selectionAttr(s); }
    public String	getTaskCreatorIdSelectionAttr(String s) { return taskCreatorId.selectionAttr(s); }
    public String	getTaskAssignedToIdSelectionAttr(String s) { return taskAssignedToId.selectionAttr(s); }
    public String	getTaskStatusSelectionAttr(String s) { return taskStatus.selectionAttr(s); }
    public String	getTaskPrioritySelectionAttr(String s) { return taskPriority.selectionAttr(s); }
    public String	getTaskTypeSelectionAttr(String s) { return taskType.selectionAttr(s); }

    public void        setTaskProduct(String[] s) { taskProduct.setValue(s); }
    public void        setTaskCreatorId(String[] s) { taskCreatorId.setValue(s); }
    public void        setTaskAssignedToId(String[] s) { taskAssignedToId.setValue(s); }
    public void        setTaskStatus(String[] s) { taskStatus.setValue(s); }
    public void        setTaskPriority(String[] s) { taskPriority.setValue(s); }
    public void        setTaskType(String[] s) { taskType.setValue(s); }
    public void        setTaskTitle(String s) { taskTitle.setValue(s); }
    public void        setTaskDescription(String s) { taskDescription.setValue(s); }
    public void        setTaskReproduce(String s) { taskReproduce.setValue(s); }
    public void        setTaskNotify(String s) { taskNotify.setValue(s); }

    public boolean validate()
    {
        error = "";
        String[] ids= getTaskAssignedToId();
        // Only the first selected entry is checked, so an empty array or an empty first entry
        // counts as missing.
        if(ids.length==0 || ids[0].length()==0)
            error += "<br>Must assign this task to somebody\n";
        ids= getTaskCreatorId();
        if(ids.length==0 || ids[0].length()==0)
            error += "<br>Creator is missing\n";
        // Trimming makes a whitespace-only title count as missing.
        String s= getTaskTitle().trim();
        if(s.length()==0)
            error += "<br>Title is missing\n";
        // Every call prints the accumulated error text to standard output, even when it is empty.
        System.out.println("TaskFor::validate() error="+error);
        // Any += builds a new String, so this identity test is true exactly when no message was
        // appended since the reset above.
        return error == "";
    }

    public String getValidationError()
    {
        return error;
    }

    public void copyTo(Object target)
    {
        Task item = (Task) target;
        String value;
        String current;
        // The product is kept as text rather than converted with getInt, and follows the same
        // clear-on-empty rule as the text fields.
        if((value=getMultipleAsString(getTaskProduct())).length()>0 ||
            (current=item.getTaskProduct()) != null && current.length()>0)
            item.setTaskProduct(value);
        // An empty selection leaves the task's existing creator id in place instead of clearing
        // it.
        if((value=getMultipleAsString(getTaskCreatorId())).length()>0)
            item.setTaskCreatorId(getInt(value));
        if((value=getMultipleAsString(getTaskAssignedToId())).length()>0)
            item.setTaskAssignedToId(getInt(value));
        if((value=getMultipleAsString(getTaskStatus())).length()>0)
            item.setTaskStatus(getInt(value));
        if((value=getMultipleAsString(getTaskPriority())).length()>0)
            item.setTaskPriority(getInt(value));
        if((value=getMultipleAsString(getTaskType())).length()>0)
            item.setTaskType(getInt(value));
        if((value=getTaskTitle()).length()>0 ||
            (current=item.getTaskTitle()) != null && current.length()>0)
            item.setTaskTitle(value);
        if((value=getTaskDescription()).length()>0 ||
            (current=item.getTaskDescription()) != null && current.length()>0)
            item.setTaskDescription(value);
        if((value=getTaskReproduce()).length()>0 ||
            (current=item.getTaskReproduce()) != null && current.length()>0)
            item.setTaskReproduce(value);
        if((value=getTaskNotify()).length()>0 ||
            (current=item.getTaskNotify()) != null && current.length()>0)
            item.setTaskNotify(value);
    }

    public void copyFrom(Object source)
    {
        Task item = (Task) source;
        String[] multi;
        // The product is already a string, so it skips makeIntString before makeMultiple.
        if((multi=makeMultiple(item.getTaskProduct())) != null)
            setTaskProduct(multi);
        // Numeric ids are turned into strings first, then wrapped by makeMultiple for the option
        // element; a null result leaves the field unchanged.
        if((multi=makeMultiple(makeIntString(item.getTaskCreatorId()))) != null)
            setTaskCreatorId(multi);
        if((multi=makeMultiple(makeIntString(item.getTaskAssignedToId()))) != null)
            setTaskAssignedToId(multi);
        if((multi=makeMultiple(makeIntString(item.getTaskStatus()))) != null)
            setTaskStatus(multi);
        if((multi=makeMultiple(makeIntString(item.getTaskPriority()))) != null)
            setTaskPriority(multi);
        if((multi=makeMultiple(makeIntString(item.getTaskType()))) != null)
            setTaskType(multi);
        String value;
        // Only null text values are skipped; an empty string from the task is still copied into
        // the form.
        if((value=item.getTaskTitle()) != null)
            setTaskTitle(value);
        if((value=item.getTaskDescription()) != null)
            setTaskDescription(value);
        if((value=item.getTaskReproduce()) != null)
            setTaskReproduce(value);
        if((value=item.getTaskNotify()) != null)
            setTaskNotify(value);
    }
}
