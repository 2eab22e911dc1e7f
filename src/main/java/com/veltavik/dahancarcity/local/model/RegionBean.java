/*
 * Mirrors a two-level tree. The top is a list of ContentBean, each with a value, a label and a
 * list of ChildrenBeanX, and each ChildrenBeanX holds only its own value and label. Any list may
 * be null when unset, so code walking content and then children checks each list before iterating.
 */
package com.veltavik.dahancarcity.local.model;

import java.util.List;

/**
 * The region tree of the asset area.json: provinces, each with its cities. value is the region
 * code, label its name. Deeper levels in the asset are not read.
 */
public class RegionBean {

    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    public static class ContentBean {

        private String value;
        private String label;
        private List<ChildrenBeanX> children;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public List<ChildrenBeanX> getChildren() {
            return children;
        }

        public void setChildren(List<ChildrenBeanX> children) {
            this.children = children;
        }

        /**
         * ChildrenBeanX ends the tree: it declares no children field, so lookups stop at this
         * level.
         */
        public static class ChildrenBeanX {

            private String value;
            private String label;

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public String getLabel() {
                return label;
            }

            public void setLabel(String label) {
                this.label = label;
            }
        }
    }
}
