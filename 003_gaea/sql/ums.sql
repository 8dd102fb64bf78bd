-- Tables of the 003_gaea service (database ums). Each entity in entity/ maps to one table here.

CREATE TABLE IF NOT EXISTS `child_sys` (
  `id` varchar(64) NOT NULL,
  `name` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `duty` (
  `id` varchar(64) NOT NULL,
  `name` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `filter_condition` (
  `id` varchar(64) NOT NULL,
  `column_name` varchar(255) DEFAULT NULL,
  `filter_type` varchar(255) DEFAULT NULL,
  `data_source` varchar(255) DEFAULT NULL,
  `permission_id` varchar(255) DEFAULT NULL,
  `filter_name` varchar(255) DEFAULT NULL,
  `filter_seq` int NOT NULL DEFAULT 0,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `filter_condition_group` (
  `id` varchar(64) NOT NULL,
  `name` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `m_role_permission` (
  `id` varchar(64) NOT NULL,
  `role_id` varchar(255) DEFAULT NULL,
  `permission_id` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `m_role_permission_filter` (
  `id` varchar(64) NOT NULL,
  `role_permission_id` varchar(255) DEFAULT NULL,
  `filter` varchar(255) DEFAULT NULL,
  `operator` varchar(255) DEFAULT NULL,
  `data_value` varchar(255) DEFAULT NULL,
  `filter_seq` int NOT NULL DEFAULT 0,
  `filter_id` varchar(255) DEFAULT NULL,
  `filtergroup_id` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `m_role_permission_group_filter` (
  `id` varchar(64) NOT NULL,
  `role_permission_id` varchar(255) DEFAULT NULL,
  `filter_group_name` varchar(255) DEFAULT NULL,
  `filter_content` varchar(255) DEFAULT NULL,
  `filtergroup_id` varchar(255) DEFAULT NULL,
  `source_content` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `m_user_permission` (
  `id` varchar(64) NOT NULL,
  `user_id` varchar(255) DEFAULT NULL,
  `permission_id` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `m_user_permission_filter` (
  `id` varchar(64) NOT NULL,
  `role_permission_id` varchar(255) DEFAULT NULL,
  `filter` varchar(255) DEFAULT NULL,
  `operator` varchar(255) DEFAULT NULL,
  `data_value` varchar(255) DEFAULT NULL,
  `filter_seq` int NOT NULL DEFAULT 0,
  `filter_id` varchar(255) DEFAULT NULL,
  `filtergroup_id` varchar(255) DEFAULT NULL,
  `user_id` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `m_user_permission_group_filter` (
  `id` varchar(64) NOT NULL,
  `role_permission_id` varchar(255) DEFAULT NULL,
  `filter_group_name` varchar(255) DEFAULT NULL,
  `filter_content` varchar(255) DEFAULT NULL,
  `filtergroup_id` varchar(255) DEFAULT NULL,
  `user_id` varchar(255) DEFAULT NULL,
  `source_content` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `m_userinfo_role` (
  `id` varchar(64) NOT NULL,
  `user_id` varchar(255) DEFAULT NULL,
  `role_id` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `mmgroup` (
  `id` varchar(64) NOT NULL,
  `name` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `module` (
  `id` varchar(64) NOT NULL,
  `name` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `module_group` (
  `id` varchar(64) NOT NULL,
  `name` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `operator_log` (
  `id` varchar(64) NOT NULL,
  `name` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `organization` (
  `id` varchar(64) NOT NULL,
  `org_name` varchar(255) DEFAULT NULL,
  `parent_id` varchar(255) DEFAULT NULL,
  `status` varchar(255) DEFAULT NULL,
  `description` varchar(255) DEFAULT NULL,
  `creater` varchar(255) DEFAULT NULL,
  `city` varchar(255) DEFAULT NULL,
  `parent_path` varchar(255) DEFAULT NULL,
  `orglevel` int NOT NULL DEFAULT 0,
  `orgtype` int NOT NULL DEFAULT 0,
  `orderseq` int NOT NULL DEFAULT 0,
  `hrorgid` varchar(255) DEFAULT NULL,
  `issync` varchar(255) DEFAULT NULL,
  `last_update_time` datetime DEFAULT NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `permission` (
  `id` varchar(64) NOT NULL,
  `name` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `position` (
  `id` varchar(64) NOT NULL,
  `name` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `r_chief` (
  `id` varchar(64) NOT NULL,
  `name` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `r_rgroup_manager` (
  `id` varchar(64) NOT NULL,
  `rgroup_id` varchar(255) DEFAULT NULL,
  `user_id` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `r_rgroup_role` (
  `id` varchar(64) NOT NULL,
  `rgroup_id` varchar(255) DEFAULT NULL,
  `role_id` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `role` (
  `id` varchar(64) NOT NULL,
  `name` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `role_group` (
  `id` varchar(64) NOT NULL,
  `name` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `sys_filter` (
  `id` varchar(64) NOT NULL,
  `filtername` varchar(255) DEFAULT NULL,
  `filtercondition` varchar(255) DEFAULT NULL,
  `description` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `userauth` (
  `id` bigint NOT NULL AUTO_INCREMENT,
  `username` varchar(255) DEFAULT NULL,
  `authinfo` varchar(255) DEFAULT NULL,
  `try_times` int NOT NULL DEFAULT 0,
  `last_login_time` datetime DEFAULT NULL,
  `password` varchar(255) DEFAULT NULL,
  `is_admin` varchar(255) DEFAULT NULL,
  `bspusertype` varchar(255) DEFAULT NULL,
  `last_resetpwd_time` datetime DEFAULT NULL,
  `is_set` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `userinfo` (
  `id` varchar(64) NOT NULL,
  `name` varchar(255) DEFAULT NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
