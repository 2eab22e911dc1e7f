/*
 * Reply of ApiService.getModelConfig: data lists configuration groups, each named by a type string
 * and holding name/value pairs. Both parts of each pair are Strings, so numbers and units reach
 * the caller as text to show or parse.
 */
package com.veltavik.dahancarcity.api.bean;

import java.util.List;

public class CarConfigDetailBean {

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
         * configs is null until it is set, and each group's items list is likewise null when
         * unset, so both levels need a check before iterating.
         */
        private List<ConfigsBean> configs;

        public List<ConfigsBean> getConfigs() {
            return configs;
        }

        public void setConfigs(List<ConfigsBean> configs) {
            this.configs = configs;
        }

        public static class ConfigsBean {

            /**
             * Groups are told apart only by the type string.
             */
            private String type;
            private List<ItemsBean> items;

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public List<ItemsBean> getItems() {
                return items;
            }

            public void setItems(List<ItemsBean> items) {
                this.items = items;
            }

            public static class ItemsBean {

                /**
                 * value is kept as a String even where it holds a number, so no parsing happens in
                 * this bean.
                 */
                private String name;
                private String value;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }
            }
        }
    }
}
