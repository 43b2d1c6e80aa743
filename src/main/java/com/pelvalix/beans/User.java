package com.pelvalix.beans;

import java.util.Date;

public class User {
  private int id;
  private Date created;
  private Date modified;
  private String userId;
  private String userPassword;
  private String userEmail;

  /**
   * Inits the object with the given parameters.
   * @param id
   * @param created
   * @param modified
   * @param userId
   * @param userPassword
   * @param userEmail
   */
  public void init(int id, Date created, Date modified, String userId, 
	  String userPassword, String userEmail) {
    this.id = id;
    this.created = created;
    this.modified = modified;
    this.userId = userId;
    this.userPassword = userPassword;
    this.userEmail = userEmail;
  }

  /**
   * Returns the id.
   * @return Id
   */
  public int getId() {
    return id;
  }

  /**
   * Returns the userId.
   * @return userId
   */
  public String getUserId() {
    return userId;
  }

  /**
   * Returns the password.
   * @return Password
   */
  public String getUserPassword() {
    return userPassword;
  }

  /**
   * Returns the email address.
   * @return Email address
   */
  public String getUserEmail() {
    return userEmail;
  }

  /**
   * Sets the userId.
   * @param str userId
   */
  public void setUserId(String str) {
    userId = str;
  }

  /**
   * Sets the password.
   * @param str Password
   */
  public void setUserPassword(String str) {
    userPassword = str;
  }

  /**
   * Sets the email address.
   * @param str Email address
   */
  public void setUserEmail(String str) {
    userEmail = str;
  }
}
