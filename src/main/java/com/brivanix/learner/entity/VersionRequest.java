/*
 * Carries one version_code string, null until set.
 */
package com.brivanix.learner.entity;

public class VersionRequest {


    private String version_code;

    public String getVersion_code() {
        return version_code;
    }

    public void setVersion_code(String version_code) {
        this.version_code = version_code;
    }
}
