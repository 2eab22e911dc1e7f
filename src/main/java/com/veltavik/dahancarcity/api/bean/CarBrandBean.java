/*
 * Reply of ApiService.getCarBrands as a nested tree. data lists groups keyed by an fchar string,
 * each group lists brands, each brand lists its firms and each firm its sets, with ids and names
 * at every level below the groups. Only BrandsBean, FirmsBean and SetsBean implement Serializable,
 * so a brand subtree can be written with Java serialization while the outer wrappers cannot.
 */
package com.veltavik.dahancarcity.api.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CarBrandBean {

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
         * fchars has no default value, so it is null when data carries none.
         */
        private List<FcharsBean> fchars;

        public List<FcharsBean> getFchars() {
            return fchars;
        }

        public void setFchars(List<FcharsBean> fchars) {
            this.fchars = fchars;
        }

        public static class FcharsBean {

            private String fchar;
            private List<BrandsBean> brands;

            public String getFchar() {
                return fchar;
            }

            public void setFchar(String fchar) {
                this.fchar = fchar;
            }

            public List<BrandsBean> getBrands() {
                return brands;
            }

            public void setBrands(List<BrandsBean> brands) {
                this.brands = brands;
            }

            /**
             * Serializing a brand also serializes its whole firms list and every set inside it,
             * because each nested type is Serializable; adding a field of a non-serializable type
             * would make that fail with NotSerializableException.
             */
            public static class BrandsBean implements Serializable {

                /**
                 * Brand ids are ints; icon is held as a String, and nothing here loads it.
                 */
                private int id;
                private String name;
                private String icon;
                /**
                 * firms starts as an empty ArrayList, so a brand built without firms gives an
                 * empty loop, though setFirms can still store null.
                 */
                private List<FirmsBean> firms = new ArrayList<>();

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

                public String getIcon() {
                    return icon;
                }

                public void setIcon(String icon) {
                    this.icon = icon;
                }

                public List<FirmsBean> getFirms() {
                    return firms;
                }

                public void setFirms(List<FirmsBean> firms) {
                    this.firms = firms;
                }

                public static class FirmsBean implements Serializable {

                    private int id;
                    private String name;
                    /**
                     * sets follows the same rule: empty by default, but setSets can replace it
                     * with null.
                     */
                    private List<SetsBean> sets = new ArrayList<>();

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

                    public List<SetsBean> getSets() {
                        return sets;
                    }

                    public void setSets(List<SetsBean> sets) {
                        this.sets = sets;
                    }

                    public static class SetsBean implements Serializable {

                        /**
                         * Set ids are ints, the same type ApiService.getCarModel takes as setId.
                         */
                        private int id;
                        private String name;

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
                    }
                }
            }
        }
    }
}
