/*
 * Holds two version records as plain Java beans. The version field holds a full record with fields
 * such as id, status and timestamps. The new_version field holds a smaller set of five fields that
 * VersionEntity also has. The outer class and both nested classes implement Serializable, so a
 * whole instance can be written with Java serialization. Fields use snake_case names and accessors
 * keep them, as in getNew_version. No serialVersionUID is declared, so the runtime derives one
 * from each class's shape, and changing members stops data written earlier from being read back.
 */
package com.brivanix.learner.entity;

import java.io.Serializable;

public class AppVersionInfoBean implements Serializable {
    /**
     * Null until set; nothing here creates either nested object, so callers must check for null
     * before reading them.
     */
    private VersionEntity version;
    private NewVersionEntity new_version;

    public VersionEntity getVersion() {
        return version;
    }

    public void setVersion(VersionEntity version) {
        this.version = version;
    }

    public NewVersionEntity getNew_version() {
        return new_version;
    }

    public void setNew_version(NewVersionEntity new_version) {
        this.new_version = new_version;
    }

    public static class VersionEntity implements Serializable{
        /**
         * Numbers are boxed Integer, so id, type and version_status can be null when not set, and
         * unboxing such a value into an int throws NullPointerException.
         */
        private Integer id;
        private String version_code;
        private String name;
        private String version_path;
        private Integer type;
        private String version_content;
        private Integer version_status;
        /**
         * publish_time, created_at and updated_at are kept as raw Strings; nothing here parses
         * them into dates.
         */
        private String publish_time;
        private String created_at;
        private String updated_at;
        /**
         * Typed as Object, so its value has no fixed type here and callers must check it before
         * casting.
         */
        private Object deleted_at;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getVersion_code() {
            return version_code;
        }

        public void setVersion_code(String version_code) {
            this.version_code = version_code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getVersion_path() {
            return version_path;
        }

        public void setVersion_path(String version_path) {
            this.version_path = version_path;
        }

        public Integer getType() {
            return type;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        public String getVersion_content() {
            return version_content;
        }

        public void setVersion_content(String version_content) {
            this.version_content = version_content;
        }

        public Integer getVersion_status() {
            return version_status;
        }

        public void setVersion_status(Integer version_status) {
            this.version_status = version_status;
        }

        public String getPublish_time() {
            return publish_time;
        }

        public void setPublish_time(String publish_time) {
            this.publish_time = publish_time;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        public Object getDeleted_at() {
            return deleted_at;
        }

        public void setDeleted_at(Object deleted_at) {
            this.deleted_at = deleted_at;
        }
    }

    /**
     * Carries the same version_code, name, version_path, type and version_content fields as
     * VersionEntity, but no id, status or timestamps.
     */
    public static class NewVersionEntity implements Serializable{
        private String version_code;
        private String name;
        private String version_path;
        private Integer type;
        private String version_content;

        public String getVersion_code() {
            return version_code;
        }

        public void setVersion_code(String version_code) {
            this.version_code = version_code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getVersion_path() {
            return version_path;
        }

        public void setVersion_path(String version_path) {
            this.version_path = version_path;
        }

        public Integer getType() {
            return type;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        public String getVersion_content() {
            return version_content;
        }

        public void setVersion_content(String version_content) {
            this.version_content = version_content;
        }
    }
}
