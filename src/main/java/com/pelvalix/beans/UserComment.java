package com.pelvalix.beans;

import java.util.Date;

/**
 * There are no setters: init is the only writer, and each call replaces every field.
 */
public class UserComment {
  private int commentTaskId;
  private int commentWriterId;
  private Date created;
  private Date modified;
  private String commentComment;
  /**
   * userId is a String, while commentWriterId is an int.
   */
  private String userId;
  private String userEmail;

  /**
   * Inits the object with the given parameters.
   * @param commentTaskId
   * @param commentWriterId
   * @param created
   * @param modified
   * @param commentComment
   * @param userId
   * @param userEmail
   */
  public void init(int commentTaskId, int commentWriterId, Date created, 
	  Date modified, String commentComment, String userId, 
	  String userEmail) {
    // The two leading ints are the task id and then the writer id, the reverse of the order in
    // Comment.init; swapping them still compiles.
    this.commentTaskId = commentTaskId;
    this.commentWriterId = commentWriterId;
    this.created = created;
    this.modified = modified;
    this.commentComment = commentComment;
    this.userId = userId;
    this.userEmail = userEmail;
  }

  /**
   * Returns the commentTaskId.
   * @return commentTaskId
   */
  public int getCommentTaskId() {
    return commentTaskId;
  }

  /**
   * Returns the commentWriterId.
   * @return commentWriterId
   */
  public int getCommentWriterId() {
    return commentWriterId;
  }

  /**
   * Returns the created date and time.
   * @return created date and time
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
   * Returns the comment.
   * @return comment
   */
  public String getCommentComment() {
    return commentComment;
  }

  /**
   * Returns the userId.
   * @return userId
   */
  public String getUserId() {
    return userId;
  }

  /**
   * Returns the userEmail.
   * @return userEmail
   */
  public String getUserEmail() {
    return userEmail;
  }
}
