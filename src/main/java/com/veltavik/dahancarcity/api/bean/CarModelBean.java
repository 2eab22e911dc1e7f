/*
 * Reply of ApiService.getCarModel: unlike the other replies here, data is a List directly. Each
 * entry is a group labelled by a type string and holding model items with an int id, a name and a
 * price.
 */
package com.veltavik.dahancarcity.api.bean;

import java.util.List;

public class CarModelBean {

    private String code;
    private String message;
    /**
     * Because data is a List and not a wrapper object, getData returns the groups directly, and it
     * is null when unset.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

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

            private int id;
            private String name;
            /**
             * price is a double, so it carries binary floating-point error and may need rounding
             * before display.
             */
            private double price;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }
        }
    }
}
