package com.pelvalix.beans;

import java.util.Date;

/**
 * Plain data holder; fields stay zero or null until init or the setters fill them.
 */
public class Comment {
  private int id;
  private Date created;
  private Date modified;
  private int commentWriterId;
  private int commentTaskId;
  private String commentComment;

  /**
   * Inits the object with the given parameters.
   * @param id
   * @param created
   * @param modified
   * @param commentWriterId
   * @param commentTaskId
   * @param commentComment
   */
  public void init(int id, Date created, Date modified, int commentWriterId, 
	  int commentTaskId, String commentComment) {
    // The Dates are kept by reference, so a caller who later changes a passed Date changes this
    // object too. The writer and task ids are adjacent ints, so swapping them still compiles.
    this.id = id;
    this.created = created;
    this.modified = modified;
    this.commentWriterId = commentWriterId;
    this.commentTaskId = commentTaskId;
    this.commentComment = commentComment;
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
   * Returns the userId of the comment's writer.
   * @return userId of the comment's writer
   */
  public int getCommentWriterId() {
    return commentWriterId;
  }

  /**
   * Returns the id of the Task associated with the comment.
   * @return Id of the associated Task
   */
  public int getCommentTaskId() {
    return commentTaskId;
  }

  /**
   * Returns the comment.
   * @return Comment
   */
  public String getCommentComment() {
    return commentComment;
  }

  /**
   * Sets the id.
   * @param i Id
   */
  public void setId(int i) {
    // The setters apply no checks; any int and null are accepted.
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
   * Sets the userId of the comment's writer.
   * @param u userId
   */
  public void setCommentWriterId(int u) {
    commentWriterId = u;
  }

  /**
   * Sets the Task associated with the comment.
   * @param t Task identifier
   */
  public void setCommentTaskId(int t) {
    commentTaskId = t;
  }

  /**
   * Sets the comment.
   * @param str Comment
   */
  public void setCommentComment(String str) {
    commentComment = str;
  }
}
