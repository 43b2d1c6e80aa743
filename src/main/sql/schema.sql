CREATE TABLE IF NOT EXISTS user (
  id INT AUTO_INCREMENT PRIMARY KEY,
  created DATETIME,
  modified DATETIME,
  userId VARCHAR(255),
  userPassword VARCHAR(255),
  userEmail VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS task (
  id INT AUTO_INCREMENT PRIMARY KEY,
  created DATETIME,
  modified DATETIME,
  taskProduct VARCHAR(255),
  taskCreatorId INT,
  taskAssignedToId INT,
  taskStatus INT,
  taskPriority INT,
  taskType INT,
  taskTitle VARCHAR(255),
  taskDescription TEXT,
  taskReproduce TEXT,
  taskNotify TEXT
);

CREATE TABLE IF NOT EXISTS comment (
  id INT AUTO_INCREMENT PRIMARY KEY,
  created DATETIME,
  modified DATETIME,
  commentWriterId INT,
  commentTaskId INT,
  commentComment TEXT
);

CREATE TABLE IF NOT EXISTS notify (
  notifyTaskId INT,
  notifyUserId INT,
  notifyEmail VARCHAR(255)
);
