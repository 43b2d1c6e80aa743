package action.events;

import action.Action;

import java.util.EventObject;

/**
 * Event fired by an action.
 */
public class ActionEvent extends EventObject {
  /**
   * Constructor.
   * @param action Action that fires the event
   */
  public ActionEvent(Action action) {
    super(action);
  }
}
