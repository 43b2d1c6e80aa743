package com.pelvalix.beans;

/**
 * Read-only once filled: there are no setters, so init is the only way in, and calling it again
 * overwrites every field.
 */
public class UTN {
  private int notifyTaskId;
  private int notifyUserId;
  private String notifyEmail;
  private String taskTitle;
  private int taskPriority;
  private int taskType;
  private int taskAssignedToId;
  private int taskCreatorId;
  private String userEmail;
  /**
   * Unlike the int ids above, userId is a String.
   */
  private String userId;

  /**
   * Inits the object with the given parameters.
   * @param notifyTaskId
   * @param notifyUserId
   * @param notifyEmail
   * @param taskTitle
   * @param taskPriority
   * @param taskType
   * @param taskAssignedToId
   * @param taskCreatorId
   * @param userEmail
   * @param userId
   */
  public void init(int notifyTaskId, int notifyUserId, String notifyEmail, 
	  String taskTitle, int taskPriority, int taskType, 
	  int taskAssignedToId, int taskCreatorId, String userEmail, 
	  String userId) {
    // Parameter order matters: taskPriority, taskType, taskAssignedToId and taskCreatorId are four
    // ints in a row, so a swap compiles unnoticed.
    this.notifyTaskId = notifyTaskId;
    this.notifyUserId = notifyUserId;
    this.notifyEmail = notifyEmail;
    this.taskTitle = taskTitle;
    this.taskPriority = taskPriority;
    this.taskType = taskType;
    this.taskAssignedToId = taskAssignedToId;
    this.taskCreatorId = taskCreatorId;
    this.userEmail = userEmail;
    this.userId = userId;
  }

  /**
   * Returns the notifyTaskId.
   * @return notifyTaskId
   */
  public int getNotifyTaskId() {
    return notifyTaskId;
  }

  /**
   * Returns the notifyUserId.
   * @return notifyUserId
   */
  public int getNotifyUserId() {
    return notifyUserId;
  }

  /**
   * Returns the notifyEmail.
   * @return notifyEmail
   */
  public String getNotifyEmail() {
    return notifyEmail;
  }

  /**
   * Returns the taskTitle.
   * @return taskTitle
   */
  public String getTaskTitle() {
    return taskTitle;
  }

  /**
   * Returns the taskPriority.
   * @return taskPriority
   */
  public int getTaskPriority() {
    return taskPriority;
  }

  /**
   * Returns the taskType.
   * @return taskType
   */
  public int getTaskType() {
    return taskType;
  }

  /**
   * Returns the taskAssignedToId.
   * @return taskAssignedToId
   */
  public int getTaskAssignedToId() {
    return taskAssignedToId;
  }

  /**
   * Returns the taskCreatorId.
   * @return taskCreatorId
   */
  public int getTaskCreatorId() {
    return taskCreatorId;
  }

  /**
   * Returns the userEmail.
   * @return userEmail
   */
  public String getUserEmail() {
    return userEmail;
  }

  /**
   * Returns the userId.
   * @return userId
   */
  public String getUserId() {
    return userId;
  }
}
