package com.pelvalix.beans;

import java.util.Date;

/**
 * Plain data holder for one task; all fields stay zero or null until init or the setters run.
 */
public class Task {
  private int id;
  private Date created;
  private Date modified;
  private String taskProduct;
  private int taskCreatorId;
  private int taskAssignedToId;
  /**
   * Status, priority and type are plain ints; no range is enforced here.
   */
  private int taskStatus;
  private int taskPriority;
  private int taskType;
  private String taskTitle;
  private String taskDescription;
  private String taskReproduce;
  /**
   * Held as one String; this class neither splits nor checks it.
   */
  private String taskNotify;

  /**
   * Inits the object with the given parameters.
   * @param id
   * @param created
   * @param modified
   * @param taskProduct
   * @param taskCreatorId
   * @param taskAssignedToId
   * @param taskStatus
   * @param taskPriority
   * @param taskType
   * @param taskTitle
   * @param taskDescription
   * @param taskReproduce
   * @param taskNotify
   */
  public void init(int id, Date created, Date modified, String taskProduct, 
	  int taskCreatorId, int taskAssignedToId, int taskStatus, int taskPriority, 
	  int taskType, String taskTitle, String taskDescription, 
	  String taskReproduce, String taskNotify) {
    // Parameter order must match exactly: five ints run in a row from taskCreatorId to taskType,
    // and four Strings follow from taskTitle, so a swap still compiles and silently puts values in
    // the wrong fields.
    this.id = id;
    // The Dates are kept by reference, not copied, so later changes by the caller show up here.
    this.created = created;
    this.modified = modified;
    this.taskProduct = taskProduct;
    this.taskCreatorId = taskCreatorId;
    this.taskAssignedToId = taskAssignedToId;
    this.taskStatus = taskStatus;
    this.taskPriority = taskPriority;
    this.taskType = taskType;
    this.taskTitle = taskTitle;
    this.taskDescription = taskDescription;
    this.taskReproduce = taskReproduce;
    this.taskNotify = taskNotify;
  }

  /**
   * Returns the id.
   * @return Id Id
   */
  public int getId() {
    return id;
  }

  /**
   * Returns the creation date and time.
   * @return Created date and time
   */
  public Date getCreated() {
    return created;
  }

  /**
   * Returns the date and time of last modification.
   * @return date and time of last modification
   */
  public Date getModified() {
    return modified;
  }

  /**
   * Returns the Product that is affected by this Task.
   * @return Product that is affected by this Task
   */
  public String getTaskProduct() {
    return taskProduct;
  }

  /**
   * Returns the userId of the creator of this Task.
   * @return userId of the creator of this Task
   */
  public int getTaskCreatorId() {
    return taskCreatorId;
  }

  /**
   * Returns the userId of the user to who this Task is assigned.
   * @return userId of the user to who this Task is assigned
   */
  public int getTaskAssignedToId() {
    return taskAssignedToId;
  }

  /**
   * Returns the status of this Task.
   * @return Status of this Task
   */
  public int getTaskStatus() {
    return taskStatus;
  }

  /**
   * Returns the priority of this Task.
   * @return Priority of this Task
   */
  public int getTaskPriority() {
    return taskPriority;
  }

  /**
   * Returns the type of this Task.
   * @return Type of this Task
   */
  public int getTaskType() {
    return taskType;
  }

  /**
   * Returns the Task's title.
   * @return Task title
   */
  public String getTaskTitle() {
    return taskTitle;
  }

  /**
   * Returns the description of this Task.
   * @return Description of this Task
   */
  public String getTaskDescription() {
    return taskDescription;
  }

  /**
   * Returns the reproducing case of this Task.
   * @return Reproducing case of this Task
   */
  public String getTaskReproduce() {
    return taskReproduce;
  }

  /**
   * Returns the notifying users of this Task.
   * @return Notifying users of this Task
   */
  public String getTaskNotify() {
    return taskNotify;
  }

  /**
   * Sets the id.
   * @param i Id
   */
  public void setId(int i) {
    id = i;
  }

  /**
   * Sets the date and time of creation.
   * @param d Date and time
   */
  public void setCreated(Date d) {
    created = d;
  }

  /**
   * Sets the date and time of last modification.
   * @param d Date and time
   */
  public void setModified(Date d) {
    modified = d;
  }

  /**
   * Sets the Product that is affected by this Task.
   * @param p Product module
   */
  public void setTaskProduct(String p) {
    taskProduct = p;
  }

  /**
   * Sets the userId of the creator of this Task.
   * @param u userId
   */
  public void setTaskCreatorId(int u) {
    // The setters apply no checks; null and any int are accepted.
    taskCreatorId = u;
  }

  /**
   * Sets the userId of the user to who this Task is assigned.
   * @param u userId
   */
  public void setTaskAssignedToId(int u) {
    taskAssignedToId = u;
  }

  /**
   * Sets the status of this Task.
   * @param n Status
   */
  public void setTaskStatus(int n) {
    taskStatus = n;
  }

  /**
   * Sets the priority of this Task.
   * @param n Priority
   */
  public void setTaskPriority(int n) {
    taskPriority = n;
  }

  /**
   * Sets the type of this Task.
   * @param n Type
   */
  public void setTaskType(int n) {
    taskType = n;
  }

  /**
   * Sets the Task's title.
   * @param str Title
   */
  public void setTaskTitle(String str) {
    taskTitle = str;
  }

  /**
   * Sets the description of this Task.
   * @param str Description
   */
  public void setTaskDescription(String str) {
    taskDescription = str;
  }

  /**
   * Sets the reproducing case of this Task.
   * @param str Reproducing case
   */
  public void setTaskReproduce(String str) {
    taskReproduce = str;
  }

  /**
   * Sets the notifying users of this Task.
   * @param str Notifying users
   */
  public void setTaskNotify(String str) {
    taskNotify = str;
  }
}
