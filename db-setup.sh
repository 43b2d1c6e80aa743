#!/bin/bash
# Installs Debian's mariadb-server where it is missing, starts it on localhost
# where it is not running, creates the database and user that
# src/main/resources/db.properties names, and creates the tables of
# src/main/sql/schema.sql that do not exist yet. Run it as root.
set -e
cd "$(dirname "$0")"
prop() { sed -n "s/^$1=//p" src/main/resources/db.properties; }
url=$(prop url); user=$(prop user); password=$(prop password)
db=${url##*/}
if ! command -v mariadbd >/dev/null; then
  apt-get update -qq
  DEBIAN_FRONTEND=noninteractive apt-get install -y -qq mariadb-server >/dev/null
fi
if ! mariadb-admin ping --silent >/dev/null 2>&1; then
  service mariadb start
fi
mariadb -e "CREATE DATABASE IF NOT EXISTS $db;
  CREATE USER IF NOT EXISTS '$user'@'localhost' IDENTIFIED BY '$password';
  GRANT ALL ON $db.* TO '$user'@'localhost';"
mariadb "$db" < src/main/sql/schema.sql
