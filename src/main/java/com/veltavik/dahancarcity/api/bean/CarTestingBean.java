/*
 * Holds one vehicle inspection report as a tree of Serializable objects: CarTestingBean wraps a
 * code string, a message and one DataBean. The DataBean carries report ids, inspector details, a
 * BasicInfoBean of vehicle facts and a list of inspection categories. Categories and their items
 * extend AbstractExpandableItem and report item types 1 (category), 0 (item) and 2 (PicBean
 * picture), with levels 0 and 1, so one adapter can show them as a collapsible list of categories,
 * items and pictures. certifyInfoJson keeps the categories as raw text, and the outer
 * CertifyInfoBean type is shaped to receive that text when it is parsed.
 */
package com.veltavik.dahancarcity.api.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;
import java.util.List;

/**
 * Top-level reply in which code and message sit beside a single data object; nothing here checks
 * code, so callers decide whether data is usable.
 */
public class CarTestingBean implements Serializable {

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

    /**
     * Report body. Every nested type in this file implements Serializable because Java
     * serialization of a CarTestingBean walks each non-null field; removing the marker from any of
     * them makes writing a filled report throw NotSerializableException.
     */
    public static class DataBean implements Serializable {

        private int certifyId;
        private int resourceId;
        private String qcUserName;
        private long qcTime;
        private String resultRemark;
        private String repairRecord;
        /**
         * Categories as unparsed text, separate from certifyInfo; this class does not keep the two
         * in step, so a filled certifyInfo says nothing about whether this text is filled, and the
         * reverse.
         */
        private String certifyInfoJson;
        private BasicInfoBean basicInfo;
        /**
         * Inside DataBean the simple name CertifyInfoBean resolves to the nested expandable
         * DataBean.CertifyInfoBean, not the outer plain one, because the inner declaration shadows
         * it; the outer type is reachable here only as CarTestingBean.CertifyInfoBean.
         */
        private List<CertifyInfoBean> certifyInfo;

        public int getCertifyId() {
            return certifyId;
        }

        public void setCertifyId(int certifyId) {
            this.certifyId = certifyId;
        }

        public int getResourceId() {
            return resourceId;
        }

        public void setResourceId(int resourceId) {
            this.resourceId = resourceId;
        }

        public String getQcUserName() {
            return qcUserName;
        }

        public void setQcUserName(String qcUserName) {
            this.qcUserName = qcUserName;
        }

        public long getQcTime() {
            return qcTime;
        }

        public void setQcTime(long qcTime) {
            this.qcTime = qcTime;
        }

        public String getResultRemark() {
            return resultRemark;
        }

        public void setResultRemark(String resultRemark) {
            this.resultRemark = resultRemark;
        }

        public String getRepairRecord() {
            return repairRecord;
        }

        public void setRepairRecord(String repairRecord) {
            this.repairRecord = repairRecord;
        }

        public String getCertifyInfoJson() {
            return certifyInfoJson;
        }

        public void setCertifyInfoJson(String certifyInfoJson) {
            this.certifyInfoJson = certifyInfoJson;
        }

        public BasicInfoBean getBasicInfo() {
            return basicInfo;
        }

        public void setBasicInfo(BasicInfoBean basicInfo) {
            this.basicInfo = basicInfo;
        }

        public List<CertifyInfoBean> getCertifyInfo() {
            return certifyInfo;
        }

        public void setCertifyInfo(List<CertifyInfoBean> certifyInfo) {
            this.certifyInfo = certifyInfo;
        }

        /**
         * Vehicle facts for the report header; the numeric fields are primitives, so a value that
         * is never set stays 0 or 0.0 rather than null and cannot be told apart from a real zero.
         */
        public static class BasicInfoBean implements Serializable {

            private String brandName;
            private String setName;
            private String modelName;
            private String modelType;
            private String vinCode;
            private String carColor;
            private String interiorColor;
            private double displacement;
            private int transmissionCaseType;
            private long inspectStartDate;
            private double mileageTable;
            private int dischargeLevel;

            public String getBrandName() {
                return brandName;
            }

            public void setBrandName(String brandName) {
                this.brandName = brandName;
            }

            public String getSetName() {
                return setName;
            }

            public void setSetName(String setName) {
                this.setName = setName;
            }

            public String getModelName() {
                return modelName;
            }

            public void setModelName(String modelName) {
                this.modelName = modelName;
            }

            public String getModelType() {
                return modelType;
            }

            public void setModelType(String modelType) {
                this.modelType = modelType;
            }

            public String getVinCode() {
                return vinCode;
            }

            public void setVinCode(String vinCode) {
                this.vinCode = vinCode;
            }

            public String getCarColor() {
                return carColor;
            }

            public void setCarColor(String carColor) {
                this.carColor = carColor;
            }

            public String getInteriorColor() {
                return interiorColor;
            }

            public void setInteriorColor(String interiorColor) {
                this.interiorColor = interiorColor;
            }

            public double getDisplacement() {
                return displacement;
            }

            public void setDisplacement(double displacement) {
                this.displacement = displacement;
            }

            public int getTransmissionCaseType() {
                return transmissionCaseType;
            }

            public void setTransmissionCaseType(int transmissionCaseType) {
                this.transmissionCaseType = transmissionCaseType;
            }

            public long getInspectStartDate() {
                return inspectStartDate;
            }

            public void setInspectStartDate(long inspectStartDate) {
                this.inspectStartDate = inspectStartDate;
            }

            public double getMileageTable() {
                return mileageTable;
            }

            public void setMileageTable(double mileageTable) {
                this.mileageTable = mileageTable;
            }

            public int getDischargeLevel() {
                return dischargeLevel;
            }

            public void setDischargeLevel(int dischargeLevel) {
                this.dischargeLevel = dischargeLevel;
            }
        }

        /**
         * Top row of the expandable list: one inspection category whose children, held by the
         * expandable base, are ItemsBean rows.
         */
        public static class CertifyInfoBean extends AbstractExpandableItem<CertifyInfoBean.ItemsBean> implements MultiItemEntity, Serializable {

            private int categoryId;
            private String categoryName;
            /**
             * itemCount and defectCount are stored as given; nothing here derives them from items,
             * so they can differ from items.size() or from a count of items by result.
             */
            private int itemCount;
            private int defectCount;
            /**
             * The parsed item list, which is distinct from the sub-item list kept by
             * AbstractExpandableItem; this class copies neither list into the other, so a category
             * has children to expand only after some caller adds the items as sub items.
             */
            private List<ItemsBean> items;

            public int getCategoryId() {
                return categoryId;
            }

            public void setCategoryId(int categoryId) {
                this.categoryId = categoryId;
            }

            public String getCategoryName() {
                return categoryName;
            }

            public void setCategoryName(String categoryName) {
                this.categoryName = categoryName;
            }

            public int getItemCount() {
                return itemCount;
            }

            public void setItemCount(int itemCount) {
                this.itemCount = itemCount;
            }

            public int getDefectCount() {
                return defectCount;
            }

            public void setDefectCount(int defectCount) {
                this.defectCount = defectCount;
            }

            public List<ItemsBean> getItems() {
                return items;
            }

            public void setItems(List<ItemsBean> items) {
                this.items = items;
            }

            /**
             * Item type 1 marks a category row; the three types in this file (0, 1 and 2) must
             * stay distinct for an adapter that picks a layout per type.
             */
            @Override
            public int getItemType() {
                return 1;
            }

            /**
             * Level 0 puts categories at the top of the tree, one level above ItemsBean's level 1.
             */
            @Override
            public int getLevel() {
                return 0;
            }

            /**
             * Second tier: one inspected point within a category; as an expandable item, its
             * children are PicBean picture rows.
             */
            public static class ItemsBean extends AbstractExpandableItem<PicBean> implements MultiItemEntity, Serializable {

                private int itemId;
                private String itemName;
                /**
                 * result is an int code carried as received; no code in this file interprets its
                 * values.
                 */
                private int result;
                private String titleValue;
                /**
                 * pic holds a single string, while the pictures shown beneath the item come from
                 * its PicBean sub items; this class does not turn one into the other.
                 */
                private String pic;
                private String remark;

                public int getItemId() {
                    return itemId;
                }

                public void setItemId(int itemId) {
                    this.itemId = itemId;
                }

                public String getItemName() {
                    return itemName;
                }

                public void setItemName(String itemName) {
                    this.itemName = itemName;
                }

                public int getResult() {
                    return result;
                }

                public void setResult(int result) {
                    this.result = result;
                }

                public String getTitleValue() {
                    return titleValue;
                }

                public void setTitleValue(String titleValue) {
                    this.titleValue = titleValue;
                }

                public String getPic() {
                    return pic;
                }

                public void setPic(String pic) {
                    this.pic = pic;
                }

                public String getRemark() {
                    return remark;
                }

                public void setRemark(String remark) {
                    this.remark = remark;
                }

                @Override
                public int getItemType() {
                    // Type 0 marks an inspected-item row, distinct from category 1 and picture 2.
                    return 0;
                }

                @Override
                public int getLevel() {
                    // Level 1 places items directly under their level-0 category.
                    return 1;
                }
            }
        }
    }

    /**
     * Target of the certifyInfoJson text (an array of these).
     */
    public static class CertifyInfoBean implements Serializable {

        private int categoryId;
        private String categoryName;
        private int itemCount;
        private int defectCount;
        /**
         * Items use the expandable DataBean.CertifyInfoBean.ItemsBean type, so entries parsed from
         * certifyInfoJson are the same type that the expandable tree holds as children, with no
         * conversion step.
         */
        private List<DataBean.CertifyInfoBean.ItemsBean> items;

        public int getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(int categoryId) {
            this.categoryId = categoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public int getItemCount() {
            return itemCount;
        }

        public void setItemCount(int itemCount) {
            this.itemCount = itemCount;
        }

        public int getDefectCount() {
            return defectCount;
        }

        public void setDefectCount(int defectCount) {
            this.defectCount = defectCount;
        }

        public List<DataBean.CertifyInfoBean.ItemsBean> getItems() {
            return items;
        }

        public void setItems(List<DataBean.CertifyInfoBean.ItemsBean> items) {
            this.items = items;
        }
    }

    /**
     * Leaf picture row of the inspection list, type 2; it implements MultiItemEntity only, not the
     * expandable base, so it has no level and no children.
     */
    public static class PicBean implements MultiItemEntity, Serializable {

        private int itemId;
        private String pic;
        private String desc;

        public int getItemId() {
            return itemId;
        }

        public void setItemId(int itemId) {
            this.itemId = itemId;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        /**
         * Declaring the three-argument constructor removes Java's implicit no-argument one, so
         * this constructor keeps an empty PicBean constructible for callers and reflective
         * builders.
         */
        public PicBean() {
        }

        /**
         * Builds a picture row in one step; for example, new PicBean(5, pic, desc) gives a row
         * with itemId 5 that reports type 2.
         */
        public PicBean(int itemId, String pic, String desc) {
            this.itemId = itemId;
            this.pic = pic;
            this.desc = desc;
        }

        @Override
        public int getItemType() {
            // The value 2 keeps picture rows apart from item rows (0) and category rows (1).
            return 2;
        }
    }
}
