#!/usr/bin/env bash
# Creates in a local MySQL or MariaDB what the shipped config files name: the databases ums
# (003_gaea, and the 001_db tests) and quartz (002_scheduler), the user spat (password spat)
# and their tables (003_gaea/sql, 002_scheduler/sql). Safe to run again. Another admin login: MYSQL="mysql -uroot -psecret" ./setup-db.sh
set -euo pipefail
cd "$(dirname "$0")"
MYSQL=${MYSQL:-"mysql -uroot -h127.0.0.1"}

$MYSQL <<'SQL'
CREATE DATABASE IF NOT EXISTS ums DEFAULT CHARACTER SET utf8mb4;
CREATE DATABASE IF NOT EXISTS quartz DEFAULT CHARACTER SET utf8mb4;
CREATE USER IF NOT EXISTS 'spat'@'localhost' IDENTIFIED BY 'spat';
CREATE USER IF NOT EXISTS 'spat'@'127.0.0.1' IDENTIFIED BY 'spat';
GRANT ALL PRIVILEGES ON ums.* TO 'spat'@'localhost', 'spat'@'127.0.0.1';
GRANT ALL PRIVILEGES ON quartz.* TO 'spat'@'localhost', 'spat'@'127.0.0.1';
SQL
$MYSQL ums < 003_gaea/sql/ums.sql
$MYSQL quartz < 002_scheduler/sql/quartz_mysql.sql
echo "databases ums and quartz ready for user spat"
