/*
 * Holds a code, a message and a DataBean describing an app update: two version strings, a title,
 * content text and a download url. Nothing here compares versions. Whoever decides whether an
 * update is offered or forced must compare newestVersion and forceVersion with the installed
 * version.
 */
package com.veltavik.dahancarcity.api.bean;

public class VersionUpdateBean {

    private String code;
    private String message;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Both versions are Strings, and String.compareTo compares them character by character.
         * For example, "1.10" sorts before "1.9", so numeric parts must be split out and compared
         * as numbers.
         */
        private String newestVersion;
        private String forceVersion;
        private String title;
        private String content;
        private String downloadUrl;

        public String getNewestVersion() {
            return newestVersion;
        }

        public void setNewestVersion(String newestVersion) {
            this.newestVersion = newestVersion;
        }

        public String getForceVersion() {
            return forceVersion;
        }

        public void setForceVersion(String forceVersion) {
            this.forceVersion = forceVersion;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getDownloadUrl() {
            return downloadUrl;
        }

        public void setDownloadUrl(String downloadUrl) {
            this.downloadUrl = downloadUrl;
        }
    }
}
