package com.pelvalix.beans;

import java.util.Date;

/**
 * Task fields plus two user id and email pairs, prefixed u1_ and u2_. There are no setters, so
 * init alone fills the object.
 */
public class UserTask {
  private int id;
  private Date created;
  private Date modified;
  private String taskProduct;
  private int taskCreatorId;
  private int taskAssignedToId;
  private int taskStatus;
  private int taskPriority;
  private int taskType;
  private String taskTitle;
  private String taskDescription;
  private String taskReproduce;
  private String taskNotify;
  /**
   * The u1_ and u2_ ids are Strings, unlike the int taskCreatorId and taskAssignedToId.
   */
  private String u1_userId;
  private String u1_userEmail;
  private String u2_userId;
  private String u2_userEmail;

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
   * @param u1_userId
   * @param u1_userEmail
   * @param u2_userId
   * @param u2_userEmail
   */
  public void init(int id, Date created, Date modified, 
	  String taskProduct, int taskCreatorId, int taskAssignedToId,
	  int taskStatus, int taskPriority, int taskType, String taskTitle, 
	  String taskDescription, String taskReproduce, String taskNotify, 
	  String u1_userId, String u1_userEmail, String u2_userId, 
	  String u2_userEmail) {
    // Seventeen parameters in a fixed order: five ints run in a row and eight Strings follow from
    // taskTitle on, so a swap compiles unnoticed.
    this.id = id;
    // The Dates are kept by reference, not copied.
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
    this.u1_userId = u1_userId;
    this.u1_userEmail = u1_userEmail;
    this.u2_userId = u2_userId;
    this.u2_userEmail = u2_userEmail;
  }

  /**
   * Returns the id.
   * @return id
   */
  public int getId() {
    return id;
  }

  /**
   * Returns the creation date and time.
   * @return Creation date and time
   */
  public Date getCreated() {
    return created;
  }

  /**
   * Returns the date and time of last modification.
   * @return Date and time of last modification
   */
  public Date getModified() {
    return modified;
  }

  /**
   * Returns the taskProduct.
   * @return taskProduct
   */
  public String getTaskProduct() {
    return taskProduct;
  }

  /**
   * Returns the taskCreatorId.
   * @return taskCreatorId
   */
  public int getTaskCreatorId() {
    return taskCreatorId;
  }

  /**
   * Returns the taskAssignedToId.
   * @return taskAssignedToId
   */
  public int getTaskAssignedToId() {
    return taskAssignedToId;
  }

  /**
   * Returns the taskStatus.
   * @return taskStatus
   */
  public int getTaskStatus() {
    return taskStatus;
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
   * Returns the taskTitle.
   * @return taskTitle
   */
  public String getTaskTitle() {
    return taskTitle;
  }

  /**
   * Returns the taskDescription.
   * @return taskDescription
   */
  public String getTaskDescription() {
    return taskDescription;
  }

  /**
   * Returns the taskReproduce.
   * @return taskReproduce
   */
  public String getTaskReproduce() {
    return taskReproduce;
  }

  /**
   * Returns the taskNotify.
   * @return taskNotify
   */
  public String getTaskNotify() {
    return taskNotify;
  }

  /**
   * Returns the u1_userId.
   * @return u1_userId
   */
  public String getU1_userId() {
    return u1_userId;
  }

  /**
   * Returns the u1_userEmail.
   * @return u1_userEmail
   */
  public String getU1_userEmail() {
    return u1_userEmail;
  }

  /**
   * Returns the u2_userId.
   * @return u2_userId
   */
  public String getU2_userId() {
    return u2_userId;
  }

  /**
   * Returns the u2_userEmail.
   * @return u2_userEmail
   */
  public String getU2_userEmail() {
    return u2_userEmail;
  }
}
